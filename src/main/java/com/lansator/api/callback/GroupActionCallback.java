/*
 * Reports a group membership change to GroupActionListener with a status code and a flag derived
 * from the requested direction held in renew.
 */
package com.lansator.api.callback;

import com.lansator.data.api.listener.GroupActionListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;

import java.net.HttpURLConnection;

/***
 * 小组状态变更
 */
class GroupActionCallback implements ApiCallback<ABaseModel> {
    final MemberApi owner;
    final GroupActionListener callback;
    final boolean renew;

    GroupActionCallback(MemberApi owner, GroupActionListener callback, boolean renew) {
        this.owner = owner;
        this.callback = callback;
        this.renew = renew;
    }

    @Override
    public void onSuccess(long requestId, ABaseModel data, String message) {
        boolean res = data.getCode() == 0;
        // The flag is res == renew. Renew true with code 0 gives true, renew false with code 0
        // gives false, and any nonzero code gives !renew.
        callback.onGroupAction(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, res == renew, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        // A failed request also yields !renew, the same flag a refused reply produces.
        callback.onGroupAction(HttpURLConnection.HTTP_NOT_FOUND, !renew, null);
    }
}
