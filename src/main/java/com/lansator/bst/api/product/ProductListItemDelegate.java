/*
 * Binds a ProductListItem to one RecyclerView row built from item_product_list_normal, as one
 * delegate of a BaseItemDelegate-based adapter. onCreateViewHolder inflates the row and
 * ProductHolder finds its views once. onBindViewHolder then fills them from the item: the head
 * image through Glide, the grade label, the new-analysis price or read state, and the win record.
 * The holder keeps no state between binds, so every branch sets each view's visibility both ways;
 * a reused row would otherwise keep the previous item's views. The row's tag and one shared click
 * listener carry the click back to this delegate.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;

import java.util.List;

/**
 * Binds a ProductListItem (an expert's product) to the item_product_list_normal row: head,
 * name, grade, new analyses with their price or read state, and the win record. A click opens the
 * product detail, or goes to the listener when one is set.
 */
public class ProductListItemDelegate extends BaseItemDelegate<ProductListItem, ProductListItemDelegate.ProductHolder> {

    /**
     * Lets a screen take over row clicks; the clicked row's item is passed in.
     */
    public interface ItemClickListener {
        void onItemClick(ProductListItem item);
    }

    /**
     * When null, a click opens the product detail screen (see ProductClickListener).
     */
    ItemClickListener itemClickListener;

    /**
     * Used for Glide loading, colours and string resources, so binding needs a live activity.
     */
    final Activity activity;

    /**
     * Also shows the weekly record ("近一周" style title and value) under the name.
     */
    private boolean showExtra;

    /**
     * One listener instance serves every row; it is built with this delegate, so it can read
     * itemClickListener and activity when a click comes.
     */
    private final View.OnClickListener clickListener = new ProductClickListener(this);

    public ProductListItemDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Read only in onBindViewHolder, so rows already on screen keep their old extra line until
     * they are bound again.
     */
    public void setShowExtra(boolean showExtra) {
        this.showExtra = showExtra;
    }

    @Override
    public ProductHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout params are resolved.
        return new ProductHolder(inflater.inflate(R.layout.item_product_list_normal, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductListItem item, RecyclerView.Adapter adapter, ProductHolder holder, int position) {
        // The two transformations are given as one array, so CenterCrop runs first and
        // FixedRadiusTransformation (radius 4) works on the cropped bitmap.
        Glide.with(activity).load(item.getHeadUrl())
                .transform(new BitmapTransformation[]{new CenterCrop(activity), new FixedRadiusTransformation(activity, 4)})
                .placeholder(0).error(0).crossFade().into(holder.imgIv);
        holder.nameTv.setText(item.getProductName());
        // The gold icon is hidden with GONE rather than INVISIBLE, so it takes no room when
        // absent.
        holder.goldIv.setVisibility(item.isGold() ? View.VISIBLE : View.GONE);
        holder.descTv.setText(item.getProductDesc());

        // Only grades "2" and "3" get a label.
        if (TextUtils.equals(item.getGrade(), "2")) {
            holder.gradeTv.setText("重心");
            holder.gradeTv.setBackgroundResource(R.drawable.shape_stroke_orange_corner);
            holder.gradeTv.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
            holder.gradeTv.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(item.getGrade(), "3")) {
            holder.gradeTv.setText("绝杀");
            holder.gradeTv.setBackgroundResource(R.drawable.shape_stroke_red_corner);
            holder.gradeTv.setTextColor(ContextCompat.getColor(activity, R.color.new_referral_red));
            holder.gradeTv.setVisibility(View.VISIBLE);
        } else {
            holder.gradeTv.setVisibility(View.GONE);
        }

        // The count and the new icon show or hide together, so a reused row cannot keep one
        // without the other.
        if (item.hasNew()) {
            holder.newCountTv.setVisibility(View.VISIBLE);
            holder.newIv.setVisibility(View.VISIBLE);
            holder.newCountTv.setText(item.getNewCount());
        } else {
            holder.newCountTv.setVisibility(View.GONE);
            holder.newIv.setVisibility(View.GONE);
        }
        // Two lines in both cases: for an SMG item the new match then its time, otherwise the time
        // then the analysis type.
        String info = item.isSMG() ? String.format("%s\n%s", item.getNewMatch(), item.getNewMatchTime())
                : String.format("%s\n%s", item.getNewMatchTime(), item.getTjType());
        holder.infoTv.setText(info);

        // New analyses show their price, or "read" once bought; otherwise the detail link shows.
        if (item.hasNew()) {
            holder.detailTv.setVisibility(View.GONE);
            if (item.isNewRead()) {
                holder.readTv.setVisibility(View.VISIBLE);
                holder.priceTv.setVisibility(View.GONE);
            } else {
                holder.readTv.setVisibility(View.GONE);
                holder.priceTv.setVisibility(View.VISIBLE);
                // The price is put into the global_price_unit string resource as its format
                // argument.
                holder.priceTv.setText(activity.getString(R.string.global_price_unit, item.getNewPrice()));
            }
        } else {
            holder.detailTv.setVisibility(View.VISIBLE);
            holder.readTv.setVisibility(View.GONE);
            holder.priceTv.setVisibility(View.GONE);
        }

        // A winning streak ("连") gets its own badge; other records and the type name share a label.
        if (TextUtils.isEmpty(item.getWinInfo())) {
            holder.winCountTv.setVisibility(View.GONE);
            holder.winStreakTv.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getProductTypename())) {
                holder.typeTv.setVisibility(View.GONE);
            } else {
                holder.typeTv.setVisibility(View.VISIBLE);
                holder.typeTv.setText(item.getProductTypename());
            }
        } else {
            holder.typeTv.setVisibility(View.GONE);
            boolean streak = item.getWinInfo().contains("连");
            holder.winStreakTv.setVisibility(streak ? View.VISIBLE : View.GONE);
            holder.winCountTv.setVisibility(streak ? View.GONE : View.VISIBLE);
            (streak ? holder.winStreakTv : holder.winCountTv).setText(item.getWinInfo());
        }

        // Shown only when the delegate was set to showExtra and the weekly value is non-empty. A
        // null title becomes an empty string, so the text then starts with the separating space.
        if (showExtra && !TextUtils.isEmpty(item.getWinWeek())) {
            holder.startTv.setVisibility(View.VISIBLE);
            holder.startTv.setText(String.format("%s %s", item.getWinWeekTitle() == null ? "" : item.getWinWeekTitle(), item.getWinWeek()));
        } else {
            holder.startTv.setVisibility(View.GONE);
        }

        // The row carries its own item as tag, because the single shared clickListener has no
        // other link to the bound item.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The adapter asks each delegate in turn; this one claims every ProductListItem, including
        // subclasses.
        return item instanceof ProductListItem;
    }

    /**
     * Holds the row's views, each looked up once at creation so binding does no findViewById.
     */
    public static class ProductHolder extends RecyclerView.ViewHolder {
        final ImageView imgIv;
        final ImageView goldIv;
        final TextView nameTv;
        final TextView gradeTv;
        final TextView descTv;
        final TextView newCountTv;
        final View newIv;
        final TextView startTv;
        final TextView infoTv;
        final TextView detailTv;
        final TextView typeTv;
        final TextView winStreakTv;
        final TextView winCountTv;
        final TextView readTv;
        final TextView priceTv;

        ProductHolder(View itemView) {
            super(itemView);
            imgIv = itemView.findViewById(R.id.img_iv);
            goldIv = itemView.findViewById(R.id.gold_iv);
            nameTv = itemView.findViewById(R.id.name_tv);
            gradeTv = itemView.findViewById(R.id.grade_tv);
            descTv = itemView.findViewById(R.id.desc_tv);
            newCountTv = itemView.findViewById(R.id.new_count_tv);
            newIv = itemView.findViewById(R.id.new_iv);
            startTv = itemView.findViewById(R.id.start_tv);
            infoTv = itemView.findViewById(R.id.info_tv);
            detailTv = itemView.findViewById(R.id.detail_tv);
            typeTv = itemView.findViewById(R.id.type_tv);
            winStreakTv = itemView.findViewById(R.id.winStreakTv);
            winCountTv = itemView.findViewById(R.id.winCountTv);
            readTv = itemView.findViewById(R.id.read_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            // Set once here and never reset in binding, so every reuse of the holder keeps the 20
            // degree tilt of the streak badge.
            winStreakTv.setRotation(20f);
        }

        /**
         * The VIP lists draw the row on the VIP background, with the name in the main colour.
         */
        public void applyVipStyle() {
            // onBindViewHolder never resets the background or the name colour, so once applied the
            // style stays with this holder through later binds.
            itemView.setBackgroundResource(R.drawable.bg_analysis_item);
            nameTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.main_color));
        }
    }
}
