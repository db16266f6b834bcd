package com.lansator.api;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import g.D;
import g.G;
import g.H;
import g.J;
import g.O;
import g.T;
import g.U;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 可以为GET、POST请求添加请求参数,以及header
 */
public class ParamsInterceptor implements H {

    /**
     * Override point, called on every request. Entries are added as headers for all methods.
     */
    protected Map<String, String> getHeaders() {
        return new ArrayMap<>();
    }

    /**
     * Override point, called on every request. These go into the body for POST and into the URL
     * for other methods.
     */
    protected Map<String, String> getParams() {
        return new ArrayMap<>();
    }

    @Override
    public U intercept(H.a_2 chain) throws IOException {
        O request = chain.D();
        Map<String, String> params = getParams();
        Map<String, String> customHeaders = getHeaders();
        O.a_2 builder = request.f();

        if (!customHeaders.isEmpty()) {
            for (Map.Entry<String, String> param : customHeaders.entrySet()) {
                builder.a(param.getKey(), param.getValue());
            }
        }

        // Exact, case-sensitive match. PUT and PATCH take the URL branch.
        if (TextUtils.equals(request.e(), "POST")) {
            T requestBody = request.a();
            Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
            // Only these two body types are rebuilt. Any other POST body is sent unchanged,
            // without the extra params.
            if (requestBody instanceof J) {
                J body = (J) requestBody;
                J.a_2 newRequestBody = new J.a_2()
                        .a(J.e);
                // The added params are placed before the original parts.
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    newRequestBody.a(entry.getKey(), entry.getValue());
                }
                List<J.b_2> parts = body.parts();
                if (parts != null && parts.size() > 0) {
                    for (J.b_2 part : parts) {
                        newRequestBody.a(part);
                    }
                }
                builder.c(newRequestBody.a());
            } else if (requestBody instanceof D) {
                D body = (D) request.a();
                D.a_2 newFormBody = new D.a_2();
                // Added params come before the request's original form fields.
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    newFormBody.a(entry.getKey(), entry.getValue());
                }
                for (int i = 0; i < body.size(); i++) {
                    newFormBody.a(body.c(i), body.d(i));
                }
                builder.c(newFormBody.a());
            }
        } else {
            G.a_2 httpUrl = request.h()
                    .j()
                    .p(request.h().s())
                    .k(request.h().h());

            // Params are appended to the URL for every non-POST method.
            for (Map.Entry<String, String> param : params.entrySet()) {
                httpUrl.b(param.getKey(), param.getValue());
            }
            builder.a(httpUrl.a());
        }
        O newRequest = builder.a();
        // Logs the final URL of every request while ApiLog is enabled.
        ApiLog.info("request--->" + newRequest.h());
        return chain.a(newRequest);
    }
}
