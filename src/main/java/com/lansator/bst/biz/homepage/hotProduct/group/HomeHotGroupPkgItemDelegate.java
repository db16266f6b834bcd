/*
 * Adapter delegate that renders group items of type 1 as package rows. isForViewType decides
 * whether this delegate handles an item, and onCreateViewHolder inflates the row. onBindViewHolder
 * fills the holder's views, hiding optional fields whose text is empty. Bind also copies the item
 * and the delegate's current buy listener into the holder. The holder's click handler then opens
 * the package detail screen, or passes a buy tap to that listener.
 */
package com.lansator.bst.biz.homepage.hotProduct.group;

import android.content.Context;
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
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.otherDetail.PackageDetailActivity;
import com.lansator.bst.biz.user.group.ExpertProductClickListener;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.product.QuickWinListInfo;

import java.util.List;

/**
 * Description :首页热门推荐-套餐
 */

public class HomeHotGroupPkgItemDelegate extends BaseItemDelegate<QuickWinListInfo.GroupItem, HomeHotGroupPkgItemDelegate.PkgHolder> {

    /**
     * Set by the owner and copied into each holder on bind, so a change reaches only rows bound
     * after it.
     */
    private ExpertProductClickListener buyListener;

    public void setBuyListener(ExpertProductClickListener buyListener) {
        this.buyListener = buyListener;
    }

    @NonNull
    @Override
    public PkgHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the recycler view adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_home_hot_product_group, parent, false);
        return new PkgHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, QuickWinListInfo.GroupItem item, RecyclerView.Adapter adapter, @NonNull PkgHolder holder, int position) {
        ImageLoader.load(item.getIcon(), holder.mImgIv);

        holder.mTitleTv.setText(item.getTitle());

        // Visibility is set in both branches on every bind because holders are reused; setting
        // only one side would leave a recycled row with the previous item's state.
        if (TextUtils.isEmpty(item.getWinInfo())) {
            holder.mWinInfoTv.setVisibility(View.GONE);
        } else {
            holder.mWinInfoTv.setVisibility(View.VISIBLE);
            holder.mWinInfoTv.setText(item.getWinInfo());
        }

        // The buyer caption and the buyer count are hidden or shown together, both based on the
        // person text.
        if (TextUtils.isEmpty(item.getPerson())) {
            holder.mBuyerTitleTv.setVisibility(View.GONE);
            holder.mBuyerCountTv.setVisibility(View.GONE);
        } else {
            holder.mBuyerTitleTv.setVisibility(View.VISIBLE);
            holder.mBuyerCountTv.setVisibility(View.VISIBLE);
            holder.mBuyerCountTv.setText(item.getPerson());
        }

        holder.mDescTv.setText(item.getDesc());

        // The price gets a literal V suffix; for example, a price of 88 is shown as 88V.
        holder.mPriceTv.setText(String.format("%sV", item.getPrice()));

        if (TextUtils.isEmpty(item.getVipPrice())) {
            holder.mVipPriceTv.setVisibility(View.GONE);
        } else {
            holder.mVipPriceTv.setVisibility(View.VISIBLE);
            holder.mVipPriceTv.setText(String.format("%sV", item.getVipPrice()));
        }

        // The count caption and its value likewise depend on the count-day text.
        if (TextUtils.isEmpty(item.getCountDay())) {
            holder.mCountTitleTv.setVisibility(View.GONE);
            holder.mCountTv.setVisibility(View.GONE);
        } else {
            holder.mCountTitleTv.setVisibility(View.VISIBLE);
            holder.mCountTv.setVisibility(View.VISIBLE);
            holder.mCountTv.setText(item.getCountDay());
        }

        // Stored for the click handler, which reads the item and the listener only when the row is
        // tapped.
        holder.item = item;
        holder.buyListener = buyListener;
    }

    static class PkgHolder extends RecyclerView.ViewHolder {

        /**
         * Both are filled in by onBindViewHolder; they hold the most recently bound item.
         */
        QuickWinListInfo.GroupItem item;
        ExpertProductClickListener buyListener;

        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.win_info_tv)
        TextView mWinInfoTv;
        @BindView(R.id.buyer_title_tv)
        TextView mBuyerTitleTv;
        @BindView(R.id.buyer_count_tv)
        TextView mBuyerCountTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.vip_price_tv)
        TextView mVipPriceTv;
        @BindView(R.id.count_title_tv)
        TextView mCountTitleTv;
        @BindView(R.id.count_tv)
        TextView mCountTv;
        @BindView(R.id.buy_tv)
        TextView mBuyTv;
        @BindView(R.id.item_ll)
        LinearLayout mItemLl;

        public PkgHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields through the generated binding class, which also attaches
            // the click listeners.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.item_ll, R.id.buy_tv})
        public void onClick(View view) {
            Context context = view.getContext();
            int id = view.getId();
            // One method serves both clickable views, so it branches on the clicked view's id.
            if (id == R.id.item_ll) {
                // Tapping anywhere on the row opens the detail screen for this item's group id.
                context.startActivity(PackageDetailActivity.newIntent(context, item.getGroupId()));
            } else if (id == R.id.buy_tv) {
                // A buy tap does nothing when no listener was set on the delegate before the bind.
                if (buyListener != null) {
                    buyListener.onBuyClick(item);
                }
            }
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Takes only group items whose type is 1; items of type 2 go to the strategy delegate.
        return item instanceof QuickWinListInfo.GroupItem
                &&
                ((QuickWinListInfo.GroupItem) item).getType() == 1;
    }
}
