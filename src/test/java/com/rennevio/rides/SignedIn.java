package com.rennevio.rides;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennevio.TestApp;

import helpers.PreferenceUtility;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.backend.BackendServer;
import stubs.backend.Model;

/** Signs a new account in on the backend stand-in (password grant) and stores what sign-in stores. */
public final class SignedIn {
    private static int next = 1000000;

    private SignedIn() {
    }

    public static Model.Account user(Context context) throws Exception {
        BackendServer server = TestApp.backend();
        String phone = "0171" + (next++);
        Model.Account account = server.addAccount(phone, "Rahim", "Uddin", "secret12");
        Request request = new Request.Builder().url(server.url() + "/connect/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("client_id", "superapp")
                .add("username", phone).add("password", "secret12").build()).build();
        JsonObject tokens;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        PreferenceUtility preferences = PreferenceUtility.getInstance(context);
        preferences.putString("KEY_IAM_ACCESS_TOKEN", tokens.get("access_token").getAsString());
        preferences.putString("KEY_IAM_REFRESH_TOKEN", tokens.get("refresh_token").getAsString());
        preferences.putString("sub", account.id);
        preferences.putString("first_name", account.firstName);
        preferences.putString("last_name", account.lastName);
        preferences.putString("mobile", phone);
        preferences.putString("language", "en");
        return account;
    }
}
