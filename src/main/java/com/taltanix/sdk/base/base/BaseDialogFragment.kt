/*
 * Base for centered dialog fragments that inflate a ViewBinding chosen by reflection from the
 * subclass's generic type argument. onCreateDialog supplies a LimitDialog built with the
 * fragment's theme. onCreateView then inflates the binding once through its static
 * inflate(LayoutInflater, ViewGroup, Boolean) method. onStart makes the window background
 * transparent, centers it at full width and content height, and dims what lies behind it.
 */
package com.taltanix.sdk.base.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import com.squareup.moshi.rawType

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    protected open lateinit var mBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * 通过反射获取泛型class
     * @return Class<VB>?
     */
    open fun bindViewClass(): Class<*>? {
        // Only a class that directly extends this one with a type argument is parameterized. For
        // example, X : BaseDialogFragment<BarBinding>() gives BarBinding, while a subclass of X
        // gets null.
        val superclass: Type = javaClass.genericSuperclass
        return if (superclass is ParameterizedType) {
            val type = superclass.actualTypeArguments[0]
            type.rawType
        } else {
            null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is created with the fragment's own theme, so styling set through setStyle
        // still applies.
        return LimitDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding that is already set is reused. If none is set and bindViewClass returns null,
        // the mBinding.root read below fails.
        if (!this::mBinding.isInitialized) {
            bindViewClass()?.let {
                mBinding = it.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                ).invoke(it, inflater, container, false) as VB
            }
        }
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = dialog?.window?.attributes?.apply {
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            // Dims the content behind the dialog to half strength. The edited params take effect
            // only when they are assigned back below.
            dimAmount = 0.5f
        }
        dialog?.window?.attributes = attributes
    }
}
