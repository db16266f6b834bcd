package com.lansator.course.api;

import android.support.v4.util.ArrayMap;

import com.lansator.api.ParamsInterceptor;
import com.lansator.course.common.AppConfig;

import java.util.Map;

/**
 * Adds the parameters every course request carries: the app source. The other request
 * factories add theirs to these.
 */
public class DefaultRequestFactory extends ParamsInterceptor {

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new ArrayMap<>();
        params.put("source", AppConfig.SOURCE);
        return params;
    }
}
