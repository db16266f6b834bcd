/*
 * One page of followed experts, and getList never returns null.
 */
package com.lansator.bst.model.master;

import java.util.ArrayList;
import java.util.List;

public class MasterAttentionList {
    private List<MasterAttentionItem> list;

    public List<MasterAttentionItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Kept as a string and read only through hasNext(), not as a boolean field.
     */
    private String hasNext;

    /**

     * Only "1" means more pages follow.

     */

    public boolean hasNext() {

        return "1".equals(hasNext);
    }
}
