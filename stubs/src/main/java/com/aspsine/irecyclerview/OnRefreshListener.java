// Stand-in for IRecyclerView's OnRefreshListener (not served by any registry): called when a pull past
// the refresh header (or setRefreshing(true)) starts a refresh.
package com.aspsine.irecyclerview;

public interface OnRefreshListener {
    void onRefresh();
}
