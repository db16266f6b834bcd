/*
 * Routes a click on an expert type or topic cell to one of three activities, chosen by the row
 * position and the cell index. After starting the activity, it tells the adapter's listener which
 * row was clicked, passing the holder's topic_root view.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.fragment.expertpage.LatestPublishActivity;
import com.lansator.sportsapp.biz.live.ExpertTypeMoreActivity;
import com.lansator.sportsapp.biz.live.TopicListActivity;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.model.ExpertTypeAndTopIC;

class ExpertTypeClickListener implements View.OnClickListener {
    final ExpertTypeAdapter adapter;
    final int position;
    final ExpertTypeAndTopIC item;
    final int index;
    final ExpertTypeAdapter.ViewHolder holder;

    ExpertTypeClickListener(ExpertTypeAdapter expertTypeAdapter, int itemPosition, ExpertTypeAndTopIC expertTypeAndTopIC, int itemIndex, ExpertTypeAdapter.ViewHolder viewHolder) {
        adapter = expertTypeAdapter;
        position = itemPosition;
        item = expertTypeAndTopIC;
        index = itemIndex;
        holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Row 0 first stores "0" under "Reddottag" in PatchInfoStore and then opens
        // LatestPublishActivity keyed by the item id.
        if (position == 0) {
            PatchInfoStore.putString(adapter.context, "Reddottag", "0");
            intent = new Intent(adapter.activity, LatestPublishActivity.class);
            // Ids are passed as strings through + "", so id 7 becomes "7".
            intent.putExtra("typeid", item.getId() + "");
            adapter.activity.startActivity(intent);
        } else {
            // Index -1 opens ExpertTypeMoreActivity with the type name and type id. Any other
            // index opens TopicListActivity with the whole item as an extra, which putExtra
            // accepts only for a Serializable or Parcelable type.
            if (index == -1) {
                intent = new Intent(adapter.activity, ExpertTypeMoreActivity.class);
                intent.putExtra("title", item.getTypeName());
                intent.putExtra("typeid", item.getTypeId() + "");
            } else {
                intent = new Intent(adapter.activity, TopicListActivity.class);
                intent.putExtra("expertype_item", item);
            }
            adapter.activity.startActivity(intent);
        }

        // The listener is notified on every branch, and only after the activity has been started.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(holder.topic_root, position);
        }
    }
}
