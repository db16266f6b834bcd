/*
 * Opens the atlas pager screen for one expert-live item when its view is clicked, using the owning
 * adapter's context; items whose id is zero or negative are ignored.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.AtlasPagerActivity;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;

class AtlasClickListener implements View.OnClickListener {
    final ExpertLiveAdapter2 owner;
    final ExpertLiveDetailItem item;

    AtlasClickListener(ExpertLiveAdapter2 expertLiveAdapter2, ExpertLiveDetailItem expertLiveDetailItem) {
        this.owner = expertLiveAdapter2;
        this.item = expertLiveDetailItem;
    }

    @Override
    public void onClick(View v) {
        if (this.item.getId() > 0) {
            Intent newIntent=new Intent(owner.context, AtlasPagerActivity.class);
            // Both extras are sent as strings; String.valueOf turns a null title into the text
            // "null".
            newIntent.putExtra("atlas_id",String.valueOf(this.item.getId()));
            newIntent.putExtra("atlas_title",String.valueOf(this.item.getTitle()));
            this.owner.context.startActivity(newIntent);
        }
    }
}
