/*
 * Shows the hot product block (typeId 21) as one card taken from the block's first product, with
 * the block's own name as the card title. ButterKnife binds the holder's views in its constructor.
 * onBindViewHolder fills those views and records the product on the holder, and the holder's click
 * method opens BstProductDetailActivity for that product.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * 热门产品 (typeId 21): the first hot product's picture, name, description and price; the card
 * and its buy button open the product.
 */
public class HomePopProductItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.HomePopProduct>, HomePopProductItemDelegate.ProductHolder> {

    @Override
    public ProductHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ProductHolder(inflater.inflate(R.layout.item_home_page_pop_product, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<HomePageBean.HomePopProduct> item, RecyclerView.Adapter adapter, ProductHolder holder, int position) {
        // Taking index 0 is safe because isForViewType only accepts blocks whose list is non-null
        // and non-empty; any further products are ignored.
        HomePageBean.HomePopProduct product = item.getList().get(0);
        holder.product = product;
        holder.mTitleTv.setText(item.getName());
        holder.mNameTv.setText(product.getProductName());
        holder.mDescTv.setText(product.getDesc());
        // The price is formatted through the global_price_unit string resource, with getPrice() as
        // its argument.
        holder.mPriceTv.setText(holder.itemView.getContext().getString(R.string.global_price_unit, product.getPrice()));
        ImageLoader.load(product.getImg(), holder.mImageIv);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == 21
                && ((HomePageBean.DataBean) item).getList() != null && !((HomePageBean.DataBean) item).getList().isEmpty();
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.image_iv)
        ImageView mImageIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        HomePageBean.HomePopProduct product;

        ProductHolder(View itemView) {
            super(itemView);
            // Binding must happen before any field is read; it also wires onViewClicked to the
            // views named in @OnClick.
            ButterKnife.bind(this, itemView);
        }

        /**
         * The title is not in this list, so tapping it opens nothing; buy_tv has no field here but
         * still routes to the same handler.
         */
        @OnClick({R.id.image_iv, R.id.name_tv, R.id.desc_tv, R.id.price_tv, R.id.buy_tv})
        public void onViewClicked(View view) {
            // Guards against a click before the first bind.
            if (product == null) return;
            Context context = view.getContext();
            context.startActivity(BstProductDetailActivity.intentForProductId(context, product.getProductId()));
        }
    }
}
