/*
 * Expert home page data: scrolling news strings, two rank lists that share the RedRankEntity type,
 * and a list of expert entries. Each of the four list getters, and MasterEntity.getWinInfo, swaps
 * a null field for an empty ArrayList that it stores. None of them returns null, and items a
 * caller adds stay in the object.
 */
package com.lansator.bst.model.master;

import java.util.ArrayList;
import java.util.List;

public class MasterIndexInfo {
    private List<String> rollNews;
    private List<MasterIndexInfo.RedRankEntity> redRank;
    /**
     * lhRank reuses RedRankEntity, so each row of both ranks holds only one image string.
     */
    private List<MasterIndexInfo.RedRankEntity> lhRank;
    private List<MasterIndexInfo.MasterEntity> master;

    public List<String> getRollNews() {
        if (rollNews == null) {
            rollNews = new ArrayList<>();
        }
        return rollNews;
    }

    public List<MasterIndexInfo.RedRankEntity> getRedRank() {
        if (redRank == null) {
            redRank = new ArrayList<>();
        }
        return redRank;
    }

    public List<MasterIndexInfo.RedRankEntity> getLhRank() {
        if (lhRank == null) {
            lhRank = new ArrayList<>();
        }
        return lhRank;
    }

    public List<MasterIndexInfo.MasterEntity> getMaster() {
        if (master == null) {
            master = new ArrayList<>();
        }
        return master;
    }

    /**
     * An expert card with image, name, description, a win info list, a win title and an id.
     */
    public static class MasterEntity {
        private String img;
        private String name;
        private String desc;
        private List<String> winInfo;
        private String winTitle;
        private String id;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public List<String> getWinInfo() {
            if (winInfo == null) {
                winInfo = new ArrayList<>();
            }
            return winInfo;
        }

        public String getWinTitle() {
            return winTitle;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Carries just one image string.
     */
    public static class RedRankEntity {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
