/*
 * Groups the challenge items that belong to one session step and marks them all done when the step
 * finishes. Session holds the shared API parameters, the config, the dialog controller, the mode
 * and the statistics. Each ChallengeItem keeps a back reference to the CaptchaStep that owns it.
 */
package com.geetest.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The challenge items of a session still waiting for the captcha view.
 */
public class CaptchaStep {

    public static class Session {
        public GeetestParams apiParams = new GeetestParams();
        /**
         * No default, so this stays 0 until a caller sets it.
         */
        public long startTime;
        public GT3ConfigBean configBean;
        public DialogController dialogController;
        public int mode = 1;
        /** A GT3GeetestButton.ClickCallback in mode 2. */
        public Object buttonCallback;
        public GeetestParams statistics = new GeetestParams();
    }

    public static class ChallengeItem {
        public final CaptchaStep owner;
        public boolean handled;

        /**
         * Items start unhandled; only onStepFinished flips the flag.
         */
        public ChallengeItem(CaptchaStep owner) {
            this.owner = owner;
        }
    }

    public final Session session;
    public final List<ChallengeItem> items = new ArrayList<>();

    public CaptchaStep(Session session) {
        this.session = session;
    }

    /** Marks every item handled once the session's step is done. */
    public void onStepFinished(Session session) {
        // The session argument is not read: every item in the list is marked, and an empty list
        // does nothing.
        for (ChallengeItem item : items) {
            item.handled = true;
        }
    }
}
