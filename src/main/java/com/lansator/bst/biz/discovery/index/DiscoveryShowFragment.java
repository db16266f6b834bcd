/*
 * Lists show content in two stages. A refresh first fetches the Dk list, whose rows replace
 * everything; its callback then fetches the first page of show items, which are appended. Later
 * pages come from load-more requests that send the stored cursor. The callbacks in this package
 * write straight into the package-private fields here, so loadingLayout, refreshLayout, adapter,
 * footerView, lastId, hasNext and emptyDkList are shared state. The loading layout must exist
 * before onCreateView, and the adapter before any reply arrives.
 */
package com.lansator.bst.biz.discovery.index;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.discovery.DiscoveryServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.discovery.index.item.DiscoveryShowAdItemDelegate;
import com.lansator.bst.biz.discovery.index.item.DiscoveryShowDkSingleItemDelegate;
import com.lansator.bst.biz.discovery.index.item.DiscoveryShowHeaderItemDelegate;
import com.lansator.bst.biz.discovery.index.item.DiscoveryShowNormalItemDelegate;
import com.lansator.bst.biz.discovery.index.item.DiscoveryShowTopicItemDelegate;
import com.lansator.bst.biz.discovery.index.item.DiscoveryShowVideoItemDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.discovery.DiscoveryShowDkListInfo;
import com.lansator.bst.model.discovery.DiscoveryShowInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryShowFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener, LoadMoreDelegate.LoadMoreCallback {


    LoadingStateView loadingLayout;
    RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    MultiTypeAdapter adapter;

    private DiscoveryServerApi serverApi;

    /**
     * Cursor sent with each show-page request. It is reset to empty on refresh so the first page
     * is fetched, then replaced by each successful reply's last id.
     */
    String lastId;

    LoadMoreFooterView footerView;

    /**
     * Set by DiscoveryShowDkCallback on each successful Dk list reply; it is true only when that
     * list was empty.
     */
    boolean emptyDkList;
    /**
     * Whether the server reported another show page. Until the first reply it stays false, so a
     * load-more before then only shows the end footer.
     */
    boolean hasNext = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // loadingLayout was built in onCreate, which the fragment lifecycle runs before
        // onCreateView. The inflated list view is returned as this fragment's view.
        View contentView = loadingLayout.inflateView(R.layout.fragment_common_list);
        refreshLayout = (RefreshLayout) contentView.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.list_rv);
        return contentView;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider and padding need a Context, so they are skipped when the fragment has none.
        if (getContext() != null) {
            DividerDecoration dividerDecoration = DividerDecoration.create(getContext(), AbViewUtil.dip2px(getContext(), 8), 0);
            recyclerView.addItemDecoration(dividerDecoration);
            int pl = AbViewUtil.dip2px(getContext(), 8);
            // An 8dp top padding with clipping turned off leaves a gap above the first row while
            // still letting rows scroll through the padded area.
            recyclerView.setPadding(0, pl, 0, 0);
            recyclerView.setClipToPadding(false);
        }
        // The fragment itself is passed in, and it implements LoadMoreDelegate.LoadMoreCallback.
        // The delegates registered below choose each row's view by type checks on the item.
        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new DiscoveryShowHeaderItemDelegate());
        adapter.delegateManager.addDelegate(new DiscoveryShowNormalItemDelegate());
        adapter.delegateManager.addDelegate(new DiscoveryShowAdItemDelegate());
        adapter.delegateManager.addDelegate(new DiscoveryShowDkSingleItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new DiscoveryShowVideoItemDelegate());
        adapter.delegateManager.addDelegate(new DiscoveryShowTopicItemDelegate());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());
        recyclerView.setAdapter(adapter);
        // The first load starts only after the adapter exists, since both callbacks write to it.
        onRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onCreateView, so it already exists when onCreateView asks it
        // to inflate the list layout. Retry taps go to onRetry().
        loadingLayout = new LoadingStateView.Builder(getContext()).build();
        loadingLayout.setRetryListener(this);

        serverApi = new DiscoveryServerApi(getContext());
    }

    @Override
    public void onRefresh() {
        // Clearing the cursor first means the show page requested after the Dk list is the first
        // page again.
        lastId = "";
        loadDkList();
    }

    private void loadDkList() {
        serverApi.loadShowDkList(new DiscoveryShowDkCallback(this));
    }

    /**
     * Called by DiscoveryShowDkCallback after each successful Dk list reply and by loadMore. Its
     * reply goes to DiscoveryShowCallback, which appends rows.
     */
    final void loadShowList(){
        serverApi.loadShow(lastId, new DiscoveryShowCallback(this));
    }

    /**
     * footerView is set by onLoadMore or by the footer retry just before this runs.
     */
    private void loadMore() {
        if (hasNext) {
            loadShowList();
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    // showType 为 2 的条目两两一组
    void renderDkList(DiscoveryShowDkListInfo info) {
        // Builds the full row list, which replaces whatever the adapter held. Example with show
        // types 2,2,2,1,2 for e0..e4: e0 and e1 fill a pair. e2 arrives with the pair full, so
        // [e0,e1] is added and e2 starts a new pair. e3 is added alone, e4 joins e2, and the final
        // check adds [e2,e4]. The result is info, [e0,e1], e3, [e2,e4].
        List<Object> list = new ArrayList<>();
        List<DiscoveryShowDkListInfo.ListEntity> listEntities = info.getList();
        // The whole info object is the first row.
        list.add(info);
        List<DiscoveryShowDkListInfo.ListEntity> tempList = new ArrayList<>();
        for (DiscoveryShowDkListInfo.ListEntity entity : listEntities) {
            if (TextUtils.equals(entity.getShowType(), "2")) {
                if(tempList.size() < 2){
                    tempList.add(entity);
                }else{
                    list.add(tempList);
                    tempList = new ArrayList<>();
                    tempList.add(entity);
                }
            } else {
                list.add(entity);
            }
        }
        // A pair still open at the end, with one or two entries, would otherwise be dropped.
        if(!tempList.isEmpty()){
            list.add(tempList);
        }
        adapter.setItems(list);
    }

    void renderShowList(DiscoveryShowInfo info) {

        List<Object> list = new ArrayList<>();

        List<DiscoveryShowInfo.ListEntity> listEntities = info.getList();

        // Each entity with news becomes a row followed by its news. An entity whose news list is
        // empty adds nothing, not even its own row.
        for (DiscoveryShowInfo.ListEntity entity : listEntities) {
            List<?> newsList = entity.getNews();
            if (!newsList.isEmpty()) {
                list.add(entity);

                if (TextUtils.equals("1", entity.getDisplayType())) {
                    int size = newsList.size();
                    // displayType "1" packs news into rows of two, and the group count rounds up:
                    // 5 news give 3 groups, [n0,n1], [n2,n3], [n4].
                    for (int i = 0; i < (size + 1) / 2; i++) {

                        List<Object> tempList = new ArrayList<>();

                        tempList.add(newsList.get(i * 2));

                        if (i * 2 + 1 < size) {
                            tempList.add(newsList.get(i * 2 + 1));
                        }

                        list.add(tempList);
                    }
                } else {
                    // Any other display type puts each news item on its own row.
                    list.addAll(newsList);
                }
            }
        }
        // Appended rather than set, so pages pile up after the rows placed by renderDkList.
        adapter.addItems(list);

    }

    @Override
    public void onRetry() {
        onRefresh();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView view) {
        // Kept so that loadMore and the callback can update this footer's status later.
        this.footerView = view;
        loadMore();

    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        this.footerView = view;
        loadMore();
    }
}
