// Stand-in for AndBase's com.ab.view.listener.AbOnRefreshListener (not served by any registry): what
// AbPullView calls when the user pulls to refresh.
package com.ab.view.listener;

public interface AbOnRefreshListener {
    void onRefresh();
}
