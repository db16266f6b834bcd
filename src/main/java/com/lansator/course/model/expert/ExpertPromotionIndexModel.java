/*
 * Holds a status, a code and two message strings around a DataBean that carries two lists: expert
 * products and question entries typed by ConsultModel. Unlike
 * BstExpertInfo.DataEntity.getProductList, the getters here return the stored lists as they are,
 * so either one is null until it is set.
 */
package com.lansator.course.model.expert;

import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

import java.util.List;

public class ExpertPromotionIndexModel {

    private int Status;
    private int code;
    private String Msg;
    private String errMsg;

    private DataBean Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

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

    /**
     * Both lists start null and have no empty-list fallback, so a caller that iterates them must
     * check for null first.
     */
    public static class DataBean {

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
