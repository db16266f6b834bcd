/*
 * OkHttp interceptor that subclasses extend by overriding getHeaders and getParams, which are read
 * again for each request. Headers are appended to every request. Form and multipart POST bodies
 * are rebuilt with the extra params placed before the original fields. Any other method gets the
 * params as query parameters, while POST bodies of other types, such as JSON, are sent without
 * them.
 */
package com.lansator.api;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 可以为GET、POST请求添加请求参数,以及header
 */
public class ParamsInterceptor implements Interceptor {

    /**
     * Returns a new empty map on each call; overrides supply current values, since they are read
     * per request.
     */
    protected Map<String, String> getHeaders() {
        return new ArrayMap<>();
    }

    protected Map<String, String> getParams() {
        return new ArrayMap<>();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> params = getParams();
        Map<String, String> customHeaders = getHeaders();
        Request.Builder builder = request.newBuilder();

        if (!customHeaders.isEmpty()) {
            for (Map.Entry<String, String> param : customHeaders.entrySet()) {
                // addHeader appends, so a header already on the request is sent twice rather than
                // replaced.
                builder.addHeader(param.getKey(), param.getValue());
            }
        }

        if (TextUtils.equals(request.method(), "POST")) {
            RequestBody requestBody = request.body();
            Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
            if (requestBody instanceof MultipartBody) {
                MultipartBody body = (MultipartBody) requestBody;
                // The rebuilt body is always multipart/form-data, whatever subtype the original
                // had.
                MultipartBody.Builder newRequestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    newRequestBody.addFormDataPart(entry.getKey(), entry.getValue());
                }
                List<MultipartBody.Part> parts = body.parts();
                if (parts != null && parts.size() > 0) {
                    for (MultipartBody.Part part : parts) {
                        newRequestBody.addPart(part);
                    }
                }
                builder.post(newRequestBody.build());
            } else if (requestBody instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                FormBody.Builder newFormBody = new FormBody.Builder();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    newFormBody.add(entry.getKey(), entry.getValue());
                }
                // Original fields follow the added ones; a name present in both is sent twice.
                for (int i = 0; i < body.size(); i++) {
                    newFormBody.add(body.name(i), body.value(i));
                }
                builder.post(newFormBody.build());
            }
        } else {
            HttpUrl.Builder httpUrl = request.url()
                    .newBuilder()
                    .scheme(request.url().scheme())
                    .host(request.url().host());

            for (Map.Entry<String, String> param : params.entrySet()) {
                // Appended after existing query parameters without replacing same-named ones:
                // /list?page=1 with token=x becomes /list?page=1&token=x.
                httpUrl.addQueryParameter(param.getKey(), param.getValue());
            }
            builder.url(httpUrl.build());
        }
        Request newRequest = builder.build();
        ApiLog.info("request--->" + newRequest.url());
        return chain.proceed(newRequest);
    }
}
