package com.lansator.sportsapp.biz.actuarypage.bigindextab.adapter;

import android.view.View;

import com.lansator.sportsapp.model.dataActuary.OddsTrendTableData;

/**
 * Shared by the header rows: option 1 shows the host side, option 2 the guest side, and a tap on
 * the top layout switches between them. The row's item is the clicked view's tag.
 */
class OddsTrendLotteryItemClickListener implements View.OnClickListener {
    /**
     * Ids of option1Tv and option2Tv in the header holder.
     */
    private static final int ID_OPTION_1 = 2131430497;
    private static final int ID_OPTION_2 = 2131430498;

    final OddsTrendLotteryAdapter adapter;

    OddsTrendLotteryItemClickListener(OddsTrendLotteryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        OddsTrendTableData item = (OddsTrendTableData) v.getTag();
        boolean host;
        if (v.getId() == ID_OPTION_1) {
            host = true;
        } else if (v.getId() == ID_OPTION_2) {
            host = false;
        } else {
            host = !item.getStatusInfo().isHost();
        }
        item.getStatusInfo().setHost(host);
        adapter.notifyDataSetChanged();
    }
}
