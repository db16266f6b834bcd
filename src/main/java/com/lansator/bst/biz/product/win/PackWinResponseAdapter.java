/*
 * Converts a pack-win API response into a single PackWinListener call.
 */
package com.lansator.bst.biz.product.win;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.product.PackWinModel;

class PackWinResponseAdapter implements ResultCallback<PackWinModel> {
    final PackWinRequester requester;
    final PackWinListener listener;

    PackWinResponseAdapter(PackWinRequester requester, PackWinListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<PackWinModel> response) {
        String alert = response.getAlert();
        // Success needs all three of code 0, no error and non-null data. The alert and data are
        // passed on even on failure, so the listener may receive null data.
        boolean fail = response.getCode() != 0 || response.hasError() || response.getData() == null;
        listener.onPackWinResult(!fail, alert, response.getData());
    }
}
