package com.lansator.sportsapp.model.recommend;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class RecommendJinYuManTangResult extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private DataEntity.CurEntity cur;
        private List<Object> messages;

        public DataEntity.CurEntity getCur() {
            return cur;
        }

        public List<Object> getMessages() {
            return messages;
        }

        public static class CurEntity {
            private String complete;

            public String getComplete() {
                return complete;
            }
        }
    }
}
