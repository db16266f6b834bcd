/*
 * A subclass of the shared comment dialog that only overrides buildUrl. It builds the
 * comment-submission address from the news id, the current user and AppConfig values, and stores
 * it in the inherited url field.
 */
package com.lansator.sportsapp.widget;

import android.content.Context;
import android.net.Uri;

import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.CommentCallback;

public class CommentDialog extends com.lansator.sportsapp.widget.dialog.CommentDialog {

    public CommentDialog(Context context, int type, int id, int position){
        super(context,type,id,position);
    }
    public CommentDialog(Context context, int type, int id, int position, CommentCallback callback) {
        super(context, type, id, position, callback);
    }

    /**
     * Logged-out defaults are user id "0", the default user name, and empty cer and avatar. All
     * values go into the query string as they are, except the comment text, which is encoded.
     */
    @Override
    protected void buildUrl() {
        String attachedUid = "0";
        String passportId = AppConfig.defaultUserName;
        String cryptoCer = "";
        String avatar = "";
        // The user's fields replace the defaults only when AppState.user is set, and the check
        // runs again on each build.
        if(AppState.user != null){
            attachedUid = AppState.user.getUserId();
            passportId = AppState.user.getMemberName();
            cryptoCer = AppState.user.getCryptoCer();
            avatar = AppState.user.getAvatar();
        }

        // groupId is sent as goldtype, and node and way are read from AppConfig on every call.
        url = ApiUrls.addNewsCommentUrl  +
                "?newsId=" + newsId +
                "&userId=" + attachedUid +
                "&userName=" + passportId +
                "&avatar=" + avatar +
                "&comment=" + Uri.encode(commentInput.getText().toString())+
                "&goldtype=" + groupId+
                "&cer=" + cryptoCer +
                "&node=" + AppConfig.getNode()+
                "&way=" + AppConfig.way;
    }
}
