/*
 * Replaces the holder's prop list with a fetched result and, on refresh, shows it; unlike the
 * hot-word callback, an error shows the server's alert as a toast.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.dkactvity.PropItemEntity;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

class PropListCallback implements ResultCallback<List<PropItemEntity>> {
    final VideoPlayerHolder holder;
    final boolean refresh;

    PropListCallback(VideoPlayerHolder videoPlayerHolder, boolean refresh) {
        this.holder = videoPlayerHolder;
        this.refresh = refresh;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<PropItemEntity>> response) {
        // On error the old list stays as it was and only the alert text is shown.
        if (response.hasError()) {
            ToastUtil.getInstance(holder.activity).show(response.getAlert());
            return;
        }
        // The list is emptied and refilled in place, so the holder keeps the same list object.
        holder.propList.clear();
        holder.propList.addAll(response.getData());
        if (refresh) {
            // When refresh is false the props are only stored, for the holder to show later.
            holder.showPropList();
        }
    }
}
