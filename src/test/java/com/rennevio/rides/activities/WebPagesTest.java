/*
 * Checks two web screens. GenericWebViewActivity must load its "launching_url" extra and show a
 * title only when the "from" extra is "refer". TermAndConditionActivity must load the terms page
 * for the stored language, turn tel: links into a dial intent, and reload its page when
 * connectivity returns.
 */
package com.rennevio.rides.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.rennevio.rides.Connectivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import helpers.PreferenceUtility;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void genericPageLoadsItsAddressAndTitlesOnlyTheReferralTerms() {
        Intent intent = new Intent(app, GenericWebViewActivity.class).putExtra("launching_url", "https://page.example/a");
        GenericWebViewActivity plain = Robolectric.buildActivity(GenericWebViewActivity.class, intent).setup().get();
        assertEquals("https://page.example/a", shadowOf(plain.binding.webView).getLastLoadedUrl());
        // With no "from" extra, the title view must be hidden.
        assertEquals(View.GONE, plain.binding.titleText.getVisibility());

        // The second intent is a copy of the first, so both launches use the same address and
        // differ only in the added "from" extra.
        GenericWebViewActivity refer = Robolectric.buildActivity(GenericWebViewActivity.class,
                new Intent(intent).putExtra("from", "refer")).setup().get();
        assertEquals(refer.getString(com.rennevio.rides.R.string.referral_activity_terms_condition_title),
                refer.binding.titleText.getText().toString());
    }

    @Test
    public void termsFollowTheLocaleDialTelLinksAndReloadOnReconnect() {
        // The "language" preference is set before launch because the expected terms address ends
        // with that language code.
        PreferenceUtility.getInstance(app).putString("language", "bn");
        TermAndConditionActivity terms = Robolectric.buildActivity(TermAndConditionActivity.class).setup().get();
        ShadowWebView web = shadowOf(terms.binding.webView);
        assertEquals("https://www.company.example/terms-of-use/bn", web.getLastLoadedUrl());

        web.getWebViewClient().shouldOverrideUrlLoading(terms.binding.webView, "tel:16000");
        assertEquals(Intent.ACTION_DIAL, shadowOf(terms).getNextStartedActivity().getAction());

        // Loading a blank page first gives the final check something to prove: after the network
        // goes off and back on, the last loaded address must be the terms page again, not
        // about:blank.
        terms.binding.webView.loadUrl("about:blank");
        Connectivity.set(app, false);
        Connectivity.set(app, true);
        assertEquals("https://www.company.example/terms-of-use/bn", web.getLastLoadedUrl());
    }
}
