// Stand-in for Google Play services' LocationSettingsRequest (Play services are not available
// here), not the real library: the settings client checks Android's providers whatever was asked.
package com.google.android.gms.location;

public class LocationSettingsRequest {
    private LocationSettingsRequest() {
    }

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
