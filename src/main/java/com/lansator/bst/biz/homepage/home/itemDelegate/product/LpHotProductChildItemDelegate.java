/*
 * Fills one cell of a recommended-product grid. Each cell shows a win-info line, a type label
 * whose background depends on the type name, the product name, a gold badge, a red dot for new
 * items, and a logo loaded through Glide. The view holder is its own click listener and keeps the
 * bound product. A click opens that product's detail screen and logs a statistics event with the
 * cell's position.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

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
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

/**
 * Describe:9宫格的
 */

public class LpHotProductChildItemDelegate extends BaseItemDelegate<HomePageBean.RecommendProductBean, LpHotProductChildItemDelegate.NewHotProductChildVH> {
    /**
     * Supplied at construction and used for Glide image loading on every bind, for as long as the
     * delegate lives.
     */
    private Context context;

    public LpHotProductChildItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public NewHotProductChildVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_page_new_hot_product_child, parent, false);
        // Logs each time a new cell is inflated.
        AppLog.logInfo("TAG", "NewHotProductChildVH");
        return new NewHotProductChildVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, HomePageBean.RecommendProductBean item, RecyclerView.Adapter adapter, NewHotProductChildVH vh, int position) {
        // The line is hidden when win info is null or empty, but its text is still set.
        vh.winInfoTv.setVisibility(TextUtils.isEmpty(item.getWinInfo())? View.GONE:View.VISIBLE);
        vh.winInfoTv.setText(item.getWinInfo());
        vh.typeNameTv.setText(item.getTypeName());
        // Only a type name that exactly equals this literal gets the red background; every other
        // name, including null, gets blue.
        boolean isHotNewXc = TextUtils.equals("竞彩", item.getTypeName());
        vh.typeNameBgIv.setImageResource(isHotNewXc ? R.drawable.index_bg_red : R.drawable.index_bg_blue);
        vh.productNameTv.setText(item.getProductName());
        vh.goldIv.setVisibility(item.isGold() ? View.VISIBLE : View.GONE);
        // The new count arrives as a string; for example "3" parses to 3.0 and shows the dot,
        // while "0" hides it.
        boolean isShowRedPoint = NumberUtil.parseDouble(item.getNewCount()) > 0.0;
        vh.redDotView.setVisibility(isShowRedPoint ? View.VISIBLE : View.GONE);

        // The logo is loaded as a bitmap, with the gray shape shown while loading and again on
        // error.
        com.bumptech.glide.Glide.with(context).load(item.getImg()).asBitmap().error(R.drawable.shape_solid_gray).placeholder(R.drawable.shape_solid_gray).into(vh.logoIv);
        // The listener is set before setProduct, but the click reads product only when it fires,
        // so it sees the item bound here.
        vh.itemView.setOnClickListener(vh);
        vh.setProduct(item);
    }


    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.RecommendProductBean;
    }

    /**
     * Returns a fixed 3.
     */
    public int getSpanCount() {
        return 3;
    }

    /**
     * Returns 9, one per cell of the nine-cell grid the class comment describes.
     */
    @Override
    public int getMaxRecycledViews() {
        return 9;
    }

    static class NewHotProductChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.winInfoTv)
        TextView winInfoTv;
        @BindView(R.id.logo_iv)
        ImageView logoIv;
        @BindView(R.id.product_name_tv)
        TextView productNameTv;
        @BindView(R.id.typeName_tv)
        TextView typeNameTv;
        @BindView(R.id.typeName_bg_iv)
        ImageView typeNameBgIv;
        @BindView(R.id.gold_iv)
        ImageView goldIv;
        @BindView(R.id.redDot_view)
        View redDotView;
        /**
         * Null until the first setProduct call.
         */
        private HomePageBean.RecommendProductBean product;

        public NewHotProductChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setProduct(HomePageBean.RecommendProductBean product) {
            this.product = product;
        }

        @Override
        public void onClick(View view) {
            // Clicks on a cell that has not been bound yet are ignored.
            if (product == null) {
                return;
            }
            // The id string is parsed as a double and truncated; for example "123.0" becomes 123.
            int productId = (int) NumberUtil.parseDouble(product.getProductId());
            Intent intent = BstProductDetailActivity.intentForProduct(view.getContext(), productId);
            // With this flag, startActivity also works when the view's context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);

            //统计
            String remark = "首页-热点-当旺推介-" + getAdapterPosition();
            StatisticsManager.logEvent(view.getContext(), "10110", remark);

        }
    }
}
