/*
 * Models the VIP world page: the user's VIP flag, tip and pay link, plus one entity per page
 * section. Each section entity extends SequenceItem for its title and index, and exposes its list
 * through nonNull, so callers never see a null list. TjsEntity and LimitEntity also keep a
 * transient jc flag. The caller sets it with setJc and then reads getFilter, which runs the shared
 * static filter over that list.
 */
package com.lansator.bst.model.vipWorld;

import com.lansator.course.model.product.ai.AIListItem;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP world index (api/vip/getVipWorldV2): the user's VIP state and the page sections, each
 * placed by its index.
 */
public class VipWorldIndexInfo {
    private String tip;
    private boolean vip;
    private String payUrl;
    /**
     * The section getters return these as stored, so any section may be null; only the lists
     * inside sections are guarded.
     */
    private TicketEntity tickets;
    private PrivilegesEntity privileges;
    private ColumnEntity columns;
    private RecommendEntity recommends;
    private MediaEntity medias;
    private TjsEntity tjs;
    private ServiceEntity service;
    private RefundEntity refund;
    private LimitEntity limit;
    private AiEntity ai;

    public String getTip() {
        return tip;
    }

    public boolean isVip() {
        return vip;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public TicketEntity getTickets() {
        return tickets;
    }

    public PrivilegesEntity getPrivileges() {
        return privileges;
    }

    public ColumnEntity getColumns() {
        return columns;
    }

    public RecommendEntity getRecommends() {
        return recommends;
    }

    public MediaEntity getMedias() {
        return medias;
    }

    public TjsEntity getTjs() {
        return tjs;
    }

    public ServiceEntity getService() {
        return service;
    }

    public RefundEntity getRefund() {
        return refund;
    }

    public LimitEntity getLimit() {
        return limit;
    }

    public AiEntity getAi() {
        return ai;
    }

    /**
     * Returns the given list, or a new empty ArrayList when it is null. The getters assign the
     * result back to their field, so the empty list is made once and kept. It is static so the
     * nested static classes can call it.
     */
    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * Keeps the analyses whose filter words hold 竞彩 (jc) or 亚盘 (otherwise).
     */
    static List<TjListItem> filter(List<TjListItem> list, boolean jc) {
        // jc picks the keyword: an item whose filter contains 亚盘 is kept when jc is false and
        // dropped when jc is true.
        String keyword = jc ? "竞彩" : "亚盘";
        // This is always a new list in source order, so changing it leaves the entity's list
        // untouched; an empty input gives an empty result.
        List<TjListItem> result = new ArrayList<>();
        // list must not be null; the entity callers pass getList(), which never is.
        for (TjListItem item : list) {
            // Items with a null filter are skipped rather than throwing.
            if (item.getFilter() != null && item.getFilter().contains(keyword)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * A section of the page: its title and its place (index) among the sections.
     */
    public static class SequenceItem {
        private String title;
        /**
         * An int, so a section that never got an index reads as 0.
         */
        private int index;

        public String getTitle() {
            return title;
        }

        public int getIndex() {
            return index;
        }
    }

    public static class TicketEntity extends SequenceItem {
        private List<CouponListItem> list;

        public List<CouponListItem> getList() {
            // Assigning the nonNull result back stores the empty list, so later calls return the
            // same object.
            return list = nonNull(list);
        }
    }

    public static class PrivilegesEntity extends SequenceItem {
        private List<VipWorldPrivilegeItem> list;

        public List<VipWorldPrivilegeItem> getList() {
            return list = nonNull(list);
        }
    }

    public static class ColumnEntity extends SequenceItem {
        private List<VipWorldColumnItem> list;

        public List<VipWorldColumnItem> getList() {
            return list = nonNull(list);
        }
    }

    public static class ServiceEntity extends SequenceItem {
        private List<VipWorldColumnItem> list;

        public List<VipWorldColumnItem> getList() {
            return list = nonNull(list);
        }
    }

    public static class RecommendEntity extends SequenceItem {
        private List<ProductListItem> list;

        public List<ProductListItem> getList() {
            return list = nonNull(list);
        }
    }

    public static class RefundEntity extends SequenceItem {
        private List<TjListItem> list;

        public List<TjListItem> getList() {
            return list = nonNull(list);
        }
    }

    public static class MediaEntity extends SequenceItem {
        private String desc;
        private List<ColumnListInfo.ListEntity> list;

        public String getDesc() {
            return desc;
        }

        public List<ColumnListInfo.ListEntity> getList() {
            return list = nonNull(list);
        }
    }

    /**
     * Analyses with a 亚盘/竞彩 switch; jc is the tab the user picked.
     */
    public static class TjsEntity extends SequenceItem {
        private List<TjListItem> list;
        /**
         * Transient, so Java serialization skips it; it starts false, so getFilter returns the 亚盘
         * items until setJc(true) is called.
         */
        private transient boolean jc;

        public List<TjListItem> getList() {
            return list = nonNull(list);
        }

        public void setJc(boolean jc) {
            this.jc = jc;
        }

        /**
         * Filters afresh on every call and returns a new list. It reads jc at call time, so call
         * setJc before this.
         */
        public List<TjListItem> getFilter() {
            return filter(getList(), jc);
        }
    }

    /**
     * Time-limited analyses: time is when the offer ends, with the same 亚盘/竞彩 switch.
     */
    public static class LimitEntity extends SequenceItem {
        private String time;
        private List<TjListItem> list;
        private transient boolean jc;

        public String getTime() {
            return time;
        }

        public List<TjListItem> getList() {
            return list = nonNull(list);
        }

        public void setJc(boolean jc) {
            this.jc = jc;
        }

        /**
         * Applies the same filter and jc rule as TjsEntity to the time-limited list.
         */
        public List<TjListItem> getFilter() {
            return filter(getList(), jc);
        }
    }

    public static class AiEntity extends SequenceItem {
        private String icon;
        private List<AIListItem> list;

        public String getIcon() {
            return icon;
        }

        public List<AIListItem> getList() {
            return list = nonNull(list);
        }
    }
}
