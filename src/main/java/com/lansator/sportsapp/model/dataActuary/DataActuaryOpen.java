/*
 * Response model extending ABaseModel whose data is a list of package entries, each with its own
 * list of sub-entries. getList flattens them into rows for one type, keeping list order and
 * placing each DataBean directly before its ListBean entries, so the result mixes two element
 * types that the caller must tell apart.
 */
package com.lansator.sportsapp.model.dataActuary;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.ArrayList;
import java.util.List;

public class DataActuaryOpen extends ABaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The rows for one package type ("-1" for all): each package followed by its sub-packages.
     */
    public List<Object> getList(String type) {
        // Builds a new list on each call, so changing the result does not change data. For
        // example, A of type 1 with sub-entries a1 and a2, plus B of type 2 with none, gives [A,
        // a1, a2] for "1" and [A, a1, a2, B] for "-1".
        List<Object> rows = new ArrayList<>();
        // When data is null the result is an empty list, not null.
        if (data == null) {
            return rows;
        }
        for (DataBean bean : data) {
            // A null type matches nothing, so getList(null) returns an empty list; a bean whose
            // own type is null matches only "-1".
            if ("-1".equals(type) || (type != null && type.equals(bean.getType()))) {
                rows.add(bean);
                // A package whose sub-list is null still adds its own row.
                if (bean.getList() != null) {
                    rows.addAll(bean.getList());
                }
            }
        }
        return rows;
    }

    public static class DataBean {
        private String type;
        private String expireDate;
        private String name;
        private String validPeriod;
        private String price;
        private String desc;
        private boolean isRecommend;
        private boolean cheapest;
        private String icon;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public String getType() {
            return type;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getName() {
            return name;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public String getPrice() {
            return price;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isIsRecommend() {
            return isRecommend;
        }

        public boolean isCheapest() {
            return cheapest;
        }

        public String getIcon() {
            return icon;
        }

        public static class ListBean {
            private String oriPrice;
            private String nowPrice;
            private String title;

            public String getOriPrice() {
                return oriPrice;
            }

            public String getNowPrice() {
                return nowPrice;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
