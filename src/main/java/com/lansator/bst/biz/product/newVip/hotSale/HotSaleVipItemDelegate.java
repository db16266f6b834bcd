/*
 * Renders one product card per HotSaleItem in the multi-type list. onCreateViewHolder inflates the
 * card and wires its click handling once, and onBindViewHolder fills each field from the item,
 * rebuilds the win/loss icon strip and then stores the item and listener on the holder. Clicks go
 * through the holder to the fragment's ItemClickListener, split into share taps and taps anywhere
 * else on the card.
 */
package com.lansator.bst.biz.product.newVip.hotSale;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.vip.HotSaleItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

public class HotSaleVipItemDelegate extends BaseItemDelegate<HotSaleItem, HotSaleVipItemDelegate.HotSaleHolder> {

    /**
     * Set by the fragment; copied onto each holder at bind time, so a listener set later reaches
     * only rows bound afterwards.
     */
    private ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    static class HotSaleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.vip_share_tv)
        TextView mVipShareTv;
        @BindView(R.id.product_name_tv)
        TextView mProductNameTv;
        @BindView(R.id.product_info_tv)
        TextView mProductInfoTv;
        @BindView(R.id.expert_head_iv)
        ImageView mExpertHeadIv;
        @BindView(R.id.expert_desc_tv)
        TextView mExpertDescTv;
        @BindView(R.id.indicator_view)
        View mIndicatorView;
        @BindView(R.id.record_ll)
        LinearLayout mRecordLl;
        @BindView(R.id.win_trend_ll)
        LinearLayout mWinTrendLl;
        @BindView(R.id.win_info_tv)
        TextView mWinInfoTv;
        @BindView(R.id.rebate_tv)
        TextView mRebateTv;
        @BindView(R.id.new_count_tv)
        TextView mNewCountTv;
        @BindView(R.id.old_price_tv)
        TextView mOldPriceTv;
        @BindView(R.id.new_price_tv)
        TextView mNewPriceTv;

        /**
         * Item and listener are set at the end of each bind, so a recycled holder reports the row
         * it now shows.
         */
        HotSaleItem item;

        ItemClickListener listener;

        public HotSaleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(HotSaleHolder.this, itemView);

            // setFlags replaces the paint's flags with the strike-through flag alone, so
            // anti-aliasing is switched back on right after.
            mOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mOldPriceTv.getPaint().setAntiAlias(true);

            itemView.setOnClickListener(HotSaleHolder.this);
            mVipShareTv.setOnClickListener(HotSaleHolder.this);
        }

        @Override
        public void onClick(View v) {
            // Ignores clicks that arrive before the first bind, when item and listener are still
            // unset.
            if (listener == null || item == null)
                return;

            if (v.getId() == R.id.vip_share_tv) {
                listener.onShareClick(item);
            } else {
                listener.onItemClick(item);
            }
        }
    }


    @Override
    public HotSaleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_hot_sale_vip_list, parent, false);
        return new HotSaleHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> items, HotSaleItem data, RecyclerView.Adapter adapter,
                                 HotSaleHolder holder, int position) {
        Context context = holder.itemView.getContext();

        // Grades 1, 2 and 3 each get their own indicator color; any other grade sets no color
        // here.
        switch (data.getGrade()) {
            case "1":
                holder.mIndicatorView.setBackgroundColor(Color.parseColor("#c4493e"));
                break;
            case "2":
                holder.mIndicatorView.setBackgroundColor(Color.parseColor("#e77f1c"));
                break;
            case "3":
                holder.mIndicatorView.setBackgroundColor(Color.parseColor("#1c9de7"));
                break;
        }

        // The new-count label is hidden when the count is empty or converts to 0; a count of "5"
        // shows 已发布5条分析.
        if (TextUtils.isEmpty(data.getNewCount()) || NumberUtil.toInt(data.getNewCount()) == 0) {
            holder.mNewCountTv.setVisibility(View.GONE);
        } else {
            holder.mNewCountTv.setVisibility(View.VISIBLE);
            holder.mNewCountTv.setText(String.format("已发布%s条分析", data.getNewCount()));
        }

        if (TextUtils.isEmpty(data.getWinWeekTitle())) {
            holder.mWinInfoTv.setVisibility(View.GONE);
        } else {
            holder.mWinInfoTv.setVisibility(View.VISIBLE);
            holder.mWinInfoTv.setText(data.getWinWeekTitle());
        }

        // INVISIBLE rather than GONE keeps the share label's space, so the card layout does not
        // shift between rows with and without a share link.
        holder.mVipShareTv.setVisibility(TextUtils.isEmpty(data.getShareUrl()) ? View.INVISIBLE : View.VISIBLE);
        holder.mProductNameTv.setText(data.getProductName());
        // %% prints a literal percent sign: win rate "68" and type "X" give 胜率: 68%  擅长: X.
        holder.mProductInfoTv.setText(String.format("胜率: %s%%  擅长: %s", data.getWinWeek(), data.getProductTypename()));

        ImageLoader.load(data.getExpertHead(), holder.mExpertHeadIv);
        holder.mExpertDescTv.setText(data.getProductDesc());
        // A rebate of "10" renders as 返¥10.
        holder.mRebateTv.setText(String.format("返¥%s", data.getRebate()));

        holder.mOldPriceTv.setText(context.getString(R.string.global_price_unit, data.getOldPrice()));
        holder.mNewPriceTv.setText(context.getString(R.string.global_price_unit, data.getNewPrice()));

        List<String> records = data.getWinTrend();
        // Holders are recycled, so icons from the previously bound row are cleared before the new
        // strip is built.
        holder.mWinTrendLl.removeAllViews();
        // An empty trend hides the strip but keeps its space.
        if (records.size() == 0) {
            holder.mRecordLl.setVisibility(View.INVISIBLE);
        } else {
            holder.mRecordLl.setVisibility(View.VISIBLE);
            // Each icon is a 12dp square with a 4dp left margin, converted to pixels once per
            // bind.
            int size = AbViewUtil.dip2px(context, 12);
            int margin = AbViewUtil.dip2px(context, 4);

            for (String record : records) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(size, size);
                llp.leftMargin = margin;

                // "1" shows the win icon and "0" the lose icon; any other value still adds an
                // empty 12dp slot, keeping positions aligned.
                if (TextUtils.equals(record, "1")) {
                    imageView.setImageResource(R.drawable.user_icon_win);
                } else if (TextUtils.equals(record, "0")) {
                    imageView.setImageResource(R.drawable.user_icon_lose);
                }

                holder.mWinTrendLl.addView(imageView, llp);
            }
        }

        holder.listener = listener;
        holder.item = data;

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HotSaleItem;
    }

    /**
     * Implemented by the fragment: onShareClick for the share label, onItemClick for the rest of
     * the card.
     */
    public interface ItemClickListener {

        void onShareClick(HotSaleItem item);

        void onItemClick(HotSaleItem item);
    }
}
