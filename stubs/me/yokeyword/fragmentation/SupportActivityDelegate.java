package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for me.yokeyword:fragmentation's SupportActivityDelegate (not served here): the fragment
 * stack of an activity, done with the support FragmentManager. Every fragment is added under its
 * class name as tag and back-stack name; start() adds the new fragment over the top one (hidden)
 * in the top one's container and puts it on the back stack, pop()/popTo() pop that stack, and the
 * back key pops until one fragment is left, then finishes the activity.
 */
public class SupportActivityDelegate {
    static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    static final String ARG_FROM_TAG = "fragmentation_arg_from_tag";
    static final String ARG_RESULT_CODE = "fragmentation_arg_result_code";
    static final String ARG_RESULT_BUNDLE = "fragmentation_arg_result_bundle";

    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentAnimator mFragmentAnimator;
    private int mDefaultFragmentBackground;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException("Must extends FragmentActivity/AppCompatActivity");
        }
        mSupport = support;
        mActivity = (FragmentActivity) support;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction() {
            private String tag;

            @Override
            public ExtraTransaction setTag(String tag) {
                this.tag = tag;
                return this;
            }

            @Override
            public void start(ISupportFragment toFragment) {
                ISupportFragment from = getTopFragment();
                doStart(((Fragment) from).getId(), from, toFragment, tag);
            }
        };
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        mFragmentAnimator = mSupport.onCreateFragmentAnimator();
    }

    public void onPostCreate(@Nullable Bundle savedInstanceState) {
    }

    public FragmentAnimator getFragmentAnimator() {
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    /** No animation by default (the stand-in ships no animation resources). */
    public FragmentAnimator onCreateFragmentAnimator() {
        // The library's own default is a DefaultVerticalAnimator, so its fragments slide
        // vertically; here every animation resource is 0, which makes applyAnimator set no visible
        // animation.
        return new FragmentAnimator();
    }

    public int getDefaultFragmentBackground() {
        return mDefaultFragmentBackground;
    }

    public void setDefaultFragmentBackground(@DrawableRes int backgroundRes) {
        mDefaultFragmentBackground = backgroundRes;
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    /** Offers the back press to the top fragment first, then to the activity's onBackPressedSupport. */
    public void onBackPressed() {
        ISupportFragment top = getTopFragment();
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        mSupport.onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(mActivity);
        }
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Always false in this stub, so no touch is ever held back; the library returns true here
        // to swallow touches while a fragment transition is still running.
        return false;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (allowAnimation) {
            applyAnimator(ft);
        }
        String tag = toFragment.getClass().getName();
        ft.add(containerId, (Fragment) toFragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    /** Adds all fragments to the container and shows only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows showFragment and hides every other added fragment. */
    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    /** Shows showFragment and hides hideFragment (all other added fragments when it is null). */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) showFragment);
        if (hideFragment == null) {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != null && fragment != showFragment) {
                    ft.hide(fragment);
                }
            }
        } else {
            ft.hide((Fragment) hideFragment);
        }
        ft.commitAllowingStateLoss();
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    /**
     * SINGLETOP does nothing when the top fragment is already of toFragment's class; SINGLETASK pops
     * back to an existing fragment of that class instead of adding a new one.
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        ISupportFragment from = getTopFragment();
        if (launchMode == ISupportFragment.SINGLETOP && from != null && from.getClass() == toFragment.getClass()) {
            return;
        }
        if (launchMode == ISupportFragment.SINGLETASK
                && SupportHelper.findFragment(getSupportFragmentManager(), toFragment.getClass()) != null) {
            popTo(toFragment.getClass(), false);
            return;
        }
        doStart(((Fragment) from).getId(), from, toFragment, null);
    }

    /** The top fragment's result (setFragmentResult) reaches its onFragmentResult when toFragment goes. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        ISupportFragment from = getTopFragment();
        Fragment to = (Fragment) toFragment;
        Bundle args = to.getArguments();
        if (args == null) {
            args = new Bundle();
            to.setArguments(args);
        }
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putString(ARG_FROM_TAG, ((Fragment) from).getTag());
        doStart(((Fragment) from).getId(), from, toFragment, null);
    }

    /** Pops the top fragment, then starts toFragment in its container. */
    public void startWithPop(ISupportFragment toFragment) {
        Fragment from = (Fragment) getTopFragment();
        int containerId = from.getId();
        getSupportFragmentManager().popBackStackImmediate();
        doStart(containerId, getTopFragment(), toFragment, null);
    }

    /** Pops back to targetFragmentClass (including it when asked), then starts toFragment. */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        int containerId = ((Fragment) getTopFragment()).getId();
        getSupportFragmentManager().popBackStackImmediate(targetFragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        doStart(containerId, getTopFragment(), toFragment, null);
    }

    /** Replaces the top fragment's container content with toFragment. */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        int containerId = ((Fragment) getTopFragment()).getId();
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        applyAnimator(ft);
        ft.replace(containerId, (Fragment) toFragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    public void pop() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, 0);
    }

    /** Pops back to the latest fragment of targetFragmentClass, then runs the runnable. popAnim is not used here. */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        FragmentManager fm = getSupportFragmentManager();
        String tag = targetFragmentClass.getName();
        if (fm.findFragmentByTag(tag) == null) {
            return;
        }
        fm.popBackStackImmediate(tag, includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        if (afterPopTransactionRunnable != null) {
            afterPopTransactionRunnable.run();
        }
    }

    private void doStart(int containerId, ISupportFragment from, ISupportFragment toFragment, String tag) {
        if (tag == null) {
            tag = toFragment.getClass().getName();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        applyAnimator(ft);
        ft.add(containerId, (Fragment) toFragment, tag);
        if (from != null) {
            ft.hide((Fragment) from);
        }
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    private void applyAnimator(FragmentTransaction ft) {
        if (mFragmentAnimator != null) {
            ft.setCustomAnimations(mFragmentAnimator.getEnter(), mFragmentAnimator.getExit(),
                    mFragmentAnimator.getPopEnter(), mFragmentAnimator.getPopExit());
        }
    }

    private ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    private FragmentManager getSupportFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }
}
