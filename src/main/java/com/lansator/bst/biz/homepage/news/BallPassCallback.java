/*
 * Turns an API response for a list of BallPass entries into the simpler BallPassListener call used
 * by BallPassLoader.
 */
package com.lansator.bst.biz.homepage.news;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.ballking.BallPass;

import java.util.ArrayList;

class BallPassCallback implements ResultCallback<ArrayList<BallPass>>{
    final BallPassLoader host;

    final BallPassContract.BallPassListener listener;

    BallPassCallback(BallPassLoader host, BallPassContract.BallPassListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ArrayList<BallPass>> response) {
        String msg = response.getAlert();
        // Success is the inverse of the response's error flag, and the alert text and data are
        // passed on in both cases.
        listener.onResult(!response.hasError(),msg,response.getData());
    }
}
