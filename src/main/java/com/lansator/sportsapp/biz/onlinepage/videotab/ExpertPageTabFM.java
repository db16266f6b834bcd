/*
 * Shows a tab of live and review video items filtered by a type id from the fragment arguments,
 * with a horizontal strip of experts above the list and a grid popup for choosing an expert. Two
 * requests drive it. The header request refills expertList and popupList, and the paged list
 * request fills the main adapter through LiveListResponseListener. Choosing an expert from the
 * strip or the popup stores its id and reloads page 1. When isVp is set, the first load waits for
 * markVisible; otherwise it starts in onActivityCreated.
 */
package com.lansator.sportsapp.biz.onlinepage.videotab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ExpertBallAaptert;
import com.lansator.sportsapp.adapter.ExpertPageTabFMAdapter;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.ExpertLiveInfoData;
import com.lansator.sportsapp.model.ExpertsLiveList;
import com.lansator.sportsapp.model.evbus.LiveVideBack;
import com.lansator.sportsapp.pull.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;

public class ExpertPageTabFM extends ExpertBaseFragment implements View.OnClickListener, ValueCallback2<ArrayMap> {

    @BindView(R.id.mPullView)
    RecyclerView mPullView;

    ExpertPageTabFMAdapter adapter;

    private EndlessScrollListener scrollListener;

    /**
     * topAdapter holds this same instance, so ExpertListResponseListener refills it in place and
     * never swaps in a new list.
     */
    List<ExpertLiveInfoData> expertList = new ArrayList<>();
    /**
     * Handed to ExpertPopupWindow at creation and refilled with the same experts as expertList;
     * the popup grid shows the new contents after show() refreshes it.
     */
    List<ExpertLiveInfoData> popupList=new ArrayList<>();
    ExpertBallAaptert topAdapter;
    ExpertPopupWindow popup;
    private LinearLayoutManager topLayoutManager;

    private ViewHolder viewHolder;

    private int typeId = 0;
    /**
     * Expert filter sent with every list request; it stays 0 until selectExpert stores a chosen
     * id.
     */
    private int expertId = 0;
    public final static String typeIdKey = "typeId";

    public final static String paramsIsVpKey = "params_is_vp";

    /**
     * Read from the arguments in onCreate. When true, the first load moves from onActivityCreated
     * to markVisible.
     */
    private boolean isVp = false;

    /**
     * Returns true while no list view is bound. Otherwise it returns the negation of
     * PtrDefaultHandler.canChildScrollUp on the list.
     */
    @Override
    public boolean isAllowed() {
        RecyclerView mPullView = this.mPullView;
        if (mPullView != null) {
            return !PtrDefaultHandler.canChildScrollUp(mPullView);
        }
        return true;
    }

    //RECYCLER VIEW头部View
    @BindView(R.id.li_top)
    View mHeaderView;

    /**
     * 加载数据列表
     */
    @Override
    public void loadData() {
        // Fetches page 1 first and then the header, the reverse of the order used by markVisible
        // and onActivityCreated.
        loadLivePage(1);
        loadExpertHeader();
    }

    @Override
    public void markVisible() {
        super.markVisible();
        // Runs on each markVisible call while isVp is true, so both requests are sent again every
        // time and page 1 replaces the list.
        if (isVp) {
            loadExpertHeader();
            loadLivePage(1);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only tabs not flagged isVp load here, once the activity exists.
        if (!isVp) {
            loadExpertHeader();
            loadLivePage(1);
        }
    }

    private void initViews() {
        AppLog.logInfo("aaaa","typeId>>>>>"+this.typeId);

        // mHeaderView must already be bound; onCreateView binds it with ButterKnife before calling
        // this method.
        viewHolder = new ViewHolder(mHeaderView);
        viewHolder.liMore.setOnClickListener(this);
        topLayoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        viewHolder.reRecyclerTop.setLayoutManager(topLayoutManager);
        // The adapter holds the expertList instance itself. The header response refills that
        // list and then notifies the adapter.
        topAdapter=new ExpertBallAaptert(getActivity(),expertList,new ExpertTopItemClickListener(this));
        viewHolder.reRecyclerTop.setAdapter(topAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mPullView.setLayoutManager(layoutManager);
        adapter = new ExpertPageTabFMAdapter(getActivity(), typeId, this);
        mPullView.setAdapter(adapter);

        // The listener gets the same layoutManager as the list and asks for further pages through
        // loadLivePage.
        scrollListener = new LoadMoreScrollListener(this, layoutManager);
        mPullView.addOnScrollListener(scrollListener);
    }

    private void loadExpertHeader() {
        // num=0 is sent as is. Returned experts replace the contents of expertList and popupList.
        String url = ApiUrls.liveExpertAndTypeUrl + "?memberId=" + AppState.getUserId() + "&num=0";
        AppLog.logInfo("aaa","专家头部URL:"+url);
        super.httpUtil.get(url, new ExpertListResponseListener(this), ExpertsLiveList.class);
    }

    final void loadLivePage(int pageIndex) {
        // Example with typeId 3, page 2 and no expert chosen: the query ends in
        // typeId=3&pageIndex=2&pageSize=10&expertId=0. Page 1 makes the response listener clear
        // the adapter first.
        String url = ApiUrls.mediaListForLiveTypeUrl + "?memberId=" + AppState.getUserId()
                + "&typeId=" + typeId + "&pageIndex=" + pageIndex
                + "&pageSize=" + 10 + "&expertId=" + expertId;
        AppLog.logInfo("aaaa","列表URL:"+url);
        super.httpUtil.get(url, new LiveListResponseListener(this,pageIndex));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.inflater.inflate(R.layout.fragment_expert_page_tab, null);
        ButterKnife.bind(this, view);

        // initViews needs the bound views, while initPopup needs only popupList and the activity.
        initViews();
        initPopup();

        return view;
    }
    private void initPopup() {
        popup=new ExpertPopupWindow(getActivity(),popupList);
        popup.setOnItemClickListener(new ExpertPopSelectListener(this));
        popup.setOnDismissListener(new PopupDismissListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onValue(ArrayMap data) {
        // Expects a LiveVideBack under the key "LiveVideBack". Without one the call does nothing,
        // and types other than 2, 3 and 4 are ignored.
        LiveVideBack back = (LiveVideBack) data.get("LiveVideBack");
        if (back != null) {
            switch (back.getType()) {
                case 2:
                    ExpertLiveDetailItem item = back.getDetailItem();
                    // Marks the item read and redraws the list before opening its detail screen.
                    item.setIsRead(true);
                    adapter.notifyDataSetChanged();
                    LoginChecker.openLiveDetail(getActivity(), item);
                    break;
                case 3:
                    loadLivePage(1);
                    break;
                case 4:
                    if (back.isAttention()) {
                        loadLivePage(1);
                    } else {
                        loadLivePage(1);
                    }
                    break;
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.li_top)
        RelativeLayout liTop;
        @BindView(R.id.re_recycler_top)
        RecyclerView reRecyclerTop;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.tv_text_more)
        TextView tvTextMore;
        @BindView(R.id.li_more)
        LinearLayout liMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments must be non-null, which newInstance ensures. A missing typeId key reads as
        // 0.
        typeId = arguments.getInt(typeIdKey);
        isVp = arguments.getBoolean(paramsIsVpKey, false);
    }

    public static ExpertPageTabFM newInstance(int typeId, boolean isVp) {
        ExpertPageTabFM fm = new ExpertPageTabFM();
        Bundle arg = new Bundle();
        arg.putInt(typeIdKey, typeId);
        arg.putBoolean(paramsIsVpKey, isVp);
        fm.setArguments(arg);
        return fm;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.li_more:
                // Re-creates the popup if it is missing, then shows it below the header's top
                // layout.
                if (popup == null) {
                    initPopup();
                }
                popup.show(viewHolder.liTop);
                break;
        }
    }
    /**
     * Both the strip and the popup click listeners call this. It stores the filter, reloads page 1
     * so the list is cleared, and highlights the expert in the strip.
     */
    final void selectExpert(int expertId,int position) {
        this.expertId = expertId;
        hideLoadingHelper();
        loadLivePage(1);
        // Scrolls the chosen expert to an offset of two fifths of the screen width, for example
        // 1080 * 2 / 5 = 432 px.
        topLayoutManager.scrollToPositionWithOffset(position, MyApplication.screenWidth*2/5);
        topAdapter.setSelectedExpertId(this.expertId);
        topAdapter.notifyDataSetChanged();
    }
}
