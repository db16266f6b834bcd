// Stand-in for IRecyclerView's OnLoadMoreListener (not served by any registry): called when the list
// comes to rest at its end.
package com.aspsine.irecyclerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
