package com.taltanix.sdk.design.ads.enums

enum class AdActions(val action: String) {
    ACTION_AD("ad"),
    ACTION_INIT("init"),
    ACTION_UNDEFINED("undefined");

    /**
     * Returns the raw action string, so ACTION_AD prints as "ad".
     */
    override fun toString(): String {
        return action
    }

    companion object {
        /**
         * Needs an exact, case-sensitive match, and unknown strings give ACTION_UNDEFINED.
         */
        fun action(action: String): AdActions {
            return AdActions.values().firstOrNull { it.action == action }
                ?: AdActions.ACTION_UNDEFINED
        }
    }
}
