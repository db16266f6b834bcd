/*
 * Declares the listener interfaces that request helpers call back with a result. Each has one
 * method. Most take an int status first and then a payload marked @Nullable, which is null
 * whenever the status is not 200, so an implementation checks the status or the payload for null
 * before reading it. A few methods carry more: a flag, a message, or the raw response.
 */
package com.lansator.course.common.net.api;

import android.support.annotation.Nullable;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.AppVersion;
import com.lansator.course.model.BaseModel;
import com.lansator.course.model.account.BestFinancial;
import com.lansator.sportsapp.model.usercenter.ChatMsgCount;
import com.lansator.course.model.account.LoginResult;
import com.lansator.sportsapp.model.usercenter.SideBar;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapSingleOdds;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;
import com.lansator.sportsapp.model.BindMobileCode;
import com.lansator.sportsapp.model.score.FiveFuture;
import com.lansator.sportsapp.model.score.InjuryInfo;
import com.lansator.course.model.score.MatchAnalysisHis;
import com.lansator.course.model.score.MatchJiFenInfo;
import com.lansator.course.model.score.MatchLineUp;
import com.lansator.sportsapp.model.score.MatchRunOddsLog;
import com.lansator.course.model.score.MatchingEvent;
import com.lansator.sportsapp.model.score.RecentRecord;

/**
 * Results of the course requests made through {@link com.lansator.course.common.net.api.impl.AppVersionChecker}
 * and BindMobileApi. The int is the HTTP status: 200 when the request went through (the data
 * may still carry the server's own error), another value with null data when it failed.
 */
public interface ApiCallbacks {

    /**
     * The version payload is null when the check failed.
     */
    interface AppVersionCallback {
        void onVersionLoaded(int code, @Nullable AppVersion appVersion);
    }

    /**
     * Binding a mobile number.
     */
    interface ApiCallback {
        /**
         * Despite its name, this nested interface is not com.lansator.api.ApiCallback. A class
         * that imports both must qualify one of them.
         */
        void onBindResult(int status, @Nullable LoginResult data);
    }

    /**
     * Sending an SMS verify code.
     */
    interface LoginCallback {
        /**
         * The code payload may still carry the server's own error when the status is 200.
         */
        void onSendCodeResult(int status, @Nullable BindMobileCode data);
    }

    interface SideBarCallback {
        /**
         * The int is named errCode here, but the same status rule applies as for the other
         * methods.
         */
        void onSideBarResult(int errCode, @Nullable SideBar sideBar);
    }

    interface ChatMsgCallback {
        void onChatMsgCountResult(int errCode, @Nullable ChatMsgCount chatMsgCount);
    }

    interface LanguageCallback {
        /**
         * Unlike the others, this passes the whole response object together with the request code
         * and language strings. The response is not marked nullable.
         */
        void onLanguageResult(String requestCode, String language, ApiRequestResponse2<BaseModel> result);
    }

    interface FinancialCallback {
        /**
         * The financial payload is null on failure.
         */
        void onFinancialLoaded(int code, @Nullable BestFinancial financial);
    }

    interface HistoryCallback {
        /**
         * Null history when the request failed.
         */
        void onHistoryLoaded(int code, @Nullable MatchAnalysisHis analysisHis);
    }

    interface RecentCallback {
        void onRecentLoaded(int code, @Nullable RecentRecord recentRecord);
    }

    interface InjuryCallback {
        void onInjuryLoaded(int code, @Nullable InjuryInfo injuryInfo);
    }

    interface FutureCallback {
        /**
         * The boolean comes along with the result and is passed to the listener beside the
         * payload.
         */
        void onFutureLoaded(int code, @Nullable FiveFuture fiveFuture, boolean homeTeamMode);
    }

    interface RankCallback {
        void onRankLoaded(int code, @Nullable MatchJiFenInfo rankInfo);
    }

    interface DataCallback {
        /**
         * responseCode follows the same status rule, and the event payload is null on failure.
         */
        void onDataLoaded(int responseCode, @Nullable MatchingEvent response);
    }

    interface LineUpCallback {
        void onLineUpLoaded(int status, @Nullable MatchLineUp data);
    }

    interface RunOddsCallback {
        /**
         * state is the status, and the odds payload is null on failure.
         */
        void onRunOddsLoaded(int state, @Nullable MatchRunOddsLog odds);
    }

    interface HandicapOddsCallback {
        void onHandicapOddsLoaded(int state, @Nullable ChangeHandicapSingleOdds odds);
    }

    interface SetPushCallback {
        /**
         * The ABaseModel payload holds the server's reply to the push setting.
         */
        void onSetPushResult(int state, @Nullable ABaseModel intResult);
    }

    interface BuyCallback {
        /**
         * Besides the status and payload, a message string is passed that the listener can show.
         */
        void onBuyResult(int state, String message, @Nullable DataActuaryBuyResult data);
    }
}
