/*
 * Shorthand for showing a view or removing it from the layout.
 */
package com.rennevio.superApp.base.ui.ext

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
