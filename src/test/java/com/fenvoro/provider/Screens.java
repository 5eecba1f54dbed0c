package com.fenvoro.provider;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.EditText;

import com.fenvoro.provider.ui.login.RegisterActivity;

import org.robolectric.Robolectric;

import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: the backend stand-in on the port the build's proxy settings name, the visible texts
 * of a screen, and waiting for the app's network answers to reach the main thread.
 */
public final class Screens {
    private static BackendServer backend;
    /** screens opened by openForResult -> {the screen that started it, its intent} */
    private static final Map<Activity, Object[]> openedForResult = new HashMap<>();

    private Screens() {
    }

    /**
     * The backend stand-in, started once. Every test that uses it calls this first, so it also
     * re-enables ButterKnife's clicks: ButterKnife turns clicks off until a click's re-enable has
     * run on the main looper, and a test that failed in between would leave later tests' clicks dead.
     */
    public static synchronized BackendServer backend() throws IOException {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (backend == null) {
            backend = new BackendServer();
            backend.start(Integer.getInteger("http.proxyPort", 18080));
        }
        return backend;
    }

    /** The texts a user sees on the view tree, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static void show(String title, Activity activity) {
        System.out.println("== " + title + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }

    /**
     * Registers phone/password through the register screen (SMS code from the backend stand-in),
     * which saves the new user as logged in.
     */
    public static void register(String phone, String password) throws IOException {
        BackendServer server = backend();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.phone_edit)).setText(phone);
        register.findViewById(R.id.send_sms).performClick();
        idleUntil(() -> server.smsCodeFor(phone) != null);
        ((EditText) register.findViewById(R.id.sms_edit)).setText(server.smsCodeFor(phone));
        ((EditText) register.findViewById(R.id.phone_pwd)).setText(password);
        register.findViewById(R.id.login_btn).performClick();
        idleUntil(() -> shadowOf(register).getNextStartedActivity() != null);
    }

    /**
     * Runs the main looper until condition holds (the app's requests run on background threads),
     * then once more, so nothing a click posted (such as ButterKnife re-enabling clicks) is left.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        do {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (!condition.getAsBoolean());
        settle(deadline);
    }

    /**
     * Lets the app's late answers land: runs the main looper until the backend stand-in has
     * answered nothing new for a while, so a test's next step doesn't race a request still in
     * flight (a reload arriving after it would undo what it checks).
     */
    private static void settle(long deadline) {
        int seen = backend == null ? 0 : backend.callsAnswered();
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 150 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            int now = backend == null ? 0 : backend.callsAnswered();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the screen of class type that `from` started for a result (waiting for it, and skipping
     * screens started before it, which Robolectric records for the whole application).
     */
    public static <T extends Activity> T openForResult(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        idleUntil(() -> {
            for (ShadowActivity.IntentForResult next; (next = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                if (type.getName().equals(next.intent.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        ShadowActivity.IntentForResult next = found[0];
        T screen = Robolectric.buildActivity(type, next.intent).setup().get();
        openedForResult.put(screen, new Object[]{from, next.intent});
        return screen;
    }

    /** Opens the screen of class type the app starts next (waiting for it, skipping screens started before it). */
    public static <T extends Activity> T open(Class<T> type) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Hands the result a screen opened by openForResult finished with back to the screen that started it. */
    public static void returnResult(Activity screen) {
        Object[] opener = openedForResult.remove(screen);
        assertEquals("the screen has not finished", true, screen.isFinishing());
        shadowOf((Activity) opener[0]).receiveResult((Intent) opener[1],
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view of row `position` of a RecyclerView, laying the list out first where its window has
     * not (lists in popups and dialogs, lists below the first screen of a long form).
     */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 480), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 800), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " in the list", holder);
        return holder.itemView;
    }

    /**
     * Taps row `position` of a RecyclerView as a finger would: the touch goes through the list's
     * touch listeners (the adapters' OnItemClickListener).
     */
    public static void tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks view and lets the click's posted work run (ButterKnife takes no second click before that). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pulls a list down as a finger would, past the point where its SwipeRefreshLayout starts
     * refreshing, then calls listener as the layout does once its spinner has slid into place (an
     * animation that Robolectric does not draw).
     */
    public static void pullToRefresh(SwipeRefreshLayout swipeLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        float x = swipeLayout.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + step * 20, action, x, 20 + Math.min(step, 9) * 60, 0);
            swipeLayout.dispatchTouchEvent(event);
            event.recycle();
        }
        assertTrue("the pull did not start a refresh", swipeLayout.isRefreshing());
        listener.onRefresh();
    }

    /** Runs steps while the backend stand-in is stopped, as with no network, then starts it again. */
    public static void whileBackendDown(Runnable steps) throws IOException {
        BackendServer server = backend();
        int port = server.getPort();
        server.stop();
        try {
            steps.run();
        } finally {
            server.start(port);
        }
    }

    /**
     * Taps the shown text (a tab title, a sheet or dialog item, a key): clicks the view showing it,
     * or the nearest view around it that takes clicks. Fails when nothing shows the text.
     */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        while (!view.hasOnClickListeners() && view != root && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
