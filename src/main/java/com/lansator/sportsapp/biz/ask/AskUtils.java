/*
 * Static helpers for the ask feature: share popups for questions and invitations, video playback
 * for live streams and answered questions, play-count reporting and opening the payment page.
 * shareQuestion attaches a QuestionShareCallback that reports a completed share to the server.
 * fetchLiveCountWithCallback hands the response to LiveCountListener, which parses it and calls
 * playLiveVideo. playMedia ends every call with requestReplyInfo, so each playback started through
 * it also sends a play-count request.
 */
package com.lansator.sportsapp.biz.ask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.core.ShareHelper;
import com.lansator.sportsapp.model.LiveCountModel;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.playerTopModel;
import com.lansator.sportsapp.widget.datewidget.StringUtils;
import com.evvevel.play.PlayVideoActivity;

import java.util.List;

public class AskUtils {
    /**
     * Builds the share link from the question id and uses the replyer's name, description and head
     * image for the popup; entity must have reply info with replyer info, or this throws
     * NullPointerException.
     */
    public static void shareQuestion(Activity activity, AskLookerList.QuestionsEntity entity, AbHttpUtil httpClient) {
        ShareHelper helper = new ShareHelper(activity);
        helper.setShareCallback(new QuestionShareCallback(activity, entity, httpClient));

        String url = "http://h5.sportsapp.example/v.html#!/yuewen/content/" + entity.getQuestionId();
        String name = entity.getReplyInfo().getReplyerInfo().getName();
        AskLookerList.ReplyerInfoEntity replyerInfo = entity.getReplyInfo().getReplyerInfo();
        String content = entity.getContent();
        String summary = String.format("", name, replyerInfo.getDescription());
        helper.showSharePopup(content, entity.getReplyInfo().getReplyerInfo().getHeadImage(), summary, url);
    }

    /**
     * Shares a fixed invitation page with a fixed title and text through shareContent, with an
     * empty image URL.
     */
    public static void shareInvitation(Activity activity) {
        String url = "http://h5.sportsapp.example/v.html#!/yuewen/homepage";
        String title = "【约问】足坛名家互动盛宴，相约《球小虎盈彩》";
        String content = "全新约问功能、张三等大牌名家等你来相约！";
        shareContent(activity, title, content, url, "");
    }

    @Deprecated
    public static void shareInvitationLegacy(Activity activity) {
        // Puts the current user id from AppState into the uid query value of the link.
        String url = "http://wap.sportsapp.example/bst/shareqa.aspx?uid=" + AppState.getUserId() + "";
        String title = "【约问】足坛名家互动盛宴，相约《球小虎盈彩》";
        String content = "全新约问功能、张三等大牌名家等你来相约！";
        shareContent(activity, title, content, url, "");
    }

    /**
     * Arguments reach the popup in the order title, url, content, url, so the link is passed in
     * two positions.
     */
    public static void shareContent(Activity activity, String title, String content, String url, String imgUrl) {
        new ShareHelper(activity).showSharePopup(title, url, content, url);
    }

    /**
     * Same request with no callback; LiveCountListener checks for null before calling one.
     */
    public static void fetchLiveCount(Context context, AbHttpUtil httpClient, String vId) {
        fetchLiveCountWithCallback(context, httpClient, vId, null);
    }

    public static void fetchLiveCountWithCallback(Context context, AbHttpUtil httpClient, String vId, LiveCountCallback callback) {
        // The video id is appended directly to the base count URL with no separator added here.
        String url = ApiUrls.addViewCountUrl + "" + vId;

        AppLog.logInfo("aaa", "" + url);

        // The listener plays the live video on a code-0 response with data, and reports true or
        // false to the callback when one was given.
        httpClient.get(url, new LiveCountListener(context, callback));
    }

    /**
     * Launches PlayVideoActivity with the live item's URL, id, media type, update time and author
     * type, plus a header model built from title, author head image, expert name and view count;
     * data.getAuthor() must be non-null, and params_from is 1.
     */
    public static void playLiveVideo(Context context, LiveCountModel.DataEntity data) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("vedio_url", data.getUrl());
        intent.putExtra("vedioID", String.valueOf(data.getId()));
        intent.putExtra("mediaKey", data.getMediaType());
        intent.putExtra("lastUpdate", data.getLastUpdate());
        intent.putExtra("authorType", data.getAuthorType());
        playerTopModel model = new playerTopModel(StringUtils.orEmpty(data.getTitle(), ""), data.getAuthor().getHeadImg(),
                data.getAuthor().getExpertName(), data.getViewCount(), "");
        model.setLastUpdate(data.getLastUpdate());
        intent.putExtra("player_top_model", model);
        intent.putExtra("params_from", 1);
        context.startActivity(intent);
    }

    public static void playQuestionMedia(Context context, AskLookerList.QuestionsEntity entity) {
        playMedia(context, entity, "");
    }

    /**
     * An empty or null mediaUrl falls back to the reply's stored media URL, so playQuestionMedia,
     * which passes an empty string, always plays the stored URL.
     */
    public static void playMedia(Context context, AskLookerList.QuestionsEntity entity, String mediaUrl) {
        AskLookerList.ReplyInfoEntity replyInfo = entity.getReplyInfo();
        AskLookerList.ReplyerInfoEntity expert = replyInfo.getReplyerInfo();

        if (TextUtils.isEmpty(mediaUrl)) {
            mediaUrl = replyInfo.getMediaUrl();
        }

        // Media type 1 opens the common PlayVideoActivity through its newIntent factory; every
        // other type uses the imported PlayVideoActivity with media id, type and a header model
        // built from the replyer and play count.
        if (entity.getMediaTypeInt() == 1) {
            Intent intent = com.lansator.bst.common.playVideo.PlayVideoActivity.newIntent(context, mediaUrl);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, PlayVideoActivity.class);
            intent.putExtra("vedio_url", mediaUrl);
            intent.putExtra("vedioID", replyInfo.getMediaID());
            intent.putExtra("mediaKey", entity.getMediaTypeInt());
            playerTopModel pModel = new playerTopModel(StringUtils.orEmpty("", ""),
                    expert.getHeadImage(), expert.getName(), replyInfo.getPlayCountInt(), "");
            intent.putExtra("player_top_model", pModel);
            intent.putExtra("params_from", 1);
            context.startActivity(intent);
        }

        // Runs after either branch, so the play count is reported once per call whatever the media
        // type.
        requestReplyInfo(context, entity);
    }

    /**
     * Sends a GET to the play-count URL with the reply id as the replyId query value, using a new
     * AbHttpUtil built from context; the response goes to a plain AbStringHttpResponseListener
     * with nothing overridden.
     */
    public static void requestReplyInfo(Context context, AskLookerList.QuestionsEntity entity) {
        String playUrl = ApiUrls.addPlayCountUrl;
        playUrl = playUrl + "?replyId=" + entity.getReplyInfo().getReplyId();
        AppLog.logInfo("aaa", "" + playUrl);
        new AbHttpUtil(context).get(playUrl, new AbStringHttpResponseListener());
    }

    /**
     * Takes the pay page title and URL from NavigationHelper for argument "0"; the list must hold
     * at least two items, the title at index 0 and the URL at index 1.
     */
    public static void openPayWebView(Context context) {
        List<String> params = NavigationHelper.getPayPageParams("0");
        Intent intent = new Intent(context, PayWebViewActivity.class);
        intent.putExtra("title", params.get(0));
        intent.putExtra("url", params.get(1));
        context.startActivity(intent);
    }

    /**
     * Receives true when the live count response parsed with code 0 and data, and false in every
     * other case.
     */
    public interface LiveCountCallback {
        void onResult(boolean success);
    }
}
