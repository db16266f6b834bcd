// Stand-in for AndBase's com.ab.http.AbHttpClient (not served by any registry): sends GET and POST
// requests through OkHttp 3 on OkHttp's own background threads and calls the listener on the main
// thread (onStart, then onSuccess or onFailure, then onFinish). AbHttpUtil.sInterceptor, when set,
// sees every request's parameters and answer and is added to OkHttp's interceptors.
package com.ab.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AbHttpClient<T> {
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient.Builder()
            .eventListener(new com.lansator.api.PooledSocketCheck())   // the engine's fault, as on the app's clients
            .build();
    private static Handler mainHandler;

    final Context context;
    private int timeout = 10000;
    private final List<Call> calls = new ArrayList<>();

    public AbHttpClient(Context context) {
        this.context = context;
    }

    public void get(String url, AbHttpResponseListener listener) {
        get(url, null, listener);
    }

    /** resultClass is what a MyAbStringHttpResponseListener reads the answer into. */
    public void get(String url, AbHttpResponseListener listener, Class<?> resultClass) {
        if (listener instanceof MyAbStringHttpResponseListener) {
            ((MyAbStringHttpResponseListener) listener).resultClass = resultClass;
        }
        get(url, null, listener);
    }

    public void get(String url, AbRequestParams params, AbHttpResponseListener listener) {
        send(url, params == null ? new AbRequestParams() : params, false, listener);
    }

    public void post(String url, AbRequestParams params, AbHttpResponseListener listener) {
        send(url, params == null ? new AbRequestParams() : params, true, listener);
    }

    /** Connect, read and write timeout in milliseconds for later requests. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /** Cancels the requests still running; their listeners are not called any more. */
    public void cancelAll() {
        synchronized (calls) {
            for (Call call : calls) {
                call.cancel();
            }
            calls.clear();
        }
    }

    private void send(String url, AbRequestParams params, boolean post, final AbHttpResponseListener listener) {
        HttpInterceptor interceptor = AbHttpUtil.sInterceptor;
        if (interceptor != null && interceptor.onRequest(url, params)) {
            return;
        }
        final boolean isLogin = params.get("cer") != null && !params.get("cer").isEmpty();
        Request.Builder request = new Request.Builder();
        if (post) {
            request.url(url).post(body(params));
        } else {
            String query = params.toString();
            request.url(query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query);
        }
        OkHttpClient.Builder client = BASE_CLIENT.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS);
        if (interceptor != null) {
            client.addInterceptor(interceptor);
        }
        final Call call = client.build().newCall(request.build());
        synchronized (calls) {
            calls.add(call);
        }
        onMain(call, new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(call, listener.failure(0, null, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Runnable result;
                try {
                    if (response.isSuccessful()) {
                        result = listener.read(AbHttpClient.this, response, isLogin);
                    } else {
                        result = listener.failure(response.code(), response.headers(),
                                response.body().string(), AbHttpResponseListener.httpError(response));
                    }
                } catch (Exception e) {
                    result = listener.failure(response.code(), response.headers(), e.getMessage(), e);
                } finally {
                    response.close();
                }
                finish(call, result);
            }

            private void finish(Call call, Runnable result) {
                if (result != null) {
                    onMain(call, result);
                }
                onMain(call, new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish();
                    }
                });
                synchronized (calls) {
                    calls.remove(call);
                }
            }
        });
    }

    private static RequestBody body(AbRequestParams params) {
        if (params.fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.urlParams.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.urlParams.entrySet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : params.fileParams.entrySet()) {
            File file = entry.getValue();
            multipart.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse(params.fileTypes.get(entry.getKey())), file));
        }
        return multipart.build();
    }

    /** Runs r on the main thread unless the call has been cancelled by then. */
    private static void onMain(final Call call, final Runnable r) {
        synchronized (AbHttpClient.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!call.isCanceled()) {
                    r.run();
                }
            }
        });
    }
}
