/*
 * Each public request method builds its RequestParams, picks a URL constant and a model class, and
 * hands them to the one generic get(), which adapts the sender's success and failure callbacks
 * into a single Result of (code, data). Most calls send the match's gameId from matchParams(),
 * plus extra keys, and the account-bound calls add the memberId read from UserManager when the
 * call is made. setOddsPush and buy also look inside the parsed model before reporting: the first
 * turns a server-side refusal into -1, and the second posts a successful purchase on the EventBus.
 * The class keeps no fields of its own, so the tag passed in is the only link between requests and
 * cancel().
 */
package com.lansator.course.common.net.api.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.lansator.api.http.ApiCallback;
import com.lansator.api.http.RequestParams;
import com.lansator.api.http.RequestSender;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.common.net.api.ApiCallbacks;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.AppVersion;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapSingleOdds;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;
import com.lansator.sportsapp.model.score.FiveFuture;
import com.lansator.sportsapp.model.score.InjuryInfo;
import com.lansator.course.model.score.MatchAnalysisHis;
import com.lansator.course.model.score.MatchJiFenInfo;
import com.lansator.course.model.score.MatchLineUp;
import com.lansator.sportsapp.model.score.MatchRunOddsLog;
import com.lansator.course.model.score.MatchingEvent;
import com.lansator.sportsapp.model.score.RecentRecord;
import com.lansator.course.utils.UserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * The course app's requests for the app version and a match's analysis, odds and events. Each
 * result goes to its callback on the main thread with HTTP status 200 and the parsed model, or
 * with the failed status (or -1 when no response came) and null. The tag marks the requests of one
 * screen, so {@link #cancel(Object)} drops them.
 */
public class AppVersionChecker {

    /**
     * Internal adapter that lets get() stay generic. It receives either 200 with the parsed model,
     * or a failure code with null, and each public method turns it into its own callback type.
     */
    private interface Result<T> {
        void onResult(int code, T data);
    }

    /**
     * The 0 passed to the sender is the request id that comes back in onSuccess and onFailure, and
     * it is ignored here. The tag is what cancel(tag) matches. Success is reported as 200 whatever
     * the parsed data holds, so callers still check data for null.
     */
    private <T> void get(Context context, Object tag, String url, RequestParams params, Class<T> type, final Result<T> result) {
        RequestSender.getInstance().get(context, 0, tag, url, params, type, new ApiCallback<T>() {
            @Override
            public void onSuccess(long id, T data, String responseString) {
                result.onResult(200, data);
            }

            @Override
            public void onFailure(long id, String error, String message) {
                // The sender's error string is read as a status code. For example, "404" gives
                // 404, while a non-numeric error such as a timeout text gives -1.
                int code;
                try {
                    code = Integer.parseInt(error);
                } catch (NumberFormatException e) {
                    code = -1;
                }
                result.onResult(code, null);
            }
        });
    }

    /**
     * Each call returns a fresh instance because callers put further keys on it. Sharing one
     * instance would leak keys from one request into another.
     */
    private static RequestParams matchParams(String gameId) {
        RequestParams params = new RequestParams();
        params.put("gameId", gameId);
        return params;
    }

    /**
     * Drops every pending request sent with this tag, so callbacks for a closed screen are not
     * delivered.
     */
    public void cancel(Object tag) {
        RequestSender.getInstance().cancel(tag);
    }

    public void check(Context context, Object tag, final ApiCallbacks.AppVersionCallback callback) {
        RequestParams params = new RequestParams();
        // Tells the server which platform's version record to return.
        params.put("platform", "android");
        get(context, tag, ApiUrls.APP_VERSION, params, AppVersion.class, new Result<AppVersion>() {
            @Override
            public void onResult(int code, AppVersion data) {
                callback.onVersionLoaded(code, data);
            }
        });
    }

    public void fetchMatchEvents(Context context, Object tag, String gameId, final ApiCallbacks.DataCallback callback) {
        get(context, tag, ApiUrls.MATCH_EVENTS, matchParams(gameId), MatchingEvent.class, new Result<MatchingEvent>() {
            @Override
            public void onResult(int code, MatchingEvent data) {
                callback.onDataLoaded(code, data);
            }
        });
    }

    public void loadLineUp(Context context, Object tag, String gameId, final ApiCallbacks.LineUpCallback callback) {
        get(context, tag, ApiUrls.MATCH_LINE_UP, matchParams(gameId), MatchLineUp.class, new Result<MatchLineUp>() {
            @Override
            public void onResult(int code, MatchLineUp data) {
                callback.onLineUpLoaded(code, data);
            }
        });
    }

    public void loadInjury(Context context, Object tag, String gameId, final ApiCallbacks.InjuryCallback callback) {
        get(context, tag, ApiUrls.MATCH_INJURY, matchParams(gameId), InjuryInfo.class, new Result<InjuryInfo>() {
            @Override
            public void onResult(int code, InjuryInfo data) {
                callback.onInjuryLoaded(code, data);
            }
        });
    }

    /**
     * @param teamType      "home" or "away"
     * @param sameHomeVisit "1" keeps only the games at the same ground, "0" all
     * @param num           how many recent games
     */
    public void loadRecentRecord(Context context, Object tag, String gameId, String teamType, String sameHomeVisit, int num,
                                 final ApiCallbacks.RecentCallback callback) {
        // The ground filter goes out as "game_type" and the side as "team_type". num is sent as
        // text, so 10 becomes "10".
        RequestParams params = matchParams(gameId);
        params.put("team_type", teamType);
        params.put("game_type", sameHomeVisit);
        params.put("num", String.valueOf(num));
        get(context, tag, ApiUrls.MATCH_RECENT, params, RecentRecord.class, new Result<RecentRecord>() {
            @Override
            public void onResult(int code, RecentRecord data) {
                callback.onRecentLoaded(code, data);
            }
        });
    }

    /**
     * @param team "home" or "away"; the callback is told whether it was the home side
     */
    public void loadFuture(Context context, Object tag, String gameId, final String team, final ApiCallbacks.FutureCallback callback) {
        RequestParams params = matchParams(gameId);
        params.put("type", team);
        get(context, tag, ApiUrls.MATCH_FUTURE, params, FiveFuture.class, new Result<FiveFuture>() {
            @Override
            public void onResult(int code, FiveFuture data) {
                // The home flag is worked out from the same string that was sent. Only an exact,
                // case-sensitive "home" gives true, and "away" or any other value gives false.
                callback.onFutureLoaded(code, data, "home".equals(team));
            }
        });
    }

    public void loadRank(Context context, Object tag, String gameId, final ApiCallbacks.RankCallback callback) {
        get(context, tag, ApiUrls.MATCH_RANK, matchParams(gameId), MatchJiFenInfo.class, new Result<MatchJiFenInfo>() {
            @Override
            public void onResult(int code, MatchJiFenInfo data) {
                callback.onRankLoaded(code, data);
            }
        });
    }

    public void loadHistory(Context context, Object tag, String gameId, final ApiCallbacks.HistoryCallback callback) {
        get(context, tag, ApiUrls.MATCH_HISTORY, matchParams(gameId), MatchAnalysisHis.class, new Result<MatchAnalysisHis>() {
            @Override
            public void onResult(int code, MatchAnalysisHis data) {
                callback.onHistoryLoaded(code, data);
            }
        });
    }

    public void loadRunOddsLog(Context context, Object tag, String gameId, final ApiCallbacks.RunOddsCallback callback) {
        get(context, tag, ApiUrls.RUN_ODDS_LOG, matchParams(gameId), MatchRunOddsLog.class, new Result<MatchRunOddsLog>() {
            @Override
            public void onResult(int code, MatchRunOddsLog data) {
                callback.onRunOddsLoaded(code, data);
            }
        });
    }

    /**
     * @param oddsType the odds kind shown (asian handicap, over/under, ...)
     */
    public void loadHandicapOdds(Context context, Object tag, String oddsType, String gameId,
                                 final ApiCallbacks.HandicapOddsCallback callback) {
        RequestParams params = matchParams(gameId);
        params.put("type", oddsType);
        // The memberId is read when the call is made, so the result matches whichever user is
        // signed in at that moment.
        params.put("memberId", UserManager.getInstance().getUser(context).getMemberId());
        get(context, tag, ApiUrls.HANDICAP_SINGLE_ODDS, params, ChangeHandicapSingleOdds.class, new Result<ChangeHandicapSingleOdds>() {
            @Override
            public void onResult(int code, ChangeHandicapSingleOdds data) {
                callback.onHandicapOddsLoaded(code, data);
            }
        });
    }

    /**
     * Turns the push of a match's odds changes on or off; the server's own failure counts as a
     * failed request.
     */
    public void setOddsPush(Context context, Object tag, boolean push, String gameId, final ApiCallbacks.SetPushCallback callback) {
        RequestParams params = matchParams(gameId);
        params.put("push", push ? "1" : "0");
        params.put("memberId", UserManager.getInstance().getUser(context).getMemberId());
        get(context, tag, ApiUrls.SET_ODDS_PUSH, params, ABaseModel.class, new Result<ABaseModel>() {
            @Override
            public void onResult(int code, ABaseModel data) {
                // A request that reaches the server and parses but has a status other than 1 is
                // reported as -1. For example, 200 with status 0 becomes -1, 200 with status 1
                // stays 200, and a failed 404 stays 404. When data is null the code passes through
                // unchanged.
                callback.onSetPushResult(code == 200 && data != null && data.getStatus() != 1 ? -1 : code, data);
            }
        });
    }

    /**
     * Asks the user to confirm buying the data package; the confirm button calls confirmListener.
     */
    public void showBuyDialog(String name, int type, boolean cancelable, String price, Context context, FragmentManager fm,
                              final View.OnClickListener confirmListener) {
        // With an empty or null price the message asks a plain confirmation; otherwise the price
        // is put into the question. The negative button has no listener, so it only closes the
        // dialog.
        new AlertDialog.Builder(context)
                .setTitle(name)
                .setMessage(TextUtils.isEmpty(price) ? "确定购买？" : "确定花费" + price + "购买？")
                .setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("购买", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is given null as its View because the tap comes from a
                        // dialog button, not from a view the caller owns.
                        confirmListener.onClick(null);
                    }
                })
                .show();
    }

    /**
     * Buys the data package of the type; a successful purchase posts its VIP info on the EventBus,
     * so the screens that show the data reload it.
     */
    public void buy(Context context, Object tag, String buyType, final ApiCallbacks.BuyCallback callback) {
        RequestParams params = new RequestParams();
        params.put("type", buyType);
        params.put("memberId", UserManager.getInstance().getUser(context).getMemberId());
        get(context, tag, ApiUrls.DATA_ACTUARY_BUY, params, DataActuaryBuyResult.class, new Result<DataActuaryBuyResult>() {
            @Override
            public void onResult(int code, DataActuaryBuyResult data) {
                // The server's message is used whenever a model was parsed. The fallback text is
                // used only when data is null, which includes every failed request.
                String message = data != null ? data.getMsg() : "购买失败";
                callback.onBuyResult(code, message, data);
                // The event is posted only when the request succeeded, the model exists, its
                // status is 1 and it carries a payload. The object posted is that payload, not the
                // whole result.
                if (code == 200 && data != null && data.getStatus() == 1 && data.getData() != null) {
                    EventBus.getDefault().post(data.getData());
                }
            }
        });
    }
}
