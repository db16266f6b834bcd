/*
 * Reports the outcome of a red-packet grab to OddsApi.RedGrabListener and, on success only,
 * announces it app-wide. Ok replies post a sendPlaySuccess event on the default EventBus before
 * the listener is told, so subscribers and the listener both react to the same grab.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

import java.net.HttpURLConnection;

class GrabRedResultCallback implements ApiCallback<DkGrabRedResult> {
    final MemberApi owner;
    final OddsApi.RedGrabListener callback;

    GrabRedResultCallback(MemberApi owner, OddsApi.RedGrabListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long l, DkGrabRedResult grabRedResult, String s) {
        // Ok needs code 0 and non-null data; otherwise no event is posted and the listener gets
        // 400.
        boolean ok = grabRedResult.getCode() == 0 && grabRedResult.getData() != null;

        if (ok) {
            // Posted before the listener call, so moving it below would change which side observes
            // the success first.
            EventBus.getDefault().post(new sendPlaySuccess());
        }

        callback.onGrabResult(ok ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, grabRedResult);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        // Transport failure posts no event.
        callback.onGrabResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
