/*
 * Renders one product-group card. isForViewType claims LotteryHome.GroupBean items, and
 * onCreateViewHolder inflates the child layout into a ProductGroupChildVH. bindGroup loads the
 * icon, builds the title and price text, and stores the group on the holder. A tap on the card
 * then starts PackWinActivity with the stored group's id and title.
 */
package com.lansator.course.biz.home.itemDelegate;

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

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.bst.biz.product.win.PackWinActivity;
import com.lansator.course.model.home.LotteryHome;

import java.util.List;

public class ProductGroupChildID extends BaseItemDelegate {

    public ProductGroupChildID() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        bindGroup(items, (LotteryHome.GroupBean) item, adapter, (ProductGroupChildVH) holder, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LotteryHome.GroupBean;
    }

    public ProductGroupChildVH createHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_home_page_product_group_child, parent, false);
        return new ProductGroupChildVH(v);
    }

    public void bindGroup(List<?> oldItems, LotteryHome.GroupBean group, RecyclerView.Adapter adapter, ProductGroupChildVH holder, int position) {
        ImageLoader.load(group.getIcon(), holder.logoIv);
        // A group with title "A" and desc "B" shows "A(B)"; a null or empty desc shows the title
        // alone.
        if (TextUtils.isEmpty(group.getDesc())) {
            holder.titleTv.setText(group.getTitle());
        } else {
            holder.titleTv.setText(group.getTitle() + "(" + group.getDesc() + ")");
        }
        holder.summaryTv.setText(group.getSummary());
        // Whatever getPrice returns is turned into text and followed by a literal V, so 10 shows
        // "10V".
        holder.priceTv.setText(group.getPrice() + "V");
        // The group is stored on every bind, so a click on a recycled holder uses the group shown
        // now, not an earlier one.
        holder.setGroup(group);
        holder.itemView.setOnClickListener(holder);
    }

    static class ProductGroupChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.logo_iv)
        ImageView logoIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.summary_tv)
        TextView summaryTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        /**
         * Null until the first bind; onClick does nothing while it is null.
         */
        private LotteryHome.GroupBean group;

        public ProductGroupChildVH(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void setGroup(LotteryHome.GroupBean group) {
            this.group = group;
        }

        @Override
        public void onClick(View v) {
            if (group == null) {
                return;
            }
            Context context = v.getContext();
            // The title passed here is the raw getTitle, without the desc suffix shown on the
            // card.
            Intent intent = PackWinActivity.createIntent(context, group.getGroupId(), group.getTitle());
            // NEW_TASK allows the start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
