package es.dmoral.toasty;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.Toast;

/**
 * Stand-in for com.github.GrenderG:Toasty (JitPack only, not served here): makes a plain
 * Toast with the given text and duration, for the caller to show.
 */
public class Toasty {

    private Toasty() {
    }

    @CheckResult
    public static Toast normal(@NonNull Context context, @NonNull CharSequence message, int duration) {
        // Plain toast; Toasty.normal uses its own styled layout.
        return Toast.makeText(context, message, duration);
    }
}
