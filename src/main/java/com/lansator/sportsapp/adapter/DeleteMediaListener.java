/*
 * Sends a delete request for one media item through the owning adapter's callback: each click
 * builds a fresh map with type 4 and the item's id as mediaId.
 */
package com.lansator.sportsapp.adapter;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.view.View;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;

class DeleteMediaListener implements View.OnClickListener {
    final ExpertLiveAdapter2 owner;
    final ExpertLiveDetailItem item;

    DeleteMediaListener(ExpertLiveAdapter2 expertLiveAdapter2, ExpertLiveDetailItem expertLiveDetailItem) {
        this.owner = expertLiveAdapter2;
        this.item = expertLiveDetailItem;
    }

    @Override
    public void onClick(View view) {
        SimpleArrayMap map = new ArrayMap<>();
        map.put("type", 4);
        map.put("mediaId", this.item.getId());
        AppLog.debug("aaa", "dele>>>>" + map.get(Integer.valueOf(this.owner.deleteMode)));
        // Type 4 separates this request from the tab requests of types 1 to 3 that go through the
        // same callback.
        this.owner.callback.request(map);
    }
}
