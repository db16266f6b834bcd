/*
 * Turns a status response into the visibility of the fragment's red dot. The body is parsed
 * leniently into BaseModel, and the dot shows only when its data is exactly the string "true".
 */
package com.lansator.sportsapp.biz.ballkingpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;

class BallKingStatusListener extends AbStringHttpResponseListener {
    BallKingStatusListener(BallKingGameFragment fragment) {
        this.fragment = fragment;
    }

    final BallKingGameFragment fragment;

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        BaseModel model = JsonHelper.fromJsonLenient(content, BaseModel.class);
        // A body that does not parse leaves the dot as it was.
        if (model == null) return;
        fragment.setRedDotVisible("true".equals(model.getData()));
    }
}
