/*
 * Holds four animation resource ids; unlike the library's class, it has no setters and is not
 * Parcelable.
 */
package me.yokeyword.fragmentation.anim;

import android.support.annotation.AnimRes;

/**
 * Stand-in for me.yokeyword:fragmentation (not served here): the enter/exit/popEnter/popExit
 * animation resources used for fragment transactions (0 means none).
 */
public class FragmentAnimator {
    @AnimRes
    protected int enter;
    @AnimRes
    protected int exit;
    @AnimRes
    protected int popEnter;
    @AnimRes
    protected int popExit;

    public FragmentAnimator() {
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }

    public int getPopEnter() {
        return popEnter;
    }

    public int getPopExit() {
        return popExit;
    }
}
