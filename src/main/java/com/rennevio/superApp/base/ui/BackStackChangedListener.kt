/*
 * On every back-stack change, works out again whether any entry is on the stack and turns the
 * action bar's up and home buttons on or off to match.
 */
package com.rennevio.superApp.base.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

/** Shows the up button while fragments are on the back stack. */
class BackStackChangedListener(private val activity: AppCompatActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // Any count above BaseActivity.EMPTY_BACK_STACK means a fragment can be popped. With no
        // support action bar, both calls below are skipped.
        val hasBackStack = activity.supportFragmentManager.backStackEntryCount > BaseActivity.EMPTY_BACK_STACK
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(hasBackStack)
        activity.supportActionBar?.setHomeButtonEnabled(hasBackStack)
    }
}
