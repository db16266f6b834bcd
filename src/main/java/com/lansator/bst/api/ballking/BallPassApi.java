/*
 * Loads ball-pass entries by id through the shared BallKingService, parsing the answer as raw JSON
 * into a list handed to the callback.
 */
package com.lansator.bst.api.ballking;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.ballking.BallPass;

import java.util.ArrayList;

/**
 * The ball-pass (球经) entries of a page.
 */
public final class BallPassApi {

    private BallPassApi() {
    }

    public static void loadBallPass(Context context, String id, ResultCallback<ArrayList<BallPass>> callback) {
        // The id goes out as the id query parameter.
        ApiUtils.subscribe(context, BallKingApi.service(context, new RawJsonParser()).getBallPass(id), callback);
    }
}
