/*
 * On click, builds a request map with "type" set to 4 and the item's id under "mediaId", then
 * passes it to the owner adapter's callback. The deletion itself is left to whoever receives that
 * map.
 */
package com.lansator.sportsapp.adapter;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.view.View;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;

class DeleteMediaClickListener implements View.OnClickListener {
    final ExpertLiveAdapter2 owner;
    final ExpertLiveDetailItem item;

    DeleteMediaClickListener(ExpertLiveAdapter2 owner, ExpertLiveDetailItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        SimpleArrayMap<String, Object> data = new ArrayMap<>();
        data.put("type", 4);
        data.put("mediaId", item.getId());
        AppLog.logInfo("aaa", "dele>>>>" + data.get(owner.deleteMode));
        // The callback gets the map directly, so the receiver must read the keys "type" and
        // "mediaId" exactly as written here.
        owner.callback.onResult(data);
    }
}
