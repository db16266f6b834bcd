/*
 * Click handler for a history row; it opens the match info screen with the same arguments as the
 * current-list listener.
 */
package com.lansator.bst.biz.product.actuary;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.model.product.ActuaryNewHistoryModle;

class OldActuaryClickListener implements View.OnClickListener {

    final OldActuaryAdapter adapter;
    final ActuaryNewHistoryModle.DataBean.OldListBean bean;

    OldActuaryClickListener(OldActuaryAdapter adapter, ActuaryNewHistoryModle.DataBean.OldListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The adapter supplies the context used both to build the intent and to start it; the
        // match id becomes a string through concatenation with "".
        Intent matchInfo = MatchInfoActivity.createIntentWithTab(adapter.context, "" + bean.getMatchId(), "7");
        adapter.context.startActivity(matchInfo);
    }
}
