// Stand-in for Google Play services' LocationRequest (Play services are not available here), not
// the real library: the wanted update interval and distance that the fused client passes on to
// LocationManager.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_LOW_POWER = 104;

    long interval = 60 * 60 * 1000;
    float smallestDisplacement;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }
}
