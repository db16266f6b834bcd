// Stand-in for the UCloud UFile SDK's upload facade (cloud storage, not served; the callers knew it
// by an obfuscated name, its real name unknown). It uploads a file with an HTTP PUT of its bytes to
// http://mediabucket.cn-gd.ufileos.example/<file name>, the bucket host the app names (which the
// host setting points at the stand-in server). The result reaches the callback on the main thread;
// getFileUrl gives the URL the file is then served at.
package cn.ucloud.ufilesdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UFileClient {
    private static final UFileClient INSTANCE = new UFileClient();
    private static final String BUCKET_URL = "http://mediabucket.cn-gd.ufileos.example/";

    private UFileClient() {
    }

    public static UFileClient getInstance() {
        return INSTANCE;
    }

    public String getFileUrl(String path) {
        return BUCKET_URL + new File(path).getName();
    }

    public void upload(final String path, final UploadCallback callback) {
        upload(path, new File(path).getName(), callback);
    }

    /** Uploads the file under the key (file name in the bucket) the app chose. */
    public void upload(final String path, final String keyName, final UploadCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = new JSONObject();
                boolean sent = false;
                long bytes = 0;
                try {
                    bytes = put(new File(path), new URL(getFileUrl(keyName)));
                    answer.put("url", getFileUrl(keyName));
                    sent = true;
                } catch (IOException | JSONException e) {
                    try {
                        answer.put("message", String.valueOf(e.getMessage()));
                    } catch (JSONException ignored) {
                        // the message is only informative
                    }
                }
                final boolean success = sent;
                final long uploaded = bytes;
                final JSONObject result = answer;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            callback.onProcess(uploaded);
                            callback.onSuccess(result);
                        } else {
                            callback.onFail(result);
                        }
                    }
                });
            }
        }, "ufile-upload").start();
    }

    private static long put(File file, URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        long total = 0;
        try {
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(file.length());
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; total += n) {
                    out.write(buffer, 0, n);
                }
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("upload answered HTTP " + status);
            }
        } finally {
            connection.disconnect();
        }
        return total;
    }
}
