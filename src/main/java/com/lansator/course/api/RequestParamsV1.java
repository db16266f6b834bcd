package com.lansator.course.api;

import com.lansator.course.model.account.User;
import com.lansator.course.utils.UserManager;

import java.util.Map;

/**
 * Version 1 of the user's requests: the common parameters, the api version and the signed-in
 * member's id and certificate (empty before anyone signs in).
 */
public class RequestParamsV1 extends DefaultRequestFactory {

    protected String getApiVersion() {
        return "1";
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        params.put("apiVersion", getApiVersion());
        User user = UserManager.getInstance().getCachedUser();
        params.put("memberId", user == null ? "" : user.getMemberId());
        params.put("certificate", user == null ? "" : user.getCertificate());
        return params;
    }
}
