/*
 * Parses the raw text reply from the QQ lookup, which wraps JSON in a callback(...); call. It
 * reports to QqUnionIdListener whether a non-empty unionid was found. Transport failures and
 * replies that do not match the wrapper both report false with a null bean.
 */
package com.lansator.bst.api.account;

import android.text.TextUtils;

import com.lansator.bst.model.account.QQUnionId;
import com.lansator.api.http.ApiCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 获取QQ开放平台的个人unionId回调
 *
 */
class QqUnionIdCallback implements ApiCallback {
    final AccountApi accountApi;
    final AccountListeners.QqUnionIdListener callback;

    QqUnionIdCallback(AccountApi accountApi, AccountListeners.QqUnionIdListener callback) {
        this.accountApi = accountApi;
        this.callback = callback;
    }


    @Override
    public void onSuccess(long l, Object o, String s) {
        handleResponse(l, (String) o, s);
    }

    /**
     * onSuccess casts the body to String before calling this. Because '.' stops at line breaks,
     * the greedy group runs from the first "callback(" to the last ");" on that line. For
     * callback( {"unionid":"u"} ); the text passed to QQUnionId.parser is {"unionid":"u"} with its
     * surrounding spaces.
     */
    public void handleResponse(long l, String s, String s1) {
        //callback( {"client_id":"YOUR_APPID","openid":"YOUR_OPENID", "unionid":
        // "YOUR_UNIONID"} );
        Pattern pattern = Pattern.compile("callback\\((.*)\\);");
        Matcher matcher = pattern.matcher(s);
        if (matcher.find() && matcher.groupCount() > 0) {
            s = matcher.group(1);
            QQUnionId bean = QQUnionId.parser(s);
            callback.onQqUnionIdResult(bean != null && !TextUtils.isEmpty(bean.getUnionid()), bean);
        } else {
            callback.onQqUnionIdResult(false, null);
        }
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        callback.onQqUnionIdResult(false, null);
    }
}
