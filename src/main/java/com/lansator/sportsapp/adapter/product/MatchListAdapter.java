/*
 * Binds a product's match entries into list rows that show the match title in tv_wdmsg_area and
 * keep tv_wdmsg hidden. The second constructor can set an optional power type string; the shorter
 * constructor leaves it null.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BuyBaseAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.BstProductInfoItem;

import java.util.List;

public class MatchListAdapter extends BuyBaseAdapter<BstProductInfoItem.MatchListModel> {
    String powerType;

    public MatchListAdapter(Context context, int itemResourceId, List<BstProductInfoItem.MatchListModel> items) {
        super(context, itemResourceId, items);
    }

    public MatchListAdapter(Context context, String powerType, int itemResourceId, List<BstProductInfoItem.MatchListModel> items) {
        super(context, itemResourceId, items);
        this.powerType = powerType;
    }

    @Override
    public void bindItem(CommonViewHolder holder, BstProductInfoItem.MatchListModel item) {
        // The comparison starts from the literal, so a null powerType from the shorter constructor
        // takes the else branch instead of throwing.
        if ("3".equals(powerType)) {
            holder.setText3(R.id.tv_wdmsg_area, item.getMatchTitle())
                    .setVisible(R.id.tv_wdmsg, false);
        } else {
            holder.setText3(R.id.tv_wdmsg_area, item.getMatchTitle())
                    .setVisible(R.id.tv_wdmsg, false);
        }
    }
}
