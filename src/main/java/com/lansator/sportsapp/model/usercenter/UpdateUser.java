package com.lansator.sportsapp.model.usercenter;

public class UpdateUser {
    private int code;
    private String status;
    private String msg;
    private String errMsg;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrMsg() {
        return errMsg;
    }
    // FIXME method toString() binPLUS:java.lang.String="data=" com/lansator/sportsapp/biz/fragment/bstpage/BindMobileHandler.java:44
    // FIXME method toString() binPLUS:java.lang.String="data=" com/lansator/sportsapp/biz/promotionpage/activity/LinkRaidersPhoneResponseListener.java:39
    // FIXME method toString() binPLUS:java.lang.String="data=" com/lansator/sportsapp/biz/homemenupage/set/fragment/BindPhoneListener.java:51
}
