/*
 * Empty view model for the onboarding screen that declares no members of its own.
 */
package com.rennevio.superApp.ui.activity.onboarding

import com.rennevio.superApp.base.ui.BaseViewModel
import preference.AppPreference

class OnBoardingViewModel(appPreference: AppPreference) : BaseViewModel()
