/*
 * Feeds a BaseAdapter-backed list with news rows that repeat without end once there are three or
 * more entries. In that case the count is reported as Integer.MAX_VALUE, and each position is
 * folded back onto the list with a modulo. Each row shows an optional win-rate label and a message
 * coloured from the entity. Row views are recycled through a holder kept in the view's tag.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.recommend.RecommendStrategyInfo;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

/**
 * Description :首页推荐,新闻资讯
 */

public class RecommendNewsAdapter extends BaseAdapter {

    private List<RecommendStrategyInfo.NewTjEntity> entities;
    private Context context;
    private int highlightColor;
    private int defaultTextColor;


    public RecommendNewsAdapter(Context context, List<RecommendStrategyInfo.NewTjEntity> entities) {
        this.entities = entities;
        this.context = context;
        // Both colours are resolved once here, so getView does not look them up for each row.
        highlightColor = ContextCompat.getColor(context, R.color.home_recommend_red);
        defaultTextColor = ContextCompat.getColor(context, R.color.text_color_2);
    }

    @Override
    public int getCount() {
        // Two or fewer entries are shown as they are. An empty list gives zero rows, so getItem
        // and getView are not asked for a position and the modulo never divides by zero.
        return entities.size() > 2 ? Integer.MAX_VALUE : entities.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions wrap around: with 5 entries, position 12 maps to entry 2.
        return entities.get(position % entities.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This uses the same wrap as getItem, so rows at large positions cycle through the entries
        // in order.
        position = position % entities.size();
        RecommendStrategyInfo.NewTjEntity entity = entities.get(position);
        NewsViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_news, parent, false);
            holder = new NewsViewHolder();
            holder.rateView = (TextView) convertView.findViewById(R.id.home_recommend_news_rate_tv);
            holder.contentView = (TextView) convertView.findViewById(R.id.home_recommend_news_content_tv);
            convertView.setTag(holder);
        } else {
            holder = (NewsViewHolder) convertView.getTag();
        }
        // A null or empty win info hides the rate label with GONE, so the content text takes its
        // space.
        if (TextUtils.isEmpty(entity.getWinInfo())) {
            holder.rateView.setVisibility(View.GONE);
        } else {
            holder.rateView.setVisibility(View.VISIBLE);
            holder.rateView.setText(entity.getWinInfo());
        }
        // The entity's colour string is parsed with defaultTextColor passed alongside it as the
        // fallback.
        holder.contentView.setTextColor(SpanUtil.parseColor(entity.getColor(), defaultTextColor));
        holder.contentView.setText(entity.getMsg());
        return convertView;
    }


    /**
     * Caches the two text views so that recycled rows skip findViewById.
     */
    private static class NewsViewHolder {
        TextView rateView;
        TextView contentView;
    }
}
