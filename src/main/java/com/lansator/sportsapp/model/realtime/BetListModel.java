/*
 * Describes one bet item: its state, name, description, ids, type, its BetDataModel options and a
 * TjEntity of related tj entries. Only itemID and dataOdds can change. Their setters return this
 * so calls chain, for example model.setItemID(id).setDataOdds(odds).
 */
package com.lansator.sportsapp.model.realtime;

import java.util.List;

public class BetListModel {
    private int betState;
    private List<BetDataModel> betData;
    /**
     * Despite its name this is a TjEntity object, which itself wraps the actual list and a count.
     */
    private TjEntity tjList;
    private String betStateDescribe;
    private String betName;
    private String betDescribe;
    private String itemID;
    private String betID;
    private int betType;
    private String dataOdds;

    public int getBetState() {
        return betState;
    }

    public List<BetDataModel> getBetData() {
        return betData;
    }

    public TjEntity getTjList() {
        return tjList;
    }

    public String getBetStateDescribe() {
        return betStateDescribe;
    }

    public String getBetName() {
        return betName;
    }

    public String getBetDescribe() {
        return betDescribe;
    }

    public String getItemID() {
        return itemID;
    }

    /**
     * Returns this instead of void so it can be chained with setDataOdds.
     */
    public BetListModel setItemID(String itemID) {
        this.itemID = itemID;
        return this;
    }

    public String getBetID() {
        return betID;
    }

    public int getBetType() {
        return betType;
    }

    public String getDataOdds() {
        return dataOdds;
    }

    public BetListModel setDataOdds(String dataOdds) {
        this.dataOdds = dataOdds;
        return this;
    }

    public static class TjEntity {
        private List<TjListInfoModel> tjList;
        /**
         * The count is a string, and nothing here ties it to the size of tjList.
         */
        private String tjCount;

        public List<TjListInfoModel> getTjList() {
            return tjList;
        }

        public String getTjCount() {
            return tjCount;
        }
    }
}
