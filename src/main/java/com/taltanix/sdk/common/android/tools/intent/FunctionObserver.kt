/*
 * Wraps a Kotlin lambda as a LiveData Observer whose equality and hash follow the wrapped
 * function. Two wrappers of the same lambda therefore compare equal, so either one can match the
 * other, for example in removeObserver.
 */
package com.taltanix.sdk.common.android.tools.intent

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T?>, FunctionAdapter {


    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*>||other !is FunctionAdapter) false else function== other.functionDelegate
    }


    override fun hashCode():Int{
        return function.hashCode()
    }

    override fun onChanged(value: T?) {
        function(value as T)
    }
}
