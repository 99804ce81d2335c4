/*
 * Sends a track event to the Thinking analytics SDK. The "key" field gives the event name and the
 * "value" object gives its properties. Optional timeZone and date entries in that object replace
 * the default time zone and the current time.
 */
package com.taltanix.sdk.analytics.thinking.action

import com.taltanix.sdk.analytics.thinking.provider.InitProvider
import com.taltanix.sdk.design.callbacks.BaseAction
import org.json.JSONObject
import java.util.Date
import java.util.TimeZone

object ThinkingTrackAction: BaseAction() {

    override fun action(data: JSONObject?) {
        super.action(data)
        data?.let {
            // With no key, the whole payload is tracked under an empty event name, and no date or
            // time zone is passed.
            if (it.isNull("key")) {
                InitProvider.requireThinkingAnalyticsSDK().track("", it)
                return
            }

            var timezone = TimeZone.getDefault()
            var date = Date()
            val eventName = it.getString("key")
            if (it.isNull("value")) {
                InitProvider.requireThinkingAnalyticsSDK().track(eventName, JSONObject(), date, timezone)
                return
            }

            // A value that is not a JSON object, such as a string or an array, is dropped, and the
            // event is sent with empty properties.
            val dataMapAny = it.get("value")
            if (dataMapAny !is JSONObject) {
                InitProvider.requireThinkingAnalyticsSDK().track(eventName, JSONObject(), date, timezone)
                return
            }

            if (!dataMapAny.isNull("timeZone")) {
                // TimeZone.getTimeZone returns GMT for an id it does not recognise, so a
                // misspelled zone silently becomes GMT.
                timezone = TimeZone.getTimeZone(dataMapAny.getString("timeZone"))
            }

            // The date is read as milliseconds since the epoch. If it cannot be read as a long,
            // the current time is kept.
            try {
                if (!dataMapAny.isNull("date")) {
                    date = Date(dataMapAny.getLong("date"))
                }
            } catch (e: Exception) {}

            //timezone和date应该就不应该存在参数里面了
            dataMapAny.remove("timeZone")
            // dataMapAny is the same object stored in the caller's payload, so these removals also
            // change the caller's JSON.
            dataMapAny.remove("date")

            InitProvider.requireThinkingAnalyticsSDK().track(eventName, dataMapAny, date, timezone)
        }
    }
}
