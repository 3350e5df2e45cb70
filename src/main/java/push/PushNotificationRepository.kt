/*
 * Wraps the push server's Retrofit service in a suspend call that returns the raw response. The
 * service is built once per repository with the signed-in client from SuperAppClients.
 */
package push

import android.content.Context
import com.rennevio.superApp.api.notification.PushNotificationService
import com.rennevio.superApp.base.network.SuperAppClients
import okhttp3.ResponseBody
import preference.AppPreference
import retrofit2.Response
import subscription.DeviceSubscriptionRequest

/** The push server's calls: subscribing this device's token to the signed-in user. */
class PushNotificationRepository(context: Context) {
    private val service = SuperAppClients.service(
        SuperAppClients.PUSH_URL,
        SuperAppClients.signedIn(AppPreference(context)),
        PushNotificationService::class.java
    )

    /**
     * The body is returned unparsed, and callers check the status.
     */
    suspend fun subscribeDevice(request: DeviceSubscriptionRequest): Response<ResponseBody> =
        service.subscribeDevice(request)
}
