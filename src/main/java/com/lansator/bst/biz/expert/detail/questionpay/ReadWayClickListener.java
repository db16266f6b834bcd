/*
 * Click handler bound to one pay-way row. It keeps that row's entity and, at click time, passes it
 * to the adapter's current selection listener, skipping the call when none is set.
 */
package com.lansator.bst.biz.expert.detail.questionpay;

import android.view.View;

import com.lansator.bst.model.product.expert.question.ExpertQuestionPayInfo;

class ReadWayClickListener implements View.OnClickListener {
    final PayWayAdapter adapter;
    final ExpertQuestionPayInfo.ReadWayEntity entity;

    ReadWayClickListener(PayWayAdapter adapter, ExpertQuestionPayInfo.ReadWayEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (adapter.dialog != null) {
            adapter.dialog.onReadWaySelected(entity);
        }
    }
}
