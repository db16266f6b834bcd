/*
 * Renders one row of a scrolling list of recommendation messages, showing optional win info, an
 * optional icon and a colored message. The bound bean is stored in the holder, whose onClick
 * chooses the target. A non-empty URL is opened through ProfileNavigator, and no event is logged.
 * Otherwise a non-empty product id opens the product detail screen and logs a statistics event
 * with the message text.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

public class ScrollProductChildItemDelegate extends BaseItemDelegate<HomePageBean.ScrollRecommendProductBean, ScrollProductChildItemDelegate.ScrollTjChildVH> {


    @NonNull
    @Override
    public ScrollTjChildVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_home_page_scroll_product_child, parent, false);
        return new ScrollTjChildVH(itemView);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.ScrollRecommendProductBean;
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull HomePageBean.ScrollRecommendProductBean item, @NonNull RecyclerView.Adapter adapter, @NonNull ScrollTjChildVH holder, int position) {
        // Text is set only when not empty, so a hidden view keeps the text of an item bound
        // earlier.
        if(TextUtils.isEmpty(item.getWinInfo())){
            holder.winInfoTv.setVisibility(View.GONE);
        }else{
            holder.winInfoTv.setVisibility(View.VISIBLE);
            holder.winInfoTv.setText(item.getWinInfo());
        }
        holder.mNewsIconIv.setVisibility(item.isShowIcon()?View.VISIBLE:View.GONE);

        // The bean's color is resolved with black as the fallback and passed as the only entry of
        // the color array for the message.
        Spanned spanned = SpanUtil.buildSpanned(item.getMsg(), new int[]{SpanUtil.colorOrDefault(item.getColor(), Color.BLACK)});
        holder.tjInfoTv.setText(spanned);

        // The product is stored before the listener is set, so a tap reads this row's bean.
        holder.setProduct(item);
        holder.itemView.setOnClickListener(holder);
    }

    /**
     * Holds the row's views, bound by ButterKnife, and handles taps on the whole row.
     */
    static class ScrollTjChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.win_info_Tv)
        TextView winInfoTv;
        @BindView(R.id.tj_info_Tv)
        TextView tjInfoTv;
        @BindView(R.id.mNewsIconIv)
        ImageView mNewsIconIv;

        /**
         * Last bean bound; null before the first bind, in which case onClick returns at once.
         */
        private HomePageBean.ScrollRecommendProductBean product;


        public ScrollTjChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setProduct(HomePageBean.ScrollRecommendProductBean product) {
            this.product = product;
        }

        @Override
        public void onClick(View v) {
            if (product == null) return;
            // The URL takes precedence; the early return skips product detail and the statistics
            // event.
            if(!TextUtils.isEmpty(product.getUrl())){
                ProfileNavigator.navigate(v.getContext(), product.getUrl());
                return;
            }
            // Without a URL or a product id a tap does nothing.
            if(TextUtils.isEmpty(product.getProductId())) return;

            Context context = v.getContext();
            // The id string is parsed as a double and truncated to int, e.g. "1234" gives 1234;
            // NEW_TASK lets the start work when the context is not an Activity.
            Intent intent = BstProductDetailActivity.intentForProduct(context, (int) NumberUtil.toDouble(product.getProductId()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            // The event id is fixed, and the event name ends with the row's message text.
            StatisticsManager.logEvent(context, "10100", "首页-热点-点击最新情报-" + product.getMsg());
        }
    }

}
