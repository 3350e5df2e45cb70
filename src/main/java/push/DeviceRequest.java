package push;

import com.google.gson.annotations.SerializedName;

/** The body of the push server's device (un)subscription: the device token and its platform. */
public class DeviceRequest {
    @SerializedName("deviceToken")
    private final String deviceToken;
    @SerializedName("deviceType")
    private final String deviceType;

    public DeviceRequest(String deviceToken, String deviceType) {
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
    }
}
