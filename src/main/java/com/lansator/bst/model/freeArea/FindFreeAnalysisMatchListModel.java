/*
 * Holds a status code plus a data block. The block has a match list, a total analysis count as
 * text, and a second list of items with image, name, description and a gold flag. Both list
 * getters store and return an empty list when the field is null. getData returns null when the
 * block is missing, so callers check it first.
 */
package com.lansator.bst.model.freeArea;

import java.util.ArrayList;
import java.util.List;

public class FindFreeAnalysisMatchListModel {
    /**
     * A primitive int, so an absent status reads 0.
     */
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Kept as text, so a caller must parse it before doing arithmetic.
         */
        private String allAnalysisCount;
        private List<MoreListBean> moreList;

        public List<ListBean> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public String getAllAnalysisCount() {
            return allAnalysisCount;
        }

        public List<MoreListBean> getMoreList() {
            if (moreList == null) {
                moreList = new ArrayList<>();
            }
            return moreList;
        }

        public static class ListBean {
            /**
             * HNoLose and HWin are ints and read 0 when absent; big, half and single stay text and
             * read null.
             */
            private int HNoLose;
            private int HWin;
            private String big;
            private String half;
            private String single;
            private String startTime;
            private String league;
            /**
             * If a reflective binder fills these fields by name, capitalised names like HTeam and
             * HColor must match the incoming keys exactly, so renaming one breaks the mapping.
             */
            private String HTeam;
            private String ATeam;
            /**
             * hasAnalysisTj reads false when absent.
             */
            private boolean hasAnalysisTj;
            private String HColor;
            private String AColor;
            private String matchId;

            public int getHNoLose() {
                return HNoLose;
            }

            public int getHWin() {
                return HWin;
            }

            public String getBig() {
                return big;
            }

            public String getHalf() {
                return half;
            }

            public String getSingle() {
                return single;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getLeague() {
                return league;
            }

            public String getHTeam() {
                return HTeam;
            }

            public String getATeam() {
                return ATeam;
            }

            public boolean isHasAnalysisTj() {
                return hasAnalysisTj;
            }

            public String getHColor() {
                return HColor;
            }

            public String getAColor() {
                return AColor;
            }

            public String getMatchId() {
                return matchId;
            }
        }

        public static class MoreListBean {
            /**
             * The getter is named isIsGold because the field itself is isGold; renaming either
             * changes the property name that bean-style tools see.
             */
            private boolean isGold;
            private String img;
            private String name;
            private String desc;

            public boolean isIsGold() {
                return isGold;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
