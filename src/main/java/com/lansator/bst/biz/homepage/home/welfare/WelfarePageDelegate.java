/*
 * Turns one pager item, a non-empty list of welfare entries, into a full page. onCreateViewHolder
 * builds a fresh UserWelfareItemDelegate that carries the current listener, and the holder
 * registers it in the page's own MultiTypeAdapter over a vertical RecyclerView from
 * WelfarePages.newPage. Binding only replaces the page's list.
 */
package com.lansator.bst.biz.homepage.home.welfare;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.home.user.welfare.UserWelfareItem;

import java.util.List;

/**
 * One page of the limited-welfare dialog's pager: the whole list of claimable welfare entries,
 * each a {@link UserWelfareItemDelegate} row whose claim button reports to the listener.
 */
public class WelfarePageDelegate extends BaseItemDelegate<List<UserWelfareItem>, WelfarePageDelegate.PageHolder> {
    private UserWelfareItemDelegate.OnWelfareClickListener listener;

    /**
     * Must be called before pages are created: the listener is copied into each row delegate when
     * its holder is created, so a later call does not reach existing pages.
     */
    public void setListener(UserWelfareItemDelegate.OnWelfareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PageHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        UserWelfareItemDelegate rows = new UserWelfareItemDelegate();
        rows.setListener(listener);
        return new PageHolder(WelfarePages.newPage(parent), rows);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<UserWelfareItem> item, RecyclerView.Adapter adapter, PageHolder holder, int position) {
        holder.adapter.setItems(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The first element decides the page type, because generic list types are erased at
        // runtime; empty lists are never matched.
        return item instanceof List && !((List<?>) item).isEmpty() && ((List<?>) item).get(0) instanceof UserWelfareItem;
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);

        PageHolder(RecyclerView page, BaseItemDelegate<?, ?> rows) {
            super(page);
            page.setLayoutManager(new LinearLayoutManager(page.getContext()));
            adapter.delegateManager.addDelegate(rows);
            page.setAdapter(adapter);
        }
    }
}
