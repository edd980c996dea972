/*
 * Turns data messages from the Getui push SDK into system notifications. Only onReceiveMessageData
 * does any work; every other SDK callback is left empty. The payload bytes become a string, Gson
 * parses that string into a PushEntity, and showNotification posts the entity's title and text.
 * Tapping the notification opens the app's launch activity. Each post uses the fixed notification
 * id 0, so only the newest push stays visible.
 */
package com.app.micai.tianwen.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.PushEntity;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.StringUtils;

public class DemoIntentService extends GTIntentService {

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        gtTransmitMessage.getAppid();
        gtTransmitMessage.getTaskId();
        gtTransmitMessage.getMessageId();
        byte[] payload = gtTransmitMessage.getPayload();
        gtTransmitMessage.getPkgName();
        gtTransmitMessage.getClientId();
        // A null payload, or one that decodes to an empty string, is dropped without a
        // notification. The String constructor decodes with the platform default charset.
        if (payload != null) {
            String data = new String(payload);
            if (!StringUtils.isEmpty(data)) {
                parsePushPayload(context, data);
            }
        }
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    /**
     * Gson returns null for input such as the JSON literal null, and that case is skipped. Any
     * exception from malformed JSON or from posting the notification is caught and printed, so one
     * bad message does not stop the service.
     */
    private void parsePushPayload(Context context, String payload) {
        try {
            PushEntity entity = GsonUtils.fromJson(payload, PushEntity.class);
            if (entity == null) {
                return;
            }
            showNotification(context, entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNotification(Context context, PushEntity entity) {
        NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        // From API 26 a notification must name an existing channel, so the "push" channel is
        // created before every post. Creating a channel that already exists does not reset the
        // settings the user chose for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("push", "消息推送", NotificationManager.IMPORTANCE_HIGH);
            // Private visibility keeps the notification's content hidden on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            manager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, "push");
        } else {
            // Before API 26 there are no channels, so the builder takes no channel id.
            builder = new NotificationCompat.Builder(context);
        }
        builder.setContentTitle(entity.getTitle());
        builder.setContentText(entity.getContent());
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);

        // setFlags replaces every flag already on the launch intent with NEW_TASK alone, which is
        // needed to start an activity from a service context.
        Intent intent = IntentUtils.getLaunchAppIntent(getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across posts.
        // FLAG_IMMUTABLE is required when targeting API 31 and above.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        try {
            // 固定 id，新通知覆盖旧通知
            manager.notify(0, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
