/*
 * Downloads the file at manager.apkUrl into a private app file named manager.apkFileName and
 * reports through manager.updateHandler. It sends message 1 after each read, 2 at end of stream, 0
 * or 9 as the loop ends, and -1 on any exception.
 */
package com.lansator.sportsapp.widget.update;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.util.ActivityStack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ApkDownloadTask implements Runnable {

	final ApkUpdater manager;

	ApkDownloadTask(ApkUpdater manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void run() {
		FileOutputStream fos = null;
		InputStream is = null;
		try {

			URL url = new URL(manager.apkUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.connect();
			int totalSize = conn.getContentLength();
			is = conn.getInputStream();
			fos = manager.context.openFileOutput(manager.apkFileName,
					Context.MODE_PRIVATE);
			byte[] buffer = new byte[1024];
			int ch = 0;
			int downloadSize = 0;
			while (true) {
				ch = is.read(buffer);
				if (ch > 0)
					downloadSize += ch;
				// Progress stays as it was when the length is unknown (-1); for example 512 of
				// 2048 bytes gives 25.
				if (totalSize > 0)
					manager.downloadProgress = (int) (((float) downloadSize / totalSize) * 100);
				manager.updateHandler.sendEmptyMessage(1);
				// A read of -1 marks the end of the stream. Message 2 triggers installation, and
				// the flag check below then sends 0 or 9.
				if (ch <= 0) {
					manager.updateHandler.sendEmptyMessage(2);
				} else {
					fos.write(buffer, 0, ch);
					// Reading continues only while isDownloading is false. Once it is true, the
					// loop stops after this chunk is written and sends message 0.
					if (!manager.isDownloading)
						continue;
				}
				if (manager.isDownloading) {
					manager.updateHandler.sendEmptyMessage(0);
				} else {
					manager.updateHandler.sendEmptyMessage(9);
				}
				break;
			}
		} catch (Exception e) {
			// The progress dialog is cancelled only while HomeActivity is on the stack. Message -1
			// carries the failure string resource in obj.
			if (null != manager.progressDialog
					&& ActivityStack.getInstance().containsActivity(
							HomeActivity.class)) {
				manager.progressDialog.cancel();
			}
			manager.updateHandler.sendMessage(manager.updateHandler
					.obtainMessage(-1, R.string.settingsfaildownload));
		} finally {
			try {
				if (null != is) {
					is.close();
				}
				if (null != fos) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
	
}
