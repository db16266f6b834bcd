/*
 * Handles a like tap on a comment in the question-detail list. It posts the comment id and the
 * current user's type, along with the common request parameters, to the like endpoint. The reply
 * goes to a CommentLikeListener that receives this listener, the liked comment and its list
 * position.
 */
package com.lansator.sportsapp.biz.ask;

import com.ab.http.AbRequestParams;
import com.lansator.sportsapp.adapter.ask.AskDetailCommentAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.ask.AskDetailComment;

import java.util.HashMap;

class CommentLikeListener2 implements AskDetailCommentAdapter.OnCommentLikeListener {

    final QuestionDetailActivity activity;

    CommentLikeListener2(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLike(AskDetailComment.CommentsEntity item, int position) {
        String url = ApiUrls.addCommentLikedUrl;

        User user = MyApplication.getCurrentUser();

        HashMap<String, String> map = new HashMap<>();
        NavigationHelper.addCommonParams(activity, map);
        // The common parameters are put into the map before it is wrapped, so the comment fields
        // added afterwards are sent alongside them.
        AbRequestParams params = new AbRequestParams(map);
        {
            params.put("commentId", item.getCommentID());
            // The user type is sent as 1 for experts and 2 for everyone else. This assumes a
            // current user is set, because isExpert is called on it without a null check.
            params.put("userType", user.isExpert() ? "1" : "2");
        }
        AppLog.logInfo("aaa", "约问评论点赞url:" + url);
        AppLog.logInfo("aaa", "约问评论点赞params:" + params);
        ((AbstractActivity) activity).httpClient.post(url, params, new CommentLikeListener(
                this, item, position));
    }
}
