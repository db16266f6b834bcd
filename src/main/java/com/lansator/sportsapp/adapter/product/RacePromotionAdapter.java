/*
 * Binds race promotion entries into rows that each hold a nested vertical list driven by
 * RacePromotionNestedAdapter. The nested rows are built inside bindItem and do not come from the
 * bound item.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.product.RacePromotionInfoModel;
import com.lansator.sportsapp.model.product.RacePromotionInfoNestedModel;

import java.util.ArrayList;
import java.util.List;

public class RacePromotionAdapter extends CircularRecyclerAdapter<RacePromotionInfoModel> {
    public RacePromotionAdapter(Context context, int itemResourceId, List<RacePromotionInfoModel> items) {
        super(context, itemResourceId, items);
    }

    @Override
    public void bindItem(CommonViewHolder holder, RacePromotionInfoModel item) {
        // Six nested models are made on every bind. The test i % 2 == 1 sets the state true for
        // indices 1, 3 and 5, so rows alternate false, true.
        List<RacePromotionInfoNestedModel> racePromotionInfoNestedModelList=new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            racePromotionInfoNestedModelList.add(new RacePromotionInfoNestedModel(i%2==1));
        }
        RecyclerView mRacePromotionInfo = (RecyclerView) holder.findView(R.id.racePromotionInfo);
        // A new nested adapter and layout manager are attached on every bind, replacing whatever a
        // recycled holder had.
        RacePromotionNestedAdapter racePromotionNestedAdapter = new RacePromotionNestedAdapter(context, R.layout.item_race_promotion_info_nested, racePromotionInfoNestedModelList);
        mRacePromotionInfo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRacePromotionInfo.setAdapter(racePromotionNestedAdapter);
        mRacePromotionInfo.setNestedScrollingEnabled(true);
    }
}
