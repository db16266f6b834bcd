// Stand-in for AndBase's com.ab.http.AbFileHttpResponseListener (not served by any registry): saves
// the answer's body into a file in the app's cache folder, named after the URL's last path segment,
// and hands the file to onSuccess(statusCode, File) on the main thread.
package com.ab.http;

import java.io.File;

import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class AbFileHttpResponseListener extends AbHttpResponseListener {

    public void onSuccess(int statusCode, File file) {
    }

    @Override
    Runnable read(AbHttpClient<?> client, Response response, boolean isLogin) throws Exception {
        String name = response.request().url().pathSegments()
                .get(response.request().url().pathSize() - 1);
        final File file = new File(client.context.getCacheDir(), name.isEmpty() ? "download" : name);
        BufferedSink sink = Okio.buffer(Okio.sink(file));
        try {
            sink.writeAll(response.body().source());
        } finally {
            sink.close();
        }
        final int statusCode = response.code();
        return new Runnable() {
            @Override
            public void run() {
                onSuccess(statusCode, file);
            }
        };
    }

}
