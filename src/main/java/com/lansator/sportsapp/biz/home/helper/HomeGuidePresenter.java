/*
 * Drives the home screen's startup requests and popups. init() starts the account, node, live-menu
 * and attention-match fetches with this presenter as the result view, then sets up the analysis
 * token or uploads statistics, reads a caidian_id link once, resets message counts and may request
 * a first-open guide window. Results are persisted and broadcast through EventBus. Popups are
 * built by download callbacks that read context and fragmentManager back from this object. The
 * activity popup is rate-limited per day through PatchInfoStore counters, and guide windows are
 * requested by situation code: 1 for a first open, 2 after login.
 */
package com.lansator.sportsapp.biz.home.helper;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.lansator.bst.api.homepage.home.HomeApi;
import com.lansator.bst.api.statistic.StatisticServerApi;
import com.lansator.bst.biz.message.MessageCountManager;
import com.lansator.bst.model.guide.GuideWindowInfo;
import com.lansator.bst.model.message.MsgCountChangeEvent;
import com.lansator.common.image.ImageLoader;
import com.lansator.common.util.ParamMap;
import com.lansator.data.remote.OddsApi;
import com.lansator.api.callback.AccountApi;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.AttentionMatchId;
import com.lansator.sportsapp.model.BstActivity;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.dklive.LiveDropDownMenu;
import com.lansator.sportsapp.service.TagHolder;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.statistic.StatisticDataManager;
import com.lansator.wxapi.AnalysisTokenStore;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.net.HttpURLConnection;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeGuidePresenter implements OddsApi.ShowDataView, OddsApi.BstActivityView, OddsApi.AttentionMatchView, OddsApi.LiveMenuView {
    private static final String TAG = "g";
    private AccountApi loginManager;
    private MatchDataRepository sessionManager;
    private HomeApi homeApi;
    private MessageCountManager messageCountManager;

    /**
     * Package-visible so the helper callbacks can read context, statisticApi, the act fields and
     * fragmentManager directly.
     */
    Context context;
    StatisticServerApi statisticApi;

    /**
     * Activity popup data, picked by login state in onBstActivityResult; ImageDownloadCallback
     * reads actImg and actUrl again when the image arrives.
     */
    String actUrl;
    String actImg;
    int regionAct;
    /**
     * 0 shows the popup on every result; a positive value caps how many popups are shown per day
     * of month.
     */
    int frequencyAct;

    FragmentManager fragmentManager;

    /**
     * Leaves fragmentManager null, yet the popup download callbacks use it to add their dialogs.
     */
    @Deprecated
    public HomeGuidePresenter(Context context) {
        this(context, null);
    }

    public HomeGuidePresenter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        loginManager = new AccountApi();
        sessionManager = new MatchDataRepository();
        statisticApi = new StatisticServerApi(context);
        homeApi = new HomeApi(context);
        messageCountManager = new MessageCountManager(context);
        this.fragmentManager = fragmentManager;
    }

    /**
     * The fetches pass this presenter as the view, so their results come back through the OddsApi
     * view methods below rather than to this method.
     */
    public void init() {
        loginManager.fetchAccountData(context, TAG, this);
        loginManager.fetchNodeData(context, TAG, this);
        sessionManager.fetchLiveMenu(context, TAG, this);
        registerSessionListener();
        loginManager.reportStatistics(context);
        // 执行统计
        if (TextUtils.isEmpty(AnalysisTokenStore.getToken(context))) {
            // 尝试获取token
            fetchAnalysisToken();
        } else {
            // The upload runs only when a token is already stored. A run that has to fetch a token
            // skips the upload, because AnalysisTokenCallback only saves the token.
            uploadStatistics();
        }
        //处理蔡店链接
        handleCaidianLink();
        // 重置消息数量
        messageCountManager.resetCounts();
        // 获取弹窗信息
        requestSituationIfNeeded();
    }

    /**
     * Runs only while no caidian id is stored, so the link is used at most once. For example, link
     * text starting with "http" whose query holds caidian_id=abc stores "abc" and passes it to
     * clearAccount; text without the parameter, or with an empty value, is ignored.
     */
    private void handleCaidianLink() {
        if (TextUtils.isEmpty(AppPreferences.getCaidianId(context))) {
            String url = SpanUtil.getLinkText(context);
            if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                if (url.contains("caidian_id")) {
                    Uri uri = Uri.parse(url);
                    String caidianId = uri.getQueryParameter("caidian_id");
                    if (!TextUtils.isEmpty(caidianId)) {
                        AppPreferences.setCaidianId(context, caidianId);
                        loginManager.clearAccount(context, caidianId);
                    }
                }
            }
        }
    }

    /**
     * Situation 1 is requested only on a first open by a user who is not logged in.
     */
    private void requestSituationIfNeeded() {
        if (AppPreferences.isFirstOpenGuideWindow(context) && !UserService.getInstance().isLoggedIn(context)) {
            Map<String, String> map = new ParamMap<>();
            map.put("situation", "1");
            requestSituation(map, 1);
        }
    }

    public void unregister() {
        messageCountManager.unregister();
    }

    /**
     * Fetches the attention match ids; the result arrives in onAttentionMatchResult.
     */
    public void registerSessionListener() {
        sessionManager.fetchAttentionMatchIds(context, TAG, this);
    }

    public void fetchAnalysisToken() {
        statisticApi.getAnalysisToken(new AnalysisTokenCallback(this));
    }

    /**
     * Requests the situation-2 guide window, and only when a user is logged in.
     */
    public void reportSituationLogin() {
        if (UserService.getInstance().isLoggedIn(context)) {
            Map<String, String> map = new ParamMap<>();
            map.put("situation", "2");
            requestSituation(map, 2);
        }
    }

    /**
     * Reads stored records through a new StatisticDataManager. StatisticQueryListener uploads
     * them, and StatisticUploadCallback clears that same manager on success.
     */
    public void uploadStatistics() {
        final StatisticDataManager manager = new StatisticDataManager(context);
        manager.query(new StatisticQueryListener(this, manager));
    }

    @Override
    public void onShowDataResult(int i, @Nullable IsShowData isShowData) {
        // A non-200 code or null data leaves the previous AppState.showData and the stored copy
        // untouched.
        if (i == HttpURLConnection.HTTP_OK && isShowData != null) {
            AppState.showData = isShowData;
            PreferenceHelper.getInstance(context).saveObject(isShowData);
            // The data is posted first and the MsgCountChangeEvent second, both after AppState
            // already holds the new value.
            EventBus.getDefault().post(isShowData);
            EventBus.getDefault().post(new MsgCountChangeEvent(1));
        }
    }

    @Override
    public void onBstActivityResult(int i, @Nullable BstActivity bstActivity, String s) {
        if (i == HttpURLConnection.HTTP_OK && bstActivity != null) {
            PreferenceHelper.getInstance(context).saveObject(bstActivity);
            // Loads the start image at full screen size with a null listener, so its result is not
            // used here.
            ImageSize imageSize = new ImageSize(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context));
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(bstActivity.getStartImg(), imageSize, ImageLoaderHelper2.getInstance().createDefaultOptions(), null);
            // Logged-in and logged-out users get different URL and image pairs.
            if (NavigationHelper.isLoggedIn()) {
                actUrl = bstActivity.getLoginedActUrl();
                actImg = bstActivity.getLoginedActImg();
            } else {
                actUrl = bstActivity.getNoLoginActUrl();
                actImg = bstActivity.getNoLoginUrlActImg();
            }
            regionAct = bstActivity.getRegionAct();
            frequencyAct = bstActivity.getFrequencyAct();
            AppLog.logInfo("aaaa", ">>>>>>" + bstActivity.toString());
            showActivityPopup();
        }
    }

    /**
     * Shows a popup only for regionAct 1 with both URL and image set. Example with frequencyAct 2:
     * on a new day the stored day differs and the counter resets to 0; the first open shows and
     * stores 1, the second shows and stores 2, and a third open that day shows nothing.
     */
    public void showActivityPopup() {
        if (regionAct == 1 && !TextUtils.isEmpty(actUrl) && !TextUtils.isEmpty(actImg)) {
            AppLog.logInfo("aaaa", ">>>>>>" + regionAct);
            AppLog.logInfo("aaaa", ">>>>>>" + regionAct);
            if (frequencyAct == 0) {
                /*总是展示*/
                showGuideImage();
            } else {
                Calendar instance = Calendar.getInstance();
                // Only the day of month is stored, and the default -1 never matches one. The
                // counter therefore resets whenever that number changes, but the same day number
                // in another month counts as the same day if no popup was shown in between.
                if ((Integer) PatchInfoStore.get(context, "everyDay", -1) != instance.get(Calendar.DAY_OF_MONTH)) {
                    PatchInfoStore.put(context, "Pop_ups_number", 0);//清空保存的数量
                }
                int number = (Integer) PatchInfoStore.get(context, "Pop_ups_number", 0);
                AppLog.logInfo("aaaa", "number>>>" + number + "<<<<" + regionAct);
                if (number < frequencyAct) {
                /*总数小于频率  刷新保存的时间为今天 说明今天展示过了*/
                    PatchInfoStore.put(context, "everyDay", instance.get(Calendar.DAY_OF_MONTH));
                    // The day is stamped only when a popup is actually shown.
                    PatchInfoStore.put(context, "Pop_ups_number", ++number);
                    showGuideImage();
                }
            }
        }
    }

    private void showGuideImage() {
        if (TextUtils.isEmpty(actImg)) {
            return;
        }
        // ImageDownloadCallback reads the act fields from this presenter once the file is ready.
        ImageLoader.download(context, actImg, Integer.MIN_VALUE, Integer.MIN_VALUE, new ImageDownloadCallback(this));
    }

    @Override
    public void onAttentionMatchResult(int i, @Nullable AttentionMatchId attentionMatchId) {
        // Stored under the key attention_match_id; failed or empty replies keep the old value.
        if (i == HttpURLConnection.HTTP_OK && attentionMatchId != null) {
            PreferenceHelper.getInstance(context).saveKeyedObject(attentionMatchId, "attention_match_id", true);
        }
    }

    @Override
    public void onLiveMenuResult(int i, @Nullable LiveDropDownMenu liveDropDownMenu) {
        if (i == HttpURLConnection.HTTP_OK && liveDropDownMenu != null) {
            List<LiveDropDownMenu.DataBean> data = liveDropDownMenu.getData();
            // Only the first menu entry's URL is kept; a null or empty list leaves TagHolder's tag
            // as it was.
            if (data != null && !data.isEmpty()) {
                final String url = data.get(0).getUrl();
                TagHolder.getInstance().setTag(url);
            }
        }
    }

    /**
     * 请求弹窗
     *
     * @param map 请求参数
     * @param i   标识：1第一次打开  2登陆
     */
    private void requestSituation(Map<String, String> map, int i) {
        // The situation code travels in GuideWindowCallback and comes back as the index argument
        // of showGuideWindow.
        homeApi.getGuideWindow(map, new GuideWindowCallback(this, i));
    }

    void showGuideWindow(String url, GuideWindowInfo guideInfo, int i) {
        // The situation code (1 or 2) becomes both the fragment tag and the frequency field of the
        // guide dialog, so the first-open window and the login window use different tags.
        final String tag = String.valueOf(i);
        ImageLoader.download(context, url, Integer.MIN_VALUE, Integer.MIN_VALUE,
                new GuideImageDownloadCallback(this, guideInfo, i, tag));
    }
}
