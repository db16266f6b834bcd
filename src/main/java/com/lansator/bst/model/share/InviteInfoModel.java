/*
 * Invitation page data, wrapped one level deep: data holds the share content, the user's code,
 * rule text, a list of hot products and a list of more links. The list getters create and keep
 * empty lists, but getData and getShare return their fields as they are and can be null, so
 * callers check those first.
 */
package com.lansator.bst.model.share;

import java.util.ArrayList;
import java.util.List;

public class InviteInfoModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * All content sits in this one nested object; the outer class has no other field.
     */
    public static class DataBean {
        private ShareModel share;
        private String code;
        private String rule;
        private List<HotsBean> hots;
        private List<MoreTJModel> more;

        public ShareModel getShare() {
            return share;
        }

        public String getCode() {
            return code;
        }

        public String getRule() {
            return rule;
        }

        public List<HotsBean> getHots() {
            if (hots == null) {
                hots = new ArrayList<>();
            }
            return hots;
        }

        public List<MoreTJModel> getMore() {
            if (more == null) {
                more = new ArrayList<>();
            }
            return more;
        }

        /**
         * One hot product: weekly total, head url, name, description, type name, weekly win title,
         * profit score, rank and id, all strings, so rank and score must be parsed before any
         * sorting.
         */
        public static class HotsBean {
            private String week_total;
            private String head_url;
            private String product_name;
            private String product_desc;
            private String product_typename;
            private String win_week_title;
            private String profit_score;
            private String product_rank;
            private String product_id;

            public String getWeek_total() {
                return week_total;
            }

            public String getHead_url() {
                return head_url;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_desc() {
                return product_desc;
            }

            public String getProduct_typename() {
                return product_typename;
            }

            public String getWin_week_title() {
                return win_week_title;
            }

            public String getProfit_score() {
                return profit_score;
            }

            public String getProduct_rank() {
                return product_rank;
            }

            public String getProduct_id() {
                return product_id;
            }
        }
    }
}
