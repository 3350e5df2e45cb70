package com.rennevio.health;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennevio.TestApp;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.rides.SignedIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import helpers.PreferenceUtility;
import stubs.backend.BackendServer;
import stubs.backend.Model;

/** What the health tests share: a signed-in user of the backend stand-in and the host screen. */
public final class HealthTestSupport {
    public static BackendServer server;
    public static Model.Account account;
    private static final List<ActivityController<MainHealthActivity>> SCREENS = new ArrayList<>();

    private HealthTestSupport() {
    }

    /** A new account on the backend stand-in, signed in as the app keeps a sign-in. */
    public static void signIn() throws Exception {
        server = TestApp.backend();
        account = SignedIn.user(RuntimeEnvironment.getApplication());
    }

    /** Books an appointment for a new patient straight at the backend stand-in; its AppointmentId. */
    public static String book(String doctorId, String patientName) throws Exception {
        return post("api/appointment/book", "{\"DoctorId\":\"" + doctorId + "\",\"PatientInfo\":{\"Name\":\"" + patientName
                + "\",\"Age\":\"360\",\"Gender\":\"Male\"}}").getAsJsonObject("Details").get("AppointmentId").getAsString();
    }

    /** A request of the signed-in user straight to the backend stand-in; its JSON answer. */
    public static JsonObject post(String path, String json) throws Exception {
        return JsonParser.parseString(new String(send("POST", server.url() + "/" + path, "application/json",
                json.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static byte[] send(String method, String url, String type, byte[] body) throws Exception {
        String token = PreferenceUtility.getInstance(RuntimeEnvironment.getApplication()).getString("KEY_IAM_ACCESS_TOKEN");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", type);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        return connection.getInputStream().readAllBytes();
    }

    /** Signs in, optionally with the terms accepted, and opens the health part. */
    public static MainHealthActivity launch(boolean termsAccepted, Bundle extras) throws Exception {
        signIn();
        return open(termsAccepted, extras);
    }

    /** Opens the health part for the user signed in already. */
    public static MainHealthActivity open(boolean termsAccepted, Bundle extras) {
        PreferenceUtility.getInstance(RuntimeEnvironment.getApplication()).setBooleanKey("KEY_AGREE_WITH_TC", termsAccepted);
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), MainHealthActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<MainHealthActivity> controller = Robolectric.buildActivity(MainHealthActivity.class, intent).setup();
        SCREENS.add(controller);
        return controller.get();
    }

    /**
     * Closes the health screens the test opened, as leaving the app does: their presenters drop
     * the requests still under way, whose answers would otherwise reach the next test's screens.
     */
    public static void close() {
        for (ActivityController<MainHealthActivity> screen : SCREENS) {
            screen.pause().stop().destroy();
        }
        SCREENS.clear();
    }

    /** Re-creates the health screen opened last, as a rotation does, and returns the new one. */
    public static MainHealthActivity recreate() {
        return SCREENS.get(SCREENS.size() - 1).recreate().get();
    }

    /** Whether the loading dialog shows. */
    public static boolean loading() {
        return ShadowDialog.getLatestDialog() instanceof helpers.LoadingDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    /** Waits until the screen on top is of the given type, and returns it. */
    public static <T extends Fragment> T shown(MainHealthActivity activity, Class<T> type) {
        TestApp.waitUntil(() -> type.isInstance(top(activity)) && top(activity).getView() != null);
        return type.cast(top(activity));
    }

    private static Fragment top(MainHealthActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.executePendingTransactions();
        return manager.findFragmentById(com.rennevio.rides.R.id.frameLayout);
    }

    /** Picks an item of the health drawer, as a tap on it does. */
    public static void drawer(MainHealthActivity activity, int itemId) {
        ((com.google.android.material.navigation.NavigationView) activity.findViewById(com.rennevio.rides.R.id.navigationView))
                .getMenu().performIdentifierAction(itemId, 0);
    }

    /** Waits until the list has at least that many rows, and lays it out on a phone-sized screen. */
    public static RecyclerView rows(RecyclerView list, int atLeast) {
        TestApp.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= atLeast);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The row view at that adapter position, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with that id under the given root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a visible text under the root contains the given words. */
    public static boolean shows(View root, String words) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(words)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), words)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The dialog shown last (the loading dialog aside), once it shows. */
    public static Dialog lastDialog() {
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof helpers.LoadingDialog));
        return ShadowDialog.getLatestDialog();
    }
}
