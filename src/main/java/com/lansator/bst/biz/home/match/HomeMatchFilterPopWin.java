/*
 * Full-screen popup holding match filters, alert settings and a language choice for the home match
 * list. Construction inflates and binds the layout, wraps the content in a loading-state view and
 * starts two requests, one for tag filter info and one for user settings; applyFilterInfo and
 * applySettings put such data into the views. League tags are toggled in place on the filter info
 * entities, and one odds company can be picked. Confirm posts the selected tags and the company id
 * on the default EventBus and dismisses. Each setting toggle is sent to the server on its own, and
 * the optional listener is told before each change.
 */
package com.lansator.bst.biz.home.match;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.bst.api.home.HomeMatchApi;
import com.lansator.bst.biz.attention.UserAttentionActivity;
import com.lansator.bst.model.home.match.MatchSettingInfo;
import com.lansator.bst.model.home.match.MatchTagFilterEvent;
import com.lansator.bst.model.home.match.MatchTagFilterInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.homepage.score.leaguFileter.NewLeagueFilterActivity;
import com.lansator.sportsapp.biz.homepage.score.odds.OddsCompanySettingActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ViewFinder;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeMatchFilterPopWin implements LoadingStateView.OnRetryListener, PopupWindow.OnDismissListener,
        RecyclerFlowLayout.FlowItemClickListener {
    /**
     * Used to inflate the layout, start the league, odds and attention screens, and resolve
     * colors.
     */
    Activity activity;
    @BindView(R.id.match_filter_tv)
    TextView mMatchFilterTv;
    @BindView(R.id.odds_filter_tv)
    TextView mOddsFilterTv;
    @BindView(R.id.league_rfl)
    RecyclerFlowLayout mLeagueRfl;
    @BindView(R.id.league_tv)
    TextView mLeagueTv;
    @BindView(R.id.odds_tv)
    TextView mOddsTv;
    @BindView(R.id.odds_company_rfl)
    RecyclerFlowLayout mOddsCompanyRfl;
    @BindView(R.id.attention_layout)
    FrameLayout mAttentionLayout;
    @BindView(R.id.reset_tv)
    TextView mResetTv;
    @BindView(R.id.confirm_tv)
    TextView mConfirmTv;
    @BindView(R.id.sound_iv)
    ImageView mSoundIv;
    @BindView(R.id.vibration_iv)
    ImageView mVibrationIv;
    @BindView(R.id.attention_iv)
    ImageView mAttentionIv;
    @BindView(R.id.no_disturb_iv)
    ImageView mNoDisturbIv;
    @BindView(R.id.simplified_iv)
    ImageView mSimplifiedIv;
    @BindView(R.id.traditional_iv)
    ImageView mTraditionalIv;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    /**
     * Not bound by ButterKnife; it is built in the constructor and wraps mContentLayout, and its
     * retry reloads the filter info.
     */
    LoadingStateView filterMenu;
    @BindView(R.id.odds_filter_layout)
    RelativeLayout mOddsFilterLayout;
    @BindView(R.id.attention_tv)
    TextView mAttentionTv;

    private PopupWindow popupWindow;
    /**
     * Sent with the tag filter request and passed to the league and odds screens; it is still null
     * when the constructor's first request goes out.
     */
    private String date;
    private int matchCount;
    /**
     * Set only through setOddsText; when it is non-empty, applyFilterInfo shows it in place of the
     * server's selected odds name.
     */
    private String oddsText;
    /**
     * Stays null until applyFilterInfo runs; until then postFilterEvent does nothing and
     * setMatchCount shows the bare count.
     */
    private MatchTagFilterInfo filterInfo;
    private OddsFilterAdapter oddsAdapter;
    private TagFilterAdapter leagueAdapter;
    private HomeMatchApi matchApi;
    /**
     * Id of the odds company picked in the flow layout; applyFilterInfo resets it to null, so the
     * event carries null until a company is picked again.
     */
    private String oddsCompanyId;

    /**
     * Set on every filter request; showBelow only starts a request when no info has arrived and
     * this is still false.
     */
    boolean requested;
    /**
     * When true, applySettings switches the state view from loading to content; filterPending does
     * the same for applyFilterInfo.
     */
    boolean settingPending = false;
    boolean filterPending = false;

    /**
     * Optional; its onBeforeChange is called before each setting toggle request.
     */
    FilterListener listener;

    /**
     * matchApi and filterMenu must exist before setupPopupWindow, which wraps the content in
     * filterMenu and starts requests through matchApi.
     */
    public HomeMatchFilterPopWin(Activity activity) {
        this.activity = activity;
        matchApi = new HomeMatchApi(activity);
        filterMenu = new LoadingStateView.Builder(activity).build();
        filterMenu.setRetryListener(this);
        setupPopupWindow();
    }

    private void loadSettings() {
        matchApi.loadMatchSettings(new FilterSettingCallback(this));
    }

    private void loadFilterInfo() {
        // The flag is set before the call so that showBelow does not start a second request while
        // this one is pending.
        requested = true;
        matchApi.loadMatchTagFilter(date, new FilterTagCallback(this));
    }

    @Override
    public void onRetry() {
        loadFilterInfo();
    }

    @OnClick({R.id.match_filter_layout, R.id.odds_filter_layout, R.id.attention_layout, R.id.reset_tv, R.id.confirm_tv, R.id.space_view,
            R.id.simplified_iv, R.id.traditional_iv, R.id.sound_iv, R.id.vibration_iv, R.id.attention_iv, R.id.no_disturb_iv})
    public void onViewClicked(View view) {
        // One handler serves every bound click and branches on the view id.
        int viewId = view.getId();

        if (viewId == R.id.match_filter_layout) {
            activity.startActivity(NewLeagueFilterActivity.createDateIntent(activity, date));
        } else if (viewId == R.id.odds_filter_layout) {
            activity.startActivity(OddsCompanySettingActivity.newIntent(activity, date));
        } else if (viewId == R.id.attention_layout) {
            // The attention screen opens only when LoginChecker.checkLogin returns true.
            if (LoginChecker.checkLogin(activity)) {
                activity.startActivity(new Intent(activity, UserAttentionActivity.class));
            }
        } else if (viewId == R.id.reset_tv) {
            // Reset fetches the filter info again; when applyFilterInfo runs on the result, it
            // clears oddsCompanyId and rebuilds both adapters from the new entities.
            loadFilterInfo();
        } else if (viewId == R.id.confirm_tv) {
            postFilterEvent();
        } else if (viewId == R.id.space_view) {
            popupWindow.dismiss();
        } else if (viewId == R.id.simplified_iv || viewId == R.id.traditional_iv || viewId == R.id.sound_iv ||
                viewId == R.id.vibration_iv || viewId == R.id.attention_iv || viewId == R.id.no_disturb_iv) {
            onTagToggled(view);
        }
    }

    private void setupPopupWindow() {
        View contentView = View.inflate(activity, R.layout.view_home_match_filter_pop, null);
        // Binding must come before wrapView, because mContentLayout is a bound field and is null
        // until then.
        ButterKnife.bind(this, contentView);

        filterMenu.wrapView(mContentLayout);
        // Both sizes are MATCH_PARENT; on Android N and later, showBelow overrides the height.
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that outside touches can dismiss the popup; on older
        // Android releases PopupWindow ignores outside touches when it has none.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(this);

        // Both requests start during construction, before any date is set.
        loadFilterInfo();
        loadSettings();
    }

    public void setOddsText(String oddsText) {
        // Empty or null text is ignored, so the previous value and label stay in place.
        if (TextUtils.isEmpty(oddsText)) {
            return;
        }

        this.oddsText = oddsText;

        // For example, "abc" is shown as "(abc)".
        mOddsFilterTv.setText(String.format("(%s)", oddsText));
    }

    public void setDate(String date) {
        // A repeated date, including null followed by null, skips the reload and the loading view.
        if (TextUtils.equals(date, this.date)) {
            return;
        }

        this.date = date;
        // Marks that applyFilterInfo must switch the state view from loading back to content when
        // the data arrives.
        filterPending = true;
        loadFilterInfo();
        filterMenu.showLoading();
    }

    private void onTagToggled(View view) {
        if (listener != null) {
            listener.onBeforeChange();
        }

        // The new status is the inverse of the current one: a selected view sends "0" and an
        // unselected view sends "1".
        String status = view.isSelected() ? "0" : "1";
        // Only views tagged with a String send a request; any other view gets just the
        // onBeforeChange call.
        if (view.getTag() != null && view.getTag() instanceof String) {
            String tag = (String) view.getTag();

            if (TextUtils.equals(tag, "5")) { // 繁简转换
                // For the language pair, the status depends on which icon was tapped rather than
                // on its state: traditional sends "1" and simplified sends "0", matching how
                // applySettings reads the language.
                status = view.getId() == R.id.traditional_iv ? "1" : "0";
            }

            // The view is not changed here; the callback receives the tag, status and view so it
            // can act on the result.
            matchApi.setUserInfo(tag, status, new TraditionalSwitchCallback(this, tag, status, view));
        }
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;

        // Without filter info a count of 12 shows as "12"; with info whose leagues count is "30"
        // it shows as "12/30".
        String text = "" + matchCount;
        if (filterInfo != null) {
            text = String.format("%d/%s", this.matchCount, filterInfo.getLeaguesCount());
        }
        mMatchFilterTv.setText(text);
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    void applySettings(MatchSettingInfo info) {
        if (settingPending) {
            filterMenu.showContent();
        }

        mSoundIv.setSelected(info.isGoalSound());
        mVibrationIv.setSelected(info.isGoalShock());
        mAttentionIv.setSelected(info.isOnlyAttention());
        mNoDisturbIv.setSelected(info.isNodisturb());

        // Any language value other than "1", null included, selects the simplified icon.
        if (TextUtils.equals(info.getLanguage(), "1")) { // 1繁体 0简体
            mTraditionalIv.setSelected(true);
            mSimplifiedIv.setSelected(false);
        } else {
            mTraditionalIv.setSelected(false);
            mSimplifiedIv.setSelected(true);
        }
    }

    private void postFilterEvent() {
        // Before filter info arrives, confirm does nothing and the popup stays open.
        if (filterInfo == null) {
            return;
        }
        List<MatchTagFilterInfo.TagListEntity> list = new ArrayList<>();
        // Collects only the tags whose selected flag is set, in the order filterInfo lists them.
        for (MatchTagFilterInfo.TagListEntity e : filterInfo.getTagList()) {
            if (e.isSelected()) {
                list.add(e);
            }
        }

        // oddsCompanyId is null when no company has been picked since the last load.
        MatchTagFilterEvent event = new MatchTagFilterEvent(list, oddsCompanyId);
        EventBus.getDefault().post(event);
        popupWindow.dismiss();
    }

    void applyFilterInfo(MatchTagFilterInfo info) {
        if (filterPending) {
            filterMenu.showContent();
        }

        filterInfo = info;
        String leaguesCount = info.getLeaguesCount();
        // Shows the leagues count twice, so "30" becomes "30/30"; the stored matchCount is not
        // used here.
        mMatchFilterTv.setText(String.format("%s/%s", leaguesCount, leaguesCount));

        MatchTagFilterInfo.SelectOddsEntity selectOdds = info.getSelectOdds();
        // Priority is the stored oddsText first, then the server's selected odds name in
        // parentheses, then an empty label.
        if (!TextUtils.isEmpty(oddsText)) {
            mOddsFilterTv.setText(oddsText);
        } else if (selectOdds != null) {
            mOddsFilterTv.setText(String.format("(%s)", selectOdds.getName()));
        } else {
            mOddsFilterTv.setText("");
        }

        Spanned text = SpanUtil.highlight(String.format("我的关注 ([%s])", info.getMyAttention()),
                new int[]{ContextCompat.getColor(activity, R.color.main_color)});
        mAttentionTv.setText(text);

        leagueAdapter = new TagFilterAdapter(activity, info.getTagList());
        oddsAdapter = new OddsFilterAdapter(activity, info.getOddsList());
        // A new odds list comes with each load, so any earlier pick is cleared; the new adapter's
        // selectedId starts as "", so no item shows as selected.
        oddsCompanyId = null;

        mLeagueRfl.setAdapter(leagueAdapter);
        mOddsCompanyRfl.setAdapter(oddsAdapter);

        // Both flow layouts report clicks to onItemClick, and only after filterInfo has been set,
        // so onItemClick can read filterInfo without a null check.
        mLeagueRfl.setOnItemClickListener(this);
        mOddsCompanyRfl.setOnItemClickListener(this);
    }

    public void showBelow(View anchor) {
        // The popup overlaps the anchor by 5dp.
        int offset = AbViewUtil.dip2px(activity, 5);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // On Android N and later the height is set to the screen height minus the anchor's
            // bottom plus the offset; for example 1920 - 300 + 15 = 1635 px when 5dp is 15 px.
            popupWindow.setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + offset);
        }
        popupWindow.showAsDropDown(anchor, 0, -offset);

        // Loads the filter info on first display only if no info has arrived and no request has
        // been made.
        if (filterInfo == null && !requested) {
            loadFilterInfo();
        }
    }

    @Override
    public void onItemClick(RecyclerFlowLayout rfl, ListAdapter adapter, int position) {
        // The two flow layouts are told apart by view id, and the position is checked against the
        // list size before use.
        if (rfl.getId() == R.id.odds_company_rfl) {
            List<MatchTagFilterInfo.OddsListEntity> list = filterInfo.getOddsList();
            if (list.size() > position) {
                MatchTagFilterInfo.OddsListEntity entity = list.get(position);
                oddsCompanyId = entity.getId();
                oddsAdapter.setSelectedId(entity.getId());

                // Setting the adapter again makes the flow layout redraw with the new selection,
                // since the adapter is not notified.
                mOddsCompanyRfl.setAdapter(oddsAdapter);
            }
        } else if (rfl.getId() == R.id.league_rfl) {
            List<MatchTagFilterInfo.TagListEntity> list = filterInfo.getTagList();
            if (list.size() > position) {
                MatchTagFilterInfo.TagListEntity entity = list.get(position);
                // The toggle changes the entity inside filterInfo, which is the list that
                // postFilterEvent later filters.
                entity.setSelected(!entity.isSelected());
                mLeagueRfl.setAdapter(leagueAdapter);
            }
        }
    }

    /**
     * ArrayAdapter over the tag entities; the resource id is 0 because getView inflates its own
     * layout, while createItemView supplies item views for the flow layout.
     */
    static class TagFilterAdapter extends ArrayAdapter<MatchTagFilterInfo.TagListEntity> implements RecyclerFlowLayout.FlowAdapter {

        TagFilterAdapter(@NonNull Context context, List<MatchTagFilterInfo.TagListEntity> list) {
            super(context, 0, list);
        }

        @Override
        public View createItemView(ViewGroup rfl) {
            return LayoutInflater.from(getContext()).inflate(R.layout.item_home_match_filter_tag, rfl, false);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_match_filter_tag, parent, false);
            }

            TextView tagTv = (TextView) ViewFinder.find(convertView, R.id.tag_tv);


            MatchTagFilterInfo.TagListEntity entity = getItem(position);
            if (entity != null) {
                tagTv.setText(entity.getName());
                tagTv.setSelected(entity.isSelected());
            }
            return convertView;
        }
    }

    static class OddsFilterAdapter extends ArrayAdapter<MatchTagFilterInfo.OddsListEntity> implements RecyclerFlowLayout.FlowAdapter {

        /**
         * The starting value of "" matches no entity id, null included, so no company shows as
         * selected until setSelectedId is called.
         */
        private String selectedId = "";

        OddsFilterAdapter(@NonNull Context context, List<MatchTagFilterInfo.OddsListEntity> list) {
            super(context, 0, list);
        }

        public void setSelectedId(String selectedId) {
            this.selectedId = selectedId;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_match_filter_tag, parent, false);
            }

            TextView tagTv = (TextView) ViewFinder.find(convertView, R.id.tag_tv);

            MatchTagFilterInfo.OddsListEntity entity = getItem(position);
            if (entity != null) {
                tagTv.setText(entity.getName());
                // An item is selected only when its id equals selectedId; TextUtils.equals also
                // treats two nulls as equal.
                tagTv.setSelected(TextUtils.equals(selectedId, entity.getId()));
            }
            return convertView;
        }

        @Override
        public View createItemView(ViewGroup rfl) {
            return LayoutInflater.from(getContext()).inflate(R.layout.item_home_match_filter_tag, rfl, false);
        }
    }

    @Override
    public void onDismiss() {

    }

    public void cancelRequests() {
        // Hands disposal of this popup's requests to matchApi.
        matchApi.dispose();
    }

    /**
     * onBeforeChange is called before each setting toggle request.
     */
    interface FilterListener {
        void onBeforeChange();

        void onAfterChange();
    }
}
