package com.rennevio.rides.helper;

/** Values shared by the code that picks the app's server addresses. */
public final class URLHelper {
    public static final int DEFAULT_VALUE = 0;

    private URLHelper() {
    }
}
