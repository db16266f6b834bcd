/*
 * Handles the new-guess check response for GameBkFragment: the body is parsed leniently into
 * BaseModel, and its data decides whether the new-guess badge is shown.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;

class PointStatusResponseListener extends AbStringHttpResponseListener{
    final GameBkFragment fragment;


    PointStatusResponseListener(GameBkFragment gameBkFragment) {
        fragment = gameBkFragment;
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);

        BaseModel baseModel = JsonHelper.fromJsonLenient(s, BaseModel.class);
        // An unparseable body leaves the badge as it was.
        if (baseModel == null) {
            return;
        }
        // Only the exact string true shows the dot; anything else, including null data, sets it
        // INVISIBLE.
        fragment.mPointView.setVisibility("true".equals(baseModel.getData()) ? View.VISIBLE : View.INVISIBLE);
    }
}
