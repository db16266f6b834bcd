package com.lansator.sportsapp.biz.homepage.viewBinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.ModulesChildItemDelegate;
import com.lansator.sportsapp.adapter.binder.ViewBinder;
import com.lansator.sportsapp.model.home.HomePageBean;

/**
 * One home module (icon, title, new-item badge) in a MultiTypeAdapter grid such as the home
 * "more" popup: the cell and its click are those of the home page's ModulesChildItemDelegate.
 */
public class NewModulesChildViewBinder extends ViewBinder<HomePageBean.ModulesBean, RecyclerView.ViewHolder> {

    private BaseItemDelegate delegate;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (delegate == null) {
            delegate = new ModulesChildItemDelegate(parent.getContext());
        }
        return delegate.onCreateViewHolder(inflater, parent, 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull HomePageBean.ModulesBean item) {
        delegate.onBindViewHolder(null, item, null, holder, holder.getAdapterPosition());
    }
}
