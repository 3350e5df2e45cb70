/*
 * View model that writes a chosen language code into app preferences under the "language" key.
 */
package com.rennevio.superApp.ui.activity.language

import com.rennevio.superApp.base.ui.BaseViewModel
import preference.AppPreference

class LanguageViewModel(private val appPreference: AppPreference) : BaseViewModel() {
    fun saveLanguage(language: String) {
        appPreference.putString("language", language)
    }
}
