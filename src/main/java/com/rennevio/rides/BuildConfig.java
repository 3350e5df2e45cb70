package com.rennevio.rides;

/** The build's constants. */
public final class BuildConfig {
    /** The support line that the phone screen's help button dials. */
    public static final String HELPLINE_NUM = "01000000000";

    private BuildConfig() {
    }
}
