/*
 * Binds ProductListItem data into the item_product_list_normal row layout for a delegate-based
 * RecyclerView adapter. onCreateViewHolder inflates the row, and ProductHolder binds its views
 * with ButterKnife. onBindViewHolder then fills every view and sets visibility in each branch, so
 * a recycled holder keeps no state from a previous item. Each row carries its item as the itemView
 * tag and shares one ProductClickListener2, which reads this delegate's activity and
 * itemClickListener fields when a tap arrives.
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

import pl.droidsonroids.gif.GifImageView;

public class ProductListItemDelegate2 extends BaseItemDelegate<ProductListItem, ProductListItemDelegate2.ProductHolder> {

    /**
     * Optional hook that replaces the default detail-screen navigation when set.
     */
    public interface ItemClickListener {
        void onItemClick(ProductListItem item);
    }

    /**
     * Null means taps open the detail screen. ProductClickListener2 reads it on every click, so it
     * can be set or cleared at any time.
     */
    ItemClickListener itemClickListener;

    /**
     * Serves as the Glide request owner, the source of colours and strings, and the context for
     * starting the detail screen.
     */
    Activity activity;

    public ProductListItemDelegate2(Activity activity) {
        this.activity = activity;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ProductHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_list_normal, parent, false);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductListItem item, RecyclerView.Adapter adapter, ProductHolder holder, int position) {
          // The head image is center-cropped first and then given a fixed radius of 4 by
          // FixedRadiusTransformation. Passing an Activity to Glide ties the request to that
          // activity's lifecycle.
          Glide.with(activity).load(item.getHeadUrl())
                .transform(new BitmapTransformation[]{ new CenterCrop(activity), new
                        FixedRadiusTransformation(activity,4)})
                .placeholder(0).error(0).crossFade().into(holder.imgIv);
        holder.nameTv.setText(item.getProductName());

        holder.goldIv.setVisibility(item.isGold() ? View.VISIBLE : View.GONE);
        holder.descTv.setText(item.getProductDesc());

        // Only grades "2" and "3" get a badge, each with its own text, outline and colour; any
        // other value, including null, hides it. Text, background and colour are set in each shown
        // branch because holders are reused across items.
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

        // newCountTv and newIv are shown and hidden together, following hasNew.
        if (item.hasNew()) {
            holder.newCountTv.setVisibility(View.VISIBLE);
            holder.newIv.setVisibility(View.VISIBLE);
            holder.newCountTv.setText(item.getNewCount());
        } else {
            holder.newCountTv.setVisibility(View.GONE);
            holder.newIv.setVisibility(View.GONE);
        }
        // Builds two lines. SMG items show the match, then the match time; other items show the
        // match time, then tjType. For example, match "M" and time "T" give "M\nT". String.format
        // prints a null part as "null".
        String info = item.isSMG() ? String.format("%s\n%s", item.getNewMatch(), item.getNewMatchTime()) : String.format("%s\n%s", item.getNewMatchTime(), item.getTjType());
        holder.infoTv.setText(info);

        //显示详情还是价格阅读
        if (item.hasNew()) {
            // With new content, the detail label gives way to either the read marker (already
            // read) or the price formatted with global_price_unit. Without new content only the
            // detail label shows.
            holder.detailTv.setVisibility(View.GONE);
           if (item.isNewRead()){
               holder.readTv.setVisibility(View.VISIBLE);
               holder.priceTv.setVisibility(View.GONE);
           }else {
               holder.readTv.setVisibility(View.GONE);
               holder.priceTv.setVisibility(View.VISIBLE);
               holder.priceTv.setText(activity.getString(R.string.global_price_unit, item.getNewPrice()));
           }

        } else {
            holder.detailTv.setVisibility(View.VISIBLE);
            holder.readTv.setVisibility(View.GONE);
            holder.priceTv.setVisibility(View.GONE);
        }
        //展示连
        if (TextUtils.isEmpty(item.getWinInfo())){
            // With no win info, both win views hide and typeTv shows the product type name if
            // there is one.
            holder.winCountTv.setVisibility(View.GONE);
            holder.winStreakTv.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getProductTypename())){
                holder.typeTv.setVisibility(View.GONE);
            }else {
                holder.typeTv.setVisibility(View.VISIBLE);
                holder.typeTv.setText(item.getProductTypename());
            }
        }else {
            // Non-empty win info hides the type label. Text containing "连" goes to the rotated
            // winStreakTv; any other text goes to winCountTv.
            holder.typeTv.setVisibility(View.GONE);
            if (item.getWinInfo().contains("连")){
                holder.winStreakTv.setVisibility(View.VISIBLE);
                holder.winCountTv.setVisibility(View.GONE);
                holder.winStreakTv.setText(item.getWinInfo());
            }else {
                holder.winCountTv.setVisibility(View.VISIBLE);
                holder.winStreakTv.setVisibility(View.GONE);
                holder.winCountTv.setText(item.getWinInfo());
            }
        }

        // ProductClickListener2 reads this tag back to find the tapped item. It is reset on every
        // bind because the holder may have shown another item before.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * One listener serves all rows. It is built during construction with this delegate, which
     * works because it reads the delegate's fields only when a click happens.
     */
    private View.OnClickListener clickListener = new ProductClickListener2(this);


    @Override
    public boolean isForViewType(@NonNull Object item) {
        return (item instanceof ProductListItem);
    }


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
        @BindView(R.id.attention_tv)
        TextView attentionTv;
        @BindView(R.id.new_count_tv)
        TextView newCountTv;
        @BindView(R.id.new_iv)
        GifImageView newIv;
        @BindView(R.id.start_tv)
        TextView startTv;
        @BindView(R.id.info_layout)
        LinearLayout infoLayout;
        @BindView(R.id.info_tv)
        TextView infoTv;
        @BindView(R.id.detail_tv)
        TextView detailTv;
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.winStreakTv)
        TextView winStreakTv;
        @BindView(R.id.winCountTv)
        TextView winCountTv;
        @BindView(R.id.read_tv)
        TextView readTv;
        @BindView(R.id.price_tv)
        TextView priceTv;

        ProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The 20-degree rotation is applied once per holder rather than on each bind, since it
            // does not depend on the item.
            com.nineoldandroids.view.ViewHelper.setRotation(winStreakTv, 20f);
        }
    }
}
