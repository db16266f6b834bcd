/*
 * One league tab in the data section. The league entity passed through newInstance supplies the
 * league id, the list of data types and the schedule dates. On lazy load it sets up the pull view
 * and adapters, then selects the first type. The type's name decides what the shared RecyclerView
 * shows: 积分 requests a standings table and 赛程 requests a match list for the chosen date, 15 per
 * page. Replies go to separate listener classes that hold this fragment. onValue opens a dialog
 * for picking a schedule date.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.DataIndexIntegralAdapter;
import com.lansator.sportsapp.adapter.DataIndexTopsAdapter;
import com.lansator.sportsapp.adapter.DataTimeAdapter;
import com.lansator.sportsapp.adapter.MatchScoresAdapter2;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.DataIndexIntegralModel;
import com.lansator.sportsapp.model.DataIndexTopsModel;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.pull.SpringFooterView;
import com.lansator.sportsapp.pull.SpringHeaderView;
import com.lansator.sportsapp.pull.SpringView;

import java.util.ArrayList;

public class HomePageDataTabFragment extends BaseFragment implements ValueCallback2<ArrayMap> {
    /**
     * Bundle keys shared by newInstance and onCreate, so both sides must use the same constants.
     */
    private static final String ARG_LEAGUE_LIST_ENTITY = "params_leagueListEntity";
    private static final String ARG_NAME = "name";
    View rootView;
    /*---------------View-----------*/
    @BindView(R.id.data_index_content)
    RecyclerView data_index_content;

    @BindView(R.id.mNoData)
    TextView mNoData;

    /**
     * Grid inside the date dialog. onValue looks it up each time the dialog is shown.
     */
    GridView dateGrid;

    private DataIndexTopsModel.DataEntity.LeagueListEntity leagueEntry;
    String name;

    DataTimeAdapter dateAdapter;
    @BindView(R.id.mSpringView)
    SpringView springView;
    /**
     * integralItems holds the standings rows and scheduleItems the match rows. Each list is handed
     * to its adapter when that adapter is built.
     */
    ArrayList<DataIndexIntegralModel.DataEntity> integralItems = new ArrayList<>();
    ArrayList<MatchScoresItem> scheduleItems = new ArrayList<>();
    /**
     * Taken from the league entity in onCreate. The select flags of its entries mark the
     * highlighted type.
     */
    ArrayList<DataIndexTopsModel.DataEntity.LeagueListEntity.TypeListEntity> typeList;
    DataIndexIntegralAdapter integralAdapter;
    MatchScoresAdapter2 scheduleAdapter;
    DataIndexTopsAdapter typeAdapter;
    /**
     * Date strings from the league entity. dateIndex picks one of them for the schedule request
     * and for the highlight in the dialog.
     */
    public ArrayList<String> scheduleDates;
    /**
     * Page number sent with both the schedule and the standings requests. It starts at 1.
     */
    int pageIndex = 1;
    /**
     * While true, the standings and refresh loads first install a fresh adapter and a vertical
     * layout manager on the RecyclerView.
     */
    boolean firstPage = true;
    int selectedPosition = 0;
    int typeId, leagueId;
    Integer selectedLeagueId;
    int dateIndex = 0;
    String typeName;
    Dialog dateDialog;
    private int initialLeagueId;
    private int initialType;
    //存福具体的日期
    static String currentDate;

    /**
     * Passes this fragment, which implements ValueCallback2, as the adapter's last argument. That
     * links the adapter to onValue.
     */
    private void initScheduleAdapter() {
        scheduleAdapter = new MatchScoresAdapter2(getActivity(), R.layout.dataindex_content_schedulestyle_item, scheduleItems, this);
    }

    private void initTypeAdapter() {
        typeAdapter = new DataIndexTopsAdapter(getActivity(), R.layout.data_recyclertype_item, typeList);
        // Clicks in the type row go through HomePageDataItemClickListener, which holds this
        // fragment.
        typeAdapter.setListener(new HomePageDataItemClickListener(this));
    }

    /**
     * Shows matches for leagueId on the date at dateIndex. Unlike refreshSchedule, it always
     * installs a new vertical layout manager and the schedule adapter before requesting. The reply
     * goes to MatchScoresResponseListener.
     */
    private void loadSchedule() {
        // With no schedule dates, currentDate keeps its last value. String concatenation writes a
        // null date as the text null.
        if (scheduleDates.size() > 0) {
            currentDate = scheduleDates.get(dateIndex);
            AppLog.logInfo("aaaa", "date>>>" + currentDate);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        data_index_content.setLayoutManager(linearLayoutManager);
        data_index_content.setAdapter(scheduleAdapter);

        // For leagueId 8 on page 1, the query reads
        // ?leagueId=8&date=<currentDate>&pageIndex=1&pageSize=15.
        String url = ApiUrls.matchListForLeagueUrl +
                "?leagueId=" + leagueId
                + "&date=" + currentDate
                + "&pageIndex=" + pageIndex
                + "&pageSize=15";

        AppLog.logInfo("aaa", "赛程数据获取》》" + url);
        AbHttpUtil httpUtil = new AbHttpUtil<>(getActivity());

        httpUtil.get(url, new MatchScoresResponseListener(this));
    }

    /**
     * Requests the schedule again for the current leagueId, currentDate and pageIndex without
     * picking a new date. The adapter is reinstalled only while firstPage is true. The reply goes
     * to MatchScoresRefreshListener rather than the load listener.
     */
    final void refreshSchedule() {
        if (firstPage) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            data_index_content.setLayoutManager(linearLayoutManager);
            data_index_content.setAdapter(scheduleAdapter);
        }

        String url = ApiUrls.matchListForLeagueUrl +
                "?leagueId=" + leagueId
                + "&date=" + currentDate
                + "&pageIndex=" + pageIndex
                + "&pageSize=15";

        AppLog.logInfo("aaa", "赛程数据获取》》" + url);
        AbHttpUtil httpUtil = new AbHttpUtil<>(getActivity());

        httpUtil.get(url, new MatchScoresRefreshListener(this));
    }

    /**
     * Sets up the pull view in FOLLOW mode with a header and a footer. Pull events go to
     * HomePageDataRefreshListener.
     */
    private void initSpringView() {
        springView.setType(SpringView.SpringType.FOLLOW);
        springView.setHeader(new SpringHeaderView(getActivity()));
        springView.setFooter(new SpringFooterView(getActivity()));
        springView.setListener(new HomePageDataRefreshListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        /*------------- bindView -------------*/
        rootView = inflater.inflate(R.layout.alldataindex_fm, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Needs the arguments from newInstance. leagueEntry must be present, because its id, types
        // and dates are read right away.
        leagueEntry = (DataIndexTopsModel.DataEntity.LeagueListEntity) bundle.getSerializable(ARG_LEAGUE_LIST_ENTITY);
        name = bundle.getString(ARG_NAME);

        initialLeagueId = leagueEntry.getId();
        typeList = leagueEntry.getTypeList();
        scheduleDates = leagueEntry.getScheduleDate();
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Marks only the entry at position as selected and clears all the others, then redraws the
     * type row. A position outside the list clears every flag.
     */
    final void selectType(int position) {
        for (int i = 0; i < typeList.size(); i++) {
            if (i == position) {
                typeList.get(position).select = true;
            } else {
                typeList.get(i).select = false;
            }
        }
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Dispatches on the type's display name. Only 积分 and 赛程 start a load; any other name, or null,
     * leaves the content as it is.
     */
    final void onTypeSelected(String type) {
        if (type == null) return;
        AppLog.logInfo("aaaa", "切换点击》》》" + type);
        switch (type) {
            case "积分":
                loadIntegral(typeId, leagueId);
                break;
            case "赛程":
                loadSchedule();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // scheduleAdapter must exist before setLeagueAndType, because selecting 赛程 installs it on
        // the RecyclerView right away.
        initSpringView();

        initScheduleAdapter();
        initTypeAdapter();

        // Starts with the league's own id, and type index 0 picks the first entry of typeList.
        setLeagueAndType(initialLeagueId, initialType, 0);
    }

    /**
     * Stores the Serializable league entity and the tab name in the arguments, which onCreate
     * reads back. Arguments survive fragment recreation, unlike fields set after construction.
     */
    public static HomePageDataTabFragment newInstance(DataIndexTopsModel.DataEntity.LeagueListEntity leagueListEntity, String name) {
        HomePageDataTabFragment fragment = new HomePageDataTabFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_LEAGUE_LIST_ENTITY, leagueListEntity);
        args.putString(ARG_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Records the league and the type at typeIndex, then loads content by that type's name.
     * typeIndex must fall within typeList, and a null typeList loads nothing. Example: typeIndex 0
     * with a first type named 赛程 stores that type's id and loads the schedule.
     */
    public void setLeagueAndType(int leagueId, int selectedLeagueId, int typeIndex) {
        this.selectedLeagueId = selectedLeagueId;
        this.leagueId = leagueId;
        if (typeList != null) {
            this.typeId = typeList.get(typeIndex).getId();
            this.typeName = typeList.get(typeIndex).getName();
            onTypeSelected(typeName);
        }
    }

    /**
     * Requests the standings table for typeId and leagueId at pageIndex. When firstPage is true it
     * builds a new adapter over integralItems and puts it on the RecyclerView; otherwise it reuses
     * the adapter from an earlier call. The item click listener is set again on every call.
     */
    private void loadIntegral(int typeId, int leagueId) {
        if (firstPage) {
            integralAdapter = new DataIndexIntegralAdapter(getActivity(), R.layout.dataindex_content_integralstyle_item, integralItems,name);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            data_index_content.setLayoutManager(linearLayoutManager);
            data_index_content.setAdapter(integralAdapter);
        }
        integralAdapter.setOnItemClickListener(new Score1ClickListener(this));

        // For typeId 3, leagueId 8 and page 1, the query is ?type=3&leagueId=8&pageIndex=1. No
        // page size is sent here, unlike the schedule request.
        String url = ApiUrls.statisticTableUrl + "?type=" + typeId
                + "&leagueId=" + leagueId
                + "&pageIndex=" + pageIndex;
        AppLog.logInfo("aaa", "金币URL》》" + url);

        AbHttpUtil httpUtil = new AbHttpUtil<>(getActivity());
        httpUtil.get(url, new IntegralResponseListener(this));
    }

    /**
     * Opens the date picker. A new DataTimeAdapter over scheduleDates is built on every call, but
     * the dialog is created once and reused. The grid then gets the new adapter with dateIndex
     * highlighted, and item clicks go to TeamSpinnerItemClickListener.
     */
    @Override
    public void onValue(ArrayMap extras) {
        dateAdapter = new DataTimeAdapter(getActivity(), R.layout.data_tiem_adapter, scheduleDates);
        if (dateDialog == null) {
            dateDialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
            dateDialog.setContentView(R.layout.dialog_datainfo);
            Window window = dateDialog.getWindow();
            // 25 px of left and right padding on the decor view, with a full-width, content-height
            // window, gives a dialog that spans nearly the whole screen width.
            window.getDecorView().setPadding(25, 0, 25, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dateDialog.show();
        } else {
            dateDialog.show();
        }
        if (dateDialog != null) {
            dateGrid = (GridView) dateDialog.findViewById(R.id.data_time);
            dateGrid.setAdapter(dateAdapter);
            dateAdapter.setSelectedPosition(dateIndex);
            dateAdapter.notifyDataSetChanged();
            dateGrid.setOnItemClickListener(new TeamSpinnerItemClickListener(this));
        }
    }
}
