/*
 * Binds each match of a product's match list into a recycler row. The row shows the pairing, the
 * start time and an info text, which is rendered as HTML when it looks like markup.
 */
package com.lansator.bst.biz.product.win;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import java.util.List;

/**
 * 套餐包赢适配器
 */
public class PackWinMatchAdapter extends CircularRecyclerAdapter<BstProductInfoItem.MatchListModel> {

    public PackWinMatchAdapter(Context context, int layoutRes, List<BstProductInfoItem.MatchListModel> modelList) {
        super(context, layoutRes, modelList);
    }

    @Override
    public void bindItem(CommonViewHolder viewHolder, BstProductInfoItem.MatchListModel item) {
        viewHolder.setText3(R.id.item_pack_win_matchvs, item.getMatchVs())
                .setText3(R.id.item_pack_win_match_time, "开赛时间： " + item.getStartTime());


        TextView textView = (TextView) viewHolder.findView(R.id.item_pack_win_match_Info);
        if (!StringUtils.isEmpty(item.getInfo())) {
            // A leading '<' is the only test for markup; any other text is set as it is.
            if (item.getInfo().startsWith("<")) {
                textView.setText(Html.fromHtml(item.getInfo()));
            } else {
                textView.setText(item.getInfo());
            }
        } else {
            // Clearing the text keeps a reused holder from showing the info of an earlier item.
            textView.setText("");
        }
    }
}
