/*
 * Binds one entry of the outer list: a nested two-column grid of products, a collapsible panel of
 * package rows, an icon and an optional left/total count. Each holder owns a nested
 * MultiTypeAdapter that renders products through RaidersItemDelegate, and the click listener given
 * to this delegate goes both to package buy buttons and, through the nested delegate, to product
 * buy buttons. bindPackages measures the filled panel to record expanded and collapsed heights and
 * collapses it. A tap on more_tv then animates between those heights with MoreViewHeightUpdater
 * and ExpandAnimatorListener, which read and write the holder's height fields and expanded flag.
 */
package com.lansator.bst.biz.product.newVip.raiders;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.raiders.GroupBean;
import com.lansator.bst.model.raiders.ProductBean;
import com.lansator.bst.model.raiders.RaidersListBean;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class RaidersDelegate extends BaseItemDelegate<RaidersListBean, RaidersDelegate.ViewHolder> {

    Context context;
    View.OnClickListener clickListener;

    public RaidersDelegate(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public RaidersDelegate.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        View view = inflater.inflate(R.layout.item_raiders_view, parent, false);
        return new RaidersDelegate.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> data, RaidersListBean item, RecyclerView.Adapter adapter, RaidersDelegate.ViewHolder holder, int position) {
        // The count line is hidden with INVISIBLE, so it keeps its space in the layout; its texts
        // are rewritten only when shown, so a recycled holder keeps earlier values while hidden.
        boolean isViewShuow = item.isViewShow();
        holder.bindProducts(item.getProduct());
        holder.bindPackages(item.getGroup(), clickListener);
        Glide.with(context).load(item.getIcon()).into(holder.icon_img);
        holder.show_raiders_view.setVisibility(isViewShuow ? View.VISIBLE : View.INVISIBLE);
        if (isViewShuow) {
            holder.left.setText(item.getLeft());
            holder.total.setText("/" + item.getTotal() + " )");
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object object) {
        return object instanceof RaidersListBean;
    }

    /**
     * Inner rather than static, so the constructor can use the outer delegate's context and click
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.MoreView)
        LinearLayout MoreView;
        @BindView(R.id.more_tv)
        RelativeLayout more_tv;
        @BindView(R.id.arrow_img)
        ImageView arrow_img;
        @BindView(R.id.mRaidersRecyclerView)
        RecyclerView mRaidersRecyclerView;
        @BindView(R.id.icon_img)
        ImageView icon_img;
        @BindView(R.id.left)
        TextView left;
        @BindView(R.id.total)
        TextView total;
        @BindView(R.id.show_raiders_view)
        LinearLayout show_raiders_view;
        /**
         * Pixel heights of the package panel: expandedHeight is the full measured height and
         * collapsedHeight the average row height; startHeight and endHeight hold the current
         * animation's range.
         */
        int measuredHeight, startHeight, endHeight, expandedHeight, collapsedHeight;//高度
        /**
         * Reset to false on every bind and flipped by ExpandAnimatorListener only when an
         * animation ends.
         */
        boolean expanded = false;//开关

        MultiTypeAdapter adapter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mRaidersRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            adapter = new MultiTypeAdapter(false, null);
            // Product buy buttons share this delegate's click listener through the nested
            // delegate.
            adapter.delegateManager.addDelegate(10, new RaidersItemDelegate(view.getContext(), clickListener));
            int padding = Math.round(ScreenUtil.dpToPx(context, 12));
            mRaidersRecyclerView.addItemDecoration(new GridSpacingDecoration(padding, true, 0));
            mRaidersRecyclerView.setAdapter(adapter);

            more_tv.setOnClickListener(this);
        }

        /**
         * Rebuilds the panel on every bind: removeAllViews drops rows from a previously bound
         * item, then one row is inflated per group, a plain row for bought groups and a priced row
         * with a tagged buy button otherwise.
         */
        public void bindPackages(ArrayList<GroupBean> groupBeans, View.OnClickListener clickListener) {
            MoreView.removeAllViews();
            for (int i = 0; i < groupBeans.size(); i++) {
                GroupBean groupBean = groupBeans.get(i);
                if (groupBean.isIs_buy()) {
                    LinearLayout linearLayout = (LinearLayout) View.inflate(context, R.layout.item_raiders__package_buy_view, null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int mMargin = (int) ScreenUtil.dpToPx(context, 6);
                    params.setMargins(mMargin, mMargin, mMargin, mMargin);
                    linearLayout.setLayoutParams(params);
                    MoreView.addView(linearLayout);
                } else {
                    LinearLayout linearLayout = (LinearLayout) View.inflate(context, R.layout.item_raiders__package_view, null);
                    LinearLayout buy_layout_view = (LinearLayout) linearLayout.findViewById(R.id.raiders_buy_view);
                    // The fragment's onClick reads this tag back as a GroupBean to start payment.
                    buy_layout_view.setTag(groupBean);
                    buy_layout_view.setOnClickListener(clickListener);
                    TextView event_price_tv = (TextView) linearLayout.findViewById(R.id.event_price_tv);
                    TextView event_number_tv = (TextView) linearLayout.findViewById(R.id.event_number_tv);
                    TextView event_info_tv = (TextView) linearLayout.findViewById(R.id.event_info_tv);

                    event_price_tv.setText("¥" + groupBean.getPrice());
                    event_number_tv.setText("/" + groupBean.getCount() + "场");
                    event_info_tv.setText(groupBean.getDesc());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int mMargin = (int) ScreenUtil.dpToPx(context, 6);
                    params.setMargins(mMargin, mMargin, mMargin, mMargin);
                    linearLayout.setLayoutParams(params);
                    MoreView.addView(linearLayout);
                }
            }
            // Measure specs of 0 mean UNSPECIFIED, so the panel reports the full height of all
            // rows regardless of its current clipped height.
            MoreView.measure(0, 0);
            measuredHeight = MoreView.getMeasuredHeight();
            expandedHeight = measuredHeight;//获取全部展开后的高度
            int childCount = MoreView.getChildCount();
            // Collapsed height is the average row height, enough to show about one row: three rows
            // measuring 300 px in total collapse to 100 px; an empty panel collapses to 0 and
            // avoids dividing by zero.
            collapsedHeight = childCount > 0 ? measuredHeight / childCount : 0;//获取收缩的高度
            ViewGroup.LayoutParams layoutParams = MoreView.getLayoutParams();
            layoutParams.height = collapsedHeight;
            MoreView.setLayoutParams(layoutParams);
            // A recycled holder may have been expanded; state and arrow are reset to match the
            // collapsed height just applied.
            expanded = false;
            arrow_img.setRotation(0);
        }

        /**
         * Chooses the direction from expanded, turns the arrow at once, and runs a 150 ms float
         * animation from startHeight to endHeight; expanded itself only changes when the animation
         * ends.
         */
        @Override
        public void onClick(View view) {
            MoreView.measure(0, 0);
            if (expanded) {
                startHeight = expandedHeight;
                endHeight = collapsedHeight;
                arrow_img.setRotation(0);
            } else {
                startHeight = collapsedHeight;
                endHeight = expandedHeight;
                arrow_img.setRotation(180);
            }
            ValueAnimator animator = ValueAnimator.ofFloat(startHeight, endHeight);
            animator.setDuration(150);
            animator.addUpdateListener(new MoreViewHeightUpdater(this));
            animator.addListener(new ExpandAnimatorListener(this));
            animator.start();
        }

        /**
         * Replaces the nested grid's contents with this item's products.
         */
        public void bindProducts(ArrayList<ProductBean> product) {
            adapter.clear();
            adapter.addItems(product);
        }

    }
}
