/*
 * Creates a new account on the test backend, gets its tokens from /connect/token with a password
 * grant sent through OkHttp, and saves them through BaseViewModel's saveUserSession. Afterwards
 * the app reads the same stored session it would have after a real sign-in, and the account is
 * returned so tests can compare ids and phones.
 */
package com.rennevio.rides;

import android.content.Context;

import com.google.gson.Gson;
import com.rennevio.TestApp;
import com.rennevio.superApp.base.ui.BaseViewModel;

import java.util.concurrent.atomic.AtomicInteger;

import auth.AccessTokenResponse;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import preference.AppPreference;
import stubs.backend.BackendServer;
import stubs.backend.Model;

/** Signs a new account in on the backend stand-in (password grant) and stores the session as the app's sign-in does. */
public final class SignedIn {
    /**
     * Makes every phone number unique within the process: %06d pads the count, so the first call
     * gives 01911000001.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    private SignedIn() {
    }

    public static Model.Account user(Context context) throws Exception {
        BackendServer server = TestApp.backend();
        Model.Account account = server.addAccount(String.format("01911%06d", PHONES.incrementAndGet()), "Rahim", "Uddin", "secret12");
        // Posts a form with the grant type, client id and the new account's phone and password.
        Request request = new Request.Builder().url(server.url() + "/connect/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("client_id", "superapp")
                .add("username", account.phone).add("password", account.password).build()).build();
        // try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            AccessTokenResponse tokens = new Gson().fromJson(response.body().string(), AccessTokenResponse.class);
            // An empty anonymous subclass gives access to saveUserSession, which stores the tokens
            // the way the app's own sign-in does.
            new BaseViewModel() {}.saveUserSession(new AppPreference(context), tokens);
        }
        return account;
    }
}
