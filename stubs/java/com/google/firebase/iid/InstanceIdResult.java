// Stand-in for Firebase's InstanceIdResult (the Firebase SDK is not available here).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
