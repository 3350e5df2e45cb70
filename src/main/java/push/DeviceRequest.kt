package push

/** The body of the rides part's Device/Subscribe and device/Unsubscribe calls. */
data class DeviceRequest(val deviceToken: String?, val deviceType: String)
