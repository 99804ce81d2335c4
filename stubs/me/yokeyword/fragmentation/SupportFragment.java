/*
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentationx, not served): start
 * pushes a fragment over this one in its container, pop / popChild go back, visibility callbacks
 * follow resume, pause and hide.
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    public void start(ISupportFragment toFragment) {
        View view = getView();
        if (toFragment == null || view == null || !(view.getParent() instanceof View)) return;
        FragmentAnimator a = onCreateFragmentAnimator();
        getParentFragmentManager().beginTransaction()
                .setCustomAnimations(a.getEnter(), a.getExit(), a.getPopEnter(), a.getPopExit())
                .hide(this)
                .add(((View) view.getParent()).getId(), (Fragment) toFragment)
                .addToBackStack(toFragment.getClass().getName())
                .commit();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getChildFragmentManager().beginTransaction().replace(containerId, (Fragment) toFragment).commitNow();
    }

    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    public void popChild() {
        getChildFragmentManager().popBackStack();
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only this fragment's own hidden flag is checked here, while Fragmentation also holds
        // back onSupportVisible as long as a parent fragment is invisible.
        if (!isHidden()) onSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This runs even for a hidden fragment, whereas Fragmentation sends onSupportInvisible
        // only to a fragment it counts as visible.
        onSupportInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isResumed()) return;
        if (hidden) onSupportInvisible(); else onSupportVisible();
    }

    @Override
    public void onSupportVisible() {}

    @Override
    public void onSupportInvisible() {}

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
