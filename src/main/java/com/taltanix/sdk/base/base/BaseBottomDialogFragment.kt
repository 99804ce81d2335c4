/*
 * Base for bottom-sheet dialog fragments whose view comes from a ViewBinding. The binding class is
 * found by reflection from the subclass's generic argument, and its static inflate method is
 * called once. The window is then made transparent and full width.
 */
package com.taltanix.sdk.base.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.taltanix.sdk.base.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.moshi.rawType

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseBottomDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    protected open lateinit var mBinding: VB

    /**
     * 通过反射获取泛型class
     * @return Class<VB>?
     */
    open fun bindViewClass(): Class<*>? {
        // Resolves only for a direct subclass. For example, class A :
        // BaseBottomDialogFragment<FooBinding>() yields FooBinding, but class B : A() sees plain A
        // and gets null.
        val superclass: Type = javaClass.genericSuperclass
        return if (superclass is ParameterizedType) {
            val type = superclass.actualTypeArguments[0]
            type.rawType
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.theme_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation. If it is unset and no class resolves,
        // reading mBinding.root throws, so such subclasses must assign mBinding themselves.
        if (!this::mBinding.isInitialized) {
            bindViewClass()?.let {
                // Passing false for attach leaves adding the root view to the container to the
                // fragment framework.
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
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Assigning the edited params back is what makes the window apply the new width and
        // height.
        dialog?.window?.attributes = attributes
    }
}
