/*
 * Shows the home-page row with type id 12: an icon loaded through Glide and a nested four-column
 * grid of expert products drawn by ExpertProductItemChildDelegate. Each holder builds its inner
 * adapter, grid, divider and view pool in its constructor. It reuses the outer RecyclerView's
 * pool, so child cells can be recycled across rows. On bind, the list reaches the inner adapter
 * unless it is null or equal to the last one. The icon reloads on every bind, with a bundled
 * drawable shown while loading and on error.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
 * Description: 能人推荐
 */

public class ExpertProductItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.ExpertProductBean>, ExpertProductItemDelegate.ExpertProductVH> {

    /**
     * This context is kept from the constructor and used only for the Glide request.
     */
    private Context context;

    public ExpertProductItemDelegate(Context appCompatActivity) {
        context = appCompatActivity;
    }

    @Override
    public ExpertProductVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_home_page_expert_product, viewGroup, false);
        // The cast needs the parent to be a RecyclerView. Passing its pool lets every inner grid
        // share cells with the outer list.
        return new ExpertProductVH(itemView, ((RecyclerView) viewGroup).getRecycledViewPool());
    }

    @Override
    public void onBindViewHolder(List<?> list, HomePageBean.DataBean<HomePageBean.ExpertProductBean> dataBean,
                                 RecyclerView.Adapter adapter, ExpertProductVH expertProductVH, int position) {
        // The list goes through the holder's equality check, but the icon below reloads
        // unconditionally.
        expertProductVH.bindProducts(dataBean.getList());
        Glide.with(context).load(dataBean.getIcon())
                .asBitmap()
                .error(R.drawable.index_icon_drtj)
                .placeholder(R.drawable.index_icon_drtj)
                .into(expertProductVH.expertProductIv);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return (item instanceof HomePageBean.DataBean &&
                ((HomePageBean.DataBean) item).getTypeId() == 12);
    }

    /**
     * Returns 1, so the row takes a single span.
     */
    public int getSpanCount() {
        return 1;
    }

    static class ExpertProductVH extends RecyclerView.ViewHolder {
        @BindView(R.id.expert_product_iv)
        ImageView expertProductIv;
        @BindView(R.id.hot_expert_rv)
        RecyclerView hotExpertRv;
        MultiTypeAdapter adapter;

        /**
         * 首页的数据list
         */
        List<HomePageBean.ExpertProductBean> products;

        public ExpertProductVH(View itemView, RecyclerView.RecycledViewPool viewPool) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();
            // Without focus or nested scrolling, the inner grid does not take focus or scroll
            // gestures, and the outer list scrolls.
            hotExpertRv.setFocusable(false);
            hotExpertRv.setNestedScrollingEnabled(false);

            adapter = new MultiTypeAdapter(false, null);
            // The child delegate is registered under view type 1300 and keeps its default
            // MODE_HOT, since setMode is not called.
            adapter.delegateManager.addDelegate(1300, new ExpertProductItemChildDelegate());

            hotExpertRv.setLayoutManager(new GridLayoutManager(context, 4));
            int full = Math.round(ScreenUtil.dpToPx(context, 0.5f));
            int color = ContextCompat.getColor(context, R.color.light_gray);
            hotExpertRv.addItemDecoration(new GridSpacingDecoration(full, true, color));
            // The pool must be set before the adapter so that inner holders come from the shared
            // pool.
            hotExpertRv.setRecycledViewPool(viewPool);
            hotExpertRv.setAdapter(adapter);
        }

        public void bindProducts(List<HomePageBean.ExpertProductBean> products) {
            // A null or equal list leaves the current cells as they are.
            if (products == null || ListUtil2.listsEqual(products, this.products)) {
                return;
            }

            // The list is kept so that the next bind can compare against it.
            this.products = products;
            adapter.setItems(products);
        }
    }

}
