/*
 * Wraps one page of TjListItem rows with a paging flag; getList never returns null, and isHasNext
 * is true only when hasNext is exactly "1".
 */
package com.lansator.course.model.home.newbie;

import android.text.TextUtils;

import com.lansator.course.model.product.TjListItem;

import java.util.Collections;
import java.util.List;

public class NewbieParkListInfo {

    private String hasNext;
    private List<TjListItem> list;

    public List<TjListItem> getList() {
        return this.list == null ? Collections.<TjListItem>emptyList() : this.list;
    }


    public boolean isHasNext() {
        return TextUtils.equals("1", hasNext);
    }
}
