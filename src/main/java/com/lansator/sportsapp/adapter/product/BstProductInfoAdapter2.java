/*
 * Binds one layout per BstProductInfoItem, showing the match time, content, a win or lose icon,
 * profit and stake scores, a 1-based order number and the item's inner match list. The value
 * passed to setType only decides whether the buy area and the order number show.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Context;
import android.widget.ListView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.MatchListAdapter;
import com.lansator.sportsapp.model.BstProductInfoItem;

import java.util.List;

public class BstProductInfoAdapter2 extends CircularRecyclerAdapter<BstProductInfoItem> {
    /**
     * Type 2 hides re_action_buy and the order number; every other value shows them.
     */
    int type;

    public BstProductInfoAdapter2(Context context, int layoutId, List<BstProductInfoItem> data) {
        super(context, layoutId, data);
    }

    public void setType(int type) {
        this.type = type;

    }

    @Override
    public void bindItem(CommonViewHolder holder, BstProductInfoItem item) {
        // Result "1" picks the win icon and the other profit colour, and "0" picks the lose icon
        // with the default colour. Any other result keeps the win icon with isVisible false, and
        // that flag is what setInvisible receives for the icon. A null result throws
        // NullPointerException in the switch.
        int winImgRsId = R.drawable.raiders_icon_win;
        String s =  item.getResult();
        boolean isVisible = false;
        String margin = "#33e940";
        switch (s) {
            case "1":
                winImgRsId = R.drawable.raiders_icon_win;
                isVisible = true;
                margin = "#E92900";
                break;
            case "0":
                winImgRsId = R.drawable.raiders_icon_lose;
                isVisible = true;
                break;

        }
        // For example, a profit score of 3.5 gives 盈利<font color='...'>3.5</font>分 with the colour
        // chosen above.
        String htmlText = "盈利<font color='" + margin + "'>" + item.getProfitScore() + "</font>分";
        // Order numbers count from one, so position 0 shows 第1单.
        holder
                .setText3(R.id.tv_title_date, item.getMatchTime())
                .setImageRes( R.id.raiders_image,winImgRsId)
                .setInvisible( R.id.raiders_image,isVisible)
                .setText3(R.id.tv_content, item.getContent() + " 仅供参考")
                .setText3(R.id.item_number_tv, "第" + (holder.getPosition() + 1) + "单")
                .setHtmlText(R.id.item_profitscore_tv, htmlText)
                .setText3(R.id.imte_link_score_tv, "投入" + item.getBetScore() + "分")
                .setVisible(R.id.re_action_buy, type != 2)
                .setVisible(R.id.item_number_tv, type != 2);

        // A null or empty list clears the inner ListView's adapter.
        List<BstProductInfoItem.MatchListModel> list = item.getMatchList();
        if (list != null && list.size() > 0) {
            MatchListAdapter adapter = new MatchListAdapter(context, list);
            ListView listView = (ListView) holder.findView(R.id.listview);
            listView.setAdapter(adapter);
        } else {
            ((ListView) holder.findView(R.id.listview)).setAdapter(null);
        }
    }
}
