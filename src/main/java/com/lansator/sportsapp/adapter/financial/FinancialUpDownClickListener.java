package com.lansator.sportsapp.adapter.financial;

import android.view.View;

/**
 * 展开/收起 of one financial message: the content shows in full or folded to two lines, and the
 * button tells which tap comes next.
 */
class FinancialUpDownClickListener implements View.OnClickListener {
    static final int FOLDED_LINES = 2;

    final FinancialInformationAdapter adapter;
    final FinancialInformationAdapter.FinancialInfoVH vh;

    FinancialUpDownClickListener(FinancialInformationAdapter adapter, FinancialInformationAdapter.FinancialInfoVH vh) {
        this.adapter = adapter;
        this.vh = vh;
    }

    @Override
    public void onClick(View v) {
        boolean folded = vh.contentTv.getMaxLines() == FOLDED_LINES;
        vh.contentTv.setMaxLines(folded ? Integer.MAX_VALUE : FOLDED_LINES);
        vh.upDownTv.setText(folded ? "收起" : "展开");
    }
}
