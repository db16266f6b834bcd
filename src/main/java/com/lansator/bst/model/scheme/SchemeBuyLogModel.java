/*
 * One page of purchase log rows, never null through getList, with hasNext telling whether more
 * pages follow.
 */
package com.lansator.bst.model.scheme;

import java.util.ArrayList;
import java.util.List;

public class SchemeBuyLogModel {
    private List<SchemeBuyLogLsitBean> list;
    private boolean hasNext;

    public List<SchemeBuyLogLsitBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
