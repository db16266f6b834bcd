package com.lansator.bst.api.ballking;

import android.content.Context;

/**
 * The guess detail page's match info: its 疯狂竞猜 questions (GuessListApi), reported to the page,
 * which then loads the match's talents.
 */
public class MatchInfoApi {

    public void load(Context context, String matchId, GuessListApi.ListCallback callback) {
        new GuessListApi().load(context, matchId, callback);
    }
}
