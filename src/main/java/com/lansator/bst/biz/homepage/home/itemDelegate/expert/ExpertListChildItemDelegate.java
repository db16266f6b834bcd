/*
 * Shows one hot expert as a card in a horizontal list and opens the expert's detail page on tap,
 * optionally reporting the tap. The delegate keeps a statistics tag set through setTag.
 * onBindViewHolder copies both the expert and that tag into the holder, so a tap reports with the
 * tag in force at that holder's last bind. The holder registers itself as click listener once, in
 * its constructor, and reads only the fields that bind stored.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.expert;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * One expert of the hot expert row: avatar, name, record and summary; a tap opens the expert.
 */
public class ExpertListChildItemDelegate extends BaseItemDelegate<HomePageBean.HotExpertBean, ExpertListChildItemDelegate.ExpertVH> {
    /**
     * Null until setTag is called. A null or empty value turns off the statistics call in onClick.
     */
    private String tag;

    /**
     * The statistics code sent with the expert's id when a row is tapped.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public ExpertVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ExpertVH(inflater.inflate(R.layout.item_home_page_expert_list_child, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.HotExpertBean item, RecyclerView.Adapter adapter, ExpertVH holder, int position) {
        holder.expert = item;
        // Copied into each holder because the static holder class cannot reach the delegate's
        // instance field. A setTag call made after binding reaches a holder only when that holder
        // is bound again.
        holder.tag = tag;
        ImageLoader.loadAvatar(item.getHeadImg(), holder.headIv, R.drawable.circular);
        holder.nameTv.setText(item.getExpertName());
        holder.redTv.setText(item.getRed());
        holder.descTv.setText(item.getDesc());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.HotExpertBean;
    }

    static class ExpertVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView headIv;
        final TextView nameTv;
        final TextView redTv;
        final TextView descTv;
        HomePageBean.HotExpertBean expert;
        /**
         * The tag copied at the last bind. Null or empty means the tap is not reported.
         */
        String tag;

        ExpertVH(View itemView) {
            super(itemView);
            headIv = (ImageView) itemView.findViewById(R.id.head_iv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            redTv = (TextView) itemView.findViewById(R.id.red_tv);
            descTv = (TextView) itemView.findViewById(R.id.desc_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (expert != null) {
                v.getContext().startActivity(ExpertDetailActivity.createIntent(v.getContext(), expert.getExpertId()));
                // Skipped for a null or empty tag. The detail page is started before this check,
                // so it opens whether or not a statistic is sent.
                if (!TextUtils.isEmpty(tag)) {
                    StatisticHelper.sendStatistic(v.getContext(), tag, expert.getExpertId());
                }
            }
        }
    }
}
