/*
 * Opens MyWebViewActivity for one GoodWaveModel entry, passing the entry's title and its
 * getActivityUrl value as the title and url extras.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.model.GoodWaveModel;

class GoodWaveLinkClickListener implements View.OnClickListener {
    final GoodWaveAdapter owner;
    final GoodWaveModel.DataEntity entity;

    GoodWaveLinkClickListener(GoodWaveAdapter owner, GoodWaveModel.DataEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent inten = new Intent(owner.context, MyWebViewActivity.class);
        inten.putExtra("title", entity.getTitle());
        inten.putExtra("url", entity.getActivityUrl());
        // The activity is started from the owning GoodWaveAdapter's context field.
        owner.context.startActivity(inten);
    }
}
