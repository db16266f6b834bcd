/*
 * Opens the finance detail screen for a tapped row of the finance ranking list, passing the row's
 * id, its name and the tapped position as intent extras.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.biz.bstpage.BstFinanceDetailActivity;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.BstFinancialListInfo;

/**
 * 理财榜的item点击事件
 */
class FinancialItemClickListener implements AdapterView.OnItemClickListener {
    final ReferralRankFragment fragment;

    FinancialItemClickListener(ReferralRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is ignored and rows are read at position - 1, so the list has one non-data
        // row before the data; for example, position 1 reads financialData index 0.
        if (position > 0 && NavigationHelper.canOpenDetail(fragment.getActivity())) {
            BstFinancialListInfo info = fragment.financialData.get(position - 1);
            Intent intent = new Intent(fragment.getActivity(), BstFinanceDetailActivity.class);
            intent.putExtra("Id", info.getFID());
            intent.putExtra("Name", info.getFNAME());
            intent.putExtra("Num", position);
            fragment.startActivity(intent);
        }
    }
}
