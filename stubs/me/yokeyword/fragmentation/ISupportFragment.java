package me.yokeyword.fragmentation;

import android.os.Bundle;

/** Stand-in for me.yokeyword:fragmentation (not served here): a fragment that handles back and results. */
public interface ISupportFragment {
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    /** Returns true when the fragment consumed the back press. */
    boolean onBackPressedSupport();

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
