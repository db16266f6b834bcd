package com.lansator.sportsapp.adapter.Base;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * A header/footer list over a plain data list. Subclasses give the row type, holder and binding,
 * under either naming the lists use (getListItemViewType / createListViewHolder / bindViewHolder
 * or getItemType / createItemViewHolder / bindHolder).
 */
public abstract class BaseListAdapter extends HeaderFooterRecyclerAdapter {

    public Context context;
    public Activity activity;
    /** The rows; subclasses fill list or items. */
    protected List<?> list;
    protected List<?> items;

    /** Same as context (the adapters' other name for it). */
    public Context mContext;
    protected android.view.LayoutInflater inflater;
    protected com.nostra13.universalimageloader.core.ImageLoader imageLoader =
            com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    /** Avatar pictures (the login head while loading and on failure). */
    protected com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions =
            com.lansator.sportsapp.core.ImageLoaderHelper2.getInstance().avatarOptions;

    public BaseListAdapter(Context context) {
        this.context = context;
        this.mContext = context;
        this.inflater = context == null ? null : android.view.LayoutInflater.from(context);
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    private List<?> rows() {
        return items != null ? items : list;
    }

    @Override
    public int getDataCount() {
        return rows() == null ? 0 : rows().size();
    }

    @Override
    public int getItemType(int position) {
        return getListItemViewType(position);
    }

    public int getListItemViewType(int position) {
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createListViewHolder(parent, viewType);
    }

    protected RecyclerView.ViewHolder createListViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " creates no holder for type " + viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, boolean isProper) {
        bindViewHolder(holder, position, isProper);
    }

    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isProper) {
        bindHolder(holder, position, isProper);
    }

    public void bindHolder(RecyclerView.ViewHolder holder, int position, boolean isProper) {
    }
}
