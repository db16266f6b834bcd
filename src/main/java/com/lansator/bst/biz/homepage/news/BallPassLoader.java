/*
 * Starts a BallPass request for an id through BallPassApi and hands the result to the given
 * listener by way of a BallPassCallback.
 */
package com.lansator.bst.biz.homepage.news;

import android.content.Context;

public class BallPassLoader {
    public void loadBallPass(Context ctx,String id,BallPassContract.BallPassListener listener) {
        com.lansator.bst.api.ballking.BallPassApi.loadBallPass(ctx,id, new BallPassCallback(this,listener));
    }
}
