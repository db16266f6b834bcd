/*
 * Wraps a TjListItem list; getList returns an immutable empty list instead of null, so callers can
 * loop without a null check.
 */
package com.lansator.course.model.home.free;

import com.lansator.course.model.product.TjListItem;

import java.util.Collections;
import java.util.List;

/**
 * 推荐列表
 */
public class TjListInfo {

    private List<TjListItem> list;

    public List<TjListItem> getList() {
        return list == null ? Collections.<TjListItem>emptyList():list;
    }

}
