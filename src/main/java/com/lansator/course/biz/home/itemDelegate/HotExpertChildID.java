/*
 * Renders one expert card for a horizontal list. isForViewType claims ExpertsBean items,
 * onCreateViewHolder inflates the card layout into a HotExpertChildVH, and onBindViewHolder casts
 * both and hands them to bindExpert. bindExpert fills the avatar, name and description. It then
 * shows either the new-content gif with its count badge or the win text, and stores the expert on
 * the holder. A tap on the card later opens the expert detail screen for the stored expert's id.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.biz.product.expert.ExpertDetailActivity;
import com.lansator.course.model.home.LotteryHome;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HotExpertChildID extends BaseItemDelegate {

    public HotExpertChildID() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // These casts hold only because the adapter routes here the items that passed
        // isForViewType, together with holders made by this delegate.
        bindExpert(items, (LotteryHome.ExpertsBean) item, adapter, (HotExpertChildVH) holder, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LotteryHome.ExpertsBean;
    }

    public HotExpertChildVH createHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false, so the adapter rather than the inflater adds the view, while the
        // parent still supplies the layout params.
        View v = inflater.inflate(R.layout.item_home_page_hot_expert_child, parent, false);
        return new HotExpertChildVH(v);
    }

    public void bindExpert(List<?> oldItems, LotteryHome.ExpertsBean expert, RecyclerView.Adapter adapter, HotExpertChildVH holder, int position) {
        ImageLoader.load(expert.getImg(), holder.expertHeaderIv);
        holder.expertNameTv.setText(expert.getName());
        holder.expertDescTv.setText(expert.getDesc());
        // isNew chooses between the two exclusive layouts below: the gif and badge when the parsed
        // new count is above zero, and the win text otherwise.
        boolean isNew = NumberUtils.parseDouble(expert.getNewCount()) > 0;
        holder.redDotTv.setText(expert.getNewCount());
        // Every visibility is set in both branches, because a recycled holder keeps whatever the
        // previous expert left.
        if (isNew) {
            holder.newGifView.setVisibility(View.VISIBLE);
            holder.redDotTv.setVisibility(View.VISIBLE);
            holder.winInfoTv.setVisibility(View.GONE);
        } else {
            holder.newGifView.setVisibility(View.GONE);
            holder.redDotTv.setVisibility(View.GONE);
            // TextUtils.isEmpty treats both null and "" as empty, so the win text view is GONE
            // when there is no win info.
            boolean hasWinInfo = !TextUtils.isEmpty(expert.getWinInfo());
            holder.winInfoTv.setText(expert.getWinInfo());
            holder.winInfoTv.setVisibility(hasWinInfo ? View.VISIBLE : View.GONE);
        }
        // The holder keeps the expert so that its click handler reads the item bound last, not one
        // captured when the holder was created.
        holder.setExpert(expert);
        holder.itemView.setOnClickListener(holder);
    }

    static class HotExpertChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.expert_header_iv)
        CircularImageView expertHeaderIv;
        @BindView(R.id.expert_name_tv)
        TextView expertNameTv;
        @BindView(R.id.expert_desc_tv)
        TextView expertDescTv;
        @BindView(R.id.win_info_tv)
        TextView winInfoTv;
        @BindView(R.id.new_gif_view)
        GifImageView newGifView;
        @BindView(R.id.red_dot_tv)
        TextView redDotTv;
        /**
         * Last bound expert. It is null until the first bind, and onClick ignores taps until then.
         */
        private LotteryHome.ExpertsBean expert;

        HotExpertChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setExpert(LotteryHome.ExpertsBean expert) {
            this.expert = expert;
        }

        @Override
        public void onClick(View v) {
            if (expert == null) {
                return;
            }
            Intent intent = ExpertDetailActivity.newIntent(v.getContext(), expert.getExpertId());
            // NEW_TASK lets the start succeed even when the view's context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);

        }
    }
}
