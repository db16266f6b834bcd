/*
 * Holds a snapshot of an invite-and-prize answer: invite counts, an extra block (a match, an
 * expert, a prize text and a TjEntity), the current coupon, a prize list with its consume text,
 * and a rule text. No constructor or setter here assigns the top-level fields, so they are filled
 * from outside the class. Each object getter returns null when its block is absent. Only
 * PrizesEntity can be changed after filling, and only MyPrizeEntity guards its list against null.
 */
package com.lansator.bst.model.share;

import java.util.ArrayList;
import java.util.List;

public class ShareInviteInfo {
    private ShareInviteInfo.MyInviteEntity my_invite;
    private ShareInviteInfo.ExtraEntity extra;
    private String curCoupon;
    private ShareInviteInfo.MyPrizeEntity my_prize;
    private String rule;

    /**
     * Returns null, not an empty entity, when the invite block is missing, as the other object
     * getters here do, so callers check before reading nested fields.
     */
    public ShareInviteInfo.MyInviteEntity getMy_invite() {
        return my_invite;
    }

    public ShareInviteInfo.ExtraEntity getExtra() {
        return extra;
    }

    public String getCurCoupon() {
        return curCoupon;
    }

    public ShareInviteInfo.MyPrizeEntity getMy_prize() {
        return my_prize;
    }

    public String getRule() {
        return rule;
    }

    public static class ExpertEntity {
        private String head;
        private String msg;

        public String getHead() {
            return head;
        }

        public String getMsg() {
            return msg;
        }
    }

    /**
     * Every match value, time and score included, is a raw string with no parsing, so formatting
     * or comparing them is left to the caller.
     */
    public static class MatchEntity {
        private String league;
        private String hteam_icon;
        private String ateam_icon;
        private String hteam_name;
        private String ateam_name;
        private String match_time;
        private String score;

        public String getLeague() {
            return league;
        }

        public String getHteam_icon() {
            return hteam_icon;
        }

        public String getAteam_icon() {
            return ateam_icon;
        }

        public String getHteam_name() {
            return hteam_name;
        }

        public String getAteam_name() {
            return ateam_name;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getScore() {
            return score;
        }
    }

    public static class MyPrizeEntity {
        private List<PrizesEntity> prizes;
        private String consume;

        /**
         * Replaces a missing list with an empty ArrayList kept in the field, so later calls return
         * that same list: if prizes is null and a caller adds two entries, the next call sees size
         * 2.
         */
        public List<PrizesEntity> getPrizes() {
            if (prizes == null) {
                prizes = new ArrayList<>();
            }
            return prizes;
        }

        public String getConsume() {
            return consume;
        }
    }

    public static class ExtraEntity {
        private ShareInviteInfo.MatchEntity match;
        /**
         * Read by hasQualified, which compares exactly, so null, "0", " 1" and "01" all give
         * false.
         */
        private String status;
        private ShareInviteInfo.ExpertEntity expert;
        private String prize;
        private TjEntity tj;

        public ShareInviteInfo.MatchEntity getMatch() {
            return match;
        }

        public String getStatus() {
            return status;
        }

        public ShareInviteInfo.ExpertEntity getExpert() {
            return expert;
        }

        public String getPrize() {
            return prize;
        }

        public TjEntity getTj() {
            return tj;
        }

        /**

         * status "1": the user qualifies for the prize.

         */

        public boolean hasQualified() {

            return "1".equals(status);
        }
    }

    /**
     * All three values are strings, so arithmetic on num or total needs parsing, and a null or
     * non-numeric value makes Integer.parseInt throw.
     */
    public static class MyInviteEntity {
        private String num;
        private String total;
        private String consume;

        public String getNum() {
            return num;
        }

        public String getTotal() {
            return total;
        }

        public String getConsume() {
            return consume;
        }
    }

    /**
     * The only entity here with setters: status and both progress values can be overwritten in
     * place, and each setter changes only this object's field.
     */
    public static class PrizesEntity {
        private String status;
        private String type;
        /**
         * An int, so an absent value reads as 0 and can't be told apart from a sent 0; the same
         * holds for both progress fields.
         */
        private int quotaVal;
        private String id;
        private int preProgress;
        private int afterProgress;

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public int getQuotaVal() {
            return quotaVal;
        }

        public String getId() {
            return id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getPreProgress() {
            return preProgress;
        }

        public int getAfterProgress() {
            return afterProgress;
        }

        /**
         * Accepts any int, negative included, and likewise for setAfterProgress; no range is
         * checked here.
         */
        public void setPreProgress(int preProgress) {
            this.preProgress = preProgress;
        }

        public void setAfterProgress(int afterProgress) {
            this.afterProgress = afterProgress;
        }
    }

    /**
     * Every value stays the raw string it arrived as; only result is turned into a boolean,
     * through correct().
     */
    public static class TjEntity {
        private String product_id;
        private String head_url;
        private String product_name;
        private String tj_type;
        private String match;
        private String match_time;
        private String tj;

        public String getProduct_id() {
            return product_id;
        }

        public String getHead_url() {
            return head_url;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getTj_type() {
            return tj_type;
        }

        public String getMatch() {
            return match;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getTj() {
            return tj;
        }

        /**
         * Sits after the getters but is filled like the other fields; it has no getter, so
         * correct() is the only way to read it, and null or any text other than "1" reads as
         * false.
         */
        private String result;

        /**

         * result "1": the guessed analysis was right.

         */

        public boolean correct() {

            return "1".equals(result);
        }
    }
}
