package com.lansator.sportsapp.adapter.ask;

import android.content.Context;

/**
 * The comment list under the name the older question page (AskDetailActivity) uses; the rows and
 * the like listener are QuestionCommentAdapter's.
 */
public class AskDetailCommentAdapter extends QuestionCommentAdapter {

    public AskDetailCommentAdapter(Context context) {
        super(context);
    }
}
