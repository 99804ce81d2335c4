/* Stand-in for Fragmentation's FragmentAnimator (see me.yokeyword.fragmentation.SupportActivity). */
package me.yokeyword.fragmentation.anim;

/**
 * Unlike the library's class, this stub has no setters, so its four animation ids are fixed by the
 * constructor.
 */
public class FragmentAnimator {
    protected int enter, exit, popEnter, popExit;

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() { return enter; }

    public int getExit() { return exit; }

    public int getPopEnter() { return popEnter; }

    public int getPopExit() { return popExit; }
}
