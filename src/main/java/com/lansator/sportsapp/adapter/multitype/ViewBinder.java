package com.lansator.sportsapp.adapter.multitype;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A row binder of the multi-type list, with the create/bind names the hand-made adapters call.
 */
public abstract class ViewBinder<T, VH extends RecyclerView.ViewHolder> extends com.lansator.sportsapp.adapter.binder.ViewBinder<T, VH> {

    public VH createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return onCreateViewHolder(inflater, parent);
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        onBindViewHolder((VH) holder, (T) item);
    }
}
