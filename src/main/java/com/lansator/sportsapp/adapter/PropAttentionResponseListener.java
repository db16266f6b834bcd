/*
 * Handles the reply to a follow or unfollow request. The body is parsed leniently into BaseModel,
 * and a status of 1 flips the follow flag of the item at the position captured for the request,
 * then redraws the list. A null parse or any other status leaves the data unchanged.
 */
package com.lansator.sportsapp.adapter;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.PropUseData;

class PropAttentionResponseListener extends AbStringHttpResponseListener {
    final PropUserAdapter adapter;
    final int position;

    PropAttentionResponseListener(PropUserAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        BaseModel modeleBaseModel = JsonHelper.fromJsonLenient(content, BaseModel.class);
        if (modeleBaseModel == null) {
            return;
        }

        if (modeleBaseModel.getStatus() == 1) {
            PropUseData item = (PropUseData) adapter.items.get(position);
            item.setAttention(!item.isAttention());

            adapter.notifyDataSetChanged();
        }
    }
}
