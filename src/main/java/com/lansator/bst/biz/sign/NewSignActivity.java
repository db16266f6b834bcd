/*
 * Runs the sign-in task screen: a month calendar of daily sign-in cells above three tabbed
 * fragments. onCreate binds the views, then initViews wires the refresh and app bar listeners,
 * requests the sign-in list, builds the tabs and fragments, and fills the calendar from
 * CalendarUtil's grid for the current year and month. The list response replaces the cell models;
 * tapping today's cell stores its position and requests sign-in, and the result marks that cell
 * signed. Helper classes in this package read and write the package-visible fields appBarOffset,
 * currentTab, fragments, fragmentSwitcher and mRefreshLayout.
 */
package com.lansator.bst.biz.sign;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.model.sign.SignModel;
import com.lansator.sportsapp.util.FragmentSwitcher;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.LoadingDialog;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.umeng.socialize.UMShareAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * - 给TabLayout添加tabs的时候要注意设置Tab的text属性，这样后期才能使用TabLayout.Tab.getText()，否则返回null
 */
public class NewSignActivity extends BaseActivity implements SignCallbacks.SignListListener,
        SignCallbacks.SignInListener, RefreshLayout.OnRefreshListener, View.OnClickListener,
        TabScoreListener {

    @BindView(R.id.new_sign_tool_bar)
    Toolbar new_sign_tool_bar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.new_sign_bar_layout)
    AppBarLayout new_sign_bar_layout;
    @BindView(R.id.date_recyclerview)
    RecyclerView mDateRecyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    EverydayTaskFragment everydayTaskFragment;
    ActiveRewardFragment activeRewardFragment;
    ContinuitySignFragment continuitySignFragment;
    FragmentSwitcher fragmentSwitcher;
    ToolbarHelper toolbarHelper;
    SignApiClient signApi;
    LoadingDialog loadingDialog;
    String today;
    /**
     * Replaced in initViews by the grid from CalendarUtil; the loops there read the returned
     * array's own dimensions.
     */
    private int[][] dayGrid = new int[6][7];
    /**
     * Grid day numbers as text, in row-major order. They are kept after the list loads so
     * onSignListLoaded can work out which cells belong to the adjacent months.
     */
    ArrayList<String> dayLabels = new ArrayList<>();
    /**
     * Score badge views, one per tab in creation order, so the list index equals the tab position
     * used by onTabScoreChanged.
     */
    ArrayList<TextView> dayScoreViews = new ArrayList<>();
    ArrayList<String> tabTitles = new ArrayList<>();
    ArrayList<SignModel.DataEntity> dayModels = new ArrayList<>();
    DateSignAdapter adapter;
    /**
     * Latest AppBarLayout offset, written by AppBarOffsetListener; it is zero when the bar is
     * fully expanded.
     */
    int appBarOffset;
    /**
     * Adapter position of the tapped cell. It is set before the sign-in request and read when that
     * request's result arrives.
     */
    int selectedIndex;
    /**
     * Position of the selected tab, written by TabSelectListener; onRefresh also uses it to index
     * fragments.
     */
    int currentTab;
    ArrayList<Fragment> fragments = new ArrayList<>();
    RefreshChild currentRefresher;

    /**
     * 初始化View&数据
     */
    private void initViews() {
        loadingDialog = new LoadingDialog(this);
        toolbarHelper = new ToolbarHelper(this, new_sign_tool_bar, true);
        toolbarHelper.setTitle("任务");
        mRefreshLayout.setOnRefreshListener(this);
        // Whether the refresh gesture applies depends on the app bar offset, through
        // ChildScrollUpChecker, rather than on the child view's own scroll state.
        mRefreshLayout.setOnChildScrollUpCallback(new ChildScrollUpChecker(this));

        new_sign_bar_layout.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        signApi = new SignApiClient();
        signApi.loadSignList(this, this);
        fragments.clear();
        everydayTaskFragment = new EverydayTaskFragment();
        activeRewardFragment = new ActiveRewardFragment();
        continuitySignFragment = new ContinuitySignFragment();
        fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());

        // The order here defines tab positions: 0 is daily tasks, 1 is active rewards and 2 is
        // continuity rewards. TabSelectListener and onRefresh index this list by tab position.
        fragments.add(everydayTaskFragment);
        fragments.add(activeRewardFragment);
        fragments.add(continuitySignFragment);

        tabTitles.add("每日任务");
        tabTitles.add("活跃奖励");
        tabTitles.add("连续签到奖励");

        tablayout.removeAllTabs();
        // Titles must already be filled, because createTabView reads tabTitles by index.
        for (int i = 0; i < tabTitles.size(); i++) {
            tablayout.addTab(tablayout.newTab().setCustomView(createTabView(i)));
        }

        tablayout.addOnTabSelectedListener(new TabSelectListener(this));

        // Only the first fragment is added at start, matching the first tab, which TabLayout
        // selects by default.
        fragmentSwitcher.add(R.id.container_view, everydayTaskFragment, false);

        // Splitting the "yyyy-MM-dd" text gives year, month and day; a month text such as "07"
        // parses to 7.
        today = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
        String[] strs = today.split("-");
        dayGrid = CalendarUtil.buildMonthGrid(Integer.parseInt(strs[0]), Integer.parseInt(strs[1]));
        // Flattens the grid row by row, so cell index = row * 7 + column, which matches the
        // 7-column GridLayoutManager below. Each cell gets a model that holds only its day.
        for (int i = 0; i < dayGrid.length; i++) {
            for (int j = 0; j < dayGrid[i].length; j++) {
                dayLabels.add(String.valueOf(dayGrid[i][j]));
                SignModel.DataEntity item = new SignModel.DataEntity();
                item.setDay(String.valueOf(dayGrid[i][j]));
                dayModels.add(item);
            }
        }
        mDateRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        int divideColor = ResourcesCompat.getColor(getResources(), R.color.divider_line, getTheme());
        mDateRecyclerView.addItemDecoration(new GridSpacingDecoration(1, true, divideColor));
        // The activity is the cell click listener; onClick reacts only to the sign view.
        adapter = new DateSignAdapter(this, this, dayModels);
        mDateRecyclerView.setAdapter(adapter);
    }

    /**
     * True whenever the app bar has moved from offset zero; ChildScrollUpChecker returns this
     * value to the refresh layout.
     */
    final boolean isAppBarScrolled() {
        return appBarOffset != 0;
    }

    /**
     * Inflates a tab view and records its score badge in dayScoreViews. Call it with i in order 0,
     * 1, 2 so each badge index matches its tab position.
     */
    public View createTabView(int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_score_tab, null);
        TextView textView = view.findViewById(R.id.score_tab_context_tv);
        TextView pointView = view.findViewById(R.id.point_tv);

        dayScoreViews.add(pointView);
        textView.setText(tabTitles.get(i));
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //分享返回回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.new_sign_view) {
            StatisticsManager.logEvent(this, "50020", "球王争霸-任务-签到");
            loadingDialog.show();
            // The tag is the adapter position that DateSignAdapter sets on today's unsigned cell.
            // The loading dialog shown above stays up until onSignInResult dismisses it.
            selectedIndex = (int) v.getTag();
            signApi.signIn(this, this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_new_sign);
        // Binding must come before initViews, which dereferences the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onRefresh() {
        // A fragment that implements RefreshChild receives the layout and handles the refresh.
        // Otherwise RefreshDoneRunnable stops the spinner after 300 ms.
        if (fragments.get(currentTab) instanceof RefreshChild) {
            currentRefresher = (RefreshChild) fragments.get(currentTab);
            currentRefresher.refresh(mRefreshLayout);
        } else {
            mRefreshLayout.postDelayed(new RefreshDoneRunnable(this), 300);
        }
    }

    @Override
    public void onSignListLoaded(boolean success, String alert, SignModel data) {
        // The spinner stops on every response, including failures.
        mRefreshLayout.setRefreshing(false);
        // The list is replaced only when the request succeeded, data is non-null, code is 0 and
        // the list is non-empty. In every other case the calendar keeps its current models.
        if (success && data.getData() != null) {
            if (data.getCode() == 0) {
                if (data.getData().size() > 0) {
                    dayModels.clear();
                    dayModels.addAll(data.getData());

                    // Cells from adjacent months are rebuilt as day-only models and wrapped around
                    // the server list. The thresholds match DateSignAdapter, so these cells render
                    // blank. Example: a first row of 28 29 30 1 2 3 4 yields three models
                    // prepended.
                    ArrayList<SignModel.DataEntity> prevList = new ArrayList<>();
                    ArrayList<SignModel.DataEntity> nextList = new ArrayList<>();

                    // 处理若数据不完整，则需填充默认数据
                    for (int i = 0; i < dayLabels.size(); i++) {
                        int day = Integer.parseInt(dayLabels.get(i));
                        String format = String.valueOf(day);

                        SignModel.DataEntity ele = new SignModel.DataEntity();
                        ele.setDay(format);

                        //处理前7天中上个月的最后几天数据问题
                        if (i < 7 && day > 20) {
                            prevList.add(ele);

                            //处理最后几天下个月的前几天数据问题
                        } else if (i > 20 && day < 15) {
                            nextList.add(ele);
                        } else {
                            for (int j = 0; j < dayModels.size(); j++) {
                                if (format.equals(dayModels.get(j).getDay())) {
                                    dayModels.get(j).setDay(format);
                                }
                            }
                        }
                    }

                    dayModels.addAll(0, prevList);
                    dayModels.addAll(nextList);

                    // Enables the sign-today button and redraws every cell.
                    adapter.setTodaySignable(true);
                    adapter.notifyDataSetChanged();

                }
            }
        }
    }

    @Override
    public void onTabScoreChanged(int pos, int currentScore) {
        // pos indexes dayScoreViews, so it must lie within the tab count.
        TextView scoreTV = dayScoreViews.get(pos);
        scoreTV.setVisibility(View.VISIBLE);
        scoreTV.setText(String.valueOf(currentScore));
    }

    @Override
    public void onSignInResult(boolean success, String alert, final SignModel data) {
        // Dismissed on every result, which balances the show() in onClick.
        loadingDialog.dismiss();
        if (success) {
            if (data.getCode() == 0) {
                // On code 0, other subscribers are notified. The tapped cell is then marked
                // signed, so bindItem shows the signed icon instead of the sign-today button.
                EventBus.getDefault().post(new sendPlaySuccess());
                Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
                dayModels.get(selectedIndex).setIsSign(1);
                adapter.setTodaySignable(true);
                adapter.notifyDataSetChanged();
            } else {
                // A non-zero code shows the server's error message; a failed request only
                // dismisses the dialog.
                Toast.makeText(this, data.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Implemented by tab fragments that refresh themselves; onRefresh hands them the refresh
     * layout.
     */
    public interface RefreshChild {
        void refresh(RefreshLayout layout);
    }
}
