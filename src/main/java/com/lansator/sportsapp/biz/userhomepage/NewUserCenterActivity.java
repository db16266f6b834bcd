package com.lansator.sportsapp.biz.userhomepage;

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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.lansator.bst.biz.home.user.record.UserOverageRecordActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.StatusBarHelper;
import com.lansator.sportsapp.adapter.usercenter.UserCenterAdapter;
import com.lansator.sportsapp.adapter.usercenter.UserCenterPopAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.ballkingpage.askQuiz.MatchGuessActivity;
import com.lansator.sportsapp.biz.ballkingpage.dialog.ExchangeScoreDialog;
import com.lansator.sportsapp.core.AESCoder;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppException;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.BstNiuManInfo;
import com.lansator.sportsapp.model.BstNiuProductItem;
import com.lansator.sportsapp.model.usercenter.NewUserCenterPopModel;
import com.lansator.sportsapp.model.usercenter.UserCenterModel;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.PopupHelper;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * 球王之家新的
 */

public class NewUserCenterActivity extends AbstractActivity implements View.OnClickListener {
    @BindView(R.id.ball_king_bar_layout)
    AppBarLayout ball_king_bar_layout;

    @BindView(R.id.ButMultipleStatusView)
    MultipleStatusView ButMultipleStatusView;
    //近10场战绩
    @BindView(R.id.Win10Log)
    TextView Win10Log;
    //收益
    @BindView(R.id.profit_tv)
    TextView profit_tv;
    //周收益
    @BindView(R.id.ProfitWeek_tv)
    TextView ProfitWeek_tv;
    //全部
    @BindView(R.id.all_tv)
    TextView all_tv;
    //竞足
    @BindView(R.id.competition_tv)
    TextView competition_tv;
    //竞篮
    @BindView(R.id.ball_tv)
    TextView ball_tv;
    //亚盘
    @BindView(R.id.asian_plate_tv)
    TextView asian_plate_tv;
    // 标星层器
    @BindView(R.id.start_ll)
    LinearLayout start_ll;
    // 等级Img
    @BindView(R.id.LevelImg)
    ImageView LevelImg;
    //开店
    @BindView(R.id.store_tv)
    TextView storeTv;

    @BindView(R.id.RecyclerView)
    LoadMoreRecyclerView mRecyclerView;

    @BindView(2131431284)
    RefreshLayout mRefreshLayout;

    // 成就按钮
    @BindView(R.id.user_achievement_tv)
    TextView user_achievement_tv;

    //弹出菜单
    @BindView(R.id.menu_tv)
    TextView menu_tv;
    //弹出控件的容器
    @BindView(R.id.menu_ll)
    LinearLayout menu_ll;

    @BindView(2131427375)
    MultipleStatusView mMultipleStatusView;

    @BindView(R.id.user_center_image_view)
    CircleImageView mCircleImageView;//头像

    @BindView(R.id.user_center_name)
    TextView mUserCenterName;//名称

    @BindView(R.id.user_center_money_number)
    TextView mUserCenterMoneyNumber;//积分

    @BindView(R.id.user_center_income)
    TextView mUserCenterIncome;

    @BindView(R.id.user_center_month_ranking)
    TextView mUserCenterMonthRanking;

    UserCenterAdapter adapter;

    PopupHelper popupMenu;

    /**
     * Page number sent by loadPage and registerMuteReceiver; the value 1 also means a first load,
     * which switches the list area to its loading state.
     */
    int pageIndex = 1;

    ArrayList<UserCenterModel> userCenterList = new ArrayList<>();


    /**
     * Whose header and lists are requested: the logged-in user, unless onCreate finds a MemberId
     * in groupJson.
     */
    private String memberId;

    BstNiuManInfo niuManInfo;

    /**
     * Holds the three popup entries created in onCreate, indexed 0 to 2 by selectedPopIndex; each
     * entry also stores its own one-based tab choice through setMenuIndex.
     */
    ArrayList<NewUserCenterPopModel> popModels = new ArrayList<>();

    BstNiuProductItem productItem;


    private int type = 0;//0 全部，1 竞足，2 竞篮，3 亚盘
    /**
     * selectedPopIndex is the popup entry in use, from 0 to 2; mode is read only by initViews.
     */
    int selectedPopIndex, mode;


    @Override
    @OnClick({R.id.menu_tv, R.id.all_tv, R.id.competition_tv, R.id.ball_tv, R.id.asian_plate_tv, R.id.post_promotion, R.id.changeScore, R.id.gomeny, R.id.user_achievement_tv, R.id.store_tv})
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.user_achievement_tv) {
            // 成就
        } else if (id == R.id.gomeny) {
            StatisticsManager.logEvent(this, "50022", "球王争霸-我的-查看收入");
            startActivity(new Intent(this, UserOverageRecordActivity.class));
        } else if (id == R.id.menu_tv) {
            //显示下拉菜单
            showPopMenu();
        } else if (id == R.id.all_tv) {
            //全部
            highlightTab(1);
            // The tab is saved on the current popup entry, so when the user switches back to that
            // entry its tab highlight and type come back too.
            popModels.get(selectedPopIndex).setMenuIndex(1);
            // type is the tab index minus one: tab 1 (all) sends 0 and tab 4 sends 3.
            type = 0;
            loadByMenu(selectedPopIndex);
        } else if (id == R.id.competition_tv) {
            //竞足
            highlightTab(2);
            popModels.get(selectedPopIndex).setMenuIndex(2);
            type = 1;
            loadByMenu(selectedPopIndex);
        } else if (id == R.id.ball_tv) {
            //竞篮
            highlightTab(3);
            popModels.get(selectedPopIndex).setMenuIndex(3);
            type = 2;
            loadByMenu(selectedPopIndex);
        } else if (id == R.id.asian_plate_tv) {
            //亚盘
            highlightTab(4);
            popModels.get(selectedPopIndex).setMenuIndex(4);
            type = 3;
            loadByMenu(selectedPopIndex);
        } else if (id == R.id.pop_ll_view) {
            // 下拉菜单
            int menuIndex = (int) v.getTag();
            selectedPopIndex = menuIndex;
            // The adapter's analysis type is one-based: entry 0 gives 1.
            adapter.setAnalysisType(menuIndex + 1);
            // Only the chosen entry keeps state true. The next time the popup opens it reads the
            // same popModels list and shows this selection.
            for (int i = 0; i < popModels.size(); i++) {
                //设置为选中状态 点亮图标和样式
                if (menuIndex == i) {
                    popModels.get(i).setState(true);
                } else {
                    popModels.get(i).setState(false);
                }
            }
            //更新标题

            menu_tv.setText(popModels.get(menuIndex).getText());

            // Restores the tab this entry saved earlier instead of keeping the tab of the previous
            // entry.
            highlightTab(popModels.get(selectedPopIndex).getMenuIndex());

            updateTabVisibility(menuIndex);

            popupMenu.dismiss();

            // Example: an entry whose saved tab is 3 gives type 2.
            type = popModels.get(selectedPopIndex).getMenuIndex() - 1;

            // Changing the entry restarts paging. The tab branches above keep the current
            // pageIndex.
            pageIndex = 1;


            loadByMenu(menuIndex);
        } else if (id == R.id.default_load_error_text) {
            // 请求失败
            mMultipleStatusView.showLoading();
            loadUserInfo();
        } else if (id == R.id.post_promotion) {
            // 去竞猜
            startActivity(new Intent(NewUserCenterActivity.this, MatchGuessActivity.class));
        } else if (id == R.id.changeScore) {
            //兑换积分
            showInvalidOperationDialog();
        } else if (id == R.id.store_tv) {
            // The shop opens only when the info has loaded and has a non-empty url, the same rule
            // bindUserInfo uses to show storeTv.
            if (niuManInfo != null && niuManInfo.getData() != null) {
                String shopUrl = niuManInfo.getData().getShopUrl();
                if (!TextUtils.isEmpty(shopUrl)) {
                    startActivity(CommonWebActivity.newIntent(this, shopUrl));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_new_usercenter);
        ButterKnife.bind(this);
        setTitle("我的推介");
        setRightImageAndListener(R.drawable.spot_icon_help_default, new NewUserCenterClickListener(this));
        StatusBarHelper.tintImage(getRightImage(), R.color.white);
        // Entry 0 starts selected, which matches selectedPopIndex's default of 0.
        popModels.add(new NewUserCenterPopModel("我的推介", true));
        popModels.add(new NewUserCenterPopModel("我的竞猜"));
        popModels.add(new NewUserCenterPopModel("我的关注"));
        // selectedPopIndex is 0 here, and 0 matches no case in highlightTab, so the tab colours
        // stay as the layout sets them.
        highlightTab(selectedPopIndex);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new UserCenterAdapter(this, userCenterList);
        adapter.setScoreMode(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setFreshListener(new NewUserCenterLoadMoreListener(this));

        memberId = AppState.user.getUserId();

        // groupJson is cleared only after a successful read, so MemberId is used once. On
        // JSONException the logged-in user's id stays and groupJson is left as it was.
        if (groupJson != null) {
            try {
                memberId = groupJson.getString("MemberId");
                groupJson = null;

            } catch (JSONException e) {

            }
        }

        mRefreshLayout.setOnRefreshListener(new NewUserCenterRefreshListener(this));
        mRefreshLayout.setOnChildScrollUpCallback(new NewUserCenterRefreshGuard(this));
        ball_king_bar_layout.addOnOffsetChangedListener(new NewUserCenterOffsetListener(this));
        // The retry click comes back to onClick, and its default_load_error_text branch reloads
        // the header.
        mMultipleStatusView.setOnRetryClickListener(this);
        mMultipleStatusView.showLoading();
        loadUserInfo();
    }

    /**
     * Requests the header for memberId and hands the reply to NewUserCenterManInfoListener;
     * memberId must already be resolved, as onCreate ensures.
     */
    final void loadUserInfo() {

        String url = ApiUrls.niuPlayerUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", memberId);
        httpClient.get(url, params, new NewUserCenterManInfoListener(this));

    }

    /**
     * Fills the header from niuManInfo. It returns early until both niuManInfo and its data exist,
     * so it is safe to call before any reply arrives.
     */
    final void bindUserInfo() {

        if ((niuManInfo == null) || (niuManInfo.getData() == null)) {
            return;
        }

        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(niuManInfo.getData().getImg(), mCircleImageView);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(niuManInfo.getData().getLevelImg(), LevelImg);
        mUserCenterName.setText(niuManInfo.getData().getName());
        // Concatenating with an empty string turns each value into a String, so setText never gets
        // a bare int, which it would read as a resource id.
        mUserCenterMoneyNumber.setText("" + niuManInfo.getData().getIntegral());
        mUserCenterIncome.setText("" + niuManInfo.getData().getAccount());
        mUserCenterMonthRanking.setText("" + niuManInfo.getData().getMonthRankStr());


        // 近10场战绩
        Win10Log.setText(Html.fromHtml(buildResultHtml(niuManInfo.getData().getWin10Log())));
        // 收益
        profit_tv.setText(niuManInfo.getData().getProfit7());
        // 周收益
        ProfitWeek_tv.setText(niuManInfo.getData().getProfitWeek());


        // Old stars are cleared first so binding a second time does not stack them.
        start_ll.removeAllViews();

        // 先设置标星层
        niuManInfo.getData().setHot(5);
        for (int i = 0; i < niuManInfo.getData().getHot(); i++) {
            start_ll.addView(View.inflate(this, R.layout.add_view_star, null));
        }


        final String shopUrl = niuManInfo.getData().getShopUrl();

        // The store button appears only when a shop url exists, which matches the guard in
        // onClick's store_tv branch.
        storeTv.setVisibility(TextUtils.isEmpty(shopUrl) ? View.GONE : View.VISIBLE);
    }


    //高亮显示
    private void highlightTab(int selectedMenuIndex) {
        switch (selectedMenuIndex) {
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
     * Builds a fresh content view and popup on every call and stores the popup in popupMenu, which
     * the entry branch of onClick dismisses; it fills the screen below menu_ll.
     */
    private void showPopMenu() {
        View contentView = LayoutInflater.from(NewUserCenterActivity.this).inflate(R.layout.pop_usercenter_list, null);
        initPopMenuView(contentView);

        popupMenu = new PopupHelper.PopupBuilder(NewUserCenterActivity.this)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .build()
                .showAsDropDown(menu_ll, 0, 0);

    }

    //加载弹出框
    private void initPopMenuView(View contentView) {
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.PopRecyclerView);
        rv.setLayoutManager(new LinearLayoutManager(NewUserCenterActivity.this, LinearLayoutManager.VERTICAL, false));
        // The activity is passed in so entry clicks reach onClick. The adapter reads the shared
        // popModels, so it shows the selection flags set there.
        rv.setAdapter(new UserCenterPopAdapter(this, R.layout.item_newuser_center_pop, popModels, this));
        ImageView popButImage = (ImageView) contentView.findViewById(R.id.pop_but_image);
        popButImage.setOnTouchListener(new NewUserCenterTouchListener(this));
    }

    public boolean initViews() {
        return this.mode == 0;
    }


    /**
     * Entries 0 and 1 load through loadPage and entry 2 through registerMuteReceiver; any other
     * index sends no request.
     */
    final void loadByMenu(int menuIndex) {
        switch (menuIndex) {
            case 0:
                loadPage(menuIndex);
                break;
            case 1: // 竞猜
                loadPage(menuIndex);
                break;
            case 2: // 关注
                registerMuteReceiver();
                break;
        }
    }


    /**
     * 弹出兑换积分对话框
     */
    private void showInvalidOperationDialog() {

        // The exchange dialog opens only when checkLogin passes.
        if (NavigationHelper.checkLogin(this)) {
            ExchangeScoreDialog.newInstance(NewUserCenterActivity.this, getSupportFragmentManager());
        }

    }

    /**
     * Builds the coloured recent-results line. Example: "W,D,L" gives the prefix followed by W, D
     * and L, each in its own colour and led by a space.
     */
    private String buildResultHtml(String win10Log) {
        StringBuilder levelTagBuilder = new StringBuilder();
        levelTagBuilder.append("<font >近10场 </font>");
        // A value with no comma yields only the prefix, even a single result such as "W".
        if (!TextUtils.isEmpty(win10Log) && win10Log.contains(",")) {
            String[] tagArr = win10Log.split(",");
            for (String tag : tagArr) {
                if (!TextUtils.isEmpty(tag)) {
                    // Tags other than W, D and L are skipped, so they add no text.
                    switch (tag) {
                        case "W":
                            levelTagBuilder.append("<font color='#C40001'> ")
                                    .append(tag)
                                    .append("</font>");
                            break;
                        case "D":
                            levelTagBuilder.append("<font color='#004ACE'> ")
                                    .append(tag)
                                    .append("</font>");
                            break;
                        case "L":
                            levelTagBuilder.append("<font color='#089C00'> ")
                                    .append(tag)
                                    .append("</font>");
                            break;
                    }
                }
            }
        }
        return levelTagBuilder.toString();
    }

    /**
     * Requests one page of the recommendation list (entry 0) or the guess list (entry 1) for
     * memberId, filtered by type, and hands the reply to NewUserCenterProductListener.
     */
    private void loadPage(int menuIndex) {
        String url = null;
        // Only the first page switches the list area to loading; later pages leave it as it is.
        if (this.pageIndex == 1)
            ButMultipleStatusView.showLoading();
        String spublisherId = "";
        // memberId is AES-encrypted with the key from decryptCNew. An AppException is swallowed,
        // and spublisherId keeps its initial value.
        try {
            spublisherId = AESCoder.encrypt("" + memberId, AESCoder.decryptCNew());
        } catch (AppException e) {
        }
        // Example: on page 2 with tab 2 chosen, the query ends "&pageIndex=2&pageSize=" plus
        // AppConfig.pageSize plus "&type=1".
        if (menuIndex == 0) { //推介
            url = ApiUrls.webserviceListUrl + "?encryPublisherId=" + spublisherId + "&mid=" + AppState.getUserId()
                    + "&pageIndex=" + pageIndex + "&pageSize=" + AppConfig.pageSize + "&type=" + type;
        } else if (menuIndex == 1) { //竞猜页面
            url = ApiUrls.webserviceBetListUrl + "?encryPublisherId=" + spublisherId + "&mid=" + AppState.getUserId()
                    + "&pageIndex=" + pageIndex + "&pageSize=" + AppConfig.pageSize + "&type=" + type;
        }
        AppLog.logInfo("aaaaa",url);
        // loadByMenu calls this only with 0 or 1, so one of the branches above has always set url.
        super.httpClient.get(url, new NewUserCenterProductListener(this));
    }


    /**
     * Entry 2 shows only the all tab. The other tabs become INVISIBLE rather than GONE, so the row
     * keeps its spacing.
     */
    private void updateTabVisibility(int menuIndex) {
        if (menuIndex == 2) {
            all_tv.setVisibility(View.VISIBLE);
            competition_tv.setVisibility(View.INVISIBLE);
            ball_tv.setVisibility(View.INVISIBLE);
            asian_plate_tv.setVisibility(View.INVISIBLE);

        } else {
            all_tv.setVisibility(View.VISIBLE);
            competition_tv.setVisibility(View.VISIBLE);
            ball_tv.setVisibility(View.VISIBLE);
            asian_plate_tv.setVisibility(View.VISIBLE);
        }
    }

    private void registerMuteReceiver() {
        if (this.pageIndex == 1) ButMultipleStatusView.showLoading();
        String url = ApiUrls.niuPlayerBookListUrl;
        AbRequestParams params = new AbRequestParams();
        // Sends fixed filters and a page size of 20, not AppConfig.pageSize. The memberId here is
        // the logged-in user, not the memberId field used for the header.
        params.put("type", 0);
        params.put("Order", "0");
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        params.put("memberId", AppState.getUserId());
        super.httpClient.get(url, params, new NewUserCenterCattleManListener(this));
    }


}
