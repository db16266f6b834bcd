/*
 * Adapter delegate that renders group items of type 2 as strategy rows. The flow matches the
 * package delegate: isForViewType picks the item, onCreateViewHolder inflates the row, and
 * onBindViewHolder fills the fields and hides empty optional ones. The differences are the layout,
 * the image field used, and the image sizing. Each holder sizes its image once, at creation, to a
 * height of one third of the usable screen width. Taps open the package detail screen, or pass a
 * buy tap to the listener copied in at bind time.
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

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.otherDetail.PackageDetailActivity;
import com.lansator.bst.biz.user.group.ExpertProductClickListener;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.product.QuickWinListInfo;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

/**
 * Description :首页热门推荐-攻略
 */

public class HomeHotGroupStrItemDelegate extends BaseItemDelegate<QuickWinListInfo.GroupItem, HomeHotGroupStrItemDelegate.PkgHolder> {

    /**
     * Copied into each holder on bind, so rows already bound keep the listener they had.
     */
    private ExpertProductClickListener buyListener;

    public void setBuyListener(ExpertProductClickListener buyListener) {
        this.buyListener = buyListener;
    }

    @NonNull
    @Override
    public PkgHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_hot_product_strategy, parent, false);
        return new PkgHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, QuickWinListInfo.GroupItem item, RecyclerView.Adapter adapter, @NonNull PkgHolder holder, int position) {
        // Strategy rows load the item's img value, not the icon that package rows use.
        ImageLoader.load(item.getImg(), holder.mImgIv);

        holder.mTitleTv.setText(item.getTitle());

        // Both visibility states are set each time, because a reused holder may carry the last
        // item's state.
        if (TextUtils.isEmpty(item.getWinInfo())) {
            holder.mWinInfoTv.setVisibility(View.GONE);
        } else {
            holder.mWinInfoTv.setVisibility(View.VISIBLE);
            holder.mWinInfoTv.setText(item.getWinInfo());
        }

        if (TextUtils.isEmpty(item.getPerson())) {
            holder.mBuyerTitleTv.setVisibility(View.GONE);
            holder.mBuyerCountTv.setVisibility(View.GONE);
        } else {
            holder.mBuyerTitleTv.setVisibility(View.VISIBLE);
            holder.mBuyerCountTv.setVisibility(View.VISIBLE);
            holder.mBuyerCountTv.setText(item.getPerson());
        }

        holder.mDescTv.setText(item.getDesc());

        // A literal V is appended; for example, a price of 30 is shown as 30V.
        holder.mPriceTv.setText(String.format("%sV", item.getPrice()));

        if (TextUtils.isEmpty(item.getVipPrice())) {
            holder.mVipPriceTv.setVisibility(View.GONE);
        } else {
            holder.mVipPriceTv.setVisibility(View.VISIBLE);
            holder.mVipPriceTv.setText(String.format("%sV", item.getVipPrice()));
        }

        // The count caption and value appear only when the count-day text is non-empty.
        if (TextUtils.isEmpty(item.getCountDay())) {
            holder.mCountTitleTv.setVisibility(View.GONE);
            holder.mCountTv.setVisibility(View.GONE);
        } else {
            holder.mCountTitleTv.setVisibility(View.VISIBLE);
            holder.mCountTv.setVisibility(View.VISIBLE);
            holder.mCountTv.setText(item.getCountDay());
        }

        // Read later by onClick, so the tap acts on the item most recently bound here.
        holder.item = item;
        holder.buyListener = this.buyListener;
    }

    static class PkgHolder extends RecyclerView.ViewHolder {

        QuickWinListInfo.GroupItem item;
        ExpertProductClickListener buyListener;

        /**
         * The image height is the usable width times RATIO_FACTOR divided by RATIO_DIVISOR, which
         * is one third.
         */
        private static final int RATIO_FACTOR = 1;
        private static final int RATIO_DIVISOR = 3;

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

            // Must run before the sizing below, which reads mImgIv.
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            // For example, a 1080 px screen at 3x density gives 1080 − 96 = 984 px of width, so
            // the height is 984 × 1 / 3 = 328 px.
            int width = ScreenUtil.getScreenWidth(context) - AbViewUtil.dip2px(context, 32);
            ViewGroup.LayoutParams layoutParams = this.mImgIv.getLayoutParams();
            // Multiplying before dividing keeps integer precision; only the height is changed, and
            // the width stays as the layout defines it.
            layoutParams.height = width * RATIO_FACTOR / RATIO_DIVISOR;

            // The params are set back so the view requests a new layout with the new height.
            this.mImgIv.setLayoutParams(layoutParams);
        }

        @OnClick({R.id.item_ll, R.id.buy_tv})
        public void onClick(View view) {
            Context context = view.getContext();
            int id = view.getId();
            // One handler serves both views, so it branches on the id.
            if (id == R.id.item_ll) {
                context.startActivity(PackageDetailActivity.newIntent(context, item.getGroupId()));
            } else if (id == R.id.buy_tv) {
                // The buy tap is ignored when the delegate had no listener at bind time.
                if (buyListener != null) {
                    buyListener.onBuyClick(item);
                }
            }
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Takes only group items whose type is 2; type 1 goes to the package delegate.
        return item instanceof QuickWinListInfo.GroupItem
                &&
                ((QuickWinListInfo.GroupItem) item).getType() == 2;
    }
}
