/*
 * Holds the choices for filtering the question list: experts by memberId and name, and question
 * types by typeID and name. Both lists sit in one data block, so a single response gives both.
 */
package com.lansator.sportsapp.model.ask;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class AskLookersFilter extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ExpertsEntity> experts;
        private List<QuestionTypeEntity> questionType;

        public List<ExpertsEntity> getExperts() {
            return experts;
        }

        public List<QuestionTypeEntity> getQuestionType() {
            return questionType;
        }
    }

    public static class ExpertsEntity {
        private String memberId;
        private String name;

        public String getMemberId() {
            return memberId;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * typeID is a string, not an int, unlike the ids in MatchGuessMenu.
     */
    public static class QuestionTypeEntity {
        private String typeID;
        private String name;

        public String getTypeID() {
            return typeID;
        }

        public String getName() {
            return name;
        }
    }
}
