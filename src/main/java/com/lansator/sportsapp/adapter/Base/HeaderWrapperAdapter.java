/*
 * Places header views in front of the rows of another recycler adapter. It maps every position
 * through shownHeaders(): positions below that count are headers, and the rest are the inner
 * adapter's positions plus that offset. An observer on the inner adapter forwards its change
 * notices with the same shift. In mode 0 the header count itself drops to zero while the inner
 * list is empty. owner is only stored and handed back by getOwner.
 */
package com.lansator.sportsapp.adapter.Base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts header views above the rows of another recycler adapter. The inner adapter keeps its own
 * positions; this one shifts them by the header count and passes row changes through. Headers span
 * the whole width in a grid.
 * <p>
 * Mode 1 ({@link #setMode}) shows the headers always; mode 0 hides them while the inner list is
 * empty.
 */
public class HeaderWrapperAdapter<A extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each header gets its own view type, this base plus its index. For example, the header at
     * position 1 has type 100001, and onCreateViewHolder subtracts the base to find index 1.
     */
    private static final int HEADER_TYPE_BASE = 100000;

    private final A inner;
    private final List<View> headers = new ArrayList<>();
    private Object owner;
    private int mode = 1;

    public HeaderWrapperAdapter(A inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Shifts inner positions by the headers in front. With 2 headers, inner row 0 is
                // reported as position 2.
                notifyItemRangeChanged(positionStart + shownHeaders(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + shownHeaders(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Inserts, removes and moves refresh the whole list. In mode 0 the first insert
                // into an empty list, or the last remove, also adds or drops every header, which a
                // ranged notice would not describe.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /** The wrapped adapter. */
    public A getInnerAdapter() {
        return inner;
    }

    /** Records the screen the list belongs to; returns this adapter for chaining. */
    public HeaderWrapperAdapter<A> setOwner(Object owner) {
        this.owner = owner;
        return this;
    }

    /** Same as {@link #setOwner}. */
    public HeaderWrapperAdapter<A> attach(Object owner) {
        return setOwner(owner);
    }

    public Object getOwner() {
        return owner;
    }

    /** 1: headers always shown; 0: headers hidden while the inner list is empty. */
    public HeaderWrapperAdapter<A> setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
        return this;
    }

    /** Same as {@link #setMode}. */
    public HeaderWrapperAdapter<A> setDisplayMode(int mode) {
        return setMode(mode);
    }

    public void addHeaderView(View header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    public void removeHeaderView(View header) {
        if (headers.remove(header)) {
            notifyDataSetChanged();
        }
    }

    public int getHeadersCount() {
        return headers.size();
    }

    private int shownHeaders() {
        // For example, mode 0 with 2 headers gives 0 while the inner list is empty, so the count
        // is 0. With 3 inner rows it gives 2, so the count is 5 and position 2 is inner row 0.
        return mode == 0 && inner.getItemCount() == 0 ? 0 : headers.size();
    }

    private boolean isHeader(int position) {
        return position < shownHeaders();
    }

    @Override
    public int getItemCount() {
        return shownHeaders() + inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return HEADER_TYPE_BASE + position;
        }
        return inner.getItemViewType(position - shownHeaders());
    }

    @Override
    public long getItemId(int position) {
        if (isHeader(position)) {
            // Headers have no stable ids; only inner rows report one.
            return RecyclerView.NO_ID;
        }
        return inner.getItemId(position - shownHeaders());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int index = viewType - HEADER_TYPE_BASE;
        if (index >= 0 && index < headers.size()) {
            View header = headers.get(index);
            // A view can have only one parent, so the header is taken out of any holder it sat in
            // before being put into the new wrapper.
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            // The header sits in a full-width FrameLayout so the holder owns a container and the
            // header can be swapped in and out of it.
            FrameLayout holderView = new FrameLayout(parent.getContext());
            holderView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holderView.addView(header);
            return new RecyclerView.ViewHolder(holderView) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            FrameLayout holderView = (FrameLayout) holder.itemView;
            View header = headers.get(position);
            // A recycled holder may hold another header, or this header may have moved to another
            // holder. In either case it is detached and re-added here.
            if (header.getParent() != holderView) {
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                holderView.removeAllViews();
                holderView.addView(header);
            }
            return;
        }
        inner.onBindViewHolder(holder, position - shownHeaders());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) lm;
            // The grid's earlier lookup is kept and still asked about inner rows, with positions
            // translated to the inner adapter's numbering.
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeader(position)) {
                        // Headers fill the whole row of a grid.
                        return grid.getSpanCount();
                    }
                    return old == null ? 1 : old.getSpanSize(position - shownHeaders());
                }
            });
        }
    }
}
