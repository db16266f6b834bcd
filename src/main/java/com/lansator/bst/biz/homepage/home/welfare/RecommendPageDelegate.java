/*
 * Turns one pager item, a non-empty list of recommended entries, into a full page. The holder
 * wraps a vertical RecyclerView from WelfarePages.newPage and gives it its own MultiTypeAdapter
 * holding a UserWelfareRecommendAdapter delegate. Binding only replaces that page's list with the
 * item.
 */
package com.lansator.bst.biz.homepage.home.welfare;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.home.user.welfare.UserWelfareRecommendItem;

import java.util.List;

/**
 * The recommend page of the limited-welfare dialog's pager: the recommended entries, each a
 * {@link UserWelfareRecommendAdapter} row that opens its URL.
 */
public class RecommendPageDelegate extends BaseItemDelegate<List<UserWelfareRecommendItem>, RecommendPageDelegate.PageHolder> {

    @Override
    public PageHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new PageHolder(WelfarePages.newPage(parent));
    }

    @Override
    public void onBindViewHolder(List<?> items, List<UserWelfareRecommendItem> item, RecyclerView.Adapter adapter, PageHolder holder, int position) {
        holder.adapter.setItems(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // List element types are erased at runtime, so the first element decides the page type; an
        // empty list is rejected first, which also keeps get(0) from throwing.
        return item instanceof List && !((List<?>) item).isEmpty() && ((List<?>) item).get(0) instanceof UserWelfareRecommendItem;
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        /**
         * Created per holder, so each page has its own adapter and list.
         */
        final MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);

        PageHolder(RecyclerView page) {
            super(page);
            page.setLayoutManager(new LinearLayoutManager(page.getContext()));
            adapter.delegateManager.addDelegate(new UserWelfareRecommendAdapter());
            page.setAdapter(adapter);
        }
    }
}
