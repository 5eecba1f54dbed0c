/*
 * Publishes a case under the logged-in user, so the case lists in this package have a row to show;
 * callers must register the user first.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import android.content.Intent;

import com.common.util.DialogUtil;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCaseListActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** Cases of the logged-in user, which the case choosers of this package list. */
final class Cases {

    private Cases() {
    }

    /** Publishes a case through the case presenter (BusinessCardPresenter.addCase), with the fields the case editor sends. */
    static void publish(String title) {
        // A BusinessCaseListActivity without extras serves only as the host whose session params
        // and presenter send the case.
        BusinessCaseListActivity host = Robolectric.buildActivity(BusinessCaseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessCaseListActivity.class)).setup().get();
        // The first wait lets the host's own loading dialog clear. The second wait, after addCase,
        // makes publish return only once the request's dialog is gone.
        Screens.idleUntil(() -> DialogUtil.loadingDialog == null);
        HashMap<String, Object> params = host.getSessionParams("Dxs.Store.SaveCaseApp");
        params.put("catid_1", "2");
        params.put("type", "store");
        params.put("title", title);
        params.put("product_name", "伺服电机");
        params.put("price", "12");
        params.put("quantum", "30");
        // status is put as an Integer, while the other fields are strings.
        params.put("status", 2);
        host.getPresenter().addCase(host, params);
        Screens.idleUntil(() -> DialogUtil.loadingDialog == null);
    }
}
