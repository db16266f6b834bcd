/*
 * Opens the expert detail screen for the tapped view. The expert id is read from the view's tag,
 * which must be a String set when the view was bound; the adapter only supplies the Context that
 * starts the activity.
 */
package com.lansator.bst.biz.product.expert;

import android.content.Context;
import android.view.View;

import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;

class ExpertClickListener2 implements View.OnClickListener {
    final RaidersAdapter adapter;

    ExpertClickListener2(RaidersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        String id = (String) view.getTag();
        Context context = adapter.context;
        context.startActivity(ExpertDetailActivity.createIntent(context, id));
    }
}
