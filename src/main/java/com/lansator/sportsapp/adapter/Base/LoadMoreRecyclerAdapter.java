/*
 * A RecyclerView adapter holding its own item list, with an optional header row at position 0 and
 * an optional load-more row after the last item, whose text and progress bar follow the loading
 * flag. Header and load-more rows use the extreme int view types and are built here. Every other
 * row is created by createItemViewHolder and filled through the bindItemViewHolder,
 * onBindViewHolder2 and bindHolder chain, which receives the raw adapter position, header
 * included. Apart from removeItemAt, the list mutators do not notify the RecyclerView, while the
 * loading and load-more setters refresh everything only when a value changes.
 */
package com.lansator.sportsapp.adapter.Base;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.widget.stickyheaders.StickyHeadersAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadMoreRecyclerAdapter<T,VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter implements StickyHeadersAdapter<RecyclerView.ViewHolder>{


    public Context context;

    /**
     * The extreme int values keep these two types apart from a subclass's getItemType values,
     * which must avoid them.
     */
    public static final int HEADER_VIEW_TYPE = Integer.MAX_VALUE;
    public static final int LOAD_MORE_VIEW_TYPE = Integer.MIN_VALUE;

    protected LayoutInflater inflater;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    public DisplayImageOptions defaultOptions;
    protected DisplayImageOptions transparentOptions;
    protected DisplayImageOptions circularOptions;
    /**
     * Taken from the ImageLoaderHelper2 singleton when the adapter is created.
     */
    protected DisplayImageOptions imageOptions = ImageLoaderHelper2.getInstance().avatarOptions;
    protected DisplayImageOptions loginHeadOptions;
    protected com.nostra13.universalimageloader.core.listener.ImageLoadingListener imageConfig = ImageLoaderHelper2.getInstance().loadingListener;

    private boolean loading;
    private boolean loadMoreEnabled;

    /**
     * Starts empty; setItems replaces it with the caller's list, which is then shared rather than
     * copied.
     */
    private List<T> items = new ArrayList<>();

    private View headerView;

    /** The context when it is an Activity, else null. */
    public android.app.Activity activity;
    /** Round head pictures (the login head while loading). */
    protected DisplayImageOptions headOptions;

    public LoadMoreRecyclerAdapter(Context context){
        this.context = context;
        this.activity = context instanceof android.app.Activity ? (android.app.Activity) context : null;
        inflater = LayoutInflater.from(this.context);
        defaultOptions = ImageLoaderHelper2.getInstance().createDefaultOptions();
        // These option sets all cache in memory and on disk with ARGB_8888. The transparent set
        // shows trans_bg while loading or for an empty URI and imgdefault on failure, while the
        // circular and login-head sets use one drawable for all three states.
        transparentOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888)
                .showImageOnLoading(R.drawable.trans_bg).showImageForEmptyUri(R.drawable.trans_bg)
                .showImageOnFail(R.drawable.imgdefault).build();
        circularOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888)
                .showImageOnLoading(R.drawable.circular).showImageForEmptyUri(R.drawable.circular)
                .showImageOnFail(R.drawable.circular).build();
        loginHeadOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888)
                .showImageOnLoading(R.drawable.login_head).showImageForEmptyUri(R.drawable.login_head)
                .showImageOnFail(R.drawable.login_head).build();
        // headOptions is the same object as loginHeadOptions, not a copy.
        headOptions = loginHeadOptions;
    }

    public void setHeaderView(View headerView){
        this.headerView = headerView;
    }

    public List<T> getItems(){
        return items;
    }

    /**
     * Inserts the whole list ahead of the current first item, keeping its order; null is ignored
     * and nothing is notified.
     */
    public void addItemsToFront(List<T> items){
        if(items == null){
            return;
        }
        this.items.addAll(0,items);
    }

    public void removeItemAt(int position){
        // getItem subtracts the header, but the notifications use the raw position. Example: with
        // 5 items and no header, removing position 2 leaves 4, so positions 2 and 3 are refreshed
        // (4 - 2 = 2 rows).
        removeItem(getItem(position));
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,getItems().size() - position);
    }

    public boolean getLoading(){
        return loading;
    }

    public T getItem(int position){
        // The header offset is removed first, and a position past the last item gives null.
        if(hasHeader()) --position;
        if(position > items.size() - 1){
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // Example: 3 items with a header and load-more give 5 rows, with the load-more row at
        // position 4.
        return items.size() + (hasHeader()? 1:0) + (loadMoreEnabled? 1:0);
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0 && hasHeader()){
            return HEADER_VIEW_TYPE;
        }else if(position == items.size() + (hasHeader()? 1:0) && loadMoreEnabled){
            return LOAD_MORE_VIEW_TYPE;
        }
        // Unlike getItem, the position passed on still counts the header row.
        return getItemType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed to spot the header, while the load-more row is recognised by its
        // holder class instead.
        if(getItemViewType(position) == HEADER_VIEW_TYPE){
            //do nothing
        }else if (holder instanceof LoadMoreViewHolder){
            if(loading){
                ((LoadMoreViewHolder)holder).progressBar.setVisibility(View.VISIBLE);
                ((LoadMoreViewHolder)holder).progressBar.setVisibility(View.VISIBLE);
                ((LoadMoreViewHolder)holder).textView.setText("加载中...");
            }else{
                ((LoadMoreViewHolder)holder).progressBar.setVisibility(View.GONE);
                ((LoadMoreViewHolder)holder).progressBar.setVisibility(View.GONE);
                ((LoadMoreViewHolder)holder).textView.setText("没有更多数据...");
            }
        }else {
            // Unchecked cast: every other row's holder comes from createItemViewHolder, so it is
            // assumed to be VH.
            bindItemViewHolder((VH) holder,position);
        }
    }

    /**
     * Fills an item row. The subclasses name it bindItemViewHolder, onBindViewHolder2 or (those
     * without sticky headers) bindHolder; each passes on to the next, so a subclass overrides one
     * of them.
     */
    public void bindItemViewHolder(VH holder,int position) {
        onBindViewHolder2(holder, position);
    }

    public void onBindViewHolder2(VH holder, int position) {
        bindHolder(holder, position);
    }

    public int getItemType(int position) {
        return 0;
    }

    public void addItem(T item){
        if(items.size() == 0){
            items.add(item);
        }else{
            // Both branches append to the end of the list.
            items.add(items.size(),item);
        }
    }

    public void setItems(List<T> items){
        if(items == null){
            return;
        }
        this.items = items;
    }

    public void removeItem(T item){
        // Removes the first element equal to item, with no notification.
        items.remove(item);
    }

    public void addItemToFront(T item){
        if(item == null){
            return;
        }
        this.items.add(0,item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if(viewType == HEADER_VIEW_TYPE){
            viewHolder = new HeaderViewHolder(headerView);
        }else if (viewType == LOAD_MORE_VIEW_TYPE){
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_view_load_more, parent, false);
            viewHolder = new LoadMoreViewHolder(view);
        }else{
            viewHolder = createItemViewHolder(parent,viewType);
        }
        return viewHolder;
    }

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);


    public boolean getLoadMoreEnabled(){
        return loadMoreEnabled;
    }

    public void setLoading(boolean isLoading){
        // Only a change triggers notifyDataSetChanged, so repeated calls with the same value cost
        // nothing.
        if(loading != isLoading){
            loading = isLoading;
            notifyDataSetChanged();
        }
    }

    public boolean hasHeader(){
        return headerView != null;
    }


    public void addItems(List<T> items){
        if(this.items.size() == 0){
            // Both branches append the list at the end.
            this.items.addAll(items);
        }else{
            this.items.addAll(this.items.size(),items);
        }
    }

    public void clear(){
        items.clear();
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder{

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 加载更多的ViewHolder
     */
    static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;
        public final TextView textView;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_view);
            textView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    public void setLoadMoreEnabled(boolean enabled){
        if(loadMoreEnabled != enabled){
            loadMoreEnabled = enabled;
            notifyDataSetChanged();
        }
    }

    public void setLoadingAndLoadMore(boolean loading,boolean loadMoreEnabled){
        // Sets both flags with a single refresh when either changes.
        if(this.loading != loading || this.loadMoreEnabled != loadMoreEnabled){
            this.loading = loading;
            this.loadMoreEnabled = loadMoreEnabled;
            notifyDataSetChanged();
        }
    }


    @Override
    public long getHeaderId(int position) {
        if(headerView != null && position == 0){
            return -1;
        }
        // The header row, the load-more row and an empty list all get -1. Any other position is
        // passed raw to getItemIdAt, header included.
        if(loadMoreEnabled && position >= getItemCount() - 1){
            return -1;
        }
        if(getItems().size() > 0){
            return getItemIdAt(position);
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder createDefaultViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position) {

    }

    protected long getItemIdAt(int position){
        // The default 0 puts every item under one sticky-header id until a subclass overrides it.
        return 0;
    }
}
