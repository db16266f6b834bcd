/*
 * Extends the course ExpertDetail with three additions: a group block of package items plus info
 * text, a list of tabs that each hold an int type, and a newList of items.
 */
package com.lansator.sportsapp.model.product;

import com.lansator.sportsapp.model.home.TjListItem;
import java.util.List;

public class ExpertDetail extends com.lansator.course.model.product.ExpertDetail {
    private GroupEntity group;
    private List<TabEntity> tabs;
    private List<TjListItem> newList;

    public GroupEntity getGroup() {
        return group;
    }

    public List<TabEntity> getTabs() {
        return tabs;
    }

    public List<TjListItem> getNewList() {
        return newList;
    }

    public static class GroupEntity {
        /** The expert's packages the user bought (已购买), shown above the tabs. */
        private List<QuickWinListInfo.GroupItem> list;
        private String info;

        public List<QuickWinListInfo.GroupItem> getList() {
            // Returns a fresh empty list whenever the field is null, so callers never get null
            // here. Items added to that fresh list are not stored back, while a non-null list is
            // returned as is.
            return list == null ? new java.util.ArrayList<QuickWinListInfo.GroupItem>() : list;
        }

        public String getInfo() {
            return info;
        }
    }

    public static class TabEntity {
        private int type;

        public int getType() {
            return type;
        }
    }
}
