/*
 * Sends a like request for a comment in AskDetailActivity's comment list when the adapter reports
 * a like tap; CommentLikeListener3 handles the reply and refreshes the row.
 */
package com.lansator.sportsapp.biz.ask;

import com.ab.http.AbRequestParams;
import com.lansator.sportsapp.adapter.ask.AskDetailCommentAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.ask.AskDetailComment;

import java.util.HashMap;

class CommentLikeAction implements AskDetailCommentAdapter.OnCommentLikeListener {
    final AskDetailActivity activity;

    CommentLikeAction(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLike(AskDetailComment.CommentsEntity comment, int position) {
        String url = ApiUrls.addCommentLikedUrl;

        // The current user must be non-null, since isExpert() is called on it below.
        User user = MyApplication.getCurrentUser();

        HashMap<String, String> params = new HashMap<>();
        // Common parameters from NavigationHelper form the base of the request, and commentId and
        // userType are added to them.
        NavigationHelper.fillCommonParams(activity, params);
        AbRequestParams p = new AbRequestParams(params);
        p.put("commentId", comment.getCommentID());
        // Experts send userType 1 and every other user sends 2.
        String userType = user.isExpert() ? "1" : "2";
        p.put("userType", userType);

        ((AbstractActivity) activity).httpClient.post(url, p, new CommentLikeListener3(this, comment, position));
    }
}
