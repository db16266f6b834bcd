package com.lansator.sportsapp.model.bookask;

import java.util.List;

public class AskExpertList {
    private String totalName;
    private String totalAudioPrice;
    private String totalVideoPrice;
    private int questionType;
    private boolean commonReply;
    private List<ExpertPrice> expertPriceList;

    public AskExpertList(String totalName, double arg1, double arg2, String totalAudioPrice, int questionType, List<ExpertPrice> expertPriceList, boolean commonReply) {
        this.totalName = totalName;
        // FIXME arg1
        // FIXME arg2
        this.totalAudioPrice = totalAudioPrice;
        this.questionType = questionType;
        this.expertPriceList = expertPriceList;
        this.commonReply = commonReply;
    }

    public AskExpertList(String totalName, double arg1, double arg2, String totalAudioPrice, int questionType, String totalVideoPrice, boolean commonReply) {
        this.totalName = totalName;
        // FIXME arg1
        // FIXME arg2
        this.totalAudioPrice = totalAudioPrice;
        this.questionType = questionType;
        this.totalVideoPrice = totalVideoPrice;
        this.commonReply = commonReply;
    }

    public String getTotalName() {
        return totalName;
    }

    public String getTotalAudioPrice() {
        return totalAudioPrice;
    }

    public String getTotalVideoPrice() {
        return totalVideoPrice;
    }

    public int getQuestionType() {
        return questionType;
    }

    public boolean isCommonReply() {
        return commonReply;
    }

    public List<ExpertPrice> getExpertPriceList() {
        return expertPriceList;
    }
}
