/*
 * A RecyclerView adapter that places an optional fixed header view before the data rows and an
 * optional footer view after them, and maps adapter positions to data indexes for its subclass.
 * getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder all apply the same
 * offsets: one for a header at position 0 and one for a footer at the last position. Data rows are
 * typed, created and bound through the abstract getItemType, createItemViewHolder and
 * bindItemViewHolder, and each bind installs click handlers that carry the data index. It also
 * serves as a sticky-headers adapter, grouping rows by getItemIdAt.
 */
package com.lansator.sportsapp.adapter.Base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lansator.sportsapp.widget.stickyheaders.StickyHeadersAdapter;

public abstract class HeaderFooterRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeadersAdapter<RecyclerView.ViewHolder>{

    /**
     * The simple name of the runtime subclass.
     */
    protected final String tag = getClass().getSimpleName();

    /**
     * 顶部和底部的itemView
     */
    public View headerView = null;
    public View footerView = null;
    public AdapterView.OnItemClickListener itemClickListener;
    public AdapterView.OnItemLongClickListener itemLongClickListener;


    public class ViewTypes {
        /**
         * When the matching view is set, a data row whose getItemType returns 7 or 8 is built as
         * the header or footer, so subclasses avoid these values.
         */
        public static final int HEADER_TYPE = 7;
        public static final int FOOTER_TYPE = 8;
        public static final int ITEM_TYPE = 9;
    }

    /**
     * item的总个数
     *
     * @return
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (headerView != null) {
            count++;
        }
        if (footerView != null) {
            count++;
        }
        // Example: a header, a footer and 3 data rows give 5. The header is position 0, the footer
        // is 4, and positions 1 to 3 are data 0 to 2.
        return count + getDataCount();
    }

    /**
     * 真实的数据个数
     *
     * @return
     */
    public abstract int getDataCount();

    /**
     * 被覆写的方法。<br>
     * 会自动处理结构布局中的头部和底部。<br>
     * <hr>
     *
     * @see android.support.v7.widget.RecyclerView.Adapter#getItemViewType(int)
     */
    @Override
    public int getItemViewType(int position) {
        // The footer is checked first; with only a footer and no data, position 0 is the footer.
        if (footerView != null && position == getItemCount() - 1) {
            return ViewTypes.FOOTER_TYPE;
        }

        if (headerView != null && position == 0) {
            return ViewTypes.HEADER_TYPE;
        }

        // 如果有顶部，则需要让poistion--
        int properPos = headerView != null ? position - 1 : position;
        return getItemType(properPos);
    }

    /**
     * 获得某一部分的数据类型
     *
     * @param position
     * @return
     */
    public abstract int getItemType(int position);


    /**
     * 被覆写的方法。<br>
     * 会自动处理结构布局中的头部和底部。<br>
     * <hr>
     *
     * @see android.support.v7.widget.RecyclerView.Adapter#onBindViewHolder(ViewHolder, int)
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (headerView != null && position == 0) {
            // Header and footer views are used as given and never bound.
            return;
        } else if (footerView != null && position == getItemCount() - 1) {
            return;
        }

        int properPos = headerView != null ? position - 1 : position;
        bindItemViewHolder(holder, properPos, true);
        // Handlers are replaced on every bind so a recycled view reports the data index of its
        // current row. They are only installed when the listener is already set at bind time.
        if(itemClickListener != null){
            holder.itemView.setOnClickListener(new RecyclerItemClickListener(this,holder,properPos));
        }
        if(itemLongClickListener != null){
            holder.itemView.setOnLongClickListener(new RecyclerItemLongClickListener(this,holder,properPos));
        }
    }

    /**
     * 绑定ViewHolder<br>
     * 已经减去顶部的偏移量
     *
     * @param holder
     * @param position
     * @param isProper
     * @see #onBindViewHolder(ViewHolder, int)
     */
    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position,
                             boolean isProper);

    /**
     * 被覆写的方法。<br>
     * 会自动处理结构布局中的头部和底部。<br>
     * <hr>
     *
     * @see android.support.v7.widget.RecyclerView.Adapter#onCreateViewHolder(ViewGroup, int)
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewTypes.HEADER_TYPE && headerView != null) {
            // The holder wraps the single header View object itself, not an inflated copy.
            return new FixedViewHolder(headerView);
        }

        if (viewType == ViewTypes.FOOTER_TYPE && footerView != null) {
            return new FixedViewHolder(footerView);
        }

        return createItemViewHolder(parent, viewType);
    }

    /**
     * 提供正常显示的ViewHolder。
     *
     * @param parent
     * @param viewType
     * @return
     * @see #onCreateViewHolder(ViewGroup, int)
     */
    protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder createDefaultViewHolder(ViewGroup parent) {
        // No default sticky-header holder is supplied, and bindHolder leaves holders unchanged.
        return null;
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position) {

    }

    class FixedViewHolder extends RecyclerView.ViewHolder{

        public FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Header, footer and empty data all get -1. Otherwise the data index is passed, with the
     * header already removed.
     */
    @Override
    public long getHeaderId(int position) {
        if(headerView != null && position == 0){
            return -1;
        }
        if(footerView != null && position >= getItemCount() - 1){
            return -1;
        }
        if(getDataCount() > 0){
            return getItemIdAt(headerView != null ? position - 1 : position);
        }
        return -1;
    }

    protected long getItemIdAt(int position){
        // The default returns 0 for every data row, so all rows share one header id until a
        // subclass overrides it.
        return 0;
    }
}
