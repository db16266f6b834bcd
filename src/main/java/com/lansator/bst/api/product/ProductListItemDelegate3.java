/*
 * Binds ProductListItem data into the item_product_list_common row layout for a delegate-based
 * RecyclerView adapter, with an optional highlighted background for rows. onCreateViewHolder
 * inflates the row and ProductHolder binds its views. onBindViewHolder fills text, badges and
 * price state, then wires both the whole row and the price area to one ProductClickListener3,
 * which tells them apart by view id. That listener reads the activity and itemClickListener fields
 * only when a tap arrives.
 */
package com.lansator.bst.api.product;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;

import java.util.List;

public class ProductListItemDelegate3 extends BaseItemDelegate<ProductListItem, ProductListItemDelegate3.ProductHolder> {

    public interface ItemClickListener {
        void onItemClick(ProductListItem item);
    }

    /**
     * Null makes content taps open the product detail screen; price taps never use it.
     */
    ItemClickListener itemClickListener;

    Activity activity;

    public ProductListItemDelegate3(Activity activity) {
        this.activity = activity;
    }

    /**
     * Read only in onBindViewHolder, so a change affects rows as they are next bound. Rows already
     * on screen keep their background until the adapter rebinds them.
     */
    private boolean highlighted; // 高亮显示

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ProductHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_list_common, parent, false);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductListItem item, RecyclerView.Adapter adapter, ProductHolder holder, int position) {
        // The background is set on every bind, so recycled rows switch correctly between the
        // highlighted and normal drawables.
        holder.itemView.setBackgroundResource(highlighted ? R.drawable.bg_analysis_item : R.drawable.selector_solid_white_gray);
        Glide.with(activity).load(item.getHeadUrl())
                .transform(new BitmapTransformation[]{new CenterCrop(activity), new
                        FixedRadiusTransformation(activity,4)})
                .placeholder(0).error(0).crossFade().into(holder.imgIv);
        holder.nameTv.setText(item.getProductName());

        // INVISIBLE, unlike GONE, keeps the gold icon's space, so the row layout does not shift
        // between gold and non-gold items.
        holder.goldIv.setVisibility(item.isGold() ? View.VISIBLE : View.INVISIBLE);
        // A null or empty description hides the view; otherwise the trimmed text is shown.
        if (TextUtils.isEmpty(item.getProductDesc())){
            holder.descTv.setVisibility(View.GONE);
        }else {
            holder.descTv.setVisibility(View.VISIBLE);
            holder.descTv.setText(item.getProductDesc().trim());
        }

        if (TextUtils.equals(item.getGrade(),"2")){
            holder.gradeTv.setText("重心");
            holder.gradeTv.setBackgroundResource(R.drawable.shape_stroke_orange_corner);
            holder.gradeTv.setTextColor(ContextCompat.getColor(activity,R.color.main_color));
            holder.gradeTv.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals(item.getGrade(),"3")){
            holder.gradeTv.setText("绝杀");
            holder.gradeTv.setBackgroundResource(R.drawable.shape_stroke_red_corner);
            holder.gradeTv.setTextColor(ContextCompat.getColor(activity,R.color.new_referral_red));
            holder.gradeTv.setVisibility(View.VISIBLE);
        }else {
            holder.gradeTv.setVisibility(View.GONE);
        }

        // Grade "3" gets the yellow price background and every other grade gets the red one. The
        // selected state set below picks which part of the selector drawable shows.
        if (TextUtils.equals(item.getGrade(),"3")){
            holder.priceTv.setBackgroundResource(R.drawable.selector_solid_yellow_solid_gray_r2);
        }else {
            holder.priceTv.setBackgroundResource(R.drawable.selector_solid_red_solid_gray_r2);
        }
        if (item.hasNew()) {
            holder.newLl.setVisibility(View.VISIBLE);
            holder.matchInfoTv.setText(item.getNewMatch());
            holder.matchTimeTv.setText(item.getNewMatchTime());
            // Expiry is checked before read state, so an item that is both expired and read shows
            // the expired text. Both of those states mark the price view selected; only an unread,
            // unexpired item shows the formatted price with selected cleared.
            if (item.isNewExpire()){
                holder.priceTv.setSelected(true);
                holder.priceTv.setText("过期");
            }else if (item.isNewRead()){
                holder.priceTv.setSelected(true);
                holder.priceTv.setText("已阅");
            }else {
                holder.priceTv.setSelected(false);
                holder.priceTv.setText(activity.getString(R.string.global_price_unit, item.getNewPrice()));
            }
        } else {
            holder.newLl.setVisibility(View.GONE);
        }
        // winInfoTv falls back to the product type name when win info is empty, and hides only
        // when both are empty.
        if (TextUtils.isEmpty(item.getWinInfo())){
            if (TextUtils.isEmpty(item.getProductTypename())){
                holder.winInfoTv.setVisibility(View.GONE);
            }else {
                holder.winInfoTv.setVisibility(View.VISIBLE);
                holder.winInfoTv.setText(item.getProductTypename());
            }
        }else {
            holder.winInfoTv.setVisibility(View.VISIBLE);
            holder.winInfoTv.setText(item.getWinInfo());
        }

        // ProductClickListener3 reads the item back from these tags. Both are reset on each bind
        // because holders are reused.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickListener);
        // The price area gets its own tag and the same listener, so a tap there is routed by its
        // price_fl id to the analysis detail screen.
        holder.priceFl.setTag(item);
        holder.priceFl.setOnClickListener(clickListener);
    }

    /**
     * Built during construction with this delegate, which works because the listener reads the
     * delegate's fields only when a click arrives.
     */
    private View.OnClickListener clickListener = new ProductClickListener3(this);


    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every ProductListItem, whatever its field values.
        return (item instanceof ProductListItem);
    }


    /**
     * ButterKnife looks up each id below in the inflated row, so item_product_list_common must
     * contain all of them.
     */
    static class ProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.gold_iv)
        ImageView goldIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.grade_tv)
        TextView gradeTv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.start_tv)
        TextView startTv;
        @BindView(R.id.winInfoTv)
        TextView winInfoTv;
        @BindView(R.id.matchInfoTv)
        TextView matchInfoTv;
        @BindView(R.id.matchTimeTv)
        TextView matchTimeTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.price_fl)
        FrameLayout priceFl;
        @BindView(R.id.newLl)
        LinearLayout newLl;

        ProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
