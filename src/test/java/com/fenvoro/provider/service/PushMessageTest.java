/*
 * Follows a push payload from MyIntentService to BadgeIntentService to a posted notification, and
 * from a tap on it back to MainActivity. Robolectric records started services and activities
 * instead of running them, so each hop is taken from the application's shadow and started by hand
 * with buildService, create and startCommand. The first test registers and opens the main screen
 * beforehand so the unread badge on the messages tab can be watched. The second starts
 * BadgeIntentService alone to show that a notification is posted even with no screen open.
 */
package com.fenvoro.provider.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.bean.PushMsgBean;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.msg.MessageFragment;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;

/**
 * The services are started as the system starts them (onStartCommand, then onHandleIntent on the
 * service's worker thread). A push message as the push SDK hands it to MyIntentService: BadgeIntentService posts it as a
 * notification (NotificationUtils), marks the messages tab unread, and a tap on the notification
 * opens MainActivity with the message.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void pushedMessageIsNotifiedAndItsTapOpensTheMainScreenWithIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.register("13970000401", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The messages list exists only once MainActivity's fragments are attached, so the test
        // waits for it before looking it up.
        Screens.idleUntil(() -> main.findViewById(R.id.myRecle) != null);
        // the messages tab has read the unread count (none) before the push comes
        RecyclerView messages = main.getSupportFragmentManager().findFragmentByTag(MessageFragment.class.getName())
                .getView().findViewById(R.id.myRecle);
        // A filled list means the tab has finished loading, so the hidden count checked next
        // reflects a loaded state rather than one that has not loaded yet.
        Screens.idleUntil(() -> messages.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, main.findViewById(R.id.tv_count).getVisibility());
        // Drains the activities the main screen started on its own, so the later
        // getNextStartedActivity returns only the one the notification's tap opens.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the main screen started on its own
        }

        // title and content become the notification's texts; target, target_id and msg_id come
        // back in the PushMsgBean that the tap's intent carries.
        String payload = "{\"type\":\"task_dispatch\",\"unread_num\":2,\"msg_id\":\"31\",\"target\":\"task_info\","
                + "\"target_id\":\"8\",\"title\":\"新的派单\",\"content\":\"您有一个新的派单任务，请及时查看\"}";
        // Built the way the push SDK delivers data: the message-data action, plus a
        // GTTransmitMessage holding the payload's UTF-8 bytes.
        Intent push = new Intent(app, MyIntentService.class)
                .putExtra(GTIntentService.EXTRA_ACTION, GTIntentService.ACTION_MESSAGE_DATA)
                .putExtra(GTIntentService.EXTRA_DATA, new GTTransmitMessage("task-1", "msg-1",
                        payload.getBytes(StandardCharsets.UTF_8)));
        // The payload is handled off the calling thread, so the test waits until a started service
        // has been recorded rather than checking at once.
        Robolectric.buildService(MyIntentService.class, push).create().startCommand(0, 1);
        Screens.idleUntil(() -> shadowOf(app).peekNextStartedService() != null);
        // MyIntentService hands the payload on by starting BadgeIntentService, and the assert
        // fixes that as the next hop.
        Intent badge = shadowOf(app).getNextStartedService();
        assertEquals(BadgeIntentService.class.getName(), badge.getComponent().getClassName());

        Robolectric.buildService(BadgeIntentService.class, badge).create().startCommand(0, 1);
        ShadowNotificationManager notifications = shadowOf(
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Exactly one notification must appear; the unread count carried by the push then makes
        // tv_count visible on the main screen.
        Screens.idleUntil(() -> notifications.size() == 1);
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("新的派单", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您有一个新的派单任务，请及时查看", shown.extras.getString(Notification.EXTRA_TEXT));
        Screens.idleUntil(() -> main.findViewById(R.id.tv_count).getVisibility() == View.VISIBLE);

        // Sending the content intent is what a tap does; the activity it starts is recorded on the
        // application, which the drain above emptied of earlier starts.
        shown.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The message travels as a serialized PushMsgBean under the "pushDate" key.
        PushMsgBean message = (PushMsgBean) opened.getSerializableExtra("pushDate");
        assertEquals("task_info", message.getTarget());
        assertEquals("8", message.getTarget_id());
        assertEquals("31", message.getMsg_id());
    }

    @Test
    public void anOrderPushWithNoRunningTaskIsStillNotified() throws Exception {
        // no screen is open, so the system reports no running task of the app
        Application app = RuntimeEnvironment.getApplication();
        String payload = "{\"type\":\"after_dispatch_seller_app\",\"title\":\"新的订单\",\"content\":\"买家已下单，请及时处理\"}";
        // The payload goes straight into the "date" extra of BadgeIntentService, with no
        // MyIntentService hop in front.
        Intent badge = new Intent(app, BadgeIntentService.class).putExtra("date", payload);
        Robolectric.buildService(BadgeIntentService.class, badge).create().startCommand(0, 1);
        ShadowNotificationManager notifications = shadowOf(
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Screens.idleUntil(() -> notifications.size() == 1);
        assertEquals("新的订单", notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
