/*
 * Exposes app-wide config values as mutable properties backed by the default SharedPreferences.
 * Each property gets its default from DefaultConfig.parse(), except registerSubGameId.
 */
package com.taltanix.sdk.common.config.sp

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.taltanix.sdk.design.android.AppGlobal
import com.taltanix.sdk.common.config.model.DefaultConfig

object ConfigSharedPreferencesUtils {

    /**
     * Initialized when this object is first accessed, so AppGlobal.application must already be set
     * by then.
     */
    var preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(AppGlobal.application)

    /**
     * Each delegate argument is evaluated once, during object initialization.
     * DefaultConfig.parse() therefore runs ten times here in total, not on every property read.
     */
    var oneKeyLoginSwitch by SharedPreferenceDelegates.boolean_(DefaultConfig.parse().oneKeyLoginSwitch)
    var selfZfSwitch by SharedPreferenceDelegates.boolean_(DefaultConfig.parse().selfZfSwitch)
    var closeAccount by SharedPreferenceDelegates.boolean_(DefaultConfig.parse().closeAccount)
    var qqGroup by SharedPreferenceDelegates.string(DefaultConfig.parse().qqGroup)
    var defaultLoginMethod by SharedPreferenceDelegates.string(DefaultConfig.parse().defaultLoginMethod)
    var dynamicConfig by SharedPreferenceDelegates.string(DefaultConfig.parse().dynamicConfig)
    var userPolicy by SharedPreferenceDelegates.string(DefaultConfig.parse().userPolicy)
    var privacyPolicy by SharedPreferenceDelegates.string(DefaultConfig.parse().privacyPolicy)
    var realAuthPolicy by SharedPreferenceDelegates.string(DefaultConfig.parse().realAuthPolicy)
    var delAccountPolicy by SharedPreferenceDelegates.string(DefaultConfig.parse().delAccountPolicy)
    /**
     * Its default is a literal instead of a DefaultConfig value.
     */
    var registerSubGameId by SharedPreferenceDelegates.string("")
}
