/*
 * One row of the odds trend list. A single class carries both match fields and a TableItem, and
 * the int viewType tells the kinds of row apart. TableItem holds three parallel lists of
 * PanListEntity, each giving up and down count texts, plus an index and a name. StatusInfoEntity
 * holds a host flag, which is the only value in the file with a setter.
 */
package com.lansator.sportsapp.model.dataActuary;

import java.util.List;

public class OddsTrendTableData {
    /**
     * An int code for the row kind that reads 0 when absent; this class gives its values no
     * meaning.
     */
    private int viewType;
    private String fstartdateStr;
    private String fleaguename;
    private String fstyle;
    private String fteamhname;
    private String fteamaname;
    /**
     * Titles for the pan columns; the getter may return null.
     */
    private List<String> panTitle;
    private StatusInfoEntity statusInfo;
    private TableItem tableItem;
    /**
     * firstHp, firstCp and firstAp form one string triple, and hpTx, cpTx and apTx a parallel one.
     */
    private String firstHp;
    private String firstCp;
    private String firstAp;
    private String hpTx;
    private String cpTx;
    private String apTx;

    public int getViewType() {
        return viewType;
    }

    public String getFstartdateStr() {
        return fstartdateStr;
    }

    public String getFleaguename() {
        return fleaguename;
    }

    public String getFstyle() {
        return fstyle;
    }

    public String getFteamhname() {
        return fteamhname;
    }

    public String getFteamaname() {
        return fteamaname;
    }

    public List<String> getPanTitle() {
        return panTitle;
    }

    public StatusInfoEntity getStatusInfo() {
        return statusInfo;
    }

    public TableItem getTableItem() {
        return tableItem;
    }

    public String getFirstHp() {
        return firstHp;
    }

    public String getFirstCp() {
        return firstCp;
    }

    public String getFirstAp() {
        return firstAp;
    }

    public String getHpTx() {
        return hpTx;
    }

    public String getCpTx() {
        return cpTx;
    }

    public String getApTx() {
        return apTx;
    }

    public static class PanListEntity {
        private String upCountTx;
        private String downCountTx;

        public String getUpCountTx() {
            return upCountTx;
        }

        public String getDownCountTx() {
            return downCountTx;
        }
    }

    public static class StatusInfoEntity {
        private boolean host;

        public boolean isHost() {
            return host;
        }

        /**
         * Lets code change the host flag after the row has been read.
         */
        public void setHost(boolean host) {
            this.host = host;
        }
    }

    public static class TableItem {
        /**
         * An int position that reads 0 when absent.
         */
        private int index;
        /**
         * The c, h and a lists run in parallel. Their getters keep a lowercase letter after get
         * (getcPanList, gethPanList, getaPanList).
         */
        private List<PanListEntity> cPanList;
        private List<PanListEntity> hPanList;
        private List<PanListEntity> aPanList;
        private String name;

        public int getIndex() {
            return index;
        }

        public List<PanListEntity> getcPanList() {
            return cPanList;
        }

        public List<PanListEntity> gethPanList() {
            return hPanList;
        }

        public List<PanListEntity> getaPanList() {
            return aPanList;
        }

        public String getName() {
            return name;
        }
    }
}
