package com.lansator.bst.model.product;

import java.util.ArrayList;
import java.util.List;

/**
 * The snake_case field names are the JSON keys, so renaming a field drops its value.
 */
public class GroupDetailModel {

    private String img;
    private String buy_url;
    private String id;
    private String title;
    private String sub_title;
    /**
     * The profits and remind_count are ints and read as 0 when the key is missing. The prices are
     * kept as strings, exactly as sent.
     */
    private int last_profit;
    private int this_profit;
    private int remind_count;
    private boolean is_remind;
    private boolean is_receive;
    private String desc;
    private boolean is_buy;
    private String ori_price;
    private String cur_price;
    private List<TjsBean> tjs;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    /**
     * This returns the same field as isIsAttention... no: as isIs_remind. Both accessors must stay
     * in step.
     */
    public boolean is_remind() {
        return is_remind;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public int getLast_profit() {
        return last_profit;
    }

    public void setLast_profit(int last_profit) {
        this.last_profit = last_profit;
    }

    public int getThis_profit() {
        return this_profit;
    }

    public void setThis_profit(int this_profit) {
        this.this_profit = this_profit;
    }

    public int getRemind_count() {
        return remind_count;
    }

    public void setRemind_count(int remind_count) {
        this.remind_count = remind_count;
    }

    public boolean isIs_remind() {
        return is_remind;
    }

    public void setIs_remind(boolean is_remind) {
        this.is_remind = is_remind;
    }

    public boolean isIs_receive() {
        return is_receive;
    }

    public void setIs_receive(boolean is_receive) {
        this.is_receive = is_receive;
    }

    public boolean isIs_buy() {
        return is_buy;
    }

    public void setIs_buy(boolean is_buy) {
        this.is_buy = is_buy;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOri_price() {
        return ori_price;
    }

    public void setOri_price(String ori_price) {
        this.ori_price = ori_price;
    }

    public String getCur_price() {
        return cur_price;
    }

    public void setCur_price(String cur_price) {
        this.cur_price = cur_price;
    }

    public List<TjsBean> getTjs() {
        // When tjs is null, each call returns a new empty list that is not stored. Items added to
        // it are lost, so use setTjs to keep changes.
        return tjs == null ? new ArrayList<GroupDetailModel.TjsBean>() : tjs;
    }

    public void setTjs(List<TjsBean> tjs) {
        this.tjs = tjs;
    }

    public static class TjsBean {
        /**
         * TjsBean.status is a per-date status and is a separate field from each TjBean.status
         * inside tj.
         */
        private int status;

        private String date;
        private List<TjBean> tj;

        public String getDate() {
            return date;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<TjBean> getTj() {
            // When tj is null, a new empty list is built on each call and not stored. Changes to
            // it are lost unless passed back through setTj.
            return tj == null ? new ArrayList<GroupDetailModel.TjsBean.TjBean>() : tj;
        }

        public void setTj(List<TjBean> tj) {
            this.tj = tj;
        }

        public static class TjBean {
            private int status;
            private String product_id;
            private String against;
            private String analysis;
            private String tj;
            private String match_time;
            private String msg_id;
            /**
             * result is the display text of the outcome. result_code below is the numeric state
             * and reads 0 when the key is missing.
             */
            private String result;
            private String start_time;
            private String match_id;
            private String num;
            private String tj_type;

            private String price;
            //推荐结果状态
            private int result_code;

            public int getResult_code() {
                return result_code;
            }

            public void setResult_code(int result_code) {
                this.result_code = result_code;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getAgainst() {
                return against;
            }

            public void setAgainst(String against) {
                this.against = against;
            }

            public String getAnalysis() {
                return analysis;
            }

            public void setAnalysis(String analysis) {
                this.analysis = analysis;
            }

            public String getTj() {
                return tj;
            }

            public void setTj(String tj) {
                this.tj = tj;
            }

            public String getMatch_time() {
                return match_time;
            }

            public void setMatch_time(String match_time) {
                this.match_time = match_time;
            }

            public String getMsg_id() {
                return msg_id;
            }

            public void setMsg_id(String msg_id) {
                this.msg_id = msg_id;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getMatch_id() {
                return match_id;
            }

            public void setMatch_id(String match_id) {
                this.match_id = match_id;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getTj_type() {
                return tj_type;
            }

            public void setTj_type(String tj_type) {
                this.tj_type = tj_type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
