/*
 * Feeds ExpressEntity records to an AdapterView as a wrap-around list. With two or more entries it
 * reports a near-endless count and maps each position back into the list by modulo. Rows reuse
 * convertView, with a ViewHolder kept in the view's tag.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.recommend.RecommendBkInfo;
import com.lansator.sportsapp.widget.WeightWrapTextView;

import java.util.ArrayList;
import java.util.List;

public class StrategyBkNewsAdapter extends BaseAdapter {
    private Context context;
    private List<RecommendBkInfo.ExpressEntity> expresses = new ArrayList<>();

    public StrategyBkNewsAdapter(Context context, List<RecommendBkInfo.ExpressEntity> expresses) {
        this.context = context;
        this.expresses = expresses;
    }

    @Override
    public int getCount() {
        // Fewer than two entries are shown as they are, so a single entry appears once. Two or
        // more report Integer.MAX_VALUE, so scrolling never reaches an end.
        return expresses.size()<2?expresses.size():Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // Example: with 3 entries, position 7 maps to index 7 % 3 = 1.
        return expresses.get(position%expresses.size());
    }

    @Override
    public long getItemId(int position) {
        // Ids are raw positions, so the same entry repeated at different positions gets different
        // ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is stored as the view's tag on first inflation and read back when the view is
        // recycled, so the views are bound only once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_stategy_bk_new, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int index = position%expresses.size();
        RecommendBkInfo.ExpressEntity item = expresses.get(index);

        holder.mUserTv.setText(item.getUserTx());
        // The entity builds the red text itself, using the context.
        holder.mRedTv.setText(item.getRedTx(context));
        return convertView;
    }

   static class ViewHolder {
        @BindView(R.id.tv_poster_user)
        WeightWrapTextView mUserTv;
        @BindView(R.id.tv_poster_red)
        TextView mRedTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
