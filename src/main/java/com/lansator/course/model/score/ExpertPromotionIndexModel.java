/*
 * Wraps a response with status fields (Msg, errMsg, Status, code) and a DataBean payload holding
 * two lists: ExpertListData products and ConsultModel question entries. It does not extend
 * ABaseModel, so it declares its own status fields, and every member is a plain accessor with no
 * validation.
 */
package com.lansator.course.model.score;

import com.lansator.sportsapp.model.myquestion.ConsultModel;
import com.lansator.sportsapp.model.ExpertListData;

import java.util.List;

public class ExpertPromotionIndexModel {

    private String Msg;
    private DataBean Data;
    private int Status;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * code and Status are separate ints; neither getter derives one from the other.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    private String errMsg;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Both lists are null until set, so callers should check before iterating.
         */
        private List<ExpertListData> productList;
        private List<ConsultModel.QuestionsEntity> qaList;

        public List<ExpertListData> getProductList() {
            return productList;
        }

        public void setProductList(List<ExpertListData> productList) {
            this.productList = productList;
        }

        public List<ConsultModel.QuestionsEntity> getQaList() {
            return qaList;
        }

        public void setQaList(List<ConsultModel.QuestionsEntity> qaList) {
            this.qaList = qaList;
        }

    }
}
