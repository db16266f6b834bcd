// Stand-in for IRecyclerView's IViewHolder (not served by any registry): a ViewHolder that knows its
// position in the adapter given to IRecyclerView.setIAdapter, not counting IRecyclerView's own rows.
package com.aspsine.irecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class IViewHolder extends RecyclerView.ViewHolder {
    /** Rows that IRecyclerView puts before the adapter's items; 0 in a plain RecyclerView. */
    int positionOffset;

    public IViewHolder(View itemView) {
        super(itemView);
    }

    /** The position in the caller's adapter, or -1 (RecyclerView.NO_POSITION) when there is none. */
    public final int getIAdapterPosition() {
        int position = getAdapterPosition();
        return position == RecyclerView.NO_POSITION ? RecyclerView.NO_POSITION : position - positionOffset;
    }
}
