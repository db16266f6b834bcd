/*
 * Abstract RecyclerView adapter that draws rows of T from one layout, plus an optional load-more
 * footer and single-row loading, error and empty placeholders. getItemCount and getItemViewType
 * choose the mode from items, hasFooter and the state flags. onCreateViewHolder maps each view
 * type to a layout through CommonViewHolder.create. onBindViewHolder tells rows apart by the
 * holder's recorded layout id. Row clicks go through ItemClickListener and ItemLongClickListener,
 * which read itemClickListener and items directly. showLoading, showError and clearData empty the
 * list and notify; the three layout setters call them, so setting a layout switches state at once.
 */
package com.lansator.sportsapp.adapter.Base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bstapplib.R;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    /**
     * Marker view types sit at the extremes of int, so they stay clear of what getItemType returns
     * (0 by default). Subclass types must avoid these four values.
     */
    public static final int TYPE_LOAD_MORE = Integer.MIN_VALUE;
    public static final int TYPE_LOADING = Integer.MAX_VALUE;
    public static final int TYPE_EMPTY = Integer.MAX_VALUE - 2;
    public static final int TYPE_ERROR = Integer.MAX_VALUE - 1;                 //  加载失败view

    /**
     * Drives only the footer text: true shows the spinner and the loading message, false hides it
     * and shows the no-more-data message.
     */
    protected boolean loading;
    /**
     * When true, getItemCount adds one extra row at position items.size() for the load-more
     * footer.
     */
    protected boolean hasFooter;
    protected int itemLayoutId;
    protected List<T> items;
    public Context context;

    boolean loadMoreEnabled = true;

    /**
     * Placeholder flags. With an empty list, loading wins over error and error wins over empty; a
     * nonzero emptyLayout doubles as the empty flag.
     */
    boolean loadingState;
    boolean errorState;
    /**
     * Custom placeholder layouts. A value of 0 means the built-in item_view_loading or
     * item_view_error layout is used.
     */
    int loadingLayout;
    int errorLayout;                //加载失败
    int emptyLayout;                //无数据

    ItemClickListener2 itemClickListener;

    public interface OnHolderBoundListener{
        void onHolderBound(CommonViewHolder holder);
    }
    private OnHolderBoundListener bindListener;

    /**
     * Fills a row. The subclasses name it bindItem or convert; bindItem passes on to convert, so
     * a subclass overrides one of the two.
     */
    public void bindItem(CommonViewHolder holder, T item) {
        convert(holder, item);
    }

    public void convert(CommonViewHolder holder, T item) {
    }

    /** Same as context (the adapters' other name for it). */
    public Context mContext;
    /** The context when it is an Activity, else null. */
    public android.app.Activity activity;

    /**
     * Keeps the list by reference, so the clear() calls in showLoading, showError and clearData
     * empty the caller's list as well. items must be non-null, since getItemCount calls size() on
     * it.
     */
    public BaseRecyclerAdapter(Context context, int itemLayoutId, List<T> items) {
        this.context = context;
        this.mContext = context;
        this.activity = context instanceof android.app.Activity ? (android.app.Activity) context : null;
        this.itemLayoutId = itemLayoutId;
        this.items = items;
    }

    public int getItemType(int position) {
        return 0;
    }

    protected boolean isItemClickable(int position) {
        return true;
    }

    @Override
    public int getItemCount() {
        // Each placeholder mode shows exactly one row. Once the list has data, the flags and
        // emptyLayout are reset here, so setEmptyLayout must be called again before the empty
        // placeholder can return.
        if (items.size()==0&&loadingState){ //  如果是数据为空,执行加载中
            return 1;
        }else if (items.size()==0&&errorState){ //如果加载失败
            return 1;
        }else if (items.size()==0&&emptyLayout!=0){   //如果数据为空
            return 1;
        }else {
            loadingState = false;
            errorState = false;
            emptyLayout = 0;
        }
        // Example: 3 items with hasFooter true gives 4 rows, and the fourth is the footer.
        return items.size() + (hasFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check comes first but applies only when no placeholder state is set. Trace:
        // with an empty list, hasFooter true and no flags, the count is 1 and position 0 equals
        // items.size(), so the single row is the footer.
        if (position == items.size()&&hasFooter&&!loadingState&&!errorState&&emptyLayout==0) {   // 常规情况加载更多的情况下, 扩展状态优先级高
            return TYPE_LOAD_MORE;
        }else if (items.size()==0&&loadingState){                   //  如果没数据,则显示正在加载中的状态
            return TYPE_LOADING;
        }else if (items.size()==0&&errorState){                     //  如果只显示获取失败
            return TYPE_ERROR;
        }else if (items.size()==0&&emptyLayout!=0){                 //  如果只显示空数据
            return TYPE_EMPTY;
        }else {
            return getItemType(position);
        }
    }

    public void setItemClickListener(ItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    protected void setupItemClick(final ViewGroup parent, final CommonViewHolder holder, int viewType) {
        // isItemClickable receives the view type here, not an adapter position.
        if (!isItemClickable(viewType)) {
            return;
        }

        holder.getItemView().setOnClickListener(new ItemClickListener(BaseRecyclerAdapter.this, holder, parent));
        holder.getItemView().setOnLongClickListener(new ItemLongClickListener(BaseRecyclerAdapter.this, holder, parent));

    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer holders get the row click listeners too; ItemClickListener skips the position
        // items.size(). Placeholder holders get none of these listeners.
        if (viewType == TYPE_LOAD_MORE) {
            CommonViewHolder holder = CommonViewHolder.create(context, null, parent, R.layout.item_view_load_more, -1);
            setupItemClick(parent, holder, viewType);
            return holder;
        }else if (viewType == TYPE_LOADING){                //  加载状态页
            return createLoadingHolder(parent);
        }else if (viewType == TYPE_ERROR){                 //  获取失败状态页
            return createErrorHolder(parent);
        }else if (viewType == TYPE_EMPTY){                  // 返回数据为空状态页
            return createEmptyHolder(parent);
        }else {
            CommonViewHolder holder = CommonViewHolder.create(context, null, parent, itemLayoutId, -1);
            setupItemClick(parent, holder, viewType);
            return holder;
        }
    }

    public void setBindListener(OnHolderBoundListener bindListener){
        this.bindListener = bindListener;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // Stored first so that the holder's getItemPosition matches this bind.
        holder.setPosition(position);
        // Rows are told apart by the layout each holder was inflated with, which
        // CommonViewHolder.create records.
        if (R.layout.item_view_load_more == holder.getLayoutId()) {
            if (loading) {
                holder.setVisible(R.id.progress_view, true).setText3(R.id.tv_content, "加载中...");
            } else {
                holder.setVisible(R.id.progress_view, false).setText3(R.id.tv_content, "没有更多数据...");
            }
        }else if (R.layout.item_view_loading == holder.getLayoutId() ||
                loadingLayout == holder.getLayoutId()){                             // 如果item为加载状态
            // Placeholder rows have no item, so they go to bindListener, when one is set, instead
            // of bindItem.
            if (bindListener!=null){
                bindListener.onHolderBound(holder);     // 常规加载页
            }
        }else if (R.layout.item_view_error == holder.getLayoutId() ||
                errorLayout == holder.getLayoutId()){
            if (bindListener!=null){
                bindListener.onHolderBound(holder);
            }
        }else if (emptyLayout == holder.getLayoutId()){
            if (bindListener!=null){
                bindListener.onHolderBound(holder);
            }
        }else {
            // Only data rows reach this branch, so position is below items.size().
            bindItem(holder, items.get(position));
        }
    }

    public boolean isLoadMoreEnabledValue() {
        return loading;
    }

    public void setFooterShown(boolean shown) {
        // Notifies only on an actual change.
        if (hasFooter != shown) {
            this.hasFooter = shown;
            notifyDataSetChanged();
        }
    }

    public boolean isFooterShown(){
        return hasFooter;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        loadMoreEnabled = loading;
        // Starting a load also clears hasFooter without notifying, so the footer row drops out at
        // the next full refresh.
        if (loading) {
            hasFooter = !loading;
        }
    }

    public void clearData(){
        if (items !=null){
            items.clear();
        }
        loadingState = false;
        errorState = false;
        // Leaves emptyLayout untouched, so with a nonzero emptyLayout the now-empty list shows the
        // empty placeholder after this notify.
        notifyDataSetChanged();
    }

    public void showError(){
        if (items !=null){
            items.clear();
        }
        // Each show method empties the list and sets exactly one mode, so getItemCount and
        // getItemViewType agree on the single placeholder row.
        errorState = true;
        loadingState = false;
        emptyLayout = 0;
        notifyDataSetChanged();
    }

    public void showLoading(){
        if (items !=null){
            items.clear();
        }
        loadingState = true;
        errorState = false;
        emptyLayout = 0;
        notifyDataSetChanged();
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    protected CommonViewHolder createLoadingHolder(ViewGroup parent) {
        if (loadingLayout != 0){
            return CommonViewHolder.create(context,null,parent,loadingLayout,-1);
        }else {
            return CommonViewHolder.create(context, null, parent, R.layout.item_view_loading, -1);
        }
    }

    protected CommonViewHolder createErrorHolder(ViewGroup parent){
        if (errorLayout != 0){
            CommonViewHolder holder = CommonViewHolder.create(context,null,parent,errorLayout,-1);
            // The listener is captured when the holder is created, so setOnErrorClickListener must
            // be called before the error row is first inflated. A custom layout is clickable as a
            // whole; the built-in one is clickable only on its error_view child.
            holder.getItemView().setOnClickListener(clickListener);
            return holder;
        }else {
            CommonViewHolder holder = CommonViewHolder.create(context, null, parent, R.layout.item_view_error, -1);
            holder.findView(R.id.error_view).setOnClickListener(clickListener);
            return holder;
        }
    }

    protected CommonViewHolder createEmptyHolder(ViewGroup parent){
        // Reached only for TYPE_EMPTY, which requires a nonzero emptyLayout.
        return CommonViewHolder.create(context,null,parent,emptyLayout,-1);
    }
    public void setLoadingLayout(int layout){
        loadingLayout = layout;
        showLoading();
    }

    /**
     * 设置error的默认提示界面
     */
    public void setErrorLayout(int layout){
        this.errorLayout = layout;
        this.showError();
    }

    /**
     * 设置数据为空的默认提示界面
     */
    public void setEmptyLayout(int layout){
        this.emptyLayout = layout;
        this.clearData();
    }

    private View.OnClickListener clickListener;
    public void setOnErrorClickListener(View.OnClickListener listener){
        this.clickListener = listener;
    }
}
