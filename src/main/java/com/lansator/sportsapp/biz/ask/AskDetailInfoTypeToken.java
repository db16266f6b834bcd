/*
 * Supplies Gson with the AskDetailInfo type through a TypeToken subclass, so that a
 * question-detail response body can be parsed into that model.
 */
package com.lansator.sportsapp.biz.ask;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ask.AskDetailInfo;

class AskDetailInfoTypeToken extends TypeToken<AskDetailInfo> {

    final AskDetailResponseListener outer;

    AskDetailInfoTypeToken(AskDetailResponseListener outer) {
        this.outer = outer;
    }
}
