/*
 * Shows the limited-free section as a title above a horizontal list of products and opens a
 * product's detail page when one is tapped. The outer holder builds the inner RecyclerView once,
 * with a horizontal layout and a MultiTypeAdapter that knows only LimitChildDelegate. Each outer
 * bind swaps in the section's list. LimitChildDelegate binds each LimitBean into a ChildVH and
 * formats both prices through the same string resource. ChildVH opens the product it stored at its
 * last bind.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.limit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * 限免推荐 (typeId 24): the limited-time free products in a row; a tap opens the product.
 */
public class HomeLimitItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.LimitBean>, HomeLimitItemDelegate.LimitVH> {

    @Override
    public LimitVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new LimitVH(inflater.inflate(R.layout.item_home_page_limit, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<HomePageBean.LimitBean> item, RecyclerView.Adapter adapter, LimitVH holder, int position) {
        // There is no default title here, unlike the expert row: a null or empty name leaves the
        // title blank.
        holder.titleTv.setText(item.getName());
        holder.adapter.setItems(item.getList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Among DataBean items, accepts only the section with typeId 24.
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == 24;
    }

    static class LimitVH extends RecyclerView.ViewHolder {
        final TextView titleTv;
        final MultiTypeAdapter adapter;

        LimitVH(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            RecyclerView listRv = (RecyclerView) itemView.findViewById(R.id.list_rv);
            listRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new MultiTypeAdapter(false, null);
            // The inner adapter knows only this one delegate, so only LimitBean entries in the
            // section list match a delegate.
            adapter.delegateManager.addDelegate(new LimitChildDelegate());
            listRv.setAdapter(adapter);
        }
    }

    /**
     * Static, so the outer holder can create it without an outer delegate instance. It keeps no
     * state of its own.
     */
    static class LimitChildDelegate extends BaseItemDelegate<HomePageBean.LimitBean, LimitChildDelegate.ChildVH> {
        @Override
        public ChildVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return new ChildVH(inflater.inflate(R.layout.item_home_page_limit_child, parent, false));
        }

        @Override
        public void onBindViewHolder(List<?> items, HomePageBean.LimitBean item, RecyclerView.Adapter adapter, ChildVH holder, int position) {
            // Taken from the item view because the child delegate has no context field, and the
            // string lookups below need one.
            Context context = holder.itemView.getContext();
            holder.item = item;
            holder.titleTv.setText(item.getTitle());
            // Both prices go through R.string.global_price_unit, so the price format lives in that
            // resource. Changing it changes the current and the original price alike.
            holder.priceTv.setText(context.getString(R.string.global_price_unit, item.getPrice()));
            holder.oriPriceTv.setText(context.getString(R.string.global_price_unit, item.getOriPrice()));
            // The end time is shown as the raw value from the bean, with no formatting.
            holder.timeTv.setText(item.getEndTime());
            ImageLoader.load(item.getImg(), holder.imageIv);
        }

        @Override
        public boolean isForViewType(@NonNull Object item) {
            return item instanceof HomePageBean.LimitBean;
        }

        static class ChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {
            final ImageView imageIv;
            final TextView titleTv;
            final TextView priceTv;
            final TextView oriPriceTv;
            final TextView timeTv;
            /**
             * Written on each bind and null until then, which the click guard checks.
             */
            HomePageBean.LimitBean item;

            ChildVH(View itemView) {
                super(itemView);
                imageIv = (ImageView) itemView.findViewById(R.id.image_iv);
                titleTv = (TextView) itemView.findViewById(R.id.title_tv);
                priceTv = (TextView) itemView.findViewById(R.id.price_tv);
                oriPriceTv = (TextView) itemView.findViewById(R.id.ori_price_tv);
                timeTv = (TextView) itemView.findViewById(R.id.time_tv);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (item != null) {
                    // Opens the detail page for the product id of the item stored at the last
                    // bind.
                    v.getContext().startActivity(BstProductDetailActivity.intentForProductId(v.getContext(), item.getProductId()));
                }
            }
        }
    }
}
