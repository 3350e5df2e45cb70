/*
 * Hides the soft keyboard of an activity, through a static method that Java can call and a Kotlin
 * extension that delegates to it.
 */
package utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /** Hides the soft keyboard of the activity's focused view. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // Falls back to a new View when nothing has focus, so the call needs no null check.
        val view = activity.currentFocus ?: View(activity)
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Activity.hideKeyboard() = KeyboardUtils.hideKeyboard(this)
