/*
 * Gson TypeToken for plain Object; the constructor keeps the given DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;

class ObjectToken extends TypeToken<Object> {
    final DataApi requests;

    ObjectToken(DataApi requests) {
        this.requests = requests;
    }
}
