/*
 * Loads the product data for this page and turns it into one flat, numbered, sectioned list of
 * mixed rows in a MultiTypeAdapter. It also handles the clicks that the row delegates report back.
 * The steps run in a fixed order. onCreate builds the loading state view, PayHelper and API
 * client. onCreateView inflates through that state view. onLazyLoad registers the delegates and
 * triggers the first load. FreeInfoCallback then calls showProductInfo and loadAdvertise, and
 * AdvertiseCallback inserts the ad row. The callbacks and dialog listeners reach back into this
 * fragment through its package-private fields.
 */
package com.lansator.bst.biz.homepage.newbie.hot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.bst.biz.homepage.ai.detail.AIInfoActivity;
import com.lansator.bst.biz.homepage.home.itemDelegate.ai.HomeAITJItemDelegate;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.biz.product.free.ProductFreeEmptyItemDelegate;
import com.lansator.bst.biz.user.group.GroupItemListener;
import com.lansator.bst.common.itemDelegate.AdListItemDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.course.model.product.ai.AIListItem;
import com.lansator.bst.model.product.ProductFreeInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.model.product.QuickWinListInfo;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：新手必热Fragment
 */
public class NewbieHotFragment extends BaseFragment implements RefreshLayout.OnRefreshListener, AnalysisListItemDelegate.AnalysisItemListener, LoadingStateView.OnRetryListener, GroupItemListener, HomeAITJItemDelegate.AIClickListener, PayHelper.ItemListener {

    /**
     * Request code for the analysis detail screen. Coming back from it with RESULT_OK reloads the
     * page.
     */
    private static final int REQUEST_CODE_DETAIL = 0x110;
    private RecyclerView recyclerView;

    private ProductServerApi productApi;

    /**
     * Package-private so FreeInfoCallback, AdvertiseCallback and BuyConfirmListener can use these
     * fields directly.
     */
    RefreshLayout refreshLayout;
    LoadingStateView stateLayout;
    MultiTypeAdapter adapter;
    PayHelper itemActionHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // stateLayout is created in onCreate, which runs before onCreateView, so it already exists
        // here. The content layout is inflated through it so that it can show content or error
        // states.
        View view = stateLayout.inflateView(R.layout.fragment_common_list);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be built here and not in onCreateView, because onCreateView inflates through it.
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);

        itemActionHelper = new PayHelper(getContext());
        itemActionHelper.setItemListener(this);
        productApi = new ProductServerApi(getContext());
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // The adapter is created only here, and FreeInfoCallback writes to it. So no load may
        // start before onLazyLoad, which is why the first onRefresh call comes at the end of this
        // method.
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new TitleItemDelegate());
        // Listeners are set to this fragment so that item clicks arrive in onItemClick,
        // onMoreClick and onGroupClick below.
        AnalysisListItemDelegate analysisItemDelegate = new NewbieAnalysisItemDelegate();
        analysisItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(analysisItemDelegate);
        adapter.delegateManager.addDelegate(new GroupItemDelegate());
        HomeAITJItemDelegate aiItemDelegate = new HomeAITJItemDelegate();
        aiItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(aiItemDelegate);
        adapter.delegateManager.addDelegate(new AdListItemDelegate());
        adapter.delegateManager.addDelegate(new ColumnListItemDelegate());
        adapter.delegateManager.addDelegate(new ProductFreeEmptyItemDelegate());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());
        recyclerView.setAdapter(adapter);

        onRefresh();
    }

    /**
     * 创建空白项
     *
     * @return 空白项数据
     */
    public SpaceItemDelegate.SpaceData createSpaceItem() {
        // Each call makes a new SpaceData with the gray_line color. showProductInfo puts one after
        // a section title and after every item in a list.
        int color = ContextCompat.getColor(getContext(), R.color.gray_line);
        return new SpaceItemDelegate.SpaceData(1, color);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return from the detail screen reloads. A cancelled return keeps the
        // current list.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh, retry, the detail result and the PayHelper callback all come here, and
        // each one reloads the full page.
        loadProductInfo();
    }

    @Override
    public void onRetry() {
        onRefresh();
    }

    private void loadProductInfo() {
        // A new callback is made per request, so a response always reports to this fragment
        // instance.
        productApi.loadProductFreeAll(new FreeInfoCallback(this));
    }

    final void loadAdvertise() {
        AdvertiseApi.getAdvertises(getContext(), this, "", new AdvertiseCallback(this));
    }

    /**
     * Rebuilds every row from scratch; section numbers depend on which sections exist. section
     * starts at 1, and the free title is always "1". A non-empty AI list sets section to 2, tj
     * adds one, and group shows section + 1 without storing it. With all four present the titles
     * read 1, 2, 3, 4. Without AI they read 1, 2, 3. With only group present it reads "2".
     */
    void showProductInfo(ProductFreeInfo productInfo) {
        List<Object> items = new ArrayList<>();
        int section = 1;

        List<ProductFreeInfo.ColumnEntity> columns = productInfo.getColumn();
        // getColumn() must not be null. An empty list adds nothing, since no delegate could match
        // it.
        if (!columns.isEmpty()) {
            items.add(columns);
        }

        ProductFreeInfo.FreeEntity free = productInfo.getFree();
        if (free != null) {
            items.add(new TitleItemDelegate.TitleItem(String.valueOf(1), free.getTitle(), free.getDesc()));
            List<TjListItem> list = free.getList();
            // An empty free list shows a single placeholder built from its noIcon and noMsg
            // instead of rows.
            if (list.isEmpty()) {
                items.add(new ProductFreeEmptyItemDelegate.EmptyItem(free.getNoIcon(), free.getNoMsg()));
            } else {
                // The rows follow the pattern space, item, space, item, space. The list starts
                // with one spacer and each item brings its own trailing one.
                items.add(createSpaceItem());
                for (TjListItem item : list) {
                    // The free flag set here later picks the value 1 passed to the detail screen
                    // in onItemClick.
                    item.setIsFree(true);

                    items.add(item);
                    items.add(createSpaceItem());
                }
            }
        }

        // 其余栏目的序号以AI栏目是否存在为准
        ProductFreeInfo.AiEntity ai = productInfo.getAi();
        // The AI section needs a non-empty list. It sets section to 2 outright, not by
        // incrementing, because the free title is always 1.
        if (ai != null && ai.getList().size() > 0) {
            section = 2;
            items.add(new TitleItemDelegate.TitleItem(String.valueOf(section), ai.getTitle(), ai.getDesc()));
            // The AI items are wrapped in one DataBean with the icon, the list and type id 23. The
            // whole AI block is therefore a single adapter item.
            HomePageBean.DataBean data = new HomePageBean.DataBean<>();
            data.setIcon(ai.getIcon());
            data.setList(ai.getList());
            data.setTypeId(23);

            items.add(data);
            items.add(createSpaceItem());
        }

        ProductFreeInfo.TjEntity tj = productInfo.getTj();
        if (tj != null) {
            // Counting from the current section value, tj is numbered 2 without AI and 3 with it.
            section++;
            items.add(new TitleItemDelegate.TitleItem(String.valueOf(section), tj.getTitle(), tj.getDesc()));

            List<TjListItem> list = tj.getList();
            // Unlike the free section, an empty tj list shows only its title, with no placeholder.
            if (!list.isEmpty()) {
                items.add(createSpaceItem());
                for (TjListItem item : list) {
                    // Marked not free, so a click on these items sends 0 to the detail screen.
                    item.setIsFree(false);

                    items.add(item);
                    items.add(createSpaceItem());
                }
            }
        }

        ProductFreeInfo.GroupEntity group = productInfo.getGroup();
        if (group != null) {
            // section + 1 is used without updating section, so this must stay the last numbered
            // section.
            items.add(new TitleItemDelegate.TitleItem(String.valueOf(section + 1), group.getTitle(), group.getDesc()));

            List<QuickWinListInfo.GroupItem> list = group.getList();
            if (!list.isEmpty()) {
                items.add(createSpaceItem());
                for (QuickWinListInfo.GroupItem item : list) {
                    items.add(item);
                    items.add(createSpaceItem());
                }
            }
        }

        // Replaces all rows at once. The ad row is added afterwards by AdvertiseCallback, once
        // loadAdvertise returns.
        adapter.setItems(items);
    }

    @Override
    public void onItemClick(TjListItem item, int position) {
        // The free flag becomes 1 or 0 for the detail screen. It is started for a result so that
        // RESULT_OK can trigger a reload.
        Intent intent = AnalysisDetailActivity.createIntent(getActivity(), item.getId(), item.isFree() ? 1 : 0);
        startActivityForResult(intent, REQUEST_CODE_DETAIL);
    }

    @Override
    public void onMoreClick() {
        String sportId = "";
        if(AppConfig.isSensitiveData()) {
            sportId = "";
        }
        startActivity(HomeTabActivity.createIntent(getContext(), "36", sportId));
    }

    @Override
    public void onGroupClick(QuickWinListInfo.GroupItem item) {
        // getContext() is null once the fragment is detached. Then no dialog is built, because the
        // price color lookup needs a context.
        if (getContext() != null) {
            Spanned msg = SpanUtil.fromHtml(String.format("",
                    item.getPrice()), new int[]{ContextCompat.getColor(getContext(), R.color.main_color)});

            // The left button only closes the dialog. The right button closes it and starts the
            // short payment for this item through BuyConfirmListener.
            new CommonTipsDialog.TipsBuilder(this)
                    .setContent(msg)
                    .setLeftButton("", new DismissListener(this))
                    .setRightButton("", new BuyConfirmListener(this, item))
                    .show();
        }
    }

    @Override
    public void onItemClick(AIListItem item) {
        startActivity(AIInfoActivity.createIntent(getContext(), item.getMatchId(), item.getType()));
    }

    @Override
    public void onItem(BstProductInfoItem item) {
        // The PayHelper item callback reloads the whole page.
        onRefresh();
    }
}
