/*
 * Lists the injured or suspended players of both sides as two InjuryPlayer lists, home and away,
 * inside a DataBean.
 */
package com.lansator.sportsapp.model.score;

import com.google.gson.annotations.SerializedName;
import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class InjuryInfo extends ABaseModel {
    /** InjuryInfoCallback reshapes the answer into "Data". */
    @SerializedName("Data")
    private DataBean data;

    /**
     * Gson matches the key case-sensitively, so data is filled only from "Data"; a lowercase
     * "data" key leaves it null.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Away and home each stay null when their key is missing, so check them before iterating.
         */
        private List<InjuryPlayer> away;
        private List<InjuryPlayer> home;

        public List<InjuryPlayer> getAway() {
            return away;
        }

        public List<InjuryPlayer> getHome() {
            return home;
        }
    }

    /** An injured or suspended player: name, position, status and when he joins again. */
    public static class InjuryPlayer {
        private String name;
        private String pos;
        private String status;
        private String join;

        public String getName() {
            return name;
        }

        public String getPos() {
            return pos;
        }

        public String getStatus() {
            return status;
        }

        public String getJoin() {
            return join;
        }
    }
}
