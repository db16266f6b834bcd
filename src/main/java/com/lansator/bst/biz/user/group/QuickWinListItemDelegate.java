/*
 * Displays quick-win package items in a MultiTypeAdapter and routes taps on them. onBindViewHolder
 * loads the icon with Glide and fills the title, win rate, description and the two button labels
 * from the item. It also hands the holder both the item and the listener given through
 * setListener. GroupHolder, bound through ButterKnife, decides in onClick by view id and item kind
 * whether to open a screen or pass the item to the listener for purchase. Kind "15" is handled
 * separately both in the price label and in the price tap.
 */
package com.lansator.bst.biz.user.group;

import android.content.Context;
import android.content.Intent;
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

import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.otherDetail.PackageDetailActivity;
import com.lansator.bst.biz.product.golden.ProductGoldenTopActivity;
import com.lansator.bst.biz.product.star.ProductStarActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.RoundedCornersTransformation;
import com.lansator.sportsapp.model.product.QuickWinListInfo;

import java.util.List;

public class QuickWinListItemDelegate extends BaseItemDelegate<QuickWinListInfo.GroupItem, QuickWinListItemDelegate.GroupHolder> {

    /**
     * Copied into each holder on bind, so it must be set before rows are bound; a later change
     * reaches a row only when it is bound again.
     */
    private ExpertProductClickListener listener;

    public void setListener(ExpertProductClickListener listener) {
        this.listener = listener;
    }

    @Override
    public GroupHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root, int viewType) {
        View view = inflater.inflate(R.layout.item_quick_win_list, root, false);
        return new GroupHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof QuickWinListInfo.GroupItem;
    }

    @Override
    public void onBindViewHolder(List<?> items, QuickWinListInfo.GroupItem item, RecyclerView.Adapter adapter, GroupHolder holder, int position) {
        Context context = holder.itemView.getContext();

        // CenterCrop runs before RoundedCornersTransformation, so the image is cropped to fill the
        // view before its corners are rounded.
        Glide.with(context).load(item.getIcon())
                .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{
                        new com.bumptech.glide.load.resource.bitmap.CenterCrop(context),
                        new RoundedCornersTransformation(context, 3)})
                .placeholder(0)
                .error(0)
                .crossFade().into(holder.mImgIv);

        // Saved for onClick, so a recycled holder acts on the item it currently shows.
        holder.item = item;

        holder.mTitleTv.setText(item.getTitle());
        // The label and value views hide or show together, and both branches set visibility
        // because a recycled row may still carry the state of the previous item.
        if (TextUtils.isEmpty(item.getWinRate())) {
            holder.mNear7Tv.setVisibility(View.GONE);
            holder.mWinRateTv.setVisibility(View.GONE);
        } else {
            holder.mNear7Tv.setVisibility(View.VISIBLE);
            holder.mWinRateTv.setVisibility(View.VISIBLE);
            holder.mWinRateTv.setText(item.getWinRate());
        }

        holder.mDescTv.setText(item.getDesc());

        // For example, a left desc of "5" gives "查阅 (5)", while an empty one leaves the bare
        // label.
        String leftText = TextUtils.isEmpty(item.getLeftDesc()) ? "查阅" : String.format("查阅 (%s)", item.getLeftDesc());
        holder.mLeftTv.setText(leftText);

        // Each of the three steps can override the one before: a default label when there is no
        // price, then the price with its count when both are present, then the kind check.
        String priceText = TextUtils.isEmpty(item.getPrice()) ? "购买" : item.getPrice();
        // Example: price "10" with count desc "2次" gives "10V (2次)"; without a price it stays "购买".
        priceText = TextUtils.isEmpty(item.getPrice()) || TextUtils.isEmpty(item.getCountDesc()) ? priceText : String.format("%sV (%s)", item.getPrice(), item.getCountDesc());
        // A bought item of kind "15" shows "更换" whatever its price; any other kind, or an unbought
        // kind "15", keeps the text from the steps above.
        priceText = !TextUtils.equals(item.getKind(), "15") || !item.isIsBuy() ? priceText : "更换";
        holder.mPriceTv.setText(priceText);

        // Set on every bind so each holder uses the delegate's current listener.
        holder.listener = listener;
    }

    /**
     * 单条数据对应的item布局
     */
    static class GroupHolder extends RecyclerView.ViewHolder {
        /**
         * Null until the first bind; onClick ignores taps until then.
         */
        private QuickWinListInfo.GroupItem item;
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

        private ExpertProductClickListener listener;

        public GroupHolder(View itemView) {
            super(itemView);
            // Finds and runs the matching ViewBinding class, which fills the annotated fields and
            // attaches the click listeners.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.item_ll, R.id.left_tv, R.id.price_tv})
        public void onClick(View v) {
            if (item == null) {
                return;
            }

            // item_ll and left_tv open a screen chosen by kind, while price_tv either buys or, for
            // kind "15", opens the same tab as the row.
            switch (v.getId()) {
                case R.id.item_ll:
                case R.id.left_tv:
                    Context context = v.getContext();
                    // This also guards the string switch below, which would throw on a null kind.
                    if (TextUtils.isEmpty(item.getKind())) {
                        return;
                    }

                    switch (item.getKind()) {
                        case "14":
                            context.startActivity(new Intent(context, ProductGoldenTopActivity.class));
                            break;
                        case "15":
                            context.startActivity(ProductStarActivity.createIntentForTab(context, "2"));
                            break;
                        // Any kind other than "14" or "15" opens the package detail for the item's
                        // group id.
                        default:
                            context.startActivity(PackageDetailActivity.newIntent(context, item.getGroupId()));
                            break;
                    }
                    break;
                case R.id.price_tv:
                    context = v.getContext();
                    // Kind "15" never reaches the purchase dialog; its price button opens the same
                    // tab that the row opens.
                    if (TextUtils.equals("15", item.getKind())) {
                        context.startActivity(ProductStarActivity.createIntentForTab(context, "2"));
                    } else {
                        // Without a listener, a price tap does nothing.
                        if (listener != null) {
                            listener.onBuyClick(item);
                        }
                    }
                    break;
            }
        }
    }
}
