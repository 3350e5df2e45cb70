package com.rennevio.rides.activities.superHome.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import com.rennevio.rides.R;

/** Small helpers of the landing's sections. */
public final class Utils {

    private Utils() {
    }

    /** dp in pixels for the context's screen density, rounded. */
    public static int dpToPixel(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Puts the coupon code on the clipboard and says so. */
    public static void copyCode(Context context, String code) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.coupon_code), code));
        Toast.makeText(context, R.string.coupon_code_copied, Toast.LENGTH_SHORT).show();
    }

    /** Shows the HTML text with its markup rendered. */
    public static void setHtml(TextView textView, String html) {
        textView.setText(HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
