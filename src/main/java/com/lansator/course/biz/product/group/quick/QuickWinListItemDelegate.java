/*
 * Renders QuickWinListInfo.GroupItem rows and routes their taps. onBindViewHolder fills each row
 * from its item, hiding the win-rate pair when no rate is given and building the left and price
 * labels. It then stores the item and the delegate's listener on the holder. The holder's onClick
 * works only from that stored state: the row and the left label open PackageDetailActivity for the
 * item's group id, and the price label reports a buy to the listener.
 */
package com.lansator.course.biz.product.group.quick;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.biz.product.group.PackageDetailActivity;
import com.lansator.course.model.product.group.QuickWinListInfo;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class QuickWinListItemDelegate extends
        BaseItemDelegate<QuickWinListInfo.GroupItem, QuickWinListItemDelegate.GroupHolder> {

    /**
     * Copied to each holder when it is bound, so setListener affects only holders bound after the
     * call.
     */
    private QuickWinClickListener listener;

    @Override
    public GroupHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container, int type) {
        View view = inflater.inflate(R.layout.item_quick_win_list, container, false);
        return new GroupHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, QuickWinListInfo.GroupItem item, RecyclerView.Adapter adapter, GroupHolder holder, int position) {
        ImageLoader.load(item.getIcon(), holder.mImgIv, 4, R.drawable.imgdefault);
        // Stored so that onClick acts on whatever item the recycled holder currently shows.
        holder.item = item;
        holder.mTitleTv.setText(item.getTitle());
        // A null or empty win rate hides both the label and the value; VISIBLE is set back
        // explicitly because holders are reused.
        if (TextUtils.isEmpty(item.getWinRate())) {
            holder.mNear7Tv.setVisibility(View.GONE);
            holder.mWinRateTv.setVisibility(View.GONE);
        } else {
            holder.mNear7Tv.setVisibility(View.VISIBLE);
            holder.mWinRateTv.setVisibility(View.VISIBLE);
            holder.mWinRateTv.setText(item.getWinRate());
        }
        holder.mDescTv.setText(item.getDesc());

        String left = "查阅";
        if (!TextUtils.isEmpty(item.getLeftDesc())) {
            // For example, leftDesc "5" gives "查阅 (5)", while an empty leftDesc keeps the bare
            // label.
            left = String.format("查阅 (%s)", item.getLeftDesc());
        }
        holder.mLeftTv.setText(left);

        String price = item.getPrice();
        // Without a price the label falls back to the buy text, and any countDesc is ignored.
        if (TextUtils.isEmpty(item.getPrice())) {
            price = "购买";
        }
        // A count description is added only when there is a price. Price "10" with countDesc "3"
        // gives "10V (3)".
        if (!TextUtils.isEmpty(item.getPrice()) && !TextUtils.isEmpty(item.getCountDesc())) {
            price = String.format("%sV (%s)", item.getPrice(), item.getCountDesc());
        }
        holder.mPriceTv.setText(price);
        // Stays null if setListener was never called, a case onClick checks for.
        holder.listener = listener;
    }

    public void setListener(QuickWinClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        // Any other object is left to another delegate.
        return data instanceof QuickWinListInfo.GroupItem;
    }


    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    static class GroupHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.gold_iv)
        ImageView mGoldIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.near_7_tv)
        TextView mNear7Tv;
        @BindView(R.id.win_rate_tv)
        TextView mWinRateTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.left_tv)
        TextView mLeftTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        /**
         * Null until the first bind, which is why onClick returns early in that case.
         */
        private QuickWinListInfo.GroupItem item;
        private QuickWinClickListener listener;

        public GroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.item_ll, R.id.left_tv, R.id.price_tv})
        public void onClick(View view) {
            if (item == null) return;
            switch (view.getId()) {
                case R.id.item_ll:
                case R.id.left_tv:
                    Context context = view.getContext();
                    // Starts the detail screen from the tapped view's own context, with the item's
                    // group id.
                    context.startActivity(PackageDetailActivity.createIntent(context, item.getGroupId()));
                    break;
                case R.id.price_tv:
                    if (listener != null) {
                        // Buying is left to the listener, so without one a price tap does nothing.
                        listener.onBuyClick(item);
                    }
                    break;
            }
        }
    }
}
