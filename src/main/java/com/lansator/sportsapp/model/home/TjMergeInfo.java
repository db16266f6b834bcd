/*
 * Holds one entry made of a TjEntity, a price string, a long deadlineVal, two ItemsEntity lists
 * (items and head), a ShareEntity and several strings. ItemsEntity implements GroupBuyHeadItem,
 * supplying a head image string and a fixed drawable. TjEntity turns its title into styled text
 * through SpanUtil. Every data field here is read-only.
 */
package com.lansator.sportsapp.model.home;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.SpanUtil;

import com.lansator.bst.widget.groupBuy.GroupBuyHeadItem;
import java.util.List;

public class TjMergeInfo {
    private TjEntity tj;
    private String price;
    /**
     * The only numeric field, a long, while price and needMore stay strings.
     */
    private long deadlineVal;
    private String desc;
    private List<ItemsEntity> items;
    private String needMore;
    private String id;
    private ShareEntity share;
    /**
     * Uses the same ItemsEntity type as items, so the elements of both lists are GroupBuyHeadItem
     * instances.
     */
    private List<ItemsEntity> head;
    private String dateStr;
    private String status;

    public TjEntity getTj() {
        return tj;
    }

    public String getPrice() {
        return price;
    }

    public long getDeadlineVal() {
        return deadlineVal;
    }

    public String getDesc() {
        return desc;
    }

    public List<ItemsEntity> getItems() {
        return items;
    }

    public String getNeedMore() {
        return needMore;
    }

    public String getId() {
        return id;
    }

    public ShareEntity getShare() {
        return share;
    }

    public List<ItemsEntity> getHead() {
        return head;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getStatus() {
        return status;
    }

    public static class ItemsEntity implements GroupBuyHeadItem {
        private String head;
        private String typeName;

        public String getHead() {
            return head;
        }

        /**
         * Returns the same drawable resource for every item, whatever head holds.
         */
        public int getDefaultRes() {
            return R.drawable.login_head;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    /**
     * Has the same four string fields as TjShareEntity but is a separate nested type, so the two
     * cannot be assigned to each other.
     */
    public static class ShareEntity {
        private String title;
        private String desc;
        private String img;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class TjEntity {
        private String id;
        private String price;
        private String title;

        /**
         * The recommendation's title with its bracketed parts in the main colour.
         */
        public CharSequence getTitleSp(Context context) {
            // Looks up the main colour from the given context on every call and passes it to
            // SpanUtil.colorize as a one-element array. The context must therefore be able to
            // resolve app resources when this is called.
            return SpanUtil.colorize(title, new int[]{ContextCompat.getColor(context, R.color.main_color)});
        }

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }
    }
}
