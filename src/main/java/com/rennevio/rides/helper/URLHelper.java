package com.rennevio.rides.helper;

/** Shared values of the app's addresses. */
public class URLHelper {
    public static final int DEFAULT_VALUE = 0;
}
