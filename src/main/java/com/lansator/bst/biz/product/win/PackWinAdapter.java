/*
 * Binds each BstProductInfoItem into one of two row layouts that PackWinItemTypeProvider picks by
 * status: status 0 rows offer a buy button, and other rows show analysis, result and matches. Buy
 * taps go to the listener given to the constructor.
 */
package com.lansator.bst.biz.product.win;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.MultiTypeAdapter;
import com.lansator.sportsapp.adapter.product.MatchListAdapter;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

public class PackWinAdapter extends MultiTypeAdapter<BstProductInfoItem> {


    View.OnClickListener listener;

    public PackWinAdapter(Context context, View.OnClickListener listener, List<BstProductInfoItem> datas) {
        super(context, datas, new PackWinItemTypeProvider());
        this.listener = listener;
    }

    /**
     * Must branch on status the same way PackWinItemTypeProvider does, since each branch uses view
     * ids from only one of the two layouts.
     */
    @Override
    public void convert(CommonViewHolder holder, BstProductInfoItem item) {
        if (item.getStatus() == 0) {
            holder.setText3(R.id.tv_wdmsg,item.getMatchTime())
                    .setVisible(R.id.tag_tv, !TextUtils.isEmpty(item.getTag()))
                    .setText3(R.id.cp_name,item.getCpName())
                    .setVisible(R.id.tv_wdmsg_ing, true)
                    .setText3(R.id.btn_fbz,NumberUtil.toDouble(item.getPrice()) > 0.00 ? "购买(需" + item.getPrice() + "V)" : "购买")
                    .setTag3(R.id.btn_fbz,item)
                    .setText3(R.id.priceType_tv,item.getPriceType())
                    .setOnClickListener2(R.id.btn_fbz,listener);

            ListView listView = holder.findView(R.id.listview);
            // A fresh MatchListAdapter is set on each bind, so a recycled row never keeps an
            // earlier item's matches.
            listView.setAdapter(new MatchListAdapter(context, R.layout.item_productinfocompete, item.getMatchList()));
        } else {
            // The win mark shows only for result "1" or "2"; equals is called on getResult, so it
            // must not be null here.
            List<BstProductInfoItem.MatchListModel> matchList = item.getMatchList();
            holder.setText3(R.id.item_pack_win_anaylsis, item.getContent() + " 仅供参考")
                    .setText3(R.id.item_pack_time_mach_name,item.getTimes() + " " + item.getProductName())
                    .setVisible(R.id.item_pack_win,item.getResult().equals("1") || item.getResult().equals("2"));
            // The match list is set only when the item has matches; otherwise it is cleared.
            if (matchList != null && matchList.size() > 0) {
                RecyclerView recyclerView = holder.findView(R.id.pack_win_recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(new PackWinMatchAdapter(context, R.layout.item_pack_win_recycler_view, matchList));
            } else {
                RecyclerView recyclerView = holder.findView(R.id.pack_win_recycler_view);
                // Without this, a recycled row would go on showing the previous item's match
                // adapter.
                recyclerView.setAdapter(null);
            }
        }
    }
}
