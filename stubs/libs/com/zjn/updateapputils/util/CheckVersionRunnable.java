// Stands in for UpdateAppUtils' CheckVersionRunnable (com.zjn.updateapputils.util), which no registry here
// serves. Run off the main thread, it compares the server's version code with the app's own; when the
// server's is newer it offers the update in a dialog ("立即更新", and "以后再说" unless the update is forced:
// setHandleQzgx(true) with a server-side minimum version above the app's). Updating downloads the APK from
// the download URL with the system DownloadManager (its notification titled with the notify title) and
// then opens it for installing. Up to date, it says so.
package com.zjn.updateapputils.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

public class CheckVersionRunnable implements Runnable {

    private static final String APK_TYPE = "application/vnd.android.package-archive";

    public interface OnEventCallbackListener {
        /** The user put the update off. */
        void noRemindListener();
    }

    private final Activity activity;
    private String downLoadUrl;
    private boolean handleQzgx;
    private String serverUpLoadLocalVersion;
    private String serverVersion;
    private String updateMsg;
    private boolean useCostomDialog;
    private String notifyTitle;
    private String versionShow;
    private OnEventCallbackListener listener;
    private AlertDialog progressDialog;

    private CheckVersionRunnable(Activity activity) {
        this.activity = activity;
    }

    public static CheckVersionRunnable from(Activity activity) {
        return new CheckVersionRunnable(activity);
    }

    public CheckVersionRunnable setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
        return this;
    }

    /** Whether a forced update is honoured. */
    public CheckVersionRunnable setHandleQzgx(boolean handleQzgx) {
        this.handleQzgx = handleQzgx;
        return this;
    }

    /** The lowest version code the server still accepts: below it the update is forced. */
    public CheckVersionRunnable setServerUpLoadLocalVersion(String serverUpLoadLocalVersion) {
        this.serverUpLoadLocalVersion = serverUpLoadLocalVersion;
        return this;
    }

    /** The server's version code. */
    public CheckVersionRunnable setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
        return this;
    }

    public CheckVersionRunnable setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
        return this;
    }

    /** With the own dialog, the download's progress shows in the app as well as in the notification. */
    public CheckVersionRunnable isUseCostomDialog(boolean useCostomDialog) {
        this.useCostomDialog = useCostomDialog;
        return this;
    }

    public CheckVersionRunnable setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
        return this;
    }

    /** The version name shown to the user. */
    public CheckVersionRunnable setVersionShow(String versionShow) {
        this.versionShow = versionShow;
        return this;
    }

    public void setListener(OnEventCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        int local = localVersionCode();
        if (toInt(serverVersion) <= local) {
            activity.runOnUiThread(() -> Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show());
            return;
        }
        boolean forced = handleQzgx && toInt(serverUpLoadLocalVersion) > local;
        activity.runOnUiThread(() -> offer(forced));
    }

    private int localVersionCode() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return (int) info.getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void offer(boolean forced) {
        if (activity.isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本" + (versionShow == null ? "" : " " + versionShow))
                .setMessage(updateMsg == null ? "" : updateMsg)
                .setCancelable(!forced)
                .setPositiveButton("立即更新", (d, w) -> download(forced));
        if (!forced) {
            builder.setNegativeButton("以后再说", (d, w) -> {
                if (listener != null) listener.noRemindListener();
            });
        }
        builder.show();
    }

    private void download(boolean forced) {
        if (downLoadUrl == null || downLoadUrl.isEmpty()) {
            Toast.makeText(activity, "下载地址有误", Toast.LENGTH_SHORT).show();
            return;
        }
        final Context app = activity.getApplicationContext();
        final DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downLoadUrl))
                .setTitle(notifyTitle)
                .setDescription("正在下载新版本")
                .setMimeType(APK_TYPE)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        final long id = dm.enqueue(request);
        if (useCostomDialog || forced) {
            progressDialog = new AlertDialog.Builder(activity)
                    .setTitle(notifyTitle)
                    .setMessage("正在下载新版本，请稍候...")
                    .setCancelable(!forced)
                    .show();
        }
        BroadcastReceiver done = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return;
                app.unregisterReceiver(this);
                if (progressDialog != null) progressDialog.dismiss();
                install(app, dm, id);
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= 33) app.registerReceiver(done, filter, Context.RECEIVER_EXPORTED);
        else app.registerReceiver(done, filter);
    }

    private static void install(Context app, DownloadManager dm, long id) {
        boolean ok = false;
        try (Cursor c = dm.query(new DownloadManager.Query().setFilterById(id))) {
            if (c != null && c.moveToFirst()) {
                ok = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
            }
        }
        Uri apk = ok ? dm.getUriForDownloadedFile(id) : null;
        if (apk == null) {
            Toast.makeText(app, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(apk, APK_TYPE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
