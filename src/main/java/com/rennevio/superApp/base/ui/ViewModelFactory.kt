package com.rennevio.superApp.base.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the screens' view models with what their constructors take: the application context, or
 * a new instance of a type made from it (AppPreference and the repositories).
 */
class ViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructor = modelClass.constructors.single()
        val arguments = constructor.parameterTypes.map {
            if (it == Context::class.java) context else it.getConstructor(Context::class.java).newInstance(context)
        }
        return modelClass.cast(constructor.newInstance(*arguments.toTypedArray()))!!
    }
}
