/*
 * Click handler for the three-part row that selects the last option, shown on the visiting-team
 * part. When its position value is 2, it picks the list's last entry, for list sizes 2 and 3 only.
 * It loads that entry into the bet model, calls the adapter's bet callback if one is set, and
 * highlights the visiting-team part. Other positions only show a toast.
 */
package com.lansator.sportsapp.adapter.realtime;

import android.view.View;
import android.widget.Toast;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.realtime.BetDataModel;
import com.lansator.sportsapp.model.realtime.BetListModel;

import java.util.List;

class BetSelectionThreeWayListener implements View.OnClickListener {
    final RealTimeGuessAdapter adapter;
    final int position;
    final BetListModel betModel;
    final List dataList;
    final CommonViewHolder holder;

    BetSelectionThreeWayListener(RealTimeGuessAdapter adapter, int position, BetListModel betModel, List dataList, CommonViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.betModel = betModel;
        this.dataList = dataList;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (this.position != 2) {
            Toast.makeText(this.adapter.context, this.betModel.getBetStateDescribe(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.adapter.mBetCallback != null) {
            // With three entries the last one is index 2; with two it is index 1.
            if (this.dataList.size() == 3) {
                this.betModel.setItemID(((BetDataModel) this.dataList.get(2)).getNo()).setDataOdds(((BetDataModel) this.dataList.get(2)).getDataOdds());
            } else if (this.dataList.size() == 2) {
                this.betModel.setItemID(((BetDataModel) this.dataList.get(1)).getNo()).setDataOdds(((BetDataModel) this.dataList.get(1)).getDataOdds());
            }
            // For any other list size, neither branch runs, so the callback still receives the
            // model with whatever item ID and odds it already held.
            this.adapter.mBetCallback.onBetSelected(this.betModel);
        }
        // Restyling all three parts clears any earlier highlight, and it happens even without a
        // callback.
        this.holder.setBackgroundRes(R.id.realtime_home_team, R.drawable.shape_realtimeleft_bg);
        this.holder.setBackgroundRes(R.id.realtime_guess_llview, R.drawable.shape_realtimecenter_bg);
        this.holder.setBackgroundRes(R.id.realtime_visiting_team, R.drawable.shape_realtimeright_on_bg);
    }
}
