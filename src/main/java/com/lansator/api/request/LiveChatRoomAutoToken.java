/*
 * Gson TypeToken subclass whose getType() yields LiveChatRoomAuto for parsing; the constructor
 * keeps the given DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.dklive.LiveChatRoomAuto;

class LiveChatRoomAutoToken extends TypeToken<LiveChatRoomAuto> {
    final DataApi requests;

    LiveChatRoomAutoToken(DataApi requests) {
        this.requests = requests;
    }
}
