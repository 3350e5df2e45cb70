/*
 * Checks ContactManagerActivity's two buttons. The contacts button must request READ_CONTACTS, and
 * the recharge button must start JSBridgeActivity with the recharge page address in the
 * SERVICE_URL extra.
 */
package com.rennevio.rides.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.rennevio.jsbridge.JSBridgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactManagerActivityTest {

    @Test
    public void contactsAskForThePermissionAndRechargeOpensTheBridge() {
        ContactManagerActivity activity = Robolectric.buildActivity(ContactManagerActivity.class).setup().get();
        activity.binding.contactsButton.performClick();
        // Only the first permission of the last request is checked. No grant is fed back, so
        // nothing after the request runs.
        assertEquals(Manifest.permission.READ_CONTACTS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        activity.binding.rechargeButton.performClick();
        Intent bridge = shadowOf(activity).getNextStartedActivity();
        assertEquals(JSBridgeActivity.class.getName(), bridge.getComponent().getClassName());
        assertEquals("https://drechargepwa.acme.example", bridge.getStringExtra("SERVICE_URL"));
    }
}
