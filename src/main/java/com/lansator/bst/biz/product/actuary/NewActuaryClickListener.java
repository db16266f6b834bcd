/*
 * Click handler for a current-list row; it holds the adapter for its context and the row's bean so
 * it can open that match's info screen.
 */
package com.lansator.bst.biz.product.actuary;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.model.product.ActuaryNewHistoryModle;

class NewActuaryClickListener implements View.OnClickListener {
    final NewActuaryAdapter adapter;
    final ActuaryNewHistoryModle.DataBean.NewListBean bean;

    NewActuaryClickListener(NewActuaryAdapter adapter, ActuaryNewHistoryModle.DataBean.NewListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }
    @Override
    public void onClick(View v) {
        // Prefixing "" turns the match id into a string, so id 1024 becomes "1024"; the tab
        // argument "7" is the same one the history rows pass.
        Intent matchInfo = MatchInfoActivity.createIntentWithTab(adapter.context, "" + bean.getMatchId(), "7");
        adapter.context.startActivity(matchInfo);
    }
}
