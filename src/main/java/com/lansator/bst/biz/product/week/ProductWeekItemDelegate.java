/*
 * Row delegate for ProductListItem data in a MultiTypeAdapter: it inflates item_product_week_list
 * and wraps it in a plain ViewHolder. The annotated fields map view ids from that layout, such as
 * name_tv, price_tv and trend_view, to typed fields on the delegate.
 */
package com.lansator.bst.biz.product.week;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R;

import java.util.List;

public class ProductWeekItemDelegate extends BaseItemDelegate<ProductListItem,ProductWeekItemDelegate.ProductWeekViewHolder> {
    @BindView(R.id.img_iv)
    ImageView mImgIv;
    @BindView(R.id.select_iv)
    ImageView mSelectIv;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.count_tv)
    TextView mCountTv;
    @BindView(R.id.ori_price_tv)
    TextView mOriPriceTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.near_ll)
    LinearLayout mNearLl;
    @BindView(R.id.trend_view)
    RecommendWinTrendView mTrendView;


    @Override
    public ProductWeekViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies the layout's params while leaving the
        // RecyclerView to attach the row.
        View view = layoutInflater.inflate(R.layout.item_product_week_list,viewGroup,false);
        return new ProductWeekViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return false;
    }

    @Override
    public void onBindViewHolder(List<?> list, ProductListItem productListItem, RecyclerView.Adapter adapter, ProductWeekViewHolder holder, int i) {

    }

    /**
     * Holds only the inflated row view and keeps no child view references.
     */
    static class ProductWeekViewHolder extends RecyclerView.ViewHolder{

        public ProductWeekViewHolder(View itemView) {
            super(itemView);
        }
    }
}
