package com.fenvoro.provider;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.EditText;

import com.fenvoro.provider.ui.login.RegisterActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: the backend stand-in on the port the build's proxy settings name, the visible texts
 * of a screen, and waiting for the app's network answers to reach the main thread.
 */
public final class Screens {
    private static BackendServer backend;

    private Screens() {
    }

    public static synchronized BackendServer backend() throws IOException {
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
        shadowOf(Looper.getMainLooper()).idle();
    }
}
