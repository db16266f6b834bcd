/*
 * Response model extending ABaseModel for one player's basic profile. Its data holds age, height,
 * weight, nationality, birth, postion and teamName as strings, plus a transferList of TransferInfo
 * entries that each pair a transferTime with a teamName. Every value stays a string, so any number
 * or date parsing falls to the caller.
 */
package com.lansator.sportsapp.model.data;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class PlayerBasicInfo extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<TransferInfo> transferList;
        private String age;
        private String height;
        private String weight;
        private String nationality;
        private String birth;
        private String postion;
        private String teamName;

        public List<TransferInfo> getTransferList() {
            return transferList;
        }

        public String getAge() {
            return age;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getNationality() {
            return nationality;
        }

        public String getBirth() {
            return birth;
        }

        public String getPostion() {
            return postion;
        }

        public String getTeamName() {
            return teamName;
        }
    }

    /**
     * Each transfer entry has its own teamName, separate from the DataEntity's teamName field.
     */
    public static class TransferInfo {
        private String transferTime;
        private String teamName;

        public String getTransferTime() {
            return transferTime;
        }

        public String getTeamName() {
            return teamName;
        }
    }
}
