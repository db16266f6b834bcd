/*
 * Captures List<AdvertiseItem> as a Gson Type, keeping the element type that erasure would drop;
 * stores the given DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseItemListToken extends TypeToken<List<AdvertiseItem>> {
    final DataApi requests;

    AdvertiseItemListToken(DataApi requests) {
        this.requests = requests;
    }
}
