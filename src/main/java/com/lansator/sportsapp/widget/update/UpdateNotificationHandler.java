/*
 * Turns the download task's numeric messages into UI updates for an ApkUpdater. Code 1 moves the
 * progress bar during a forced upgrade, or otherwise a system notification with id 10023. Code 2
 * removes that notification and installs the APK. Code -1 and all other codes go to
 * callbackHandler. The notification objects and lastProgress live on the updater and are created
 * lazily here.
 */
package com.lansator.sportsapp.widget.update;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;

class UpdateNotificationHandler extends Handler {

	final ApkUpdater updater;

	/**
	 * The no-argument Handler constructor binds to the creating thread's Looper, so this must be
	 * built on a thread that has one, such as the main thread, for the UI calls below.
	 */
	UpdateNotificationHandler(ApkUpdater manager) {
		super();
		this.updater = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case -1:
			updater.callbackHandler.sendMessage(updater.callbackHandler
					.obtainMessage(-1, msg.obj));
			break;
		case 1:
			boolean isforce = 1==  AppState.appVersion.getISFORCEUPGRADE();
			// A forced upgrade with no progress bar falls back to the notification.
			if (isforce && updater.progressBar != null) {
				updater.progressBar.setProgress(updater.downloadProgress);
			} else {
				if (null == updater.notificationManager) {
					updater.notificationManager = (NotificationManager) updater.context
							.getSystemService(Context.NOTIFICATION_SERVICE);
				}
				if (null == updater.notificationBuilder) {
					updater.notificationBuilder = new NotificationCompat.Builder(
							updater.context);
					updater.notificationBuilder
							.setContentTitle("软件版本更新")
							.setContentText("下载中...")
							.setSmallIcon(R.drawable.icon_notification_small)
							.setLargeIcon(
									BitmapFactory.decodeResource(
											updater.context.getResources(),
											R.drawable.icon));
				}
				// Only rising progress is posted: 25 after 24 triggers notify, and 25 after 25
				// does not.
				if (updater.downloadProgress - updater.lastProgress > 0) { // 只有进度增加时才处理
					updater.notificationBuilder.setProgress(100,
							updater.downloadProgress, false);
					// At 100 the bar is removed and the notification cancelled; the notify below
					// then re-posts it without a bar.
					if (updater.downloadProgress == 100) {
						updater.notificationBuilder.setProgress(0, 0, false);
						updater.notificationManager
								.cancel(10023);
					}
					updater.notificationManager.notify(10023,
							updater.notificationBuilder.build());
				}
				// Stored even when nothing was posted, so the next comparison uses the newest
				// value.
				updater.lastProgress = updater.downloadProgress;
			}
			break;
		case 2:
			// The manager exists only if a progress message created it.
			if (null != updater.notificationManager) {
				updater.notificationManager.cancel(10023); // 取消通知
			}
			updater.installApk();
			break;
		default:
			// Codes 0 and 9 from the download task arrive here and are forwarded as empty
			// messages.
			updater.callbackHandler.sendEmptyMessage(msg.what);
			break;
		}

	}
}
