package com.lansator.course.common.ui;

import android.support.annotation.Nullable;

/**
 * A page inside a screen whose pull-to-refresh belongs to the screen: the screen asks the page
 * whether a pull may start and tells it to refresh.
 */
public interface Refreshable {

    /**
     * @return true when the page is scrolled to its top, so a pull may start
     */
    boolean canRefresh();

    void refresh();

    void stopRefresh();

    void setRefreshListener(@Nullable RefreshListener listener);

    /**
     * Told when a refresh the screen started has finished.
     */
    interface RefreshListener {
        void onRefreshFinished();
    }
}
