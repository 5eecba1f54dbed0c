/*
 * Receives callbacks from the push SDK through GTIntentService. Every callback logs what it
 * received. Only onReceiveMessageData acts: it turns a transmitted payload into a string and hands
 * it to BadgeIntentService in the "date" extra, where it is parsed and shown.
 */
package com.fenvoro.provider.service;

import android.content.Context;
import android.content.Intent;

import com.fenvoro.provider.app.App;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.orhanobut.logger.Logger;

/**
 * 继承 GTIntentService 接收来自个推的消息
 */

public class MyIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Logger.d("个推 onReceiveServicePid  pid: " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Logger.d("个推 onReceiveMessageData  msg: " + App.toJson2(msg));
        byte[] payload = msg.getPayload();
        // A null payload falls into this empty branch, so such a message is only logged and starts
        // no service.
        if (payload == null) {
        } else {
            // new String(byte[]) decodes with the platform default charset, which is UTF-8 on
            // Android.
            String date = new String(payload);
            // Each payload starts BadgeIntentService once; IntentService queues successive starts
            // and handles them one by one on its worker thread.
            Intent intent = new Intent(this, BadgeIntentService.class);
            intent.putExtra("date", date);
            context.startService(intent);
            Logger.d("个推 onReceiveMessageData  启动服务");
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Logger.d("个推 onReceiveClientId  clientid: " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Logger.d("个推 onReceiveOnlineState  online: " + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Logger.d("个推 onReceiveCommandResult  cmdMessage: " + App.toJson2(cmdMessage));
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Logger.d("个推 onNotificationMessageArrived  msg: " + App.toJson2(msg));
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Logger.d("个推 onNotificationMessageClicked  msg: " + App.toJson2(msg));
    }
}
