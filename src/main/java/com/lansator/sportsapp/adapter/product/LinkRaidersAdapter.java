/*
 * Binds one row per TjListBean, deriving the state label, its colour and the buy label from
 * getStatus. The optional sbc, sfp and dxq texts show only when non-empty. Status 0 rows are
 * buyable and route the buy view to buyClickListener. The whole row opens details through
 * LinkRaidersClickListener, which reads the type and infoId set by setInfo.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.product.LinkRaidersModel;

import java.util.List;

public class LinkRaidersAdapter extends CircularRecyclerAdapter<LinkRaidersModel.DataBean.TjListBean> {
    View.OnClickListener buyClickListener;

    public void setBuyClickListener(View.OnClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    /**
     * Both are read at click time by LinkRaidersClickListener, and type 2 also hides the
     * participants label.
     */
    int type;
    String infoId;

    public void setInfo(int type, String infoId) {
        this.type = type;
        this.infoId = infoId;
    }

    public LinkRaidersAdapter(Context context, int layoutId, List<LinkRaidersModel.DataBean.TjListBean> data) {
        super(context, layoutId, data);


    }

    @Override
    public void bindItem(CommonViewHolder holder, LinkRaidersModel.DataBean.TjListBean item) {
        String matchStateText = "";
        String matchStateTextColor = "#39395A";
        String buyText = "";
        boolean isBuy = false;
        // Clearing the listener first stops a holder recycled from a status 0 row from still
        // sending buy clicks for a row that is not buyable.
        holder.findView(R.id.item_link_buy_state_tv).setOnClickListener(null);
        // Status 0 shows the price, for example 8V, and attaches the buy listener. Status 1 keeps
        // the pending label with an in-progress buy label. Status 2 shows the profit in the other
        // colour with a finished label. Any other status leaves both labels empty in the default
        // colour.
        switch (item.getStatus()) {
            case 0:
                matchStateText = "待开赛";
                buyText = item.getPrice() + "V";
                isBuy = true;
                holder.setOnClickListener2(R.id.item_link_buy_state_tv, buyClickListener);
                break;
            case 1:
                matchStateText = "待开赛";
                buyText = "进行中";
                break;
            case 2:
                matchStateText = "" + item.getProfit();
                matchStateTextColor = "#f29c2d";
                buyText = "已结束";
                break;
        }
        // The participants label ends up visible only when type isn't 2 and persons is non-zero;
        // the buy view carries the item as tag for buyClickListener.
        holder.setText3(R.id.item_linkraiders_title, item.getTitle())
                .setText3(R.id.item_link_sbc_tv, item.getSbc())
                .setVisible(R.id.item_link_sbc_tv, !TextUtils.isEmpty(item.getSbc()))
                .setText3(R.id.item_link_sfp_tv, item.getSfp())
                .setVisible(R.id.item_link_sfp_tv, !TextUtils.isEmpty(item.getSfp()))
                .setText3(R.id.item_link_dxq_tv, item.getDxq())
                .setVisible(R.id.item_link_dxq_tv, !TextUtils.isEmpty(item.getDxq()))
                .setTextColorValue(R.id.item_link_match_state_tv, Color.parseColor(matchStateTextColor))
                .setText3(R.id.item_link_match_state_tv, matchStateText)
                .setVisible(R.id.item_link_persons_tv, type != 2)
                .setVisible(R.id.item_link_persons_tv, type != 2 && item.getPersons() != 0)
                .setText3(R.id.item_link_persons_tv, item.getPersons() + "人参与")
                .setSelected2(R.id.item_link_buy_state_tv, isBuy)
                .setVisible(R.id.item_link_dsc_tv, isBuy)
                .setTag3(R.id.item_link_buy_state_tv, item)
                .setText3(R.id.item_link_buy_state_tv, buyText)
                .setOnClickListener2(R.id.link_viwe, new LinkRaidersClickListener(this, item));
    }
}
