/*
 * Shows another member's profile page. onCreate binds the views, takes the target member id from
 * the intent or from groupJson, and calls registerMuteReceiver to request that member's profile;
 * bindUserInfo then fills the header from userCenterInfo. The product list below is fetched page
 * by page by loadList. Its filter comes from two pieces of state: selectedMenuIndex picks a popup
 * entry and type picks one of four tabs. Every click, from this layout, from list rows, from the
 * popup or from the retry view, arrives in onClick and is dispatched by view id. Following, paying
 * and following a bet with a chosen score each go through httpClient, with a listener class that
 * receives this activity.
 */
package com.lansator.sportsapp.biz.userhomepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.lansator.bst.biz.ballking.guess.BetSelectScoreDialog;
import com.lansator.bst.biz.ballking.guess.MatchDataInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.StatusBarHelper;
import com.lansator.sportsapp.adapter.usercenter.UserCenterAdapter;
import com.lansator.sportsapp.adapter.usercenter.UserCenterPopAdapter;
import com.lansator.sportsapp.biz.ballkingpage.askQuiz.MatchGuessActivity;
import com.lansator.sportsapp.biz.ballkingpage.dialog.MatchGuessBetDialog;
import com.lansator.sportsapp.biz.bstpage.BstPayBaseActivity;
import com.lansator.sportsapp.core.AESCoder;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppException;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstNiuManInfo;
import com.lansator.sportsapp.model.BstNiuProductItem;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.usercenter.NewUserCenterPopModel;
import com.lansator.sportsapp.model.usercenter.UserCenterModel;
import com.lansator.sportsapp.pull.AbPtrHander;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.PopupHelper;
import com.lansator.sportsapp.widget.RefreshLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Implements OnScoreSelectedListener so MatchGuessBetDialog can hand a chosen score back, and
 * View.OnClickListener so the adapters, the popup and the status view share one onClick.
 */
public class OtherUserCenterActivity extends BstPayBaseActivity implements View.OnClickListener, MatchGuessBetDialog.OnScoreSelectedListener {

    /**
     * Intent extra key for the target member's id; newIntent writes it and onCreate reads it.
     */
    public static final String MEMBER_ID = "memberId";

    @BindView(R.id.user_center_haed)
    CircleImageView mCircleImageView;
    @BindView(R.id.user_center_name)
    TextView mUserCenterName;
    @BindView(R.id.user_center_money_number_tv)
    TextView mUserCenterMoneyNumber;
    @BindView(R.id.RecyclerView)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.menu_ll)
    LinearLayout menu_ll;
    @BindView(R.id.user_center_month_ranking_tv)
    TextView mUserCenterMonthRanking;
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.competition_tv)
    TextView competition_tv;
    @BindView(R.id.ball_tv)
    TextView ball_tv;

    @BindView(R.id.asian_plate_tv)
    TextView asian_plate_tv;
    @BindView(R.id.menu_tv)
    TextView menu_tv;

    @BindView(R.id.MultipleStatusView)
    MultipleStatusView mMultipleStatusView;

    @BindView(R.id.Win10Log)
    TextView Win10Log;
    /**
     * Page of the product list to request, starting at 1. loadList sends this field's value, and
     * choosing a popup entry resets it to 1.
     */
    int pageIndex = 1;

    @BindView(R.id.ball_king_bar_layout)
    AppBarLayout ball_king_bar_layout;
    @BindView(R.id.ButMultipleStatusView)
    MultipleStatusView ButMultipleStatusView;

    @BindView(R.id.LevelImg)
    ImageView LevelImg;

    @BindView(R.id.action_rl)
    RelativeLayout mAction_rl;
    @BindView(R.id.action_tv)
    TextView action_tv;

    @BindView(R.id.start_ll)
    LinearLayout start_ll;

    @BindView(R.id.profit_tv)
    TextView profit_tv;
    @BindView(R.id.ProfitWeek_tv)
    TextView ProfitWeek_tv;

    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    @BindView(R.id.action_imge)
    ImageView action_imge;

    /**
     * Filter sent as the list's type parameter, from 0 to 3; each tab sets it to that tab's menu
     * index minus one.
     */
    private int type = 0;//类别
    BstNiuManInfo userCenterInfo;
    UserCenterAdapter userCenterAdapter;
    ArrayList<UserCenterModel> userCenterList = new ArrayList<>();
    /**
     * Popup menu entries. selectedMenuIndex indexes into this list, and each entry remembers which
     * of the four tabs was last chosen for it.
     */
    ArrayList<NewUserCenterPopModel> popModelList = new ArrayList<>();
    PopupHelper popupMenu;                              // 弹窗帮助类
    BstNiuProductItem productItem;                    // 我的推介列表
    /**
     * Row picked for following; it is set before the score dialog opens so onScoreSelected knows
     * which message to follow.
     */
    BstNiuProductItem.DataEntity.WebserviceListEntity selectedService;  // 已记录的推介记录
    /**
     * Index into popModelList of the current popup entry; it starts at 0, which is the entry
     * onCreate creates already selected.
     */
    int selectedMenuIndex;                              //已选的菜单
    MatchGuessBetDialog betDialog;                      // 跟单竞猜弹窗
    int currentState;
    private String memberId;

    // 显示跟单竞猜弹窗
    private void showInvalidOperationDialog() {
        // Creates the follow-bet dialog and, when one is returned, registers this activity to
        // receive the selected score.
        betDialog = MatchGuessBetDialog.newInstance(OtherUserCenterActivity.this, getSupportFragmentManager(), new EmptyCharSequence(this));
        AppLog.logInfo("aaaa", "跟单》》》》");
        if (betDialog != null) {
            betDialog.setListener(this);
        }
    }

    private String buildWinLogHtml(String input) {
        // Builds HTML for the last-ten line: a fixed label, then each comma-separated W, D or L as
        // a colored font span, skipping empty or other tokens. For "W,L,D" it yields the label
        // followed by " W" in #C40001, " L" in #089C00 and " D" in #004ACE. Input that is empty or
        // has no comma, even a lone "W", returns the label only.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<font >近10场 </font>");
        if (!TextUtils.isEmpty(input) && input.contains(",")) {
            String[] split = input.split(",");
            for (String str : split) {
                if (!TextUtils.isEmpty(str)) {
                    switch (str) {
                        case "W":
                            stringBuilder.append("<font color='#C40001'>").append(" " + str).append("</font>");
                            break;
                        case "D":
                            stringBuilder.append("<font color='#004ACE'>").append(" " + str).append("</font>");
                            break;
                        case "L":
                            stringBuilder.append("<font color='#089C00'>").append(" " + str).append("</font>");
                            break;
                        default:
                            break;
                    }
                }
            }
            return stringBuilder.toString();
        } else {
            return stringBuilder.toString();
        }
    }


    final void registerMuteReceiver() {
        // 请求目标用户信息
        String url = ApiUrls.targetNiuPlayerUrl;

        // Requests the target member's profile with the viewer's id and memberId, so memberId must
        // be set first; UserInfoResponseListener handles the reply.
        AbRequestParams params = new AbRequestParams();
        params.put("memberid", AppState.getUserId());
        params.put("targetMid", memberId);

        httpClient.get(url, params, new UserInfoResponseListener(this));
    }

    /**
     * 分页加载数据
     */
    private void loadList(int pageIndex) {
        // Builds the URL by hand from the AES-encrypted publisher id, this.pageIndex, the
        // configured page size and type. The full loading view appears only for page 1, so later
        // pages keep the current rows on screen. If encryption throws, the id parameter goes out
        // empty.
        String url;
        String memberid = "";
        if (this.pageIndex == 1) {
            ButMultipleStatusView.showLoading();
        }
        try {
            memberid = AESCoder.encrypt("" + memberId, AESCoder.decryptCNew());
        } catch (AppException e) {
        }
        url = ApiUrls.webserviceListUrl
                + "?encryPublisherId=" + memberid
                + "&pageIndex=" + this.pageIndex
                + "&pageSize=" + AppConfig.PAGE_SIZE
                + "&type=" + type;

        AppLog.logInfo("aaaaa", url + "");

        httpClient.get(url, new OtherUserCenterProductListener(this));
    }

    // 关注/取消关注
    private void toggleFollow() {
        // Does nothing until the profile has loaded. The current follow flag picks the endpoint:
        // the delete URL if already following, the add URL otherwise.
        if (null == userCenterInfo) return;
        String url;
        if (userCenterInfo.getData().isRead()) {
            url = ApiUrls.niuDelBookUrl;
        } else {
            url = ApiUrls.niuAddBookUrl;
        }

        AbRequestParams params = new AbRequestParams();
        params.put("bookMid", userCenterInfo.getData().getMemberId());
        params.put("memberid", AppState.getUserId());

        httpClient.post(url, params, new ReadStatusResponseListener(this));
    }


    /**
     * Highlights tab 1 to 4 (all, competition, ball, asian plate) in #F29835 and greys the rest.
     * Any other index, such as the 0 that onCreate passes, matches no case and leaves the colors
     * unchanged.
     */
    private void updateMenuColors(int index) {
        switch (index) {
            case 1:
                all_tv.setTextColor(Color.parseColor("#F29835"));
                competition_tv.setTextColor(Color.parseColor("#333333"));
                ball_tv.setTextColor(Color.parseColor("#333333"));
                asian_plate_tv.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                all_tv.setTextColor(Color.parseColor("#333333"));
                competition_tv.setTextColor(Color.parseColor("#F29835"));
                ball_tv.setTextColor(Color.parseColor("#333333"));
                asian_plate_tv.setTextColor(Color.parseColor("#333333"));
                break;
            case 3:
                all_tv.setTextColor(Color.parseColor("#333333"));
                competition_tv.setTextColor(Color.parseColor("#333333"));
                ball_tv.setTextColor(Color.parseColor("#F29835"));
                asian_plate_tv.setTextColor(Color.parseColor("#333333"));
                break;
            case 4:
                all_tv.setTextColor(Color.parseColor("#333333"));
                competition_tv.setTextColor(Color.parseColor("#333333"));
                ball_tv.setTextColor(Color.parseColor("#333333"));
                asian_plate_tv.setTextColor(Color.parseColor("#F29835"));
                break;
        }
    }

    /**
     * Fills the header from userCenterInfo, which must be non-null. The follow button's
     * background, label, text color and icon all depend on isRead, so they agree with the endpoint
     * toggleFollow will choose.
     */
    final void bindUserInfo() {
        //设置头像、名称
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(userCenterInfo.getData().getImg(), mCircleImageView);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(userCenterInfo.getData().getLevelImg(), LevelImg);

        mUserCenterName.setText(userCenterInfo.getData().getName());

        //设置积分及排名信息
        mUserCenterMoneyNumber.setText(userCenterInfo.getData().getIntegral() + "");
        mUserCenterMonthRanking.setText(userCenterInfo.getData().getMonthRankStr() + "");
        mAction_rl.setBackgroundResource(userCenterInfo.getData().isRead() ? R.drawable.shape_ohter_action_cancel : R.drawable.shape_ohter_actionl);
        action_tv.setText(userCenterInfo.getData().isRead() ? "取消关注" : "关注");
        action_tv.setTextColor(Color.parseColor(userCenterInfo.getData().isRead() ? "#f29c2d" : "#ffffff"));
        action_imge.setVisibility(userCenterInfo.getData().isRead() ? View.GONE : View.VISIBLE);
        AppLog.logInfo("aaaaa", buildWinLogHtml(userCenterInfo.getData().getWin10Log()));
        // Html.fromHtml turns the font spans from buildWinLogHtml into colored text.
        Win10Log.setText(Html.fromHtml(buildWinLogHtml(userCenterInfo.getData().getWin10Log())));
        //设置盈利
        profit_tv.setText(userCenterInfo.getData().getProfit7());
        ProfitWeek_tv.setText(userCenterInfo.getData().getProfitWeek());


        // Old stars are removed first so that rebinding does not append to them. Because hot is
        // set to 5 just before the loop, five star views are inflated each time.
        start_ll.removeAllViews();
        userCenterInfo.getData().setHot(5);
        for (int i = 0; i < userCenterInfo.getData().getHot(); i++) {
            start_ll.addView(View.inflate(this, R.layout.add_view_star, null));
        }
    }

    /**
     * Index 2 leaves only the all tab visible, and any other index shows all four. INVISIBLE keeps
     * the space of the hidden tabs, so the row does not shift.
     */
    private void updateMenuVisibility(int index) {
        if (index == 2) {
            all_tv.setVisibility(View.VISIBLE);  //全部
            competition_tv.setVisibility(View.INVISIBLE);  //竞彩
            ball_tv.setVisibility(View.INVISIBLE);
            asian_plate_tv.setVisibility(View.INVISIBLE); // 亚盘
        } else {
            all_tv.setVisibility(View.VISIBLE);  //全部
            competition_tv.setVisibility(View.VISIBLE);  //竞彩
            ball_tv.setVisibility(View.VISIBLE);
            asian_plate_tv.setVisibility(View.VISIBLE); // 亚盘
        }
    }

    @Override
    @OnClick({R.id.menu_tv, R.id.all_tv, R.id.competition_tv, R.id.ball_tv, R.id.asian_plate_tv, R.id.post_promotion, R.id.action_rl})
    public void onClick(View v) {
        // Each tab branch stores the tab on the current popup entry, sets type to the tab index
        // minus one and reloads the list. Tapping the ball tab, for example, saves 3 and requests
        // type 2.
        int id = v.getId();
        if (id == R.id.menu_tv) { //显示弹窗列表
            showPopMenu();
        } else if (id == R.id.all_tv) {//  全部列表
            updateMenuColors(1);
            popModelList.get(selectedMenuIndex).setMenuIndex(1);
            type = 0;
            refreshPage(selectedMenuIndex);
        } else if (id == R.id.competition_tv) {//  竞彩列表
            updateMenuColors(2);
            popModelList.get(selectedMenuIndex).setMenuIndex(2);
            type = 1;
            refreshPage(selectedMenuIndex);
        } else if (id == R.id.ball_tv) {
            updateMenuColors(3);
            popModelList.get(selectedMenuIndex).setMenuIndex(3);
            type = 2;
            refreshPage(selectedMenuIndex);
        } else if (id == R.id.asian_plate_tv) {// 亚盘列表
            updateMenuColors(4);
            popModelList.get(selectedMenuIndex).setMenuIndex(4);
            type = 3;
            refreshPage(selectedMenuIndex);
        } else if (id == R.id.pop_ll_view) {

            // The popup row's tag is its position in popModelList, and only that entry is marked
            // selected. Its saved tab decides both the highlighted tab and type: a saved 4 gives
            // type 3.
            int tag = (int) v.getTag();
            selectedMenuIndex = tag;
            for (int i = 0; i < popModelList.size(); i++) {
                if (tag == i) {
                    popModelList.get(i).setState(true);
                } else {
                    popModelList.get(i).setState(false);
                }
            }
            menu_tv.setText(popModelList.get(tag).getText());
            updateMenuColors(popModelList.get(selectedMenuIndex).getMenuIndex());

            updateMenuVisibility(tag);
            popupMenu.dismiss();
            type = popModelList.get(selectedMenuIndex).getMenuIndex() - 1;
            // Reset so that the new selection loads from its first page.
            pageIndex = 1;
            refreshPage(tag);
        } else if (id == R.id.default_load_error_text) {

            // Retry from the error view reloads the current entry's list.
            ButMultipleStatusView.showLoading();
            refreshPage(selectedMenuIndex);
        } else if (id == R.id.post_promotion) { //  发布竞猜
            startActivity(new Intent(this, MatchGuessActivity.class));
        } else if (id == R.id.action_rl) {//  关注/取消关注
            if (LoginChecker.checkLogin(this)) {
                toggleFollow();
            }
        } else if (id == R.id.tv_buy_notice) {//  购买
            // Runs only once the product list has loaded. The row's tag supplies the item, and a
            // missing product id falls back to 2 in the call to the inherited pay.
            if (productItem != null && productItem.getData() != null && productItem.getData().getWebserviceList() != null) {
                BstNiuProductItem.DataEntity.WebserviceListEntity nms = (BstNiuProductItem.DataEntity.WebserviceListEntity) v.getTag();
                pay(nms.getNeedConfirm(), nms.getProductId() == null ? 2 : Integer.valueOf(nms.getProductId()), nms.getMessageId(), null);
            }
        } else if (id == R.id.documentary_tv) { //  跟单
            AppLog.logInfo("aaa", "documentary_tv>>>");
            // Kept in a field because the chosen score comes back later, through onScoreSelected.
            selectedService = (BstNiuProductItem.DataEntity.WebserviceListEntity) v.getTag();
            showScoreDialog(selectedService);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_other_usercenter);
        ButterKnife.bind(this);
        setTitle("个人主页");
        // Both entries exist before any click can index popModelList, and the first starts
        // selected to match selectedMenuIndex 0.
        popModelList.add(new NewUserCenterPopModel("我的推介", true));
        popModelList.add(new NewUserCenterPopModel("我的竞猜"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        userCenterAdapter = new UserCenterAdapter(this, userCenterList);
        userCenterAdapter.setClickListener(this);
        // Called after ButterKnife.bind, so it replaces the debounced listener the binding put on
        // action_rl, and its clicks reach onClick directly.
        mAction_rl.setOnClickListener(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(userCenterAdapter);


        updateMenuColors(selectedMenuIndex);

        // The intent extra supplies the id first. A non-null groupJson overrides it and is cleared
        // so it is used only once, and a JSON error leaves the intent's value in place.
        memberId = getIntent().getStringExtra(MEMBER_ID);

        if (groupJson != null) {
            try {
                memberId = groupJson.getString("MemberId");
                groupJson = null;
            } catch (JSONException e) {
            }
        }

        // Load-more, pull-to-refresh, the child-scroll check and app bar offset changes are each
        // handled by a listener class that receives this activity.
        mRecyclerView.setFreshListener(new OtherUserCenterLoadMoreListener(this));
        mRefreshLayout.setOnRefreshListener(new OtherUserCenterRefreshListener(this));
        mRefreshLayout.setOnChildScrollUpCallback(new OtherUserCenterRefreshGuard(this));

        ball_king_bar_layout.addOnOffsetChangedListener(new OtherUserCenterOffsetListener(this));

        super.setRightImageAndListener(R.drawable.spot_icon_help_default, new UserCenterClickListener(this));
        StatusBarHelper.tintImage(getRightImage(), R.color.white);
        ButMultipleStatusView.setOnRetryClickListener(this);
        mMultipleStatusView.showLoading();
        // Runs last because it sends memberId, which is settled only above.
        registerMuteReceiver();
    }

    private void showPopMenu() {
        // Inflates a new popup view each time and keeps the popup in popupMenu so the popup-row
        // branch of onClick can dismiss it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_usercenter_list, null);
        initPopView(inflate);
        popupMenu = new PopupHelper.PopupBuilder(this)
                .setContentView(inflate)
                .setSize(-1, -1)
                .build()
                .showAsDropDown(menu_ll, 0, 0);
    }

    private void initPopView(View popview) {
        RecyclerView popRecyclerView = (RecyclerView) popview.findViewById(R.id.PopRecyclerView);
        popRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives popModelList itself and this activity as its click listener;
        // touches on pop_but_image go to OtherUserCenterTouchListener.
        UserCenterPopAdapter userCenterPopAdapter = new UserCenterPopAdapter(this, R.layout.item_newuser_center_pop, popModelList, this);
        popRecyclerView.setAdapter(userCenterPopAdapter);
        ImageView mPopButImage = (ImageView) popview.findViewById(R.id.pop_but_image);
        mPopButImage.setOnTouchListener(new OtherUserCenterTouchListener(this));
    }

    public static Intent newIntent(String memberId, Context context) {
        // Puts the member id under MEMBER_ID, the key onCreate reads.
        Intent intent = new Intent(context, OtherUserCenterActivity.class);
        intent.putExtra(MEMBER_ID, memberId);
        return intent;
    }

    final void refreshPage(int index) {
        // Only indexes 0 and 1, the two popup entries, start a load; other indexes do nothing. The
        // request itself is built from pageIndex and type.
        switch (index) {
            case 0:
                loadList(index);
                break;
            case 1:
                loadList(index);
                break;
            default:
                break;
        }
    }

    public boolean initViews() {
        // True only while currentState is 0.
        return currentState == 0;
    }

    @Override
    protected void setupRefreshHeader(PtrFrameLayout mRefreshLayout) {
        if (mRefreshLayout != null) {
            // AbPtrHander is added both as the header view and as a UI handler, so the header it
            // draws receives the pull and refresh state.
            AbPtrHander header = new AbPtrHander(this);
            mRefreshLayout.setHeaderView(header);
            mRefreshLayout.addPtrUIHandler(header);
        }
    }

    // 显示选择比分弹窗
    private void showScoreDialog(BstNiuProductItem.DataEntity.WebserviceListEntity lists) {
        // Turns each match in the row into a MatchDataInfo.Match labelled league, home and away.
        // League A with teams X and Y gives "A: XVSY", paired with the match's info. The listener
        // is attached right after show, and the dialog is passed to ScoreSelectCallback.
        final List<BstProductInfoItem.MatchListModel> matchItems = lists.getMatchList();
        List<MatchDataInfo.Match> ms = new ArrayList<>();
        for (BstProductInfoItem.MatchListModel m : matchItems) {
            String mName = String.format("%s: %sVS%s", m.getLeagueName(), m.getHteam(), m.getAteam());
            ms.add(new MatchDataInfo.Match(mName, m.getInfo()));
        }
        MatchDataInfo data = new MatchDataInfo();
        data.setMatches(ms);

        BetSelectScoreDialog dialog = BetSelectScoreDialog.newInstance(data);
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
        dialog.setScoreSelectListener(new ScoreSelectCallback(this, dialog));
    }

    @Override
    public void onItem(BstProductInfoItem item) {
        // After the base class handles the item, reloads the list of the current popup entry.
        super.onItem(item);
        refreshPage(selectedMenuIndex);
    }

    @Override
    public void onScoreSelected(int score) {
        // Does nothing unless a row was first picked through the follow branch of onClick.
        // Otherwise it sends the viewer's id, that row's message id and the score to the
        // follow-bet endpoint.
        if (selectedService == null) {
            return;
        }
        String followV6 = ApiUrls.followBetV6Url;

        AbRequestParams params = new AbRequestParams();
        params.put("memberId", AppState.getUserId());
        params.put("followId", selectedService.getMessageId());
        params.put("score", score);
        httpClient.get(followV6, params, new OtherUserCenterActionListener(this));
    }
}
