package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

/**
 * Needed for List<AdvertiseItem>; List.class alone would lose the element type.
 */
class AdvertiseItemListToken extends TypeToken<List<AdvertiseItem>> {
    final SportsRequests requests;

    AdvertiseItemListToken(SportsRequests requests) {
        this.requests = requests;
    }
}
