/*
 * Holds a response with an int status and a data object of two lists of matches, newList and
 * oldList. Each entry carries the HTeam and ATeam strings, league, match date, match time and
 * match id. Entries in oldList also carry a result string. getData may return null, but the two
 * list getters inside DataBean never do.
 */
package com.lansator.bst.model.product;

import java.util.ArrayList;
import java.util.List;

public class ActuaryNewHistoryModle {
    /**
     * getData has no fallback, so check for null before calling getNewList or getOldList.
     */
    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {
        private List<NewListBean> newList;
        private List<OldListBean> oldList;

        /**
         * On null, stores a new empty list. The same list is then returned on every later call,
         * and getOldList works the same way.
         */
        public List<NewListBean> getNewList() {
            if (newList == null) {
                newList = new ArrayList<>();
            }
            return newList;
        }

        public List<OldListBean> getOldList() {
            if (oldList == null) {
                oldList = new ArrayList<>();
            }
            return oldList;
        }

        /**
         * Differs from NewListBean only by the extra result field. The two classes share no parent
         * type, so code that handles both must treat them separately.
         */
        public static class OldListBean {
            private String result;
            private String HTeam;
            private String ATeam;
            private String league;
            /**
             * Date and time are separate raw strings. Neither this class nor NewListBean parses or
             * combines them.
             */
            private String matchDate;
            private String matchTime;
            private String matchId;

            public String getResult() {
                return result;
            }

            public String getHTeam() {
                return HTeam;
            }

            public String getATeam() {
                return ATeam;
            }

            public String getLeague() {
                return league;
            }

            public String getMatchDate() {
                return matchDate;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public String getMatchId() {
                return matchId;
            }
        }

        /**
         * Has the same six string fields as OldListBean but no result field.
         */
        public static class NewListBean {
            private String HTeam;
            private String ATeam;
            private String league;
            private String matchDate;
            private String matchTime;
            private String matchId;

            public String getHTeam() {
                return HTeam;
            }

            public String getATeam() {
                return ATeam;
            }

            public String getLeague() {
                return league;
            }

            public String getMatchDate() {
                return matchDate;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public String getMatchId() {
                return matchId;
            }
        }
    }
}
