// Stand-in for Google Play services' LocationAvailability (Play services are not available here).
package com.google.android.gms.location;

public class LocationAvailability {
    private LocationAvailability() {
    }
}
