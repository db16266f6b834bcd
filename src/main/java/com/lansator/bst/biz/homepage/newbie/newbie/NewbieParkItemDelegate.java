/*
 * Draws each NewbieParkItem into an inflated item_newbie_park_list row for a MultiTypeAdapter:
 * onCreateViewHolder inflates and binds the row, and onBindViewHolder fills the texts and image.
 * The bound item and the delegate's current click listener are stored on the holder, and the
 * holder's own click handler forwards taps to that listener.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.model.home.newbie.NewbieParkItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

/**
 * fragment 新人专区列表item 代理
 */
public class NewbieParkItemDelegate extends BaseItemDelegate<NewbieParkItem, NewbieParkItemDelegate.ItemHolder> {


    /**
     * Receives the data object of the tapped row.
     */
    interface OnItemClickListener {
        void onItemClick(NewbieParkItem item);
    }

    /**
     * May stay null; rows bound while it is null ignore taps.
     */
    private OnItemClickListener itemClickListener;

    /**
     * Rows already on screen keep the listener they were bound with until they are bound again.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_newbie_park_list, parent, false);

        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, NewbieParkItem data, @NonNull RecyclerView.Adapter adapter, @NonNull ItemHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // 头像
        ImageLoader.load(data.getHeadImg(), holder.mImgIv);

        // 专家名称
        holder.mExpertNameTv.setText(data.getExpertName());

        // 描述
        holder.mDescTv.setText(data.getExpertDesc());

        // 周战绩
        if (TextUtils.isEmpty(data.getWinWeekTitle())) {
            holder.mWinInfoTv.setVisibility(View.GONE);
        } else {
            holder.mWinInfoTv.setVisibility(View.VISIBLE);
            holder.mWinInfoTv.setText(data.getWinWeekTitle());
        }

        // 战绩信息
        if (TextUtils.isEmpty(data.getWinInfo())) {
            holder.mWinStreakTv.setVisibility(View.GONE);
        } else {
            holder.mWinStreakTv.setVisibility(View.VISIBLE);
            holder.mWinStreakTv.setText(data.getWinInfo());
        }

        // 周胜率
        holder.mWinRateTv.setText(data.getWinWeek());

        // 标题
        holder.mTitleTv.setText(data.getTitle());

        // 价格
        holder.mPriceTv.setText(context.getString(R.string.global_price_unit, data.getPrice()));

        // 其他信息
        holder.mTimeTv.setText(data.getOtherInfo());

        // Stored at bind time so the holder's click handler knows which item and listener belong
        // to this row.
        holder.item = data;
        holder.clickListener = itemClickListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The adapter uses this to send only NewbieParkItem entries to this delegate.
        return item instanceof NewbieParkItem;
    }

    /**
     * The views come from ButterKnife bindings in the constructor, and the whole row view is the
     * click target.
     */
    static class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_iv)
        CircleImageView mImgIv;
        @BindView(R.id.expert_name_tv)
        TextView mExpertNameTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.win_info_tv)
        TextView mWinInfoTv;
        @BindView(R.id.win_streak_tv)
        TextView mWinStreakTv;
        @BindView(R.id.win_rate_tv)
        TextView mWinRateTv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;

        NewbieParkItem item;
        OnItemClickListener clickListener;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Skips the tap when the row has not been bound yet or no listener was set.
            if (item != null && clickListener != null) {
                clickListener.onItemClick(item);
            }
        }
    }
}
