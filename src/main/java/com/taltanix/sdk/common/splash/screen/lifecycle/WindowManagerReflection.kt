/*
 * Reads the platform's window views through reflection on WindowManagerGlobal. The class, its
 * getInstance singleton, and the mViews and mParams fields are each looked up on first use and
 * cached in lazy values. getViews returns the current views list, or an empty list when any step
 * fails.
 */
package com.taltanix.sdk.common.splash.screen.lifecycle

import android.view.View
import java.lang.reflect.Field
import kotlin.LazyThreadSafetyMode

internal object WindowManagerReflection {
    /**
     * NONE mode takes no lock, so concurrent first use from several threads may run a lookup more
     * than once.
     */
    private val windowManagerClass =
        lazy(LazyThreadSafetyMode.NONE) { getWindowManagerClass() }
    private val globalInstance =
        lazy(LazyThreadSafetyMode.NONE) { getWindowManagerGlobal() }

    private val viewsField = lazy(LazyThreadSafetyMode.NONE) {
        getViewsField()
    }

    @get:JvmName("paramsField")
    val paramsField by lazy(LazyThreadSafetyMode.NONE) {
        getParamsField()
    }

    @get:JvmName("windowManagerGlobal")
    val windowManagerGlobal: Any? get() = globalInstance.value

    fun views() = getViews()

    fun getViews(): ArrayList<View> {
        return try {
            globalInstance.value?.let {
                val views = viewsField.value?.get(it)
                @Suppress("UNCHECKED_CAST")
                views as ArrayList<View>
            } ?: arrayListOf()
        } catch (_: Throwable) {
            arrayListOf()
        }
    }

    private fun getParamsField(): Field? {
        // A missing field throws NoSuchFieldException here uncaught, so the error surfaces when
        // paramsField is first read.
        return windowManagerClass.value?.getDeclaredField("mParams")?.apply {
            isAccessible = true
        }
    }

    private fun getViewsField(): Field? {
        return windowManagerClass.value?.getDeclaredField("mViews")?.apply {
            isAccessible = true
        }
    }

    private fun getWindowManagerClass(): Class<*>? {
        return try {
            Class.forName("android.view.WindowManagerGlobal")
        } catch (_: Throwable) {
            null
        }
    }

    private fun getWindowManagerGlobal(): Any? {
        return windowManagerClass.value?.let {
            // Errors from getMethod or invoke are not caught here; getViews catches them, and lazy
            // retries on its next access.
            val method = it.getMethod("getInstance")
            method.invoke(null)
        }
    }
}
