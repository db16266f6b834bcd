/*
 * Parses the live count response. When it holds code 0 and data, it starts live playback through
 * AskUtils.playLiveVideo and then reports true; any other outcome reports false. Either report is
 * skipped when no callback was given.
 */
package com.lansator.sportsapp.biz.ask;

import android.content.Context;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.LiveCountModel;

final class LiveCountListener extends AbStringHttpResponseListener {
    final Context context;
    final AskUtils.LiveCountCallback callback;

    LiveCountListener(Context context, AskUtils.LiveCountCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        LiveCountModel model = JsonHelper.fromJsonLenient(content, LiveCountModel.class);
        if (model != null && model.getCode() == 0 && model.getData() != null) {
            AskUtils.playLiveVideo(context, model.getData());
            if (callback != null) {
                callback.onResult(true);
            }
            // Returning here stops the false report below from also firing after a success.
            return;
        }

        if (callback != null) {
            callback.onResult(false);
        }
    }
}
