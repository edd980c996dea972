// Stand-in for the GeTui push SDK: the app's receiver of push callbacks; a push arrives as a start intent.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    // A pass-through push: extras "payload" (byte[]), "appid", "taskid", "messageid", "clientid".
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("payload") && PushManager.getInstance().isPushTurnedOn(this)) {
            onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra("appid"),
                    intent.getStringExtra("taskid"), intent.getStringExtra("messageid"),
                    intent.getByteArrayExtra("payload"), getPackageName(), intent.getStringExtra("clientid")));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Nothing in this stub calls these callbacks besides onReceiveMessageData; the GeTui SDK calls
     * them itself, for example onReceiveClientId once the client has registered.
     */
    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage msg);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
