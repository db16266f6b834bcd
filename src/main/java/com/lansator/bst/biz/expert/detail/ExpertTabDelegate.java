/*
 * Renders a single tab-strip row for TabItem entries, with two fixed tab titles and the first tab
 * selected. The strip is configured once, when the holder is created. Binding only attaches the
 * page-select listener given to the constructor, so tab changes go to whoever built the delegate.
 */
package com.lansator.bst.biz.expert.detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.widget.PagerTitleStrip;

import java.util.List;

/**
 * 选项卡信息
 */

public class ExpertTabDelegate extends BaseItemDelegate<ExpertTabDelegate.TabItem, ExpertTabDelegate.TabViewHolder> {

    private PagerTitleStrip.OnPageSelectListener pageListener;

    public ExpertTabDelegate(PagerTitleStrip.OnPageSelectListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public TabViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View itemView = inflater.inflate(R.layout.item_expert_detail_tab, parent, false);
        return new TabViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, TabItem item, RecyclerView.Adapter adapter, TabViewHolder holder, int pos) {
        // Set on each bind because a holder may be reused.
        holder.tabStrip.setOnPageSelectListener(pageListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof TabItem;
    }

    static class TabViewHolder extends RecyclerView.ViewHolder {

        PagerTitleStrip tabStrip;

        public TabViewHolder(View itemView) {
            super(itemView);
            tabStrip = (PagerTitleStrip) itemView.findViewById(R.id.pager_title);
            // The left tab margin is 32dp converted to pixels for the device.
            tabStrip.setTabMarginLeft(AbViewUtil.dip2px(itemView.getContext(), 32.0F));
            tabStrip.setCanCancelState(false);
            tabStrip.setTitles(new String[]{"最新推介", "专家产品"});
            // When AppState reports sensitive data, the first title is replaced with alternative
            // wording; the second tab keeps the same title.
            if (AppState.isSensitiveData()) {
                tabStrip.setTitles(new String[]{"最新方案", "专家产品"});
            }
            // The first tab is always selected on creation.
            tabStrip.setCurrentTab(0);
        }
    }

    /**
     * Carries no data; its presence in the list is enough to show the tab row.
     */
    public static class TabItem {
    }
}
