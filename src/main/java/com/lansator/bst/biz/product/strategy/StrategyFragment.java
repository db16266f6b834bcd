/*
 * Builds the expert strategy page. A presenter loads one StrategyInfo, and showStrategy fills the
 * news list, two raider grids, the groups row, the experts row, the nius grid and the
 * recommendation grid from it. onCreate creates the presenter and the loading-state wrapper,
 * onCreateView inflates through that wrapper and binds the views, and onLazyLoad wires
 * pull-to-refresh and starts the presenter. Refresh and retry both call loadData again, so each
 * init method may run many times and replaces what it installed before. Click handlers check
 * login, open the matching screen and log a statistics event.
 */
package com.lansator.bst.biz.product.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.ab.view.sliding.AbSlidingPlayView;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.home.itemDelegate.ExpertProductItemChildDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.hotProduct.GoldTwoColumnItemDelegate;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.product.expert.PackageDelegate;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.product.StrategyInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.ask.QuestionActivity;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.activity.FinancialMenuActivity;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.biz.product.FinancialPackageActivity;
import com.lansator.sportsapp.biz.promotionpage.activity.LinkRaidersActivity;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.activity.MediaRecommendActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.ListUtil;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;
import com.lansator.sportsapp.widget.RecycView.LineItemDecoration;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * des:专家策略
 */

public class StrategyFragment extends BaseFragment implements StrategyContract.View2, RefreshLayout.OnRefreshListener
,LoadingStateView.OnRetryListener,AdapterView.OnItemClickListener,ExpertProductClickListener{
    /**
     * 新闻滚动间隔
     */
    private static final int delayMillis = 2500;
    /**
     * Duration in milliseconds of each smooth scroll step in the news list. It is well under
     * delayMillis, so one step finishes before the next is posted.
     */
    private static final int scrollDuration = 500;

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    @BindView(R.id.playView)
    AbSlidingPlayView mPlayView;

    @BindView(R.id.raidersRv)
    RecyclerView mRaidersRv;
    @BindView(R.id.raiders2Rv)
    RecyclerView mRaiders2Rv;
    @BindView(R.id.expertsRv)
    RecyclerView mExpertsRv;
    @BindView(R.id.niusRv)
    RecyclerView mNiusRv;
    @BindView(R.id.groupsRv)
    RecyclerView mGroupsRv;

    @BindView(R.id.newsLv)
    ListView mNewsLv;
    @BindView(R.id.newsEmptyTv)
    TextView mNewsEmptyTv;

    @BindView(R.id.expertTjRv)
    RecyclerView mExpertTjRv;
    /**
     * Created in onCreate; setPresenter may replace it later.
     */
    private StrategyContract.Presenter presenter;
    /**
     * Latest data from showStrategy. Every init method reads it, so none of them may run before
     * the first showStrategy call.
     */
    private StrategyInfo info;
    private LoadingStateView pageHelper;

    /**
     * Separate list filled from info in initNews and read by onItemClick, so clicks resolve
     * against the entries currently shown.
     */
    List<StrategyInfo. NewTjEntity> newsList = new ArrayList<>();
    /**
     * Posted on mNewsLv for auto-scrolling. The same instance is used for every post and removal,
     * which is what lets removeCallbacks cancel it.
     */
    private Runnable newsScrollTask = new NewsAutoScrollTask(this);

    /**
     * The decorations currently attached to mNiusRv and mRaidersRv, kept so a later refresh can
     * remove them before adding new ones.
     */
    private RecyclerView.ItemDecoration niusDecoration;
    private RecyclerView.ItemDecoration raidersDecoration;

    /**
     * Opens product detail only when LoginChecker.checkLogin passes; otherwise nothing starts.
     */
    private void startProductDetail(int id,String url) {
        if (LoginChecker.checkLogin(getActivity())) {
            startActivity(BstProductDetailActivity.intentForProduct(getActivity(), id));
        }
    }


    private void setupRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setInterceptHorizontalScroll(true);
    }

    /**
     * Moves the news list one row past its current position over scrollDuration ms, then schedules
     * newsScrollTask again after delayMillis.
     */
    final void scrollNewsLoop() {
        int scrollTo = ListUtil.getCurrentPosition(mNewsLv) + 1;
        mNewsLv.smoothScrollToPositionFromTop(scrollTo, 0, scrollDuration);
        mNewsLv.postDelayed(newsScrollTask, delayMillis);
    }


    private void initExperts() {
        mExpertsRv.setLayoutManager(new StrategyLinearLayoutManager(this,getActivity(),RecyclerView.HORIZONTAL,false));

        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new StrategyExpertDelegate(getActivity()));

        adapter.setItems(info.getExperts());

        mExpertsRv.setAdapter(adapter);
    }

    /**
     * 初始化专家推荐
     */
    private void initExpertTj() {
        // Mutates the entries in place: the first two get type "2" and the rest get type "3",
        // which decides which delegate renders each one. With five entries, indices 0 and 1 become
        // "2" and indices 2 to 4 become "3".
        List<HomePageBean.RecommendProductBean> data = info.getExpertTj();
        for (int i=0;i<data.size();i++){
            HomePageBean.RecommendProductBean item=data.get(i);
            if (i<2){
                item.setType("2");
            }else {
                item.setType("3");
            }
        }
        // Six spans per row. StrategyGoldThreeItemDelegate returns span size 2, so its items sit
        // three to a row.
        mExpertTjRv.setLayoutManager(new StrategyExpertGridLayoutManager(this,getActivity(), 6));


        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
        GoldTwoColumnItemDelegate topDelegate=new GoldTwoColumnItemDelegate(getActivity());
        topDelegate.setMode(1);

        adapter.delegateManager.addDelegate(topDelegate);
        StrategyGoldThreeItemDelegate bottomDelegate=new StrategyGoldThreeItemDelegate(getActivity());
        // The mode is handed to every holder this delegate creates, and it is read only when
        // building the click statistics label.
        bottomDelegate.setLayoutMode(StrategyGoldThreeItemDelegate.MODE_ALTERNATE);
        adapter.delegateManager.addDelegate(bottomDelegate);

        adapter.setItems(data);
        mExpertTjRv.setAdapter(adapter);
    }

    private void initGroups() {
        mGroupsRv.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));

        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new PackageDelegate(getActivity()));
        adapter.setItems(info.getGroups());

        mGroupsRv.setAdapter(adapter);

    }

    private void initNews() {

        // Cleared first so a refresh replaces the previous entries instead of appending to them.
        newsList.clear();
        newsList.addAll(info.getNewTj());

        // With no news, the pending scroll is cancelled and the adapter is dropped, so the list
        // stops moving and the empty text shows instead.
        if (newsList.size()==0){
            mNewsLv.removeCallbacks(newsScrollTask);
            mNewsLv.setAdapter(null);
            mNewsEmptyTv.setVisibility(View.VISIBLE);
        }else {
            mNewsEmptyTv.setVisibility(View.GONE);

            // Removing the task before posting it keeps a refresh from starting a second scroll
            // chain alongside the first.
            mNewsLv.removeCallbacks(newsScrollTask);
            mNewsLv.setAdapter(new RecommendNewsAdapter(getActivity(), newsList));
            mNewsLv.setOnItemClickListener(this);
            mNewsLv.postDelayed(newsScrollTask, delayMillis);
            mNewsLv.setOnTouchListener(new FragmentTouchListener(this));
        }

    }

    private void initNius() {
        // Half a dip converted to pixels and rounded to a whole pixel for the divider height.
        int verticalSpace = Math.round(ScreenUtil.dip2px(getActivity(), 0.5f));
        int color = ContextCompat.getColor(getActivity(), R.color.light_gray);

        GridSpacingDecoration decoration=new GridSpacingDecoration(verticalSpace,true,color);

        // Removes the decoration added by an earlier showStrategy call; without this, each refresh
        // would stack another divider on the grid.
        if (niusDecoration != null) {
            mNiusRv.removeItemDecoration(niusDecoration);
        }
        niusDecoration = decoration;
        mNiusRv.addItemDecoration(decoration);

        mNiusRv.setLayoutManager(new StrategyTopicGridLayoutManager(this,getActivity(),4));

        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);

        ExpertProductItemChildDelegate delegate=new ExpertProductItemChildDelegate();
        delegate.setMode(1);
        adapter.delegateManager.addDelegate(delegate);

        adapter.setItems(info.getNius());

        mNiusRv.setAdapter(adapter);

    }

    private void initRaiders() {
        RecyclerView.ItemDecoration decoration = new LineItemDecoration.Builder(getActivity())
                .setHeight(AbViewUtil.dip2px(getActivity(), 0.5f))
                .setColor(ContextCompat.getColor(getActivity(), R.color.light_gray))
                .build();
        // Same replace-then-add pattern as in initNius, so refreshes do not layer dividers on
        // mRaidersRv.
        if (raidersDecoration != null) {
            mRaidersRv.removeItemDecoration(raidersDecoration);
        }
        raidersDecoration = decoration;
        mRaidersRv.addItemDecoration(decoration);

        mRaidersRv.setLayoutManager(new StrategyGridLayoutManager(this,getActivity(),2));

        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
        StrategyRaidersDelegate raidersDelegate=new StrategyRaidersDelegate(getActivity());
        // The fragment receives clicks from this grid through onRaidersClick.
        raidersDelegate.setListener(this);
        adapter.delegateManager.addDelegate(raidersDelegate);

        adapter.setItems(info.getRaiders());

        mRaidersRv.setAdapter(adapter);



        // The second raider list uses a three-span grid and a different delegate but no divider.
        // It reports clicks to the same onRaidersClick.
        mRaiders2Rv.setLayoutManager(new StrategyNewsGridLayoutManager(this,getActivity(),3));

        MultiTypeAdapter adapter2 = new MultiTypeAdapter(false, null);
        StrategyRaidersFunctionDelegate functionDelegate=new StrategyRaidersFunctionDelegate(getActivity());
        functionDelegate.setListener(this);
        adapter2.delegateManager.addDelegate(functionDelegate);

        adapter2.setItems(info.getRaiders2());
        mRaiders2Rv.setAdapter(adapter2);
    }
    @Override
    public void showError() {
        pageHelper.showError();
    }

    @Override
    public void onRetry() {
        presenter.loadData();
    }

    @Override
    public void onLazyLoad() {
        // Refresh wiring and presenter.start happen here rather than in onCreate, so they wait
        // until BaseFragment triggers the lazy load.
        super.onLazyLoad();
        setupRefreshLayout();

        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before any view exists; onLazyLoad later calls start on it.
        presenter = new StrategyPresenter(this);
        pageHelper = new LoadingStateView.Builder(getActivity()).build();
        pageHelper.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through pageHelper so that its showError and showContent calls act on this
        // layout.
        View v = pageHelper.inflateView(R.layout.fragment_product_strategy);
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending scroll so the task does not run against a destroyed list. The null
        // check covers a view that was never bound.
        if (mNewsLv != null) {
            mNewsLv.removeCallbacks(newsScrollTask);
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Returns on a click after the list was emptied, since the modulo below would otherwise
        // divide by zero.
        if (newsList.size()==0)
            return;

        if (LoginChecker.checkLogin(getActivity())) {
            // The modulo keeps the index inside newsList even when position runs past its size;
            // for example, position 7 with 5 entries picks entry 2.
            StrategyInfo.NewTjEntity item = newsList.get(position % newsList.size());
            // Entries without a URL open product detail by product id; the others open their URL
            // in the web view activity.
            if (TextUtils.isEmpty(item.getUrl())){
                startProductDetail(NumberUtil.toInt(item.getProductId()),"");
            }else {
                startActivity(MyWebViewActivity.createIntentForUrl(getActivity(),item.getUrl()));
            }

            // The event is logged only after a successful login check, with the entry's message
            // appended to a fixed label.
            String label="名家推介-名家推介-攻略-点击最新情报-"+item.getMsg();
            StatisticsManager.logEvent(getContext(), "20201", label);
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadData();
    }

    @Override
    public void setPresenter(StrategyContract.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void showStrategy(StrategyInfo info) {
        // Stored first because each init method below reads info. Then any refresh spinner is
        // stopped and the page switches to content before the sections are rebuilt.
        this.info=info;


        mRefreshLayout.setRefreshing(false);
        pageHelper.showContent();

        initNews();

        initRaiders();

        initGroups();

        initExperts();

        initNius();

        initExpertTj();
    }


    @Override
    public void onRaidersClick(StrategyInfo.RaidersEntity model) {
        // Maps the type strings "1" to "6" onto 0 to 5. Any other value stays -1 and falls to the
        // default branch, which opens the entry's URL if one is set.
        int type=-1;

        switch (model.getType()){
            case "1":type=0;
                break;
            case "2":type=1;
                break;
            case "3":type=2;
                break;
            case "4":type=3;
                break;
            case "5":type=4;
                break;
            case "6":type=5;
                break;
        }

         switch (type){
            case 0:

                // typeId is 1 only when the group id is "13" and 2 otherwise; it is passed to
                // LinkRaidersActivity as given.
                int typeId=TextUtils.equals(model.getGroupId(),"13")?1:2;

                // A failed login check returns from the whole method, so no statistics event is
                // logged for that click. Cases 1, 4 and 5 skip the check.
                if (!LoginChecker.checkLogin(getActivity())){
                    return;
                }
                startActivity(LinkRaidersActivity.createIntent(getActivity(), model.getGroupId(), typeId));

                break;
            case 3:

                if (!LoginChecker.checkLogin(getActivity())){
                    return;
                }
                startActivity(FinancialMenuActivity.newIntent(getActivity(),model.getGroupId()));

                break;
            case 1:
                Bundle bundle = new Bundle();

                // Chooses between two router tabs by group id: "30" gives 21200 and anything else
                // gives 21300. The bundle passed along is empty.
                int tab = TextUtils.equals(model.getGroupId(), "30") ? 21200 : 21300;
                PageRouter.getInstance().openPage(tab, bundle);

                break;
            case 2:
                if (!LoginChecker.checkLogin(getActivity())){
                    return;
                }
                FinancialPackageActivity.start(getActivity(),model.getTitle(),model.getGroupId());
                break;
            case 4:
                startActivity(new Intent(getActivity(), QuestionActivity.class));
                break;
            case 5:
                startActivity(new Intent(getActivity(), MediaRecommendActivity.class));

                break;
             default:
                 if (!TextUtils.isEmpty(model.getUrl())){
                     startActivity(MyWebViewActivity.createIntentForUrl(getActivity(),model.getUrl()));
                 }

         }

        // Reached by every branch that did not return early, including the default branch even
        // when no URL was opened.
        String label="名家推介-名家推介-攻略-理财攻略-"+model.getTitle();

        StatisticsManager.logEvent(getContext(), "20202", label);
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getLifecycleProvider() {
        return this;
    }
}
