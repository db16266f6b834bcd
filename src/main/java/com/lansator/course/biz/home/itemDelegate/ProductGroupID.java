/*
 * Renders a home-page row that holds a horizontal strip of product groups. The outer adapter picks
 * this delegate for any non-empty list whose first element is a group bean, inflates the row
 * layout, and builds a holder. The holder owns an inner MultiTypeAdapter that draws each group
 * through ProductGroupChildID. On each bind, the whole list goes to the holder. The holder pushes
 * it to the inner adapter only when it differs from the list it already shows, so rebinding the
 * same data does no extra work.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.course.utils.ListUtils;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.model.home.LotteryHome;

import java.util.List;

/**
 * 产品分组ID
 */
public class ProductGroupID extends BaseItemDelegate {


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createProductGroupVH(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        // The unchecked cast holds only because isForViewType accepted this item; any other list
        // type would fail later, when the inner delegates read its elements.
        bindGroups(items, (List<LotteryHome.GroupBean>) item, adapter, (ProductGroupVH) viewHolder, position);
    }

    /**
     * 创建分组试图
     *
     * @param inflater LayoutInflater
     * @param parent   ViewGroup
     * @param viewType viewType
     * @return {@link ProductGroupVH}
     */
    public ProductGroupVH createProductGroupVH(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params from the XML are kept.
        View itemView = inflater.inflate(R.layout.item_home_page_product_group, parent, false);
        return new ProductGroupVH(itemView);
    }

    /**
     * 绑定分组数据
     *
     * @param items     items
     * @param item      item LotteryHome.GroupBean 列表
     * @param adapter   adapter
     * @param viewHolder viewHolder
     * @param position  position
     */
    public void bindGroups(List<?> items, List<LotteryHome.GroupBean> item, RecyclerView.Adapter adapter, ProductGroupVH viewHolder, int position) {
        viewHolder.setGroups(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the first element is checked, so an empty list is never claimed and a mixed list is
        // accepted as long as it starts with a group bean.
        return item instanceof List && ((List) item).size() > 0 && (((List) item).get(0) instanceof LotteryHome.GroupBean);
    }

    static class ProductGroupVH extends RecyclerView.ViewHolder {
        @BindView(R.id.product_group_rv)
        RecyclerView recyclerView;

        List<LotteryHome.GroupBean> groups;
        MultiTypeAdapter adapter;

        ProductGroupVH(View itemView) {
            super(itemView);
            // Binding must run before any use of recyclerView, which stays null until then.
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            recyclerView.setFocusable(false);
            // Nested scrolling is turned off so the horizontal strip does not take vertical scroll
            // gestures from the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            // Each holder builds its own inner adapter once and keeps it; later binds only swap
            // the items.
            adapter = new MultiTypeAdapter(false,null);
            // Child group items are drawn by ProductGroupChildID, registered under view type key
            // 7.
            adapter.delegateManager.addDelegate(7, new ProductGroupChildID());
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The 12dp gap is converted to pixels and rounded; for example, 12dp at a density of 3
            // gives 36px.
            int dii = Math.round(ScreenUtil.dp2px(context, 12f));

            // A transparent vertical divider of that width works only as horizontal spacing
            // between child cards.
            recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(context).size(dii)
                    .colorResId(R.color.transparent)
                    .build());
            recyclerView.setAdapter(adapter);

        }

        void setGroups(List<LotteryHome.GroupBean> groups) {
            if (groups != null) {
                // A null list is ignored, so the old groups stay on screen; an equal list is
                // skipped, so the inner adapter is not reset for the same data.
                if (!ListUtils.isEqual(groups, this.groups)) {
                    this.groups = groups;
                    adapter.setItems(groups);
                }
            }

        }
    }

}
