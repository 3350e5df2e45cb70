/*
 * Fetches the device advertising ID via AdvertisingIdClient, running the blocking connect, read
 * and disconnect on the IO dispatcher so callers suspend rather than block.
 */
package com.rennevio.superApp.base.util

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdsInfo(context: Context) {


    private val advertisingIdClient = AdvertisingIdClient(context.applicationContext)

    suspend fun getAdvertisingId(): String {
        return withContext(Dispatchers.IO) {
            // Connect with start(), disconnect with finish()
            advertisingIdClient.start()
            try {
                val adInfo = advertisingIdClient.info
                adInfo.id
            } finally {
                // Runs in finally so the connection is closed even when reading the info throws.
                advertisingIdClient.finish()
            }
        }
    }


}
