/*
 * Lazy values without synchronization, for properties touched from one thread.
 */
package com.rennevio.superApp.base.ui.ext

import kotlin.LazyThreadSafetyMode

fun <T> lazyFast(operation : ()-> T) = lazy(LazyThreadSafetyMode.NONE){
    operation()
}
