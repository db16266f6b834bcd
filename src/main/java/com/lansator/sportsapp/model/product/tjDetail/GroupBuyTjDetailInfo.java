/*
 * Groups TjMergeInfo entries for a group-buy detail: a list of them, one merged entry, a heading,
 * a description and a show-more flag. Every field is read-only here.
 */
package com.lansator.sportsapp.model.product.tjDetail;

import com.lansator.sportsapp.model.home.TjMergeInfo;
import java.util.List;

public class GroupBuyTjDetailInfo {
    private List<TjMergeInfo> list;
    private TjMergeInfo merge;
    private String title;
    private boolean showMore;
    private String desc;

    public List<TjMergeInfo> getList() {
        return list;
    }

    public TjMergeInfo getMerge() {
        return merge;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public String getDesc() {
        return desc;
    }
}
