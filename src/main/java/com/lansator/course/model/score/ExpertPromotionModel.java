/*
 * Pairs a view type with at most one payload, either an ExpertListData or a question entry,
 * depending on which constructor was used.
 */
package com.lansator.course.model.score;

import com.lansator.sportsapp.model.myquestion.ConsultModel;
import com.lansator.sportsapp.model.ExpertListData;

public class ExpertPromotionModel {

    /**
     * typeView is the only field with a setter; the payloads are fixed at construction.
     */
    int typeView;
    ExpertListData mExpertListData;
    ConsultModel.QuestionsEntity questionsEntity;

    public ExpertPromotionModel(int typeView, ExpertListData mExpertListData) {
        this.typeView = typeView;
        this.mExpertListData = mExpertListData;
    }

    public ExpertPromotionModel(int typeView, ConsultModel.QuestionsEntity questionsEntity) {
        this.typeView = typeView;
        this.questionsEntity = questionsEntity;
    }

    public ConsultModel.QuestionsEntity getQuestionsEntity() {
        return questionsEntity;
    }

    public ExpertListData getmExpertListData() {
        return mExpertListData;
    }

    public int getTypeView() {
        return typeView;
    }

    public void setTypeView(int typeView) {
        this.typeView = typeView;
    }

    /**
     * This constructor leaves both payloads null, so both payload getters return null.
     */
    public ExpertPromotionModel(int typeView) {
        this.typeView = typeView;
    }


}
