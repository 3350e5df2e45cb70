// Stand-in for Google Play services' LocationSettingsResponse (Play services are not available
// here): the answer of a settings check that was met.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
