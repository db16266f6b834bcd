/*
 * Response shape holding a times value and a history list. The history is typed as List<Object>,
 * so its elements carry no fixed type here, and callers must inspect or convert them.
 */
package com.lansator.sportsapp.model.recommend;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class RecommendJinYuManTangHisResult extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private DataEntity.TimeEntity times;
        private List<Object> his;

        public DataEntity.TimeEntity getTimes() {
            return times;
        }

        public List<Object> getHis() {
            return his;
        }

        public static class TimeEntity {
            /**
             * This string sits inside a TimeEntity, so reaching it takes
             * getData().getTimes().getTimes().
             */
            private String times;

            public String getTimes() {
                return times;
            }
        }
    }
}
