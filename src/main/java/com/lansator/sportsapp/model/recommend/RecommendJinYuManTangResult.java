/*
 * Response shape pairing a current GradeEntity, cur, with a list of WinCurMessagesEntity messages;
 * either may be null when absent.
 */
package com.lansator.sportsapp.model.recommend;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class RecommendJinYuManTangResult extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private GradeEntity cur;
        private List<WinCurMessagesEntity> messages;

        public GradeEntity getCur() {
            return cur;
        }

        public List<WinCurMessagesEntity> getMessages() {
            return messages;
        }
    }
}
