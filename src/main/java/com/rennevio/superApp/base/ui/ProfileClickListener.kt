package com.rennevio.superApp.base.ui

import android.app.Activity
import android.view.View

/** Goes back from the screen, as its toolbar's back button. */
class ProfileClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) = activity.onBackPressed()
}
