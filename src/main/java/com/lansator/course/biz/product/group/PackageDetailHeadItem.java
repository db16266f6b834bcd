/*
 * Renders a GroupDetail as the header row of the package detail list. The adapter calls
 * isForViewType to choose it for GroupDetail objects. onCreateViewHolder then inflates the head
 * layout, and onBindViewHolder fills in the title, description, price and image. The li_money
 * price area is tagged with the GroupDetail and wired to the listener given at construction, which
 * PackageDetailActivity treats as a buy tap.
 */
package com.lansator.course.biz.product.group;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.model.product.GroupDetail;

import java.util.List;

public class PackageDetailHeadItem extends BaseItemDelegate<GroupDetail, PackageDetailHeadItem.ViewHolder> {
    /**
     * Used for the Glide image load; PackageDetailActivity passes itself.
     */
    Context context;
    View.OnClickListener clickListener;

    public PackageDetailHeadItem(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public PackageDetailHeadItem.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container, int type) {
        View view = inflater.inflate(R.layout.item_package_detail_head, container, false);
        return new PackageDetailHeadItem.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> objects, GroupDetail groupDetail, RecyclerView.Adapter adapter, PackageDetailHeadItem.ViewHolder holder, int position) {
        holder.package_title_tv.setText(groupDetail.getTitle());
        holder.desc_tv.setText(groupDetail.getDesc());
        // The price is shown with a ¥ prefix, so cur_price 68 gives ¥68.
        holder.cur_price.setText("¥"+groupDetail.getCur_price());
        // Tag and listener are set again on every bind, so a recycled holder always carries the
        // current detail.
        holder.li_money.setTag(groupDetail);
        holder.li_money.setOnClickListener(clickListener);
        // Glide ties the load to context and crossfades the image into the rounded view.
        Glide.with(context).load(groupDetail.getImg()).crossFade().into(holder.productImage);
        holder.package_title_tv.setText(groupDetail.getTitle());
    }

    @Override
    public boolean isForViewType(@NonNull Object obj) {
        // Only GroupDetail objects match; the other rows in the list go to other delegates.
        return obj instanceof GroupDetail;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productImage)
        RoundedImageView productImage;
        @BindView(R.id.package_title_tv)
        TextView package_title_tv;
        @BindView(R.id.li_money)
        LinearLayout li_money;
        @BindView(R.id.cur_price)
        TextView cur_price;
        @BindView(R.id.desc_tv)
        TextView desc_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields above from itemView.
            ButterKnife.bind(this, itemView);
        }

    }
}
