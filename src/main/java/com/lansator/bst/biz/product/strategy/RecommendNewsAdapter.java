/*
 * List adapter for recommended news rows that makes the list look endless once it holds three or
 * more entries. In that case getCount reports Integer.MAX_VALUE, and getItem and getView map every
 * position back to a real entry with a modulo, so scrolling keeps cycling through the same items.
 * Each row shows an optional win-info label and a message whose text color comes from the entry.
 */
package com.lansator.bst.biz.product.strategy;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansator.bst.model.product.StrategyInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

public class RecommendNewsAdapter extends BaseAdapter {

    private List<StrategyInfo.NewTjEntity> items;
    private Context context;
    private int redColor;
    /**
     * Passed to SpanUtil.parseColor together with each entry's color string when a row is bound.
     */
    private int textColor;

    public RecommendNewsAdapter(Context context, List<StrategyInfo.NewTjEntity> items) {
        this.items = items;
        this.context = context;
        redColor = ContextCompat.getColor(context, R.color.home_recommend_red);
        textColor = ContextCompat.getColor(context, R.color.text_color_2);
    }

    @Override
    public int getCount() {
        // Three or more items report a huge count so the list never reaches an end; with 5 items,
        // position 12 shows entry 12 % 5 = 2.
        if (items.size() > 2) {
            return Integer.MAX_VALUE;
        }
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position % items.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With two or fewer items getCount is the real size, so the modulo leaves the position
        // unchanged.
        int mPosition = position % items.size();
        StrategyInfo.NewTjEntity entity = items.get(mPosition);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_news, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.rateTv = (TextView) convertView.findViewById(R.id.home_recommend_news_rate_tv);
            viewHolder.contentTv = (TextView) convertView.findViewById(R.id.home_recommend_news_content_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The label is hidden for rows without win info and shown again otherwise, so a recycled
        // row never keeps the previous row's visibility or text.
        if (TextUtils.isEmpty(entity.getWinInfo())) {
            viewHolder.rateTv.setVisibility(View.GONE);
        } else {
            viewHolder.rateTv.setVisibility(View.VISIBLE);
            viewHolder.rateTv.setText(entity.getWinInfo());
        }
        viewHolder.contentTv.setTextColor(SpanUtil.parseColor(entity.getColor(), textColor));
        viewHolder.contentTv.setText(entity.getMsg());
        return convertView;
    }

    private static class ViewHolder {
        TextView rateTv;
        TextView contentTv;
    }
}
