/*
 * Turns the activity page response into one flat list of rows. When asked for the first page,
 * getRvList adds the banner, type and rolling-message header rows, each wrapped in its own class
 * so that every row kind is a distinct type a caller can test with instanceof. It then walks the
 * sections, adding each section, its entries and each entry's sub-sessions in order. The wrappers
 * keep the lists they are given, not copies. getRvList produces none of NewBannerWrapper or
 * LabelWrapper.
 */
package com.lansator.sportsapp.model.dklive;

import com.lansator.sportsapp.model.AdvertiseItem;
import java.util.ArrayList;
import java.util.List;

/**
 * The live-room activity page: banners, activity types, rolling messages and the activity
 * sections with their entries.
 */
public class DkActivity {
    /**
     * getBenner returns this list as is, null included, while getRvList skips it when it is null
     * or empty.
     */
    private List<BannerBean> benner;
    private List<TypeBean> typeList;
    private List<DKActRollMessage> rollMessageList;
    /**
     * The sections, each a ListBeanX with a title, a tupian value and its entries.
     */
    private List<ListBeanX> list;

    public List<BannerBean> getBenner() {
        return benner;
    }

    /**
     * The rows of the page in order; the header rows (banner, types, rolling messages) only on the
     * first page. Each section is its title row followed by its entries and their sub-sessions.
     */
    public List<Object> getRvList(boolean firstPage) {
        // A new list is built on each call, so callers may change it freely; the wrappers inside
        // still share the lists held by this object.
        List<Object> items = new ArrayList<>();
        if (firstPage) {
            // The header order is fixed: banner, then types, then rolling messages. A null or
            // empty list adds no header row.
            if (benner != null && !benner.isEmpty()) {
                items.add(new BannerWrapper(benner));
            }
            if (typeList != null && !typeList.isEmpty()) {
                items.add(new TypeWrapper(typeList));
            }
            if (rollMessageList != null && !rollMessageList.isEmpty()) {
                items.add(new RollMessageType(rollMessageList));
            }
        }
        // With no sections, the result is only the headers, or an empty list when firstPage is
        // false.
        if (list != null) {
            for (ListBeanX section : list) {
                // The section itself is a row, added even when it has no entries.
                items.add(section);
                // A null entry list moves on to the next section; an empty one adds nothing after
                // the section row.
                if (section.getList() == null) {
                    continue;
                }
                for (ListBeanX.ListBean entry : section.getList()) {
                    items.add(entry);
                    // Sub-sessions follow right after their entry. Example: a section with entry A
                    // (two zdlist items) and entry B (none) gives the rows section, A, A1, A2, B.
                    if (entry.getZdlist() != null) {
                        items.addAll(entry.getZdlist());
                    }
                }
            }
        }
        // The elements are of mixed types: BannerWrapper, TypeWrapper, RollMessageType, ListBeanX,
        // ListBean and ZdlistBean.
        return items;
    }

    public static class BannerBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class BannerWrapper {
        private List<BannerBean> banner;

        /**
         * Keeps the given list, not a copy; getRvList only passes it a non-empty one.
         */
        public BannerWrapper(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }
    }

    public static class LabelWrapper {
        private List<TypeBean> list;

        /**
         * The labels of an activity: each is a type (its page: activity chat, photo wall, live room)
         * that the label row opens.
         */
        public LabelWrapper(List<TypeBean> labels) {
            // A null argument becomes a new empty list, so getList never returns null.
            list = labels == null ? new ArrayList<TypeBean>() : labels;
        }

        public List<TypeBean> getList() {
            return list;
        }
    }

    /**
     * One section: its title row data plus its entries. getList may return null, which getRvList
     * tolerates.
     */
    public static class ListBeanX {
        private String title;
        private String tupian;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public String getTupian() {
            return tupian;
        }

        public static class ListBean {
            private List<ListBeanX.ListBean.ZdlistBean> zdlist;
            /**
             * A string here, while ZdlistBean's partNum is an int, so converting between them
             * needs parsing.
             */
            private String part_num;
            /**
             * The labels reuse TypeBean; wrap them in LabelWrapper to get a list that is never
             * null.
             */
            private List<TypeBean> label;
            /**
             * The image size is held as doubles that read 0 when absent, so check both before
             * dividing them to get an aspect ratio.
             */
            private double imageWidth;
            private double imageHeight;
            private String list_img;
            private String hot_status;
            private String cname;
            private String title;
            private String id;
            private String activityUrl;

            public List<ListBeanX.ListBean.ZdlistBean> getZdlist() {
                return zdlist;
            }

            public String getPart_num() {
                return part_num;
            }

            public List<TypeBean> getLabel() {
                return label;
            }

            public double getImageWidth() {
                return imageWidth;
            }

            public double getImageHeight() {
                return imageHeight;
            }

            public String getList_img() {
                return list_img;
            }

            public String getHot_status() {
                return hot_status;
            }

            public String getCname() {
                return cname;
            }

            public String getTitle() {
                return title;
            }

            public String getId() {
                return id;
            }

            public String getActivityUrl() {
                return activityUrl;
            }

            public static class ZdlistBean {
                private int partNum;
                private String url;
                private String text;

                public int getPartNum() {
                    return partNum;
                }

                /**
                 * partNum is the only writable field of a sub-session.
                 */
                public void setPartNum(int partNum) {
                    this.partNum = partNum;
                }

                public String getUrl() {
                    return url;
                }

                public String getText() {
                    return text;
                }
            }
        }
    }

    /**
     * Like BannerWrapper but for AdvertiseItem banners; getRvList never adds one.
     */
    public static class NewBannerWrapper {
        private List<AdvertiseItem> banner;

        public NewBannerWrapper(List<AdvertiseItem> banner) {
            this.banner = banner;
        }

        public List<AdvertiseItem> getBanner() {
            return banner;
        }
    }

    /**
     * The row holding the rolling messages, added by getRvList after the types row.
     */
    public static class RollMessageType {
        private List<DKActRollMessage> rollMessageList;

        public RollMessageType(List<DKActRollMessage> rollMessageList) {
            this.rollMessageList = rollMessageList;
        }

        public List<DKActRollMessage> getRollMessageList() {
            return rollMessageList;
        }
    }

    public static class TypeBean {
        private String name;
        /**
         * The selection flag; it and id are the only TypeBean fields with setters.
         */
        private boolean selectd;
        private String url;
        private String url1;
        private String id;
        private String did;
        private String liveId;

        /**
         * Leaves every field at its default: null strings and a false selection flag.
         */
        public TypeBean() {
        }

        public String getName() {
            return name;
        }

        public boolean isSelectd() {
            return selectd;
        }

        public void setSelectd(boolean selectd) {
            this.selectd = selectd;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl1() {
            return url1;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDid() {
            return did;
        }

        public String getLiveId() {
            return liveId;
        }
    }

    /**
     * The row holding the type list, added by getRvList after the banner row.
     */
    public static class TypeWrapper {
        private List<TypeBean> typeList;

        public TypeWrapper(List<TypeBean> typeList) {
            this.typeList = typeList;
        }

        public List<TypeBean> getTypeList() {
            return typeList;
        }
    }
}
