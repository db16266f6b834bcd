/*
 * Shows or hides the fragment's point indicator from a server flag. The response is parsed as a
 * BaseModel, and its data must equal the string "true" for the indicator to show.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;

class ButtonVisibilityResponseListener extends AbStringHttpResponseListener {
    private final BallKingFragment ballKingFragment;

    ButtonVisibilityResponseListener(BallKingFragment ballKingFragment) {
        this.ballKingFragment = ballKingFragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        BaseModel model = JsonHelper.fromJsonLenient(content, BaseModel.class);
        if (model == null) {
            return;
        }

        // Any other value, including null, makes the view INVISIBLE, which keeps its layout space.
        boolean isShow = "true".equals(model.getData());
        ballKingFragment.pointView.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }
}
