package com.lansator.sportsapp.widget.stickyheaders;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * An adapter whose rows are grouped under headers: rows with the same header id share a header.
 */
public interface StickyHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    VH createDefaultViewHolder(ViewGroup parent);

    void bindHolder(VH holder, int position);

    long getHeaderId(int position);
}
