/*
 * Wraps a single question in the same QuestionsEntity type that AskLookerList uses for its list
 * entries.
 */
package com.lansator.sportsapp.model.ask;

import com.lansator.sportsapp.model.ABaseModel;

public class AskDetailInfo extends ABaseModel {
    private AskLookerList.QuestionsEntity data;

    public AskLookerList.QuestionsEntity getData() {
        return data;
    }
}
