/*
 * Downloads an update APK on a background thread while showing its progress in a custom
 * notification, then offers the file for install. onStartCommand reads url, version and an
 * optional name and icon from the intent, builds the notification and starts DownloadThread with
 * mHandler. Messages to mHandler update the progress bar, or switch the notification to an error
 * or install state and stop the service. apkFile is set by getloadFile before the thread starts
 * and is read when the download completes.
 */
package com.pelvofen.updata.manager.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.pelvofen.tools.R;
import com.pelvofen.updata.manager.UpdataConfig;
import com.pelvofen.updata.manager.UpdataConstants;
import com.pelvofen.updata.manager.UpdataHttpClient;

import java.io.File;

/**
 * 更新应用
 */
public class UpdataService extends Service {

    /**
     * 调试标识
     */
    private static final String TAG = "UpdataService";

    /**
     * 发送更新软件信息
     */
    private static final int UPDATA_SIZE = 1;
    /**
     * 发送错误信息
     */
    private static final int DOWN_LOAD_ERROR = 2;
    /**
     * 下载完成
     */
    private static final int DOWN_LOAD_COMPLETE = 3;

    /**
     * 通知ID(下载)
     */
    private int notificationId;

    /**
     * 通知工具
     */
    private NotificationManager updateNotificationManager = null;
    /**
     * 通知实体
     */
    private Notification updateNotification = null;

    private Intent updateIntent = null;

    /**
     * Replaced in the error and complete branches, so a tap ends up either reopening the download
     * URL or installing the APK.
     */
    private PendingIntent updatePendingIntent = null;

    /**
     * 更新配置
     */
    private UpdataConfig config;

    /**
     * 是否正在下载
     */
    private boolean running = false;

    /**
     * 下载url
     */
    private String url;

    /**
     * 版本
     */
    private String version;

    /**
     * True when the intent supplied a name or an icon; the config is then not refreshed with
     * update.
     */
    private boolean isChange = false;

    /**
     * 通知构建器
     */
    private NotificationCompat.Builder notificationBuilder;

    /**
     * 下载文件
     */
    private File apkFile;

    /**
     * 自定义通知栏布局
     */
    private RemoteViews contentView;


    @Override
    public void onCreate() {
        super.onCreate();
        // The millisecond clock is cast to int, keeping only its low 32 bits, to give this service
        // instance a notification id.
        notificationId = (int) System.currentTimeMillis();
        config = UpdataConfig.getInstance(this);
        if (UpdataConstants.DEBUG) {
            Log.i(TAG, "updata service start");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (UpdataConstants.DEBUG) {
            Log.i(TAG, "updata onStartCommand start");
        }

        //判断服务是否启动
        if (intent != null && !running) {
            // Only the first start with an intent on this instance begins a download; once running
            // is true, later starts fall through to the default return without touching the
            // notification or the thread.
            running = true;
            url = intent.getStringExtra("url");
            version = intent.getStringExtra("version");
            String name = intent.getStringExtra("name");
            if (!TextUtils.isEmpty(name)) {
                config.setAppname(name);
                isChange = true;
            }
            // -1 marks an absent ico extra; any other value, including 0, overrides the config
            // icon.
            int ico = intent.getIntExtra("ico", -1);
            if (-1 != ico) {
                config.setAppico(ico);
                isChange = true;
            }
            // update may throw NameNotFoundException; it is only printed, and the download still
            // proceeds with the config's existing values.
            if (!isChange) {
                try {
                    config.update(this);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                isChange = false;
            }
            updateNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            updateIntent = new Intent();
            updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The first content intent wraps an empty intent; both end states replace it.
            updatePendingIntent = PendingIntent.getActivity(this, 0,
                    updateIntent, 0);

            notificationBuilder = new NotificationCompat.Builder(this);
            notificationBuilder.setSmallIcon(config.getAppico());
            notificationBuilder.setContentIntent(updatePendingIntent);
            contentView = new RemoteViews(getPackageName(), R.layout.layout_notification_item);
            contentView.setTextViewText(R.id.notification_progress_layout_tv_title, getString(R.string.app_downloading, config.getAppname()));
            // The bar starts at 1 of 100, matching the 1% text set next.
            contentView.setProgressBar(R.id.notification_progress_layout_number_progress_bar, 100, 1, false);
            // 设置进度
            contentView.setTextViewText(R.id.notification_progress_layout_tv_progress, "1%");
            notificationBuilder.setContent(contentView);

            updateNotification = notificationBuilder.build();

            // 将下载任务添加到任务栏中
            updateNotificationManager.notify(notificationId, updateNotification);
            // 启动线程开始执行下载任务
            DownloadThread downLoadThread = new DownloadThread(mHandler, getloadFile(), url);
            // The file passed in came from getloadFile, which also stored it in apkFile for the
            // completion branch, so that call has to happen before the thread can finish.
            downLoadThread.start();

            return super.onStartCommand(intent, flags, startId);
        } else {
            return super.onStartCommand(intent, flags, startId);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending progress, error and completion messages are dropped so that none reaches the
        // handler after the service is gone.
        mHandler.removeMessages(DOWN_LOAD_COMPLETE);
        mHandler.removeMessages(DOWN_LOAD_ERROR);
        mHandler.removeMessages(UPDATA_SIZE);
    }

    /**
     * 任务处理类
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that creates the service, so
        // every branch runs there.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATA_SIZE:
                    // arg1 holds the total size and arg2 the amount done. The percentage uses
                    // integer division: 3,500 of 10,000 gives 35. A total of 0 would throw
                    // ArithmeticException.
                    int totalSize = msg.arg1;
                    int updateLocalSize = msg.arg2;
                    contentView.setProgressBar(R.id.notification_progress_layout_number_progress_bar, 100, updateLocalSize * 100 / totalSize, false);
                    // 下载百分比
                    contentView.setTextViewText(R.id.notification_progress_layout_tv_progress, (updateLocalSize * 100 / totalSize) + "%");
                    // Re-posting with the same notificationId replaces the existing notification
                    // instead of adding a second one.
                    updateNotificationManager.notify(notificationId, updateNotification);
                    break;
                case DOWN_LOAD_ERROR:
                    // 单击通过下载地址重新下载
                    Uri uri = Uri.parse(url);
                    // This local intent shadows the field of the same name, which keeps the
                    // original empty intent.
                    Intent updateIntent = new Intent(Intent.ACTION_VIEW, uri);
                    updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    updatePendingIntent = PendingIntent.getActivity(UpdataService.this, 0, updateIntent, 0);
                    // 通知更新配置
                    contentView.setImageViewResource(R.id.notification_progress_layout_iv, config.getAppico());
                    // Hides the progress row and shows the text row in its place, reusing the same
                    // RemoteViews.
                    contentView.setViewVisibility(R.id.notification_progress_layout_progress, View.GONE);
                    contentView.setViewVisibility(R.id.notification_progress_layout_tv_content, View.VISIBLE);
                    contentView.setTextViewText(R.id.notification_progress_layout_tv_title, config.getAppname());
                    contentView.setTextViewText(R.id.notification_progress_layout_tv_content, UpdataService.this.getString(R.string.app_download_error));
                    // The builder is not built again, so the new tap target is assigned directly
                    // on updateNotification below.
                    notificationBuilder.setContent(contentView);
                    // 发送通知
                    updateNotification.contentIntent = updatePendingIntent;
                    updateNotificationManager.notify(notificationId, updateNotification);
                    // 停止服务 释放
                    stopSelf();
                    break;
                case DOWN_LOAD_COMPLETE:
                    // 单击安装
                    Uri installUri = Uri.fromFile(apkFile);
                    // The data is a file URI for the APK that getloadFile named, typed as an
                    // Android package.
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    installIntent.setDataAndType(installUri,
                            "application/vnd.android.package-archive");

                    updatePendingIntent = PendingIntent.getActivity(UpdataService.this, 0, installIntent, 0);
                    updateNotification.contentIntent = updatePendingIntent;
                    // Only this final state plays the default notification sound.
                    updateNotification.defaults = Notification.DEFAULT_SOUND;
                    // 通知更新
                    contentView.setImageViewResource(R.id.notification_progress_layout_iv, config.getAppico());
                    contentView.setViewVisibility(R.id.notification_progress_layout_tv_content, View.VISIBLE);
                    contentView.setViewVisibility(R.id.notification_progress_layout_progress, View.GONE);
                    contentView.setTextViewText(R.id.notification_progress_layout_tv_title, config.getAppname());
                    contentView.setTextViewText(R.id.notification_progress_layout_tv_content, UpdataService.this.getString(R.string.app_download_complete));
                    notificationBuilder.setContent(contentView);
                    // 发送通知
                    updateNotificationManager.notify(notificationId, updateNotification);
                    //启动
                    startActivity(installIntent);
                    // 停止服务
                    stopSelf();
                    break;
            }
        }
    };

    /**
     * Runs the blocking download off the handler's thread with handler set to mHandler. Any
     * exception from the download ends in a single DOWN_LOAD_ERROR message.
     */
    final class DownloadThread extends Thread {

        private Handler handler;
        private File file;
        private String url;

        public DownloadThread(Handler handler, File file, String url) {
            this.handler = handler;
            this.file = file;
            this.url = url;
        }

        @Override
        public void run() {
            super.run();
            try {
                UpdataHttpClient.downloadUpdataFile(
                        this.url, this.file, handler);
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(DOWN_LOAD_ERROR);
            }
        }
    }

    /**
     * 获得文件的存储路径
     *
     * @return
     */
    private File getDownloadDir() {
        File dir;
        // 判断SDCard是否存在
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 获得文件存储路径
            dir = new File(Environment.getExternalStorageDirectory(),
                    config.getStoreDir());
        } else {
            // 没有SDCard是将文件保存在cache目录下
            dir = Environment.getDownloadCacheDirectory();
        }
        // 判断文件夹是否存在，不存在就创建
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private File getloadFile() {
        // Joins app name, version and ".apk" with no separator: "Demo" and "1.2" give
        // "Demo1.2.apk". A null version appends the text "null".
        apkFile = new File(getDownloadDir(), new StringBuffer()
                .append(config.getAppname()).append(version).append(".apk").toString());
        return apkFile;
    }
}
