package com.lansator.sportsapp.model.dklive;

import com.lansator.sportsapp.model.AdvertiseItem;
import java.util.List;

public class DkActivity {
    private String benner;

    public String getBenner() {
        return benner;
    }
    // FIXME method getRvList(boolean) assign:java.util.List<java.lang.Object> com/lansator/bst/biz/dk/activityList/DkActFragment.java:182
    // FIXME method getRvList(boolean) arg:java.util.Collection<?extendsjava.lang.Object>@addAll#0 com/lansator/bst/biz/dk/activityChat/DkActChatFragment.java:104

    public static class BannerBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class BannerWrapper {
        private List<BannerBean> banner;

        public List<BannerBean> getBanner() {
            return banner;
        }
    }

    public static class LabelWrapper {
        private List<TypeBean> list;

        public LabelWrapper(String arg0) {
            // FIXME arg0
        }

        public List<TypeBean> getList() {
            return list;
        }
    }

    public static class ListBeanX {
        private String title;
        private String tupian;

        public String getTitle() {
            return title;
        }

        public String getTupian() {
            return tupian;
        }

        public static class ListBean {
            private List<ListBeanX.ListBean.ZdlistBean> zdlist;
            private String part_num;
            private String label;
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

            public String getLabel() {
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

    public static class NewBannerWrapper {
        private List<AdvertiseItem> banner;

        public NewBannerWrapper(List<AdvertiseItem> banner) {
            this.banner = banner;
        }

        public List<AdvertiseItem> getBanner() {
            return banner;
        }
    }

    public static class RollMessageType {
        private List<DKActRollMessage> rollMessageList;

        public List<DKActRollMessage> getRollMessageList() {
            return rollMessageList;
        }
    }

    public static class TypeBean {
        private String name;
        private boolean selectd;
        private String url;
        private String url1;
        private String id;
        private String did;
        private String liveId;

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

    public static class TypeWrapper {
        private List<TypeBean> typeList;

        public List<TypeBean> getTypeList() {
            return typeList;
        }
    }
}
