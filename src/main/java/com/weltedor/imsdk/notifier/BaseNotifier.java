/*
 * Shows chat message notifications through the system NotificationManager, with subclasses
 * supplying the title, content, icons, sound, channel and tap action through abstract hooks.
 * notify hands off to tryNotify, which checks the foreground and lock-screen state to choose
 * between posting a notification and only playing sound and vibration. Posting creates the channel
 * on Android O and later and fills a NotificationCompat builder. beforeNotify may then adjust the
 * notification before it is posted under an id derived from the session key. The boolean hooks for
 * showing, sound, vibration and ongoing default to true and can be overridden.
 */
package com.weltedor.imsdk.notifier;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.util.List;

/**
 * 传入上下文， 通过Android的NotificationManager来实现消息通知
 */
public abstract class BaseNotifier implements INotifier {

    protected Context context;
    protected NotificationManager notificationManager;

    /**
     * Set from the session key's hashCode on each notify, so a new message in the same session
     * replaces that session's earlier notification instead of adding another.
     */
    private int notifyId;

    public BaseNotifier(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public boolean notify(String myKey, String sessionKey, Bundle args) {
        tryNotify(myKey, sessionKey, args);
        // Reports true even when nothing was posted because isNotifyEnable returned false.
        return true;
    }

    private void tryNotify(String mineKey, String sessionKey, Bundle args) {
        this.notifyId = sessionKey.hashCode();

        // 应用在前台且未锁屏时只播放提示音/震动，否则弹出通知
        boolean isHoldOnKeyguard = false;
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager != null) {
            // True while the lock screen is shown; a locked device is treated like a background
            // app, so the message still reaches the notification shade.
            isHoldOnKeyguard = keyguardManager.inKeyguardRestrictedInputMode();
        }
        if (!isAppOnForeground(context) || isHoldOnKeyguard) {
            if (isNotifyEnable()) {
                // 弹出/显示通知
                notifyImmediately(mineKey, sessionKey, args);
                // From Android O the channel supplies sound and vibration, so the manual sound and
                // vibration run after posting only on older releases.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    checkSoundAndVibrate();
                }
            }
        } else { // 应用在前台
            if (isNotifyEnable()) {
                checkSoundAndVibrate();
            }
        }
    }

    protected NotificationCompat.Builder notificationSet(NotificationCompat.Builder builder, String title, CharSequence content, String bigText, PendingIntent pendingIntent) {
        builder.setOngoing(isOngoing()); // 是否设置常驻通知栏
        //设置通知被创建的时间
        builder.setWhen(System.currentTimeMillis());
        //设置只在通知弹出的时候有提醒音或振动
        builder.setOnlyAlertOnce(false);
        //设置通知是否自动取消
        builder.setAutoCancel(true);

        // A resource id of 0 means no icon, so a subclass can return 0 to leave the large or small
        // icon unset.
        if (getLargeIcon() != 0)
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), getLargeIcon()));

        if (getSmallIcon() != 0)
            builder.setSmallIcon(getSmallIcon());

        // The ticker comes from the bigText argument, which notifyImmediately fills from
        // getTicker.
        if (!TextUtils.isEmpty(bigText))
            builder.setTicker(bigText);

        if (!TextUtils.isEmpty(title))
            builder.setContentTitle(title);

        if (!TextUtils.isEmpty(content))
            builder.setContentText(content);

        if (pendingIntent != null)
            builder.setContentIntent(pendingIntent);

        return builder;
    }

    /**
     * Called only on Android O and later by createNotificationChannel; high importance lets the
     * notification pop up, and a non-null getSoundUri becomes the channel sound with no audio
     * attributes given.
     */
    public NotificationChannel getChannelObject(String channelId, String channelName) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        // 配置通知渠道的属性
        channel.enableLights(true); // 开启指示灯，如果设备有的话。
        channel.enableVibration(true); // 开启震动
        channel.setLightColor(Color.GREEN); // 设置指示灯颜色
        Uri soundUri = getSoundUri();
        if (soundUri != null) {
            channel.setSound(soundUri, null);
        }
        return channel;
    }

    /**
     * 立即展示通知
     *
     * @param mineKey    当前登录的账号
     * @param sessionKey 会话键
     * @param args       通知参数
     */
    private void notifyImmediately(String mineKey, String sessionKey, Bundle args) {
        String title = getTitle(mineKey, sessionKey, args);
        CharSequence content = getContent(mineKey, sessionKey, args);
        String bigText = getTicker(mineKey, sessionKey, args);

        // 初始化 NotificationCompat，低于 Android O 时渠道为 null
        String channelId = createNotificationChannel(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        builder.setChannelId(channelId);
        notificationSet(builder, title, content, bigText, getPendingIntent(context, mineKey, sessionKey, args));
        Notification notification = builder.build();
        // The sound is cleared so the notification itself never plays one; audio comes from the
        // channel on O and later, or from checkSoundAndVibrate on older releases.
        notification.sound = null;

        // Subclasses see the finished notification just before it is posted under notifyId.
        beforeNotify(notification, args);
        notificationManager.notify(notifyId, notification);
    }

    /**
     * 通知提示音或震动
     */
    protected void checkSoundAndVibrate() {
        if (isSoundEnable()) {
            // Both the Uri and the resource id are passed; IMSoundPlayer uses the Uri whenever it
            // is non-null and falls back to the id otherwise.
            IMSoundPlayer.getDefault().play(context, getSoundUri(), getSoundResId());
        }

        if (isVibrateEnable()) {
            vibrate(context);
        }

    }

    /**
     * 通知栏弹出之前的准备
     *
     * @param notification 初步的默认通知
     * @param args         通知参数
     */
    protected void beforeNotify(Notification notification, Bundle args) {

    }

    /**
     * @param context 上下文
     * @return 如果应用在前台运行，则返回 true
     */
    private boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
        try {
            runningAppProcesses = activityManager.getRunningAppProcesses();
        } catch (NullPointerException ex) {
            runningAppProcesses = null;
            ex.printStackTrace();
        }
        if (null == runningAppProcesses) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        for (ActivityManager.RunningAppProcessInfo process : runningAppProcesses) {
            if (null == process) {
                continue;
            }
            String processName = process.processName;
            if (TextUtils.isEmpty(processName)) {
                continue;
            }
            // Secondary processes are named package:suffix, so com.example:push becomes
            // com.example before it is compared with the package name.
            if (processName.contains(":")) {
                processName = processName.split(":")[0];
            }
            if (processName.equals(context.getPackageName()) && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // A process with foreground importance is not enough; the top activity of the most
                // recent task must also belong to this package.
                if (null != tasks && tasks.size() > 0 && context.getPackageName().equals(tasks.get(0).topActivity.getPackageName())) {
                    return true;
                }
            }

        }
        return false;
    }

    private void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                AudioAttributes attributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
                // A 300 ms one-shot vibration tagged as notification audio on Android P and later.
                VibrationEffect effect = VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE);
                vibrator.vibrate(effect, attributes);
            } else {
                // The pattern starts with a delay: it waits 200 ms, then vibrates for 400 ms.
                vibrator.vibrate(new long[]{200, 400}, -1); // -1代表不重复
            }
        }
    }

    /// 以下为 Android Api26 后所必须设置的渠道 相关

    /**
     * 获取渠道唯一标识的 ID
     */
    protected abstract String getChannelId();

    /**
     * 获取渠道唯一标识的名称
     */
    protected abstract String getChannelName();


    private String createNotificationChannel(Context context) {
        String channelId = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = getChannelId();
            String channelName = getChannelName();
            if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(channelName)) {
                // The package name is prefixed, so a channel id of push becomes the package name
                // followed directly by push; this prefixed id is returned and passed to the
                // builder.
                channelId = new StringBuilder(context.getPackageName()).append(channelId).toString();
                NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
                // An existing channel is reused as it is, so changes made in getChannelObject only
                // take effect where the channel has not been created yet.
                if (channel == null) {
                    channel = getChannelObject(channelId, channelName);
                    notificationManager.createNotificationChannel(channel);
                }
            } else {
                // A missing id or name is a hard error on O and later; older releases never call
                // the channel hooks and return null.
                throw new RuntimeException("ensure channelName or channelId must not be null");
            }
        }
        return channelId;
    }

    /**
     * @param mineKey    当前账号
     * @param sessionKey 会话 区分
     * @param args       notifier 参数
     * @return 标题
     */
    protected abstract String getTitle(String mineKey, String sessionKey, Bundle args);

    /**
     * @param mineKey
     * @param sessionKey
     * @param args
     * @return 内容
     */
    @Nullable
    protected abstract CharSequence getContent(String mineKey, String sessionKey, Bundle args);

    protected abstract String getTicker(String mineKey, String sessionKey, Bundle args);

    /**
     * @return 大图标
     */
    protected abstract int getLargeIcon();

    /**
     * @return 小图标
     */
    protected abstract int getSmallIcon();

    /**
     * @return 声音资源 id，0 表示使用系统默认通知声音，小于 0 表示不播放
     */
    protected abstract int getSoundResId();

    /**
     * @return 通知声音 Uri，为 null 时使用 {@link #getSoundResId()} 的声音
     */
    @Nullable
    protected abstract Uri getSoundUri();

    /**
     * 指定通知打开后动作的事件
     */
    protected abstract PendingIntent getPendingIntent(Context context, String myKey, String sessionKey, Bundle args);

    /**
     * 是否展示通知
     *
     * @return true 展示通知
     */
    protected boolean isNotifyEnable() {
        return true;
    }

    /**
     * 是否播放提示音
     *
     * @return true 有通知声音
     */
    protected boolean isSoundEnable() {
        return true;
    }

    /**
     * 是否震动
     *
     * @return true 有通知震动
     */
    protected boolean isVibrateEnable() {
        return true;
    }

    protected boolean isOngoing() {
        return true;
    }

}
