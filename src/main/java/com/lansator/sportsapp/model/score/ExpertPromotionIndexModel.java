/*
 * Wraps two lists: expert products as ExpertListData and questions as
 * ConsultModel.QuestionsEntity, the same element types that ExpertPromotionModel holds one of at a
 * time. Either list is null when the answer omits it.
 */
package com.lansator.sportsapp.model.score;

import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.myquestion.ConsultModel;
import java.util.List;

public class ExpertPromotionIndexModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ExpertListData> productList;
        private List<ConsultModel.QuestionsEntity> qaList;

        public List<ExpertListData> getProductList() {
            return productList;
        }

        public List<ConsultModel.QuestionsEntity> getQaList() {
            return qaList;
        }
    }
}
