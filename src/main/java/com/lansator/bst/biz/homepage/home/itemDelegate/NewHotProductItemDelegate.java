/*
 * Renders the home page row whose data has type id 14: an icon loaded with Glide above a
 * three-column grid of recommended products. Each outer view holder builds its own inner
 * MultiTypeAdapter with a child delegate, and the inner grid shares the outer RecyclerView's
 * recycled view pool. On bind, the product list goes to the holder, which passes it to the grid
 * only when it differs from the list it last showed.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.util.List;

/**
 * 描述 : 新版热门推荐 代理
 */
public class NewHotProductItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.RecommendProductBean>
        , NewHotProductItemDelegate.NewHotProductVH> {

    /**
     * Used only as the Glide load context for the icon.
     */
    private Context context;

    public NewHotProductItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public NewHotProductVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_home_page_new_hot_product, parent, false);
        // The parent is cast to RecyclerView to reach its recycled view pool, so this delegate
        // works only inside a RecyclerView; any other parent throws ClassCastException.
        return new NewHotProductVH(view, ((RecyclerView) parent).getRecycledViewPool());
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<HomePageBean.RecommendProductBean> item, RecyclerView.Adapter adapter, NewHotProductVH holder, int position) {
        holder.setProducts(item.getList());
        // The same drawable serves as placeholder and as error image, so the slot shows it both
        // while loading and when loading fails.
        Glide.with(context)
                .load(item.getIcon())
                .asBitmap()
                .error(R.drawable.index_icon_dwtj)
                .placeholder(R.drawable.index_icon_dwtj)
                .into(holder.hotProductIv);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return (item instanceof HomePageBean.DataBean
                && ((HomePageBean.DataBean) item).getTypeId() == 14);
    }

    public int getSpanSize() {
        return 1;
    }

    static class NewHotProductVH extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_product_iv)
        ImageView hotProductIv;
        @BindView(R.id.hot_product_rv)
        RecyclerView hotProductRv;

        List<HomePageBean.RecommendProductBean> products;
        MultiTypeAdapter adapter;

        public NewHotProductVH(View itemView, RecyclerView.RecycledViewPool pool) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            hotProductRv.setFocusable(false);
            hotProductRv.setNestedScrollingEnabled(false);

            // The inner grid has no load-more footer and no callback.
            adapter = new MultiTypeAdapter(false, null);
            adapter.delegateManager.addDelegate(1100, new NewHotProductChildItemDelegate(context));
            int spaceWidth = Math.round(ScreenUtil.dpToPx(context, 8f));
            hotProductRv.addItemDecoration(new GridSpacingDecoration(spaceWidth, false, 0));
            hotProductRv.setLayoutManager(new GridLayoutManager(context, 3));
            // With the outer pool shared, views of the inner grid can be recycled across the
            // holders of this row.
            hotProductRv.setRecycledViewPool(pool);
            hotProductRv.setAdapter(adapter);
        }

        @SuppressWarnings("unchecked")
        public void setProducts(List<HomePageBean.RecommendProductBean> products) {
            // A null list leaves whatever the grid showed before; an equal list is skipped so the
            // inner adapter is not handed the same items on every outer bind.
            if (products != null) {
                if (ListUtil2.listsEqual(products, this.products)) {
                    return;
                }

                this.products = products;
                adapter.setItems(products);

            }
        }
    }

}
