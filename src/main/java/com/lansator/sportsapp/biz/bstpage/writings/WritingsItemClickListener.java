/*
 * Opens the detail screen for a tapped writing, passing the adapter's entity as the "item" extra.
 */
package com.lansator.sportsapp.biz.bstpage.writings;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.model.WritingsModel;

class WritingsItemClickListener implements AdapterView.OnItemClickListener {
    final WritingsListActivity activity;

    WritingsItemClickListener(WritingsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is offset by one for the list header
        WritingsModel.DataEntity item = activity.adapter.getEntity(position-1);
        // The launch is skipped when the adapter returns no entity for the adjusted index.
        if (item!=null) {
            Intent intent = new Intent(activity,WritingsInfoActivity.class);
            // WritingsInfoActivity has to read the same "item" key.
            intent.putExtra("item",item);
            activity.startActivity(intent);
        }
    }
}
