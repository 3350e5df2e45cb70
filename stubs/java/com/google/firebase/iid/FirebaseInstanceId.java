// Stand-in for Firebase instance ids (the Firebase SDK is not available here), not the real SDK:
// hands out the same process token as the FirebaseMessaging stand-in.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        String token = FirebaseMessaging.currentToken();
        return Tasks.forResult(() -> token);
    }
}
