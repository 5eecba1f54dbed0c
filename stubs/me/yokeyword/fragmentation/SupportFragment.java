package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Stand-in for me.yokeyword:fragmentation (not served here): a support Fragment that the
 * SupportActivityDelegate can start, show, hide and pop. It lets back through by default, takes
 * the activity's default background when its view has none, and when it was started for a result
 * hands that result to the starting fragment as it is destroyed.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        FragmentActivity activity = getActivity();
        if (view != null && view.getBackground() == null && activity instanceof ISupportActivity) {
            int background = ((ISupportActivity) activity).getSupportDelegate().getDefaultFragmentBackground();
            if (background != 0) {
                view.setBackgroundResource(background);
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        Bundle args = getArguments();
        if (args == null || !args.containsKey(SupportActivityDelegate.ARG_REQUEST_CODE)) {
            return;
        }
        args.putInt(SupportActivityDelegate.ARG_RESULT_CODE, resultCode);
        args.putBundle(SupportActivityDelegate.ARG_RESULT_BUNDLE, bundle);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bundle args = getArguments();
        if (args == null || !args.containsKey(SupportActivityDelegate.ARG_REQUEST_CODE) || getFragmentManager() == null) {
            return;
        }
        Fragment from = getFragmentManager().findFragmentByTag(args.getString(SupportActivityDelegate.ARG_FROM_TAG));
        if (from instanceof ISupportFragment) {
            int requestCode = args.getInt(SupportActivityDelegate.ARG_REQUEST_CODE);
            args.remove(SupportActivityDelegate.ARG_REQUEST_CODE);
            ((ISupportFragment) from).onFragmentResult(requestCode,
                    args.getInt(SupportActivityDelegate.ARG_RESULT_CODE, RESULT_CANCELED),
                    args.getBundle(SupportActivityDelegate.ARG_RESULT_BUNDLE));
        }
    }
}
