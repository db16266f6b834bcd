package com.lansator.data.api;

import java.util.List;

/**
 * Listeners that the screens implement to get the results of the requests they make.
 */
public interface OddsApi {
    interface ObjectListView {
        void onListLoaded(int code, List<Object> objs);
    }
}
