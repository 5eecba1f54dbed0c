/*
 * Covers the feedback screen for a registered user. Typing updates a counter against 140, and the
 * top-right action sends the text and closes the screen with a success toast. With nothing typed,
 * the action only shows a prompt and the screen stays open.
 */
package com.fenvoro.provider.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback (FaceBackActivity): the text is counted, sent to the backend, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void sentFeedbackIsAcknowledgedAndTheScreenCloses() throws Exception {
        Screens.register("13960000301", "secret123");
        FaceBackActivity feedback = Robolectric.buildActivity(FaceBackActivity.class).setup().get();

        ((EditText) feedback.findViewById(R.id.input_edit)).setText("希望增加夜间模式");
        // The eight-character text reads 8/140 before any submit, so the counter follows the text
        // as it is set.
        assertEquals("8/140", ((TextView) feedback.findViewById(R.id.total_num)).getText().toString());
        Screens.click(feedback.findViewById(R.id.top_right_text));
        // Sending is asynchronous; the screen finishing marks that the reply came back, and the
        // toast is checked afterwards.
        Screens.idleUntil(feedback::isFinishing);

        assertEquals("建议提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        Screens.register("13960000302", "secret123");
        FaceBackActivity feedback = Robolectric.buildActivity(FaceBackActivity.class).setup().get();

        Screens.click(feedback.findViewById(R.id.top_right_text));

        assertEquals("请输入您的建议", ShadowToast.getTextOfLatestToast());
        // The empty check happens without waiting for any reply, so the prompt is already there
        // and the screen has not begun to finish.
        assertFalse(feedback.isFinishing());
    }
}
