/*
 * Starts MainActivity while the shadowed connectivity service reports no network, then opens the
 * error page it started and checks both of that page's buttons. setConnected replaces the active
 * network info, so the same retry button that keeps the page open while offline finishes it once
 * the network is back.
 */
package com.fenvoro.provider.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.ErrorNetActivity;
import com.fenvoro.provider.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The network-error page MainActivity opens when the app starts without a connection. */
@RunWith(RobolectricTestRunner.class)
public class ErrorNetTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startingOfflineShowsTheErrorPageWhichRetriesUntilTheNetworkIsBack() throws Exception {
        Screens.register("13910000031", "secret123");
        // The connection must be marked down before MainActivity is built, because its start opens
        // the error page.
        setConnected(false);
        Robolectric.buildActivity(MainActivity.class).setup();

        ErrorNetActivity error = Screens.open(ErrorNetActivity.class);
        Screens.show("network error", error);
        assertTrue(Screens.visibleTexts(error.getWindow().getDecorView()).contains(context.getString(R.string.login_net_error)));
        // The right button only shows a hint and leaves the page open.
        Screens.click(error.findViewById(R.id.tv_right_button));
        assertEquals("请检查您的手机无线网及流量开关是否已打开", ShadowToast.getTextOfLatestToast());
        // Retrying while offline shows a failure toast and does not finish the page.
        Screens.click(error.findViewById(R.id.tv_left_button));
        assertEquals("网络故障,请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(error.isFinishing());

        setConnected(true);
        // The same retry tap, now with a connection, finishes the page.
        Screens.click(error.findViewById(R.id.tv_left_button));
        assertTrue(error.isFinishing());
    }

    private void setConnected(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Builds a Wi-Fi NetworkInfo whose detailed state, isConnected flag and state all follow
        // connected, so every kind of connectivity check gets the same answer.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, connected,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }
}
