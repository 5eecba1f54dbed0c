package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/** Stand-in for me.yokeyword:fragmentation (not served here): finds support fragments in a FragmentManager. */
public class SupportHelper {
    /** The last added ISupportFragment that is not hidden (else the last added one), or null. */
    public static ISupportFragment getTopFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        ISupportFragment last = null;
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment) {
                if (!fragment.isHidden()) {
                    return (ISupportFragment) fragment;
                }
                if (last == null) {
                    last = (ISupportFragment) fragment;
                }
            }
        }
        return last;
    }

    /** The fragment added under its class name as tag (as the delegate adds them), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentClass.getName());
        return fragmentClass.isInstance(fragment) ? (T) fragment : null;
    }
}
