/*
 * Adapter delegate that shows one expert as a row: it inflates the row, fills the avatar, name and
 * a new-count badge, and opens the expert's detail screen when the row is tapped. It claims any
 * item that is an ExpertBean. The holder keeps the bean from its latest bind, so the click
 * handler, which is set once at creation, acts on the item currently shown.
 */
package com.lansator.course.biz.home.index.item.expert;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.biz.product.expert.ExpertDetailActivity;
import com.lansator.course.model.home.index.HomeRecommendInfo;

import java.util.List;

public class ExpertListChildItemDelegate extends BaseItemDelegate<HomeRecommendInfo.ExpertBean, RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int dataType) {
        return newViewHolder(inflater, parent, dataType);
    }

    @Override
    public void onBindViewHolder(List<?> dataList, HomeRecommendInfo.ExpertBean data, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int dataType) {
        // Relies on the holder having come from newViewHolder; any other holder type throws
        // ClassCastException here.
        bindItem(dataList, data, adapter, (ExpertVH) holder, dataType);
    }

    public ExpertVH newViewHolder(LayoutInflater inflater, ViewGroup parent, int dataType) {
        // attachToRoot is false because the RecyclerView adds the view itself; parent is still
        // passed so layout params are built from it.
        View rootView = inflater.inflate(R.layout.item_home_page_expert_list_child, parent, false);
        return new ExpertVH(rootView);
    }

    /**
     * Each bind sets every view state, including the badge's visibility, because a recycled holder
     * still carries an earlier item's values.
     */
    public void bindItem(List<?> list, final HomeRecommendInfo.ExpertBean expertBean, RecyclerView.Adapter adapter, ExpertVH holder, int position) {
        ImageLoader.load(expertBean.getHeadImg(), holder.mImgIv);
        // Stored so onClick opens the expert now on screen, not one from an earlier bind.
        holder.expertBean = expertBean;

        holder.mNameTv.setText(expertBean.getExpertName());
        String tjCount = expertBean.getTjCount();
        // The badge shows only a positive count: a tjCount of "3" makes it visible with text 3,
        // while "0" hides it with GONE so it takes no space.
        if (NumberUtils.toInt(tjCount) > 0) {
            holder.mNewCountTv.setVisibility(View.VISIBLE);
            holder.mNewCountTv.setText(tjCount);
        } else holder.mNewCountTv.setVisibility(View.GONE);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomeRecommendInfo.ExpertBean;
    }

    static class ExpertVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.new_count_tv)
        TextView mNewCountTv;

        HomeRecommendInfo.ExpertBean expertBean;

        ExpertVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target. The listener is attached once here and reads
            // expertBean at click time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // expertBean is null until the first bind, so a tap before then does nothing.
            if (expertBean != null) {
                Intent intent = ExpertDetailActivity.newIntent(v.getContext(), expertBean.getExpertId());
                v.getContext().startActivity(intent);
            }
        }
    }


}
