/*
 * Renders a ProductListItem as one RecyclerView row. It claims list elements of that type,
 * inflates the row layout into a ProductHolder, and on each bind fills the holder's views from the
 * item's fields. Because holders are recycled, most optional views are explicitly shown or hidden
 * on every bind. A click reads the item back from the row's tag. If no callback is set, it opens
 * the product detail screen after a login check; otherwise it hands the item to the callback.
 */
package com.lansator.course.biz.product.item;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.course.utils.NumberUtils;
import com.lansator.sportsapp.biz.image.RoundedCornersTransformation;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ProductListItemDelegate extends BaseItemDelegate<ProductListItem, ProductListItemDelegate.ProductHolder> {


    /**
     * Used as the Glide context, for string and colour lookups, and to start the detail screen.
     */
    private Activity activity;
    /**
     * Optional. While it is null, clicks fall back to the login check and the detail screen.
     */
    private OnItemClickListener itemClickCallback;

    /**
     * Applies to every row this delegate binds, not to single items.
     */
    private boolean highlighted;

    /**
     * Rows already on screen keep their old background until they are bound again.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public ProductListItemDelegate(Activity activity){
        this.activity=activity;
    }

    public void setItemClickCallback(OnItemClickListener itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    /**
     * Lets the adapter choose this delegate for any element that is a ProductListItem. A null
     * element fails instanceof, so the result is false.
     */
    @Override
    public boolean isForViewType(@NonNull Object items) {
        return items instanceof ProductListItem;
    }

    @Override
    public ProductHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView=inflater.inflate(R.layout.item_product_list_normal,parent,false);
        return new ProductHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductListItem item, RecyclerView.Adapter adapter, ProductHolder holder, int position) {
        // The background is set on every bind, so a recycled row never keeps the previous state.
        holder.itemView.setBackgroundResource(highlighted?R.drawable.bg_analysis_item:R.drawable.selector_solid_white_gray);
        // The image is center-cropped first and then given rounded corners of radius 4, so the
        // rounding applies to the final cropped shape.
        Glide.with(activity).load(item.getHeadUrl()).transform(new BitmapTransformation[]{new CenterCrop(activity), new RoundedCornersTransformation(activity,4)})
                .placeholder(0).error(0).crossFade().into(holder.imgIv);
        holder.nameTv.setText(item.getProductName());
        holder.goldIv.setVisibility(item.isGold()?View.VISIBLE:View.GONE);
        holder.descTv.setText(item.getProductDesc());

        // The grade is compared as a string. "2" and "3" each get their own label, border and
        // colour. Any other value, including null, hides the badge, since TextUtils.equals accepts
        // null.
        if (TextUtils.equals(item.getGrade(), "2")) {
            holder.gradeTv.setText("重心");
            holder.gradeTv.setBackgroundResource(R.drawable.shape_stroke_orange_corner);
            holder.gradeTv.setTextColor(ContextCompat.getColor(activity,R.color.main_color));
            holder.gradeTv.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(item.getGrade(), "3")) {
            holder.gradeTv.setText("绝杀");
            holder.gradeTv.setBackgroundResource(R.drawable.shape_stroke_red_corner);
            holder.gradeTv.setTextColor(ContextCompat.getColor(activity,R.color.new_referral_red));
            holder.gradeTv.setVisibility(View.VISIBLE);
        } else {
            holder.gradeTv.setVisibility(View.GONE);
        }

        // hasNew drives both the new-count badge here and the price area further down.
        if (item.hasNew()) {
            holder.newCountTv.setVisibility(View.VISIBLE);
            holder.newIv.setVisibility(View.VISIBLE);
            holder.newCountTv.setText(item.getNewCount());
        } else {
            holder.newCountTv.setVisibility(View.GONE);
            holder.newIv.setVisibility(View.GONE);
        }

        // Two fields joined by one space. For an SMG item this is the new match, then its time.
        // For any other item it is the time, then the tj type. A null getter result is printed as
        // "null" by String.format.
        String info;
        if (item.isSMG()) {
            info = String.format("%s %s", item.getNewMatch(), item.getNewMatchTime());
        } else {
            info = String.format("%s %s", item.getNewMatchTime(), item.getTjType());
        }

        holder.infoTv.setText(info);

        // Three cases. New and read shows only the read label. New and unread shows the price and,
        // if present, the VIP price. No new hides the whole price area, including the price and
        // read labels.
        if (item.hasNew()) {
            holder.detailTv.setVisibility(View.GONE);
            holder.newTjLl.setVisibility(View.VISIBLE);
            if (item.isNewRead()) {
                // 消费了
                holder.readTv.setVisibility(View.VISIBLE);
                holder.priceTv.setVisibility(View.GONE);
                holder.vipPriceTv.setVisibility(View.GONE);
            } else {
                // 未消费
                holder.readTv.setVisibility(View.GONE);
                holder.priceTv.setVisibility(View.VISIBLE);
                // The price is inserted into the global_price_unit string resource as its
                // argument.
                holder.priceTv.setText(activity.getString(R.string.global_price_unit, item.getNewPrice()));

                // A null or empty VIP price hides the VIP label.
                if (TextUtils.isEmpty(item.getVipPrice())) {
                    // 没 VIP 价格
                    holder.vipPriceTv.setVisibility(View.GONE);
                } else {
                    // 有 VIP 价格
                    holder.vipPriceTv.setVisibility(View.VISIBLE);
                    holder.vipPriceTv.setText(activity.getString(R.string.global_price_unit, item.getVipPrice()));
                }
            }
        } else {
            holder.detailTv.setVisibility(View.GONE);
            holder.readTv.setVisibility(View.GONE);
            holder.priceTv.setVisibility(View.GONE);
            holder.newTjLl.setVisibility(View.GONE);
        }

        // Fallback order for winCountTv: win info if present, otherwise the product type name,
        // otherwise hidden.
        if (TextUtils.isEmpty(item.getWinInfo())) {
            if (TextUtils.isEmpty(item.getProductTypename())) {
                holder.winCountTv.setVisibility(View.GONE);
            } else {
                holder.winCountTv.setVisibility(View.VISIBLE);
                holder.winCountTv.setText(item.getProductTypename());
            }

        } else {
            holder.winCountTv.setVisibility(View.VISIBLE);
            holder.winCountTv.setText(item.getWinInfo());
        }

        // The refund label is visible only when the refund text is non-empty.
        if (TextUtils.isEmpty(item.getRefund())) {
            holder.refundTv.setVisibility(View.GONE);
        } else {
            holder.refundTv.setVisibility(View.VISIBLE);
            holder.refundTv.setText(item.getRefund());
        }

        holder.mPresentTv.setVisibility(item.isPresent() ? View.VISIBLE : View.GONE);
        // The item is kept in the tag so that the single shared listener can tell which row was
        // clicked.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(itemClickListener);
    }


    /**
     * One listener instance serves every row. It gets its item from the clicked view's tag.
     */
    private View.OnClickListener itemClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks on views whose tag is not a ProductListItem are ignored.
            if(v.getTag()!=null&& v.getTag() instanceof ProductListItem){
                ProductListItem item= (ProductListItem) v.getTag();
                if(itemClickCallback==null){
                    // If LoginChecker.check returns false, nothing further happens here. The
                    // product id string is converted with NumberUtils.toInt before the intent is
                    // built.
                    if (LoginChecker.check(activity)) {
                        Intent intent = BstProductDetailActivity.createIntent(activity, NumberUtils.toInt(item.getProductId()));
                        activity.startActivity(intent);
                    }
                }else {
                    itemClickCallback.onItemClick((ProductListItem) v.getTag());
                }
            }
        }
    };

    /**
     * Holds the row's views. The fields are filled by ButterKnife.bind in the constructor and
     * cleared by the view binding's unbind.
     */
    static class ProductHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.gold_iv)
        ImageView goldIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.attention_tv)
        TextView attentionTv;
        @BindView(R.id.start_tv)
        TextView startTv;
        @BindView(R.id.grade_tv)
        TextView gradeTv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.new_iv)
        GifImageView newIv;
        @BindView(R.id.new_count_tv)
        TextView newCountTv;
        @BindView(R.id.info_tv)
        TextView infoTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.read_tv)
        TextView readTv;
        @BindView(R.id.detail_tv)
        TextView detailTv;
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.win_streak_tv)
        TextView winStreakTv;
        @BindView(R.id.win_count_tv)
        TextView winCountTv;
        @BindView(R.id.info_layout)
        LinearLayout infoLayout;
        @BindView(R.id.new_tj_ll)
        LinearLayout newTjLl;
        @BindView(R.id.vip_price_tv)
        TextView vipPriceTv;
        @BindView(R.id.refund_tv)
        TextView refundTv;
        @BindView(R.id.present_tv)
        TextView mPresentTv;//礼物

        ProductHolder(View itemView) {
            super(itemView);
            // Binding has to come before any field is used. winStreakTv is still null until this
            // call.
            ButterKnife.bind(this,itemView);
            // Tilts the win streak label by 20 degrees clockwise through ViewHelper, once per
            // holder rather than on every bind.
            ViewHelper.setRotation(winStreakTv,20.0F);
        }
    }

    /**
     * 点击事件
     */
    public interface OnItemClickListener{
        /**
         * Receives the clicked row's item in place of the default navigation to the detail screen.
         */
        void onItemClick(ProductListItem item);
    }

}
