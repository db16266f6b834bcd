/*
 * Draws a ranking list whose string items are never read. The header label follows rankType. Row
 * position sets the rank mark: the first three rows get ranking images 1 to 3 and later rows get a
 * number. Only the first row shows the header block and divider.
 */
package com.lansator.sportsapp.adapter.virtualbet;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class TopRankAdapter extends CircularRecyclerAdapter<String> {

    /**
     * 0 means cumulative profit with the number column; 1 means longest winning streak without it.
     * Other values leave the header as last bound.
     */
    int rankType;

    public TopRankAdapter(Context context, int layoutResId, List<String> list) {
        super(context, layoutResId, list);
    }


    public void setRankType(int type) {
        this.rankType = type;
        // Refreshes every row, since each one binds the rankType header.
        notifyDataSetChanged();
    }

    @Override
    public void convert(CommonViewHolder holder, String item) {
        switch (rankType) {
            case 0:
                holder.setText3(R.id.tv_topname, "累计盈利").setVisible(R.id.tv_number, true);
                break;
            case 1:
                holder.setText3(R.id.tv_topname, "历史最高连中").setVisible(R.id.tv_number, false);
                break;
        }

        // Ranks come from the bound position, not from the item.
        switch (holder.getPosition()) {
            case 0:
                holder.setVisible(R.id.ll_topranklist, true).setVisible(R.id.ll_lineview, true)
                        .setVisible(R.id.img_rank, true).setVisible(R.id.tv_rank, false)
                        .setImageRes(R.id.img_rank, R.drawable.ranking1);
                break;
            case 1:
                holder.setVisible(R.id.ll_topranklist, false).setVisible(R.id.ll_lineview, false)
                        .setVisible(R.id.img_rank, true).setVisible(R.id.tv_rank, false)
                        .setImageRes(R.id.img_rank, R.drawable.ranking2);
                break;
            case 2:
                holder.setVisible(R.id.ll_topranklist, false).setVisible(R.id.ll_lineview, false)
                        .setVisible(R.id.img_rank, true).setVisible(R.id.tv_rank, false)
                        .setImageRes(R.id.img_rank, R.drawable.ranking3);
                break;
            // Positions from 3 up show their number from 1, so position 3 shows "4".
            default:
                holder.setVisible(R.id.ll_topranklist, false).setVisible(R.id.ll_lineview, false)
                        .setVisible(R.id.img_rank, false).setVisible(R.id.tv_rank, true)
                        .setText3(R.id.tv_rank, String.valueOf(holder.getPosition() + 1));
                break;
        }
    }
}
