/*
 * Holds a device token, which may be null, together with a device type that must not be null.
 */
package subscription

data class DeviceSubscriptionRequest(val deviceToken: String?, val deviceType: String)
