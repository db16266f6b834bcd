/*
 * Gson type token whose getType() describes AskDetailInfo for parsing the question detail
 * response; the owner handler is only stored.
 */
package com.lansator.sportsapp.biz.ask;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ask.AskDetailInfo;

class AskDetailInfoType extends TypeToken<AskDetailInfo> {
    final AskDetailResponseHandler owner;

    AskDetailInfoType(AskDetailResponseHandler owner) {
        this.owner = owner;
    }
}
