/*
 * Renders one expert card: avatar, name, summary, an optional weekly win rate, and either the
 * first recommendation with its title, extra info and price label, or a detail text when there is
 * none. The adapter routes ExpertRankAttentionItem objects here through isForViewType. bindItem
 * fills the recycled holder and stores the item on it, so a tap on the card can open the product
 * detail screen.
 */
package com.lansator.course.biz.product.rank.attention;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.product.TjListItem;
import com.lansator.course.model.product.expert.rank.ExpertRankAttentionItem;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.widget.CircleImageView;

import java.util.List;

public class ExpertRankAttentionItemDelegate extends BaseItemDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        return createExpertHolder(inflater, parent, layoutResId);
    }

    @Override
    public void onBindViewHolder(List items, Object items2, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // This is an unchecked cast that relies on isForViewType having accepted the item.
        bindItem(items, (ExpertRankAttentionItem) items2, adapter, (ExpertHolder) holder, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object items) {
        return items instanceof ExpertRankAttentionItem;
    }

    public ExpertHolder createExpertHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        View view = inflater.inflate(R.layout.item_expert_rank_attention_list, parent, false);
        return new ExpertHolder(view);
    }

    /**
     * Holders are recycled, so every view whose visibility depends on the data is set on each path
     * rather than left over from a previous bind.
     */
    public void bindItem(List<?> items, ExpertRankAttentionItem item, RecyclerView.Adapter adapter, ExpertHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // Stored first so the holder's onClick opens this item's product.
        holder.item = item;
        ImageLoader.load(item.getBigImg(), holder.mImgIv);
        holder.mExpertNameTv.setText(item.getExpertName());
        holder.mSummaryTv.setText(item.getSummary());

        // An empty or null win rate hides the whole win-rate group. Otherwise the value gets a
        // percent sign; for example, "65" becomes "65%".
        if (TextUtils.isEmpty(item.getWinWeek())) {
            holder.mWinRateLl.setVisibility(View.GONE);
        } else {
            holder.mWinRateLl.setVisibility(View.VISIBLE);
            String winRate = item.getWinWeek();
            holder.mWinRateTv.setText(String.format("%s%%", winRate));
        }

        // With no recommendation, only the detail text shows, and the title and price group are
        // hidden. getTj() is expected to return a non-null list.
        if (item.getTj().isEmpty()) {
            holder.mDetailTv.setVisibility(View.VISIBLE);
            holder.mTitleTv.setVisibility(View.GONE);
            holder.mPriceLl.setVisibility(View.GONE);
        } else {
            holder.mDetailTv.setVisibility(View.GONE);
            holder.mTitleTv.setVisibility(View.VISIBLE);
            holder.mPriceLl.setVisibility(View.VISIBLE);

            // Only the first recommendation is shown, however many the list holds.
            TjListItem tjItem = item.getTj().get(0);
            holder.mTitleTv.setText(tjItem.getTitle());
            holder.mDeadlineTv.setText(tjItem.getOtherInfo());
            // The original and VIP prices are hidden up front, so only status "0" with a non-empty
            // value can show them. Any other status would otherwise keep labels left from an
            // earlier bind.
            holder.mOriPriceTv.setVisibility(View.GONE);
            holder.mVipPriceTv.setVisibility(View.GONE);

            // The status is matched by string equality, so a value such as "00" falls to the
            // default price label. A null status makes the switch throw NullPointerException.
            switch (tjItem.getStatus()) {
                case "0":
                    holder.mPriceTv.setVisibility(View.VISIBLE);
                    // The selected state is set on each branch that shows the label, because a
                    // recycled view may still be selected from an earlier status "1".
                    holder.mPriceTv.setSelected(false);
                    // The price is passed as the format argument of the global_price_unit string
                    // resource.
                    holder.mPriceTv.setText(holder.itemView.getResources().getString(R.string.global_price_unit, tjItem.getPrice()));

                    // 显示原价
                    if (!TextUtils.isEmpty(tjItem.getOriginalPrice())) {
                        holder.mOriPriceTv.setVisibility(View.VISIBLE);
                        holder.mOriPriceTv.setText(holder.itemView.getResources().getString(R.string.global_price_unit, tjItem.getOriginalPrice()));
                    }
                    // 显示VIP价
                    if (!TextUtils.isEmpty(tjItem.getVipPrice())) {
                        holder.mVipPriceTv.setVisibility(View.VISIBLE);
                        holder.mVipPriceTv.setText(holder.itemView.getResources().getString(R.string.global_price_unit, tjItem.getVipPrice()));
                    }
                    break;
                // Shows a selected "already viewed" label in place of a price.
                case "1":
                    holder.mPriceTv.setVisibility(View.VISIBLE);
                    holder.mPriceTv.setSelected(true);
                    holder.mPriceTv.setText("已查阅");
                    break;
                // Hides the price label only; the title and extra info still show.
                case "2":
                    holder.mPriceTv.setVisibility(View.GONE);
                    break;
                // Shows an unselected "viewable" label.
                case "3":
                    holder.mPriceTv.setVisibility(View.VISIBLE);
                    holder.mPriceTv.setSelected(false);
                    holder.mPriceTv.setText("可查阅");
                    break;
                // Shows an unselected "limited-time free" label.
                case "4":
                    holder.mPriceTv.setVisibility(View.VISIBLE);
                    holder.mPriceTv.setSelected(false);
                    holder.mPriceTv.setText("限免");
                    break;
                // Any other status, including an empty string, shows the plain price as status "0"
                // does, but without the original or VIP price.
                default:
                    holder.mPriceTv.setVisibility(View.VISIBLE);
                    holder.mPriceTv.setSelected(false);
                    holder.mPriceTv.setText(holder.itemView.getResources().getString(R.string.global_price_unit, tjItem.getPrice()));
                    break;
            }
        }

    }


    static class ExpertHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        CircleImageView mImgIv;
        @BindView(R.id.expert_name_tv)
        TextView mExpertNameTv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.ori_price_tv)
        TextView mOriPriceTv;
        @BindView(R.id.vip_price_tv)
        TextView mVipPriceTv;
        @BindView(R.id.deadline_tv)
        TextView mDeadlineTv;
        @BindView(R.id.price_ll)
        LinearLayout mPriceLl;
        @BindView(R.id.win_rate_tv)
        TextView mWinRateTv;
        @BindView(R.id.win_rate_ll)
        LinearLayout mWinRateLl;
        @BindView(R.id.detail_tv)
        TextView mDetailTv;

        /**
         * The item from the last bind, read by onClick.
         */
        ExpertRankAttentionItem item;

        public ExpertHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        public void onClick(View v) {
            // Only item_ll is bound to this method, so the switch has a single branch, and other
            // ids do nothing.
            switch (v.getId()) {
                case R.id.item_ll:
                    Context context = v.getContext();
                    // A tap before the first bind, or on an item with an empty or null product id,
                    // does nothing.
                    if (item == null || TextUtils.isEmpty(item.getProductId())) {
                        return;
                    }
                    context.startActivity(BstProductDetailActivity.createIntent(context, item.getProductId()));
                    break;
            }
        }
    }
}
