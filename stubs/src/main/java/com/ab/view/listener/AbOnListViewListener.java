// Stand-in for AndBase's com.ab.view.listener.AbOnListViewListener (not served by any registry): what a
// pull list calls when the user pulls to refresh or reaches the end.
package com.ab.view.listener;

public interface AbOnListViewListener {
    void onRefresh();

    void onLoadMore();
}
