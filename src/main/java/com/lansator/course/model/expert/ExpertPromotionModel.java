/*
 * Wraps one entry of a mixed list: an int view type plus an expert product, a question entry, or
 * neither, depending on which constructor built it.
 */
package com.lansator.course.model.expert;

import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

public class ExpertPromotionModel {


    ExpertListData mExpertListData;

    ConsultModel.QuestionsEntity questionsEntity;

    /**
     * Every constructor sets typeView. Each payload field is set only by the constructor that
     * takes it, so the getter for the other payload returns null.
     */
    int typeView;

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

    public ExpertPromotionModel(int type, ExpertListData entity) {
        this.typeView = type;
        this.mExpertListData = entity;
    }

    public ExpertPromotionModel(int type, ConsultModel.QuestionsEntity entity) {
        this.typeView = type;
        this.questionsEntity = entity;

    }

    /**
     * Leaves both payloads null, for entries that carry only a view type.
     */
    public ExpertPromotionModel(int type) {
        this.typeView = type;
    }
}
