/*
 * Holds a lazily built SplashImageResolver whose splash settings decide, through isAutoClose,
 * whether the fragment runs its closing countdown.
 */
package com.taltanix.sdk.common.splash.screen.ui

import com.taltanix.sdk.base.base.BaseViewModel

class SplashViewModel : BaseViewModel() {

    val helper= lazy { createHelper() }

    companion object {
        fun createHelper(): SplashImageResolver {
                return SplashImageResolver()
        }
    }

    fun isAutoClose(): Boolean {
        return helper.value.splash.autoClose
    }
}
