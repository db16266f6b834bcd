/*
 * Shows live chat rooms and activities grouped into sections, with pull-to-refresh, a loading,
 * empty and error status view and an optional toolbar. Setup waits for the lazy-load hook: it
 * reads the toolbar flag, registers the row delegates on a multi-type adapter and starts the first
 * load through the presenter. Refresh, the error-text retry and the first load all show the
 * loading state and call the same presenter load. The data callback flattens each section into one
 * list of row objects for the adapter's delegates to render.
 */
package com.lansator.bst.biz.dk.newDKTab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.dkchat.DkActChatContract;
import com.lansator.bst.api.dkchat.DkActChatPresenter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActCoverDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActLabelItemDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActLocTimeItemDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineDividerItemDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineGridParentItemDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineImageItemDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineItemDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineListGridParentItemDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineTitleItemDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.dkactvity.ChatRoomAndActivityModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.dklive.DkActivity;
import com.lansator.sportsapp.model.dklive.DkOnline;
import com.lansator.sportsapp.model.dklive.DkOnlineTitle;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * tab--大咖聊
 */
public class NewDKTabFragment extends BaseFragment implements DkActChatContract.ChatView, RefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Argument key for the toolbar flag; it is read in onLazyLoad, so a missing argument leaves
     * the toolbar hidden.
     */
    public static final String TOOLBAR_KEY="DKToolBar";

    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multipleStatus_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.tool_bar_view)
    Toolbar mToolBar;

    private MultiTypeAdapter adapter;

    DkActChatPresenter presenter;

    ToolbarHelper toolBarHelper;

    boolean showToolBar;

    //子View能否向上滚动
    final boolean canScrollUp(){
        // A direction of -1 asks about scrolling toward the top; before the views are bound the
        // list is null and the answer is true.
        if (mRecyclerView != null){
            return ViewCompat.canScrollVertically(mRecyclerView, -1);
        }

        return true;
    }

    /**
     * Puts the toolbar flag in the arguments, which the framework keeps across recreation.
     */
    public static NewDKTabFragment newInstance(boolean showToolBar){
        NewDKTabFragment fragment=new NewDKTabFragment();
        Bundle b=new Bundle();
        b.putBoolean(TOOLBAR_KEY,showToolBar);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // Arguments are read here rather than in onCreate, and a missing bundle keeps showToolBar
        // at false.
        Bundle b=getArguments();
        if (b != null){
            showToolBar=b.getBoolean(TOOLBAR_KEY);
        }

        // The helper needs an AppCompatActivity; under any other host the toolbar gets no title,
        // but its visibility still follows the flag.
        if (getActivity() instanceof AppCompatActivity){

            toolBarHelper=new ToolbarHelper((AppCompatActivity) getActivity(),mToolBar,true);
            toolBarHelper.setTitle("大咖聊天室");
        }

        mToolBar.setVisibility(showToolBar?View.VISIBLE:View.GONE);


        // Presenter and adapter are built anew on each lazy load, so earlier list contents go with
        // the old adapter.
        presenter = new DkActChatPresenter();

        adapter = new MultiTypeAdapter(false, null);
        //直播(大咖在线)
        adapter.delegateManager.addDelegate(new DkOnlineItemDelegate(getActivity(), false));
        //标题
        adapter.delegateManager.addDelegate(new DkOnlineTitleItemDelegate(getActivity()));
        adapter.delegateManager.addDelegate(new DkOnlineGridParentItemDelegate());
        adapter.delegateManager.addDelegate(new DkOnlineListGridParentItemDelegate());
        adapter.delegateManager.addDelegate(new DkOnlineImageItemDelegate(getActivity()));
        //活动栏
        adapter.delegateManager.addDelegate(new DkActCoverDelegate(getActivity(), false));
        //时间地点
        adapter.delegateManager.addDelegate(new DkActLocTimeItemDelegate(getActivity()));
        //活动标签
        adapter.delegateManager.addDelegate(new DkActLabelItemDelegate(getChildFragmentManager()));

        adapter.delegateManager.addDelegate(new SpaceItemDelegate());
        adapter.delegateManager.addDelegate(new DkOnlineDividerItemDelegate());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);


        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new ChildScrollUpCallback(this));

        mMultipleStatusView.setOnRetryClickListener(this);
        // Loading covers the list until onDataLoaded picks content, empty or error.
        mMultipleStatusView.showLoading();
        presenter.loadData(this, this);

    }

    @Override
    public void onClick(View v) {

        // Only the error view's text reloads; this fragment is the status view's retry listener,
        // and clicks on any other view are ignored.
        if (v.getId() == R.id.default_load_error_text) {
            mMultipleStatusView.showLoading();
            presenter.loadData(this, this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_dk_tab, container, false);
        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onRefresh() {

        // A pull shows the full loading state as well; the spinner is stopped in onDataLoaded.
        mMultipleStatusView.showLoading();
        presenter.loadData(this, this);
    }

    @Override
    public void onDataLoaded(boolean isSuccess, ArrayList<ChatRoomAndActivityModel> dkList) {

        // The spinner stops on every outcome, including failure and an empty result.
        mRefreshLayout.setRefreshing(false);

        if (isSuccess) {

            if (dkList.size() > 0) {
                mMultipleStatusView.showContent();

                List<Object> items = buildItems(dkList);

                adapter.setItems(items);


            } else {

                // A successful answer with no sections shows the empty state without clearing the
                // adapter, so its earlier items stay in it.
                mMultipleStatusView.showEmpty();
            }

        } else {
            mMultipleStatusView.showError();
        }
    }

    /**
     * Flattens sections into rows in order. A live section becomes a title, one paired-chat row
     * and possibly one trailing single chat; any other section is skipped when it has no entries,
     * otherwise it becomes a title, its chat and activity rows and a closing spacer.
     */
    private List<Object> buildItems(ArrayList<ChatRoomAndActivityModel> dkList) {
        // Closing spacer height is 10 dp rounded to pixels, for example 30 px at a density of 3,
        // drawn in the general background color.
        int p = Math.round(ScreenUtil.dpToPx(getContext(), 10f));
        int bgColor = ResourcesCompat.getColor(getResources(), R.color.tongyong_bg, null);

        List<Object> items= new ArrayList<>();

        items.clear();
        for (int i = 0; i < dkList.size(); i++) {
            ChatRoomAndActivityModel dkActModel = dkList.get(i);
            // In this branch a missing entry list is treated as empty.
            if (dkActModel.isLive()) {
                //显示大咖在线标题
                items.add(new DkOnlineTitle(dkActModel.getName(), dkActModel.getIcon(), dkActModel.getIcon()));
                //显示大咖在线
                List<ChatRoomAndActivityModel.ListBean> innerList = dkActModel.getList();
                if (innerList == null) {
                    innerList = new ArrayList<>();
                }
                List<HomePageBean.ChatRoomsBean> temp = new ArrayList<>();
                temp.clear();
                DkOnline dkO = new DkOnline();
                dkO.setName(dkActModel.getName());
                dkO.setIcon(dkActModel.getIcon());
                dkO.setType(dkActModel.getType());

                // An odd entry count sets the last chat apart. With 3 entries, chats 0 and 1 go
                // into the pair row and chat 2 is shown alone with show style 2; with 4 entries
                // all go into the pair row. Entries with no chat still count toward this parity.
                boolean dkCanAdd = innerList.size() % 2 == 0;

                HomePageBean.ChatRoomsBean c = null;
                for (int k = 0; k < innerList.size(); k++) {
                    ChatRoomAndActivityModel.ListBean bean = innerList.get(k);
                    HomePageBean.ChatRoomsBean chat = bean.getChat();
                    if (chat != null) {
                        // The trailing chat is taken only at the final index, so a null chat there
                        // leaves c null and nothing is shown alone.
                        if (!dkCanAdd && k == innerList.size() - 1) {
                            c = chat;
                            c.setShowStyle(2);
                        } else {
                            temp.add(chat);
                        }
                    }

                }
                // The pair row is added only when it holds a chat; with a single entry the title
                // is followed by that chat alone.
                if (temp.size() > 0) {
                    dkO.setList(temp);
                    items.add(dkO);
                }

                if (c != null) {
                    //最后一个单独显示
                    items.add(c);
                }

            } else {

                // A non-live section with no entries adds no rows at all, not even its title.
                List<ChatRoomAndActivityModel.ListBean> liveList = dkActModel.getList();
                if (liveList == null || liveList.isEmpty()) {
                    continue;
                }

                items.add(new DkOnlineTitle(dkActModel.getName(), dkActModel.getIcon(), dkActModel.getIcon()));

                List<HomePageBean.ChatRoomsBean> chatTemp = new ArrayList<>();
                chatTemp.clear();
                for (ChatRoomAndActivityModel.ListBean liveBean : liveList) {
                    HomePageBean.ChatRoomsBean chat = liveBean.getChat();
                    DkActivity.ListBeanX.ListBean act = liveBean.getAct();
                    if (chat != null) {
                        // Show type "2" chats are collected, and when the second arrives a
                        // two-chat row of that chat's type is added; a section with only one such
                        // chat adds no row for it.
                        if ("2".equals(chat.getShowType())){
                            chatTemp.add(chat);
                            if (chatTemp.size() == 2) {
                                DkOnline dkO = new DkOnline();
                                dkO.setList(chatTemp);
                                dkO.setType(chat.getType());
                                items.add(dkO);
                            }
                        } else {
                            // Any other chat gets its own row, followed by a height-1 spacer in
                            // gray4.
                            items.add(chat);
                            items.add(new SpaceItemDelegate.SpaceData(
                                    1,
                                    ResourcesCompat.getColor(getResources(), R.color.gray4, null)));
                        }
                    }

                    // An activity adds its own row, then its zdlist rows, a label wrapper row and
                    // a height-1 spacer.
                    if (act != null) {
                        items.add(act);
                        List<DkActivity.ListBeanX.ListBean.ZdlistBean> zdlist = act.getZdlist();
                        if (zdlist != null && !zdlist.isEmpty()) {
                            // Only the last zdlist entry receives the parsed part_num value, so
                            // only that row carries it.
                            zdlist.get(zdlist.size() - 1).setPartNum(NumberUtil.parseInt(act.getPart_num()));
                            items.addAll(zdlist);
                        }
                        items.add(new DkActivity.LabelWrapper(act.getLabel()));
                        items.add(new SpaceItemDelegate.SpaceData(
                                1,
                                ResourcesCompat.getColor(getResources(), R.color.gray4, null)));
                    }

                }

                // One background-colored spacer closes each non-live section that had entries.
                items.add(new SpaceItemDelegate.SpaceData(p, bgColor));

            }


        }
        return items;
    }

}
