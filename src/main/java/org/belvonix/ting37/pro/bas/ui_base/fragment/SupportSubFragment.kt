/*
 * A base fragment on Fragmentation's SupportFragment that inflates the layout a subclass supplies,
 * gives AutoSize its design size through CustomAdapt, and sends back presses and start() calls up
 * to parent fragments. The visibility flags are set from onResume, onHiddenChanged,
 * onSupportVisible and onSupportInvisible, and every one of these calls judgeLazyInit. That method
 * runs lazyInit once the fragment has resumed and is visible, then sets isLoaded so it does not
 * run again for this instance. Subclasses provide getLayoutId and may override onInitView and
 * lazyInit.
 */
package org.belvonix.ting37.pro.bas.ui_base.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.jessyan.autosize.internal.CustomAdapt
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.boss_context.BossContext
import org.belvonix.ting37.pro.bas.helper.hideSysUI
import org.belvonix.ting37.pro.bas.ui_base.activity.SupportSubActivity

abstract class SupportSubFragment : SupportFragment(), CustomAdapt {
    /**
     * 是否第一次[onResume]， 是否第一次可见
     */
    protected var isCallResume = false
    /**
     * Last visibility reported by the lifecycle or visibility callbacks. It is one of the two
     * conditions judgeLazyInit needs.
     */
    private var isVisibleToUser = false
    /**
     * Set once onSupportVisible or onSupportInvisible has fired. After that, onResume no longer
     * derives visibility from isHidden, so the support callbacks decide.
     */
    private var isCallUserVisibleHint = false
    /**
     * Guards onInitView. Nothing here resets it, so a view created again for the same instance
     * does not get onInitView a second time.
     */
    protected open var isInitView = false
    protected var isLoaded = false

    /**
     *自定义super.onBackPressedSupport()返回true 或是false， 不调用super 则不返回上一个子Fragment
     */
    protected var mSuperBackPressedSupport = true
    abstract fun getLayoutId(): Int
    /**
     * Portrait returns the g_base_screen_height integer and landscape returns g_base_screen_width.
     * The orientation comes from this fragment's resources, but the value comes from BossContext's
     * resources.
     */
    override fun getSizeInDp(): Float {
        val orientation = resources.configuration.orientation
        return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            (BossContext.getContext().resources.getInteger(R.integer.g_base_screen_height) * 1f)
        } else {
            (BossContext.getContext().resources.getInteger(R.integer.g_base_screen_width) * 1f)
        }
    }

    /**
     * Matches getSizeInDp: false only in portrait, so AutoSize scales on height exactly when
     * getSizeInDp returned the height.
     */
    override fun isBaseOnWidth(): Boolean {
        return resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
    }

    protected open fun lazyInit() {}

    /**
     * When the flag is true and the child back stack holds more than one entry, it pops a child
     * and returns true. Otherwise it hands the press to the parent ISupportFragment, whose result
     * it returns, or else to a SupportSubActivity, or else calls pop(). When the flag is false it
     * always hands off and returns true, unless a parent answers.
     */
    override fun onBackPressedSupport(): Boolean {
        val childFragmentManager = childFragmentManager
        val manager =
            _mActivity.supportFragmentManager
        val activityCount = manager.backStackEntryCount
        val childCount = childFragmentManager.backStackEntryCount
        if (mSuperBackPressedSupport) {
            // More than one child entry means there is a child above the root to pop. With exactly
            // one entry, the root child stays in place.
            if (childCount > 1) {
                //SupportSubFragment内部子fragment返回
                popChild()
            } else if (activityCount > 1) {
                //SupportSubFragment栈内fragment返回
                val f = parentFragment
                if (f is ISupportFragment) {
                    return f.onBackPressedSupport()
                } else {
                    //返回activity的fragment
                    when (_mActivity) {
                        is SupportSubActivity -> {
                            (_mActivity as SupportSubActivity).onBackPressedSupport()
                        }
                        else -> {
                            pop()
                        }
                    }
                }
            } else {
                //返回activity的fragment
                val f = parentFragment
                if (f is ISupportFragment) {
                    return f.onBackPressedSupport()
                } else {
                    when (_mActivity) {
                        is SupportSubActivity -> {
                            (_mActivity as SupportSubActivity).onBackPressedSupport()
                        }
                        else -> {
                            pop()
                        }
                    }
                }
                // Reached only when neither stack holds more than one entry. Clearing the flag
                // makes this call return false, and every later call takes the flag-false branch.
                mSuperBackPressedSupport = false
            }
            return mSuperBackPressedSupport
        } else {
            val f = parentFragment
            if (f is ISupportFragment) {
                return f.onBackPressedSupport()
            } else {
                when (_mActivity) {
                    is SupportSubActivity -> {
                        (_mActivity as SupportSubActivity).onBackPressedSupport()
                    }
                    else -> {
                        pop()
                    }
                }
            }
        }
        return true
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    /**
     * Final, so subclasses choose their layout only through getLayoutId. attachToRoot is false
     * because the fragment manager adds the view to the container.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        judgeLazyInit()
    }

    protected open fun onInitView(view: View, savedInstanceState: Bundle?) {}
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        hideSysUI()
        isCallResume = true
        // Until a support visibility callback has arrived, visibility follows isHidden. A fragment
        // added hidden therefore resumes invisible and waits for onHiddenChanged(false) before
        // lazyInit runs.
        if (!isCallUserVisibleHint) {
            isVisibleToUser = !isHidden
        }
        judgeLazyInit()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        isVisibleToUser = false
        isCallUserVisibleHint = true
        judgeLazyInit()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        isVisibleToUser = true
        isCallUserVisibleHint = true
        judgeLazyInit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable root consumes touches on its empty areas, so they do not reach views of
        // fragments beneath it in the stack.
        view.isClickable = true
        if (!isInitView) {
            onInitView(view, savedInstanceState)
            isInitView = true
        }
    }

    /**
     * Climbs through every SupportSubFragment parent, so the new fragment is started from the
     * outermost one rather than inside this fragment's child manager.
     */
    override fun start(toFragment: ISupportFragment?) {
        val f = parentFragment
        if (f is SupportSubFragment) {
            f.start(toFragment)
        } else {
            super.start(toFragment)
        }
    }

    private fun hideSysUI() {
        _mActivity.hideSysUI()
    }

    /**
     * Trace: onResume sets isCallResume, but isHidden is true, so nothing runs. Later
     * onHiddenChanged(false) makes it visible, lazyInit runs, and isLoaded blocks any further
     * calls.
     */
    private fun judgeLazyInit() {
        if (!isLoaded && isVisibleToUser && isCallResume) {
            lazyInit()
            isLoaded = true
        }
    }
}
