/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served): the fragment contract the
 * project calls. See SupportFragment / SupportActivity.
 */
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {
    boolean onBackPressedSupport();

    void onSupportVisible();

    void onSupportInvisible();

    FragmentAnimator onCreateFragmentAnimator();
}
