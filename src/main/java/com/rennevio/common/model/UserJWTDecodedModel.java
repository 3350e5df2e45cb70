/*
 * Immutable holder of five user claims, set only through the constructor; with no getters, Gson
 * reads and writes the fields directly under the snake_case names the annotations give.
 */
package com.rennevio.common.model;

import com.google.gson.annotations.SerializedName;

/** The signed-in user's claims from the access token, as the web page gets them. */
public class UserJWTDecodedModel {
    @SerializedName("sub")
    private final String sub;
    @SerializedName("email")
    private final String email;
    @SerializedName("phone_number")
    private final String phoneNumber;
    @SerializedName("username")
    private final String username;
    @SerializedName("display_name")
    private final String displayName;

    public UserJWTDecodedModel(String sub, String email, String phoneNumber, String username, String displayName) {
        this.sub = sub;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.username = username;
        this.displayName = displayName;
    }
}
