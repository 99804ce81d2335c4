/*
 * Sets the splash image to the background resource chosen by the view model's helper. The helper
 * must be a SplashImageResolver, or the cast throws.
 */
package com.taltanix.sdk.common.splash.screen.image

import com.taltanix.sdk.common.splash.screen.databinding.SplashScreenFragmentSplashBinding
import com.taltanix.sdk.common.splash.screen.ui.SplashImageResolver
import com.taltanix.sdk.common.splash.screen.ui.SplashViewModel

internal suspend fun ImageSetter(
    binding: SplashScreenFragmentSplashBinding,
    model: SplashViewModel
) {
    binding.splashImg.setImageResource((model.helper.value as SplashImageResolver).resolveSplashBackground())
}
