/*
 * Click handler for the six-cell option grid. When its position value is 2, it loads the number
 * and odds of dataList entry 1 into the bet model and hands the model to the adapter's bet
 * callback, if one is set. It then restyles the grid so that only the centre-top cell uses its
 * selected drawable. For any other position it only shows a toast.
 */
package com.lansator.sportsapp.adapter.realtime;

import android.view.View;
import android.widget.Toast;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.realtime.BetDataModel;
import com.lansator.sportsapp.model.realtime.BetListModel;

import java.util.List;

class BetSelectionCenterTopListener implements View.OnClickListener {
    final RealTimeGuessAdapter adapter;
    final int position;
    final BetListModel betModel;
    final List dataList;
    final CommonViewHolder holder;

    BetSelectionCenterTopListener(RealTimeGuessAdapter adapter, int position, BetListModel betModel, List dataList, CommonViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.betModel = betModel;
        this.dataList = dataList;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Any position other than 2 blocks selection: the toast shows the bet model's state
        // description, and neither the model nor the grid changes.
        if (this.position != 2) {
            Toast.makeText(this.adapter.context, this.betModel.getBetStateDescribe(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.adapter.mBetCallback != null) {
            // Index 1 means dataList must hold at least two entries, each a BetDataModel;
            // otherwise get or the cast throws.
            this.betModel.setItemID(((BetDataModel) this.dataList.get(1)).getNo()).setDataOdds(((BetDataModel) this.dataList.get(1)).getDataOdds());
            this.adapter.mBetCallback.onBetSelected(this.betModel);
        }
        // The restyling runs even when no callback is set. All six cells are assigned a drawable
        // so that a highlight left by another cell's listener is cleared.
        this.holder.setBackgroundRes(R.id.realtime_guess_lefttop_tv, R.drawable.shape_realtimelefttop_bg);
        this.holder.setBackgroundRes(R.id.realtime_guess_realtimecentertop_tv, R.drawable.shape_realtimecenter_on_bg);
        this.holder.setBackgroundRes(R.id.realtime_guess_realtimerighttop_tv, R.drawable.shape_realtimerighttop_bg);
        this.holder.setBackgroundRes(R.id.realtime_guess_bottomleft_tv, R.drawable.shape_realtime_bottomleft_bg);
        this.holder.setBackgroundRes(R.id.realtime_guess_realtimecenterbottom_tv, R.drawable.shape_realtimecenter_bg);
        this.holder.setBackgroundRes(R.id.realtime_guess_bottomright_tv, R.drawable.shape_realtime_bottomright_bg);
    }
}
