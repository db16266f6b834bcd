package com.lansator.core.data;

import java.util.List;

/**
 * Listeners that the screens implement to get the results of the requests they make.
 */
public interface OddsApi {
    interface ObjectListView {
        void showObjectList(int code, List<Object> data);
    }
}
