/*
 * Pairs a view type with at most one payload, either an ExpertListData or a QuestionsEntity,
 * picked by which constructor is used; the other payload stays null.
 */
package com.lansator.sportsapp.model.score;

import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

public class ExpertPromotionModel {
    private int typeView;
    private ExpertListData mExpertListData;
    private ConsultModel.QuestionsEntity questionsEntity;

    public ExpertPromotionModel(int typeView) {
        this.typeView = typeView;
    }

    /**
     * A bare null as the second argument does not compile, since both two-argument constructors
     * match it; cast the null to pick one of them.
     */
    public ExpertPromotionModel(int typeView, ExpertListData mExpertListData) {
        this.typeView = typeView;
        this.mExpertListData = mExpertListData;
    }

    public ExpertPromotionModel(int typeView, ConsultModel.QuestionsEntity questionsEntity) {
        this.typeView = typeView;
        this.questionsEntity = questionsEntity;
    }

    public int getTypeView() {
        return typeView;
    }

    public ExpertListData getmExpertListData() {
        return mExpertListData;
    }

    public ConsultModel.QuestionsEntity getQuestionsEntity() {
        return questionsEntity;
    }
}
