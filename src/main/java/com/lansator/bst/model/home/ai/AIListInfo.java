package com.lansator.bst.model.home.ai;

import java.util.Collections;
import java.util.List;

/**
 * 分页-AI分析 列表信息
 */

public class AIListInfo {

    private boolean hasNext;
    private List<AIListItem> list;

    /**
     * Never null. A missing list becomes an empty one.
     */
    public List<AIListItem> getList() {
        return list == null ? Collections.<AIListItem>emptyList() : list;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
