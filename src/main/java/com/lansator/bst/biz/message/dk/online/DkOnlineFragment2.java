/*
 * Shows a paged feed of column entries with live chat rooms placed above them. Pages are fetched
 * by requestPage with lastId as the cursor; ColumnListCallback groups each page, appends it and,
 * on the first page, calls loadOnline, whose DkOnlineCallback builds items with buildOnlineItems
 * and inserts them at position 0. Refresh and retry reset lastId to empty, which the callback
 * treats as the first page, while load-more reuses the current cursor. The list and adapter are
 * only set up in onLazyLoad, which also issues the first request.
 */
package com.lansator.bst.biz.message.dk.online;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.homepage.news.NewsListApi;
import com.lansator.bst.api.message.MessageServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DKOnlineFocusDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineGridItemDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineGridParentItemDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineImageItemDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineItemDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineListGridParentItemDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineTitleItemDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.home.column.video.BigVideoAdapter;
import com.lansator.home.column.video.DoubleVideoAdapter;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.model.dklive.DkOnline;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 专栏在线
 */

public class DkOnlineFragment2 extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener, LoadMoreDelegate.LoadMoreCallback {

    /**
     * Created in onCreate, before onCreateView uses it to inflate the list layout.
     */
    LoadingStateView loadingView;

    RefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    // 适配器门面
    MultiTypeAdapter adapter;
    private NewsListApi newsApi;
    // 请求参数
    private Map<String, String> params;

    // 是否还有更多数据
    boolean hasNext;
    // 标识 最后一项ID
    String lastId = "";

    /**
     * The footer handed over by the last load-more or footer retry call; null until the first such
     * call, which ColumnListCallback checks for.
     */
    LoadMoreFooterView loadMoreFooter;
    private MessageServerApi messageApi;


    /**
     * Sends the next column request with the current lastId; the shared params map keeps num at 8
     * from onCreate.
     */
    private void requestPage() {
        params.put("lastId", lastId);
        newsApi.loadColumnList(params, new ColumnListCallback(this));
    }

    /**
     * 分组数据
     */
    final List<Object> groupEntities(List<ColumnListInfo.ListEntity> data) {
        // Entries with display model 11 are paired into two-element lists and any other entry is
        // added alone. Example: models 11, 1, 11, 11 for e1 to e4 give [e2, [e1, e3], [e4]], since
        // a pair can span other entries and is placed where it completes.
        List<Object> list = new ArrayList<>();
        List<ColumnListInfo.ListEntity> temp = new ArrayList<>();

        for (ColumnListInfo.ListEntity entity : data) {
            if (TextUtils.equals(entity.getDisplaymodel(), "11")) {
                // 小图模式每两个一组
                temp.add(entity);
                if (temp.size() > 1) {
                    list.add(temp);
                    temp = new ArrayList<>();
                }
            } else {
                // 非小图模式直接加入集合
                list.add(entity);
            }
        }

        // A leftover unpaired small-image entry is added as a one-element list.
        if (!temp.isEmpty()) {
            list.add(temp);
        }

        return list;
    }

    /**
     * 加载直播数据
     */
    final void loadOnline() {
        messageApi.getLiveChatRooms(new DkOnlineCallback(this));
    }

    /**
     * Flattens the live list into adapter items: a live entry is added whole, a focus entry is
     * added after setting show style 99 on each of its rooms, and any other entry is split into
     * its rooms. Consecutive rooms of show type 2 are gathered into a new DkOnline of the same
     * type, other rooms are added singly, each followed by a 1-unit gray4 spacer, and each
     * non-empty split entry ends with a spacer of the height below.
     */
    final List<Object> buildOnlineItems(List<DkOnline> online) {
        // Height of the background-colored spacer that ends each split entry.
        int height = Math.round(ScreenUtil.dpToPx(getContext(), 10.0F));
        int resId = R.color.tongyong_bg;
        int bgColor = ResourcesCompat.getColor(getResources(), resId, null);

        List<Object> list = new ArrayList<>();
        list.clear();

        for (DkOnline o : online) {
            if (o.isLive()) {
                //直播单独展示为一个item
                list.add(o);
            } else if (o.isFocus()) {
                List<HomePageBean.ChatRoomsBean> focusList = o.getList();
                for (HomePageBean.ChatRoomsBean bean : focusList) {
                    bean.setShowStyle(99);
                }
                list.add(o);
            } else {
                List<HomePageBean.ChatRoomsBean> data = o.getList();
                if (data != null && !data.isEmpty()) {
                    List<HomePageBean.ChatRoomsBean> grids = new ArrayList<>();
                    grids.clear();
                    for (HomePageBean.ChatRoomsBean gridData : data) {
                        // Show type 2 rooms are held back so a run of them becomes one grid item.
                        if ("2".equals(gridData.getShowType())) {
                            grids.add(gridData);
                        } else {
                            // A non-grid room closes any pending run: the grid is added first,
                            // then the room and a thin spacer. Example: types 2, 2, 1, 2 give
                            // grid[r1, r2], r3, spacer, and then grid[r4] after the loop.
                            if (grids.size() > 0) {
                                DkOnline grid = new DkOnline();
                                // Copied before grids is cleared, since the grid item must keep
                                // its rooms while grids is reused.
                                List<HomePageBean.ChatRoomsBean> adapterList = new ArrayList<>();
                                adapterList.clear();

                                for (HomePageBean.ChatRoomsBean base : grids) {
                                    adapterList.add(base);
                                }

                                grids.clear();
                                grid.setList(adapterList);
                                grid.setType(o.getType());
                                list.add(grid);
                                list.add(gridData);
                                list.add(new SpaceItemDelegate.SpaceData(1, ContextCompat.getColor(getContext(), R.color.gray4)));
                            } else {
                                list.add(gridData);
                                list.add(new SpaceItemDelegate.SpaceData(1, ContextCompat.getColor(getContext(), R.color.gray4)));
                            }
                        }
                    }
                    // A run still open at the end becomes the last grid; grids is handed over
                    // directly because it is not used again for this entry.
                    if (grids.size() > 0) {
                        DkOnline grid = new DkOnline();
                        grid.setList(grids);
                        grid.setType(o.getType());
                        list.add(grid);
                    }
                    list.add(new SpaceItemDelegate.SpaceData(height, bgColor));
                }
            }
        }


        return list;
    }

    /**
     * While hasNext holds, shows the footer as loading and requests the next page, otherwise marks
     * it as at the end. It reads loadMoreFooter, so both callers set it first.
     */
    private void updateLoadMoreState() {
        if (hasNext) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            requestPage();
        } else {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }


    /**
     * Builds the list on the first lazy load, then issues the first request.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.addItemDecoration(DividerDecoration.create(getContext(), DensityUtil.dip2px(getContext(), 8.0F), 0));
        if (getActivity() != null) {
            int padding = DensityUtil.dip2px(getContext(), 8.0F);
            recyclerView.setPadding(0, padding, 0, 0);
            // Lets items scroll through the top padding instead of being cut off at it.
            recyclerView.setClipToPadding(false);
        }

        // Receives this fragment, which implements LoadMoreDelegate.LoadMoreCallback for
        // onLoadMore and the footer's onRetry.
        adapter = new MultiTypeAdapter(true, this);

        adapter.delegateManager.addDelegate(new BigVideoAdapter());
        adapter.delegateManager.addDelegate(new DoubleVideoAdapter());
        adapter.delegateManager.addDelegate(new DkOnlineItemDelegate(getContext(), false));
        adapter.delegateManager.addDelegate(new DkOnlineTitleItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new DkOnlineGridParentItemDelegate());
        adapter.delegateManager.addDelegate(new DKOnlineFocusDelegate());
        adapter.delegateManager.addDelegate(new DkOnlineListGridParentItemDelegate());
        adapter.delegateManager.addDelegate(new DkOnlineImageItemDelegate(getContext()));
        // 设置间隔
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());
        adapter.delegateManager.addDelegate(new DkOnlineGridItemDelegate());
        recyclerView.setAdapter(adapter);


        // lastId is still empty here, so the callback treats this response as the first page.
        requestPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        loadingView = new LoadingStateView.Builder(getContext()).build();
        loadingView.setRetryListener(this);
        newsApi = new NewsListApi(getContext());
        messageApi = new MessageServerApi(getContext());

        // num stays 8 for every page, while lastId is overwritten by each requestPage.
        params = new ParamMap<>();
        params.put("num", "8");
        params.put("lastId", "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list layout is inflated through the loading view, which is why onCreate must have
        // built it first.
        View inflateView = loadingView.inflateView(R.layout.fragment_common_list);

        refreshLayout = (RefreshLayout) inflateView.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) inflateView.findViewById(R.id.list_rv);
        return inflateView;
    }

    @Override
    public void onRefresh() {
        // 重置LastID
        lastId = "";
        requestPage();
    }

    @Override
    public void onRetry() {
        // Same as a refresh: the error view's retry reloads from the first page.
        lastId = "";
        requestPage();
    }

    @Override
    public void onLoadMore(RecyclerView view, LoadMoreFooterView loadMoreFooter) {
        // Stored so updateLoadMoreState and ColumnListCallback set the status on this footer.
        this.loadMoreFooter = loadMoreFooter;
        updateLoadMoreState();
    }

    @Override
    public void onRetry(LoadMoreFooterView loadMoreFooter) {
        // A footer retry after a failed page repeats the same lastId, since the cursor only moves
        // on success.
        this.loadMoreFooter = loadMoreFooter;
        updateLoadMoreState();
    }


}
