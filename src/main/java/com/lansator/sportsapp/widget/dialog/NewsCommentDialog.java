/*
 * CommentDialog variant that builds the request on ApiUrls.addSalonReplyUrl from newsId, the
 * member id and the URL-encoded message. groupId is not sent.
 */
package com.lansator.sportsapp.widget.dialog;

import android.content.Context;

import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.CommentCallback;
import com.lansator.sportsapp.model.User;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class NewsCommentDialog extends CommentDialog {


    public NewsCommentDialog(Context context, int theme, int newsId, int gourpId) {
        super(context, theme, newsId, gourpId);
    }

    @Override
    protected void buildUrl() {
        User user = AppState.user;
        // With no signed-in user (AppState.user null), member id "0" is sent.
        String userId = user == null ? "0" : user.getUserId();
        String msg = commentInput.getText().toString();
        try {
            // Encoding keeps spaces and '&' from breaking the query; for example "a b&c" becomes
            // "a+b%26c".
            msg = URLEncoder.encode(msg, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available
        }
        url = ApiUrls.addSalonReplyUrl + "?newsId=" + newsId + "&memberId=" + userId
                + "&message=" + msg;
    }

    public NewsCommentDialog(Context context, int theme, int newsId, int gourpId,
                             CommentCallback callback) {
        super(context, theme, newsId, gourpId, callback);

    }

}
