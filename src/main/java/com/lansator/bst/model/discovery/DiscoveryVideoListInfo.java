/*
 * Holds a page of entries typed as the column list's entries, with a text hasNext flag read
 * through hasNext(). getList stores and returns an empty list when the field is null.
 */
package com.lansator.bst.model.discovery;

import com.lansator.bst.model.home.column.ColumnListInfo;
import java.util.ArrayList;
import java.util.List;

public class DiscoveryVideoListInfo {
    private List<ColumnListInfo.ListEntity> list;

    public List<ColumnListInfo.ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    private String hasNext;

    /**

     * Only "1" means more pages follow.

     */

    public boolean hasNext() {

        return "1".equals(hasNext);
    }
}
