// Stand-in for Firebase Cloud Messaging (the Firebase SDK is not available here), not the real
// SDK: the registration token is made on the spot, a random one per process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(currentToken());
    }

    /** The token of this process; FirebaseInstanceId hands out the same one. */
    public static synchronized String currentToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + ":stand-in";
        }
        return token;
    }
}
