/*
 * Gson type token for plain Object; its constructor only stores the ApiRequests.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;

class ObjectToken2 extends TypeToken<Object> {
    final ApiRequests apiRequests;

    ObjectToken2(ApiRequests apiRequests) {
        this.apiRequests = apiRequests;
    }
}
