/*
 * Checks the version record in AppState, offers an update dialog, then downloads and installs the
 * new APK. checkUpdate derives the download URL and local file path and shows the dialog. Tapping
 * update opens a non-cancellable progress dialog and starts the download on a new thread. Tapping
 * cancel either sends callbackHandler a message or, for a forced upgrade, shows a notice and exits
 * the app two seconds later. Shared state such as the progress bar, progress counters,
 * notification objects and dialogs sits in package-visible fields, and this instance is handed to
 * the helper listener, handler and task classes.
 */
package com.lansator.sportsapp.widget.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

import java.io.File;

/**
 * description：下载和安装apk
 */
public class ApkUpdater implements View.OnClickListener {
    /**
     * MSG_* values are message codes and STATE_* values are download states; only MSG_NO_CONFIG is
     * used in this class.
     */
    public static final int MSG_DOWNLOAD_FAILED = 9;
    public static final int MSG_NO_CONFIG = 10;
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_FINISHED = 2;
    private Handler mainHandler;
    final private static int NOTIFICATION_ID = 10023;
    Context context;
    int downloadProgress;
    Handler updateHandler = new UpdateNotificationHandler(this);
    ProgressBar progressBar;
    Dialog progressDialog;
    int lastProgress;
    String apkUrl = "";
    String apkFileName = "SportsApp.apk";
    private String apkPath = "";
    Handler callbackHandler;
    private MyApplication app;
    private UpdateDialog updateDialog;
    boolean isDownloading = false;
    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;
    private Thread downloadThread;
    private Runnable downloadTask = new ApkDownloadTask(ApkUpdater.this);

    /**
     * The context must be an Activity, because its application is cast to MyApplication. The
     * no-argument Handler binds to the constructing thread's Looper, which is where the delayed
     * exit later runs.
     */
    public ApkUpdater(Context context, Handler callbackHandler) {
        this.context = context;
        this.callbackHandler = callbackHandler;
        app = (MyApplication) ((Activity) context).getApplication();
        mainHandler = new Handler();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both branches rely on updateDialog, which only showUpdateDialog assigns.
        if (id == R.id.btn_update) {
            updateDialog.dismiss();
            showProgressDialog();
        } else if (id == R.id.btn_cancel) {
            updateDialog.dismiss();
            // A forced upgrade (flag 1) offers no way to continue, so cancelling leads to exit;
            // otherwise callbackHandler gets an empty message with what 0.
            if (AppState.appVersion.getISFORCEUPGRADE() == 1) {
                showExitNotice();
            } else {
                callbackHandler.sendEmptyMessage(0);
            }
        }
    }

    final void startDownload() {
        // Each call starts a fresh thread that runs the same ApkDownloadTask instance.
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }

    final void showExitNotice() {
        ToastUtil.show(context, "欢迎升级后使用本应用,将有更好的体验,敬请期待!", Toast.LENGTH_SHORT);
        // The delay gives the short toast time to appear before exitApp runs.
        mainHandler.postDelayed(new ExitTask(), 2000);
    }

    final void installApk() {
        File file = new File(apkPath);
        // Does nothing when no file exists at apkPath.
        if (!file.exists())
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    final void showProgressDialog() {
        AlertDialog.Builder progressBuilder = new AlertDialog.Builder(context);
        progressBuilder.setTitle("软件版本更新");

        LayoutInflater inflater = LayoutInflater.from(context);
        View progressView = inflater.inflate(R.layout.progress, null);
        progressBar = (ProgressBar) progressView.findViewById(R.id.progress);

        progressBuilder.setView(progressView);
        progressBuilder.setNegativeButton("取消", new ForceUpgradeListener(ApkUpdater.this));
        progressDialog = progressBuilder.create();
        // With both flags set, neither the back key nor an outside tap closes the dialog, so it
        // closes only through the negative button handled by ForceUpgradeListener.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        startDownload();
    }

    class ExitTask implements Runnable {
        @Override
        public void run() {
            app.exitApp();
        }
    }

    //升级对话框
    public void showUpdateDialog() {
        updateDialog = new UpdateDialog(context, ApkUpdater.this, ApkUpdater.this, AppState.appVersion.getREMARK());
        updateDialog.setCancelable(false);
        updateDialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(context, R.layout.altdialog_updateapk, null);
        TextView txtContent = (TextView) view.findViewById(R.id.tv_content);
        txtContent.setText(Html.fromHtml(AppState.appVersion.getREMARK()));
        String title = String.format("新版本%s上线", AppState.appVersion.getVERSION());
        // A flag value of 1 marks a forced upgrade. It changes the negative button's label and is
        // passed to both button listeners.
        boolean isForceUpdate = AppState.appVersion.getISFORCEUPGRADE() == 1;
        AlertDialogBuilder dialog = new AlertDialogBuilder(context).build();
        dialog.setTitle(title)
                .setTitleLineVisible(true)
                .setCanceledOnTouchOutside(false)
                .addCustomView(view)
                .setNegativeButton(isForceUpdate ? "退出" : "取消", new UpdateCancelListener(ApkUpdater.this, dialog, isForceUpdate), false)
                .setPositiveButton("确定", new UpdateClickListener(ApkUpdater.this, dialog, isForceUpdate), false);
        //弹出在activity中，如果这个activity被销毁了，就不弹出了/
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {

        if (AppState.appVersion != null) {

            Resources res = context.getResources();

            apkUrl = AppState.appVersion.getURL();
            if (!apkUrl.startsWith("http://") && !apkUrl.startsWith("https://"))
                apkUrl = "http://" + apkUrl;
            int dot = apkUrl.lastIndexOf('.');
            if (dot > -1 && dot < apkUrl.length()) {
                apkUrl = apkUrl.substring(0, dot) + "_"
                        + LoginChecker.getVersionCode(context) + ".apk";
            }
            // The local name is app_name plus the installed version name, such as App.1.0.apk. It
            // is stored in the app's private files directory.
            apkFileName = res.getString(R.string.app_name) + "."
                    + LoginChecker.getVersionName(context) + ".apk";
            apkPath = context.getFilesDir() + File.separator + apkFileName;
            showUpdateDialog();
        } else {
            // With no version record, no dialog is shown, and UpdateNotificationHandler receives
            // MSG_NO_CONFIG instead.
            updateHandler.sendEmptyMessage(MSG_NO_CONFIG);
        }
    }
}
