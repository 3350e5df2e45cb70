package preference

import android.content.Context
import helpers.PreferenceUtility

/**
 * The superApp screens' view of the app's one preference store ([PreferenceUtility]).
 */
class AppPreference(context: Context) {
    private val store = PreferenceUtility.getInstance(context)

    fun getString(key: String): String? = store.getString(key)

    fun putString(key: String, value: String?) = store.putString(key, value)

    fun getBoolean(key: String): Boolean = store.getBoolean(key)

    fun clear() = store.clear()
}
