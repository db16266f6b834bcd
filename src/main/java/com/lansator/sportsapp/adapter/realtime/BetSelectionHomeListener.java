/*
 * Click handler for the three-part row of home team, centre block and visiting team. When its
 * position value is 2, it loads the number and odds of dataList entry 0 into the bet model and
 * passes the model to the adapter's bet callback, if one is set. It then marks only the home-team
 * part as selected. Any other position only shows a toast with the bet's state description.
 */
package com.lansator.sportsapp.adapter.realtime;

import android.view.View;
import android.widget.Toast;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.realtime.BetDataModel;
import com.lansator.sportsapp.model.realtime.BetListModel;

import java.util.List;

class BetSelectionHomeListener implements View.OnClickListener {
    final RealTimeGuessAdapter adapter;
    final int position;
    final BetListModel betModel;
    final List dataList;
    final CommonViewHolder holder;

    BetSelectionHomeListener(RealTimeGuessAdapter adapter, int position, BetListModel betModel, List dataList, CommonViewHolder holder) {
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
            // Index 0 requires dataList to be non-empty with a BetDataModel first, or get or the
            // cast throws.
            this.betModel.setItemID(((BetDataModel) this.dataList.get(0)).getNo()).setDataOdds(((BetDataModel) this.dataList.get(0)).getDataOdds());
            this.adapter.mBetCallback.onBetSelected(this.betModel);
        }
        // All three parts are restyled, even without a callback, so any earlier highlight is
        // cleared.
        this.holder.setBackgroundRes(R.id.realtime_home_team, R.drawable.shape_realtimeleft_on_bg);
        this.holder.setBackgroundRes(R.id.realtime_guess_llview, R.drawable.shape_realtimecenter_bg);
        this.holder.setBackgroundRes(R.id.realtime_visiting_team, R.drawable.shape_realtimeright_bg);
    }
}
