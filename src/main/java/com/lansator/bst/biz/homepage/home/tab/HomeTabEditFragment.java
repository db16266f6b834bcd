/*
 * Shows two grids of tab items, selected and unselected, and lets the user move items between them
 * by tapping and reorder the selected ones by dragging. onCreate makes the presenter and the
 * loading-state wrapper. onLazyLoad builds both grids and then calls presenter.start, whose
 * response reaches showTabInfo and fills both adapters. The item listeners change the adapters'
 * lists in place. saveTabs joins each list's ids and hands them to the presenter, which drives
 * showLoading, hideLoading and onSaveResult.
 */
package com.lansator.bst.biz.homepage.home.tab;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.home.user.editor.ColumnDragCallback;
import com.lansator.bst.model.home.homepage.HomeAllTabInfo;
import com.lansator.bst.model.home.homepage.HomeTabItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.List;

public class HomeTabEditFragment extends BaseFragment implements HomeTabEditContract.View2, LoadingStateView.OnRetryListener {

    @BindView(R.id.selected_rv)
    RecyclerView mSelectedRv;
    @BindView(R.id.unselected_rv)
    RecyclerView mUnselectedRv;

    /**
     * Package-visible so the item listeners can move items between these two adapters' lists.
     */
    MultiTypeAdapter selectedAdapter;
    MultiTypeAdapter unselectedAdapter;

    private HomeTabEditContract.Presenter presenter;

    Unbinder unbinder;

    private LoadingStateView loadingStateView;
    private LoadingDialog2 loadingDialog;

    /**
     * Created with the fragment so they already exist when onLazyLoad hands them to the delegates.
     */
    private SelectedTabItemDelegate.OnItemClickListener selectedListener = new SelectedItemListener(this);
    private com.lansator.bst.biz.homepage.home.tab.SelectTabItemDelegate.OnItemClickListener unselectedListener = new UnselectedItemListener(this);

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        mSelectedRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mSelectedRv.setNestedScrollingEnabled(false);
        selectedAdapter = new MultiTypeAdapter(false, null);
        // The drag callback works on the selected adapter, so dragging reorders the selected list,
        // and saveTabs sends ids in that order.
        ItemTouchHelper.Callback callback = new ColumnDragCallback(getContext(), selectedAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        // Passing true makes every selected cell show the delete icon.
        selectedAdapter.delegateManager.addDelegate(new SelectedTabItemDelegate(selectedListener, true));
        itemTouchHelper.attachToRecyclerView(mSelectedRv);
        mSelectedRv.setAdapter(selectedAdapter);

        mUnselectedRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        unselectedAdapter = new MultiTypeAdapter(false, null);
        // Passing false makes every unselected cell show the add icon.
        unselectedAdapter.delegateManager.addDelegate(new SelectTabItemDelegate(unselectedListener, false));
        mUnselectedRv.setAdapter(unselectedAdapter);

        // Fetching starts only after both adapters exist, because showTabInfo writes straight into
        // them.
        presenter.start();

    }

    @Override
    public void onRetry() {
        // A retry from the error state runs the same fetch again.
        presenter.start();
    }

    /**
     * Called from the toolbar's text action. When checkLogin returns false, nothing is sent. An
     * empty selected list stops with a toast. An empty unselected list is allowed.
     */
    public void saveTabs() {

        if (!NavigationHelper.checkLogin(getActivity())) {
            return;
        }

        String selectedIds = getIds(selectedAdapter);
        String unselectedIds = getIds(unselectedAdapter);

        if (TextUtils.isEmpty(selectedIds)) {
            ToastUtil.getInstance(getContext()).show("已选应用不能为空");
            return;
        }

        presenter.saveTabs(selectedIds, unselectedIds);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new HomeTabEditPresenter(this);

        // Built here so onCreateView can inflate the page inside it, which lets showTabInfo switch
        // between error and content states.
        loadingStateView = new LoadingStateView.Builder(getContext()).build();
        loadingStateView.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = loadingStateView.inflateView(R.layout.fragment_home_tab_edit);
        // The binding is kept so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Lets the presenter dispose of its API objects once the view is gone.
        presenter.onDetach();
    }

    @Override
    public void showTabInfo(ApiRequestResponse2<HomeAllTabInfo> response) {
        if (response.hasError()) {
            // The error state's retry comes back through onRetry.
            loadingStateView.showError();
        } else {
            HomeAllTabInfo info = response.getData();

            loadingStateView.showContent();

            // Both lists come from one response, so the two grids are always filled together.
            selectedAdapter.setItems(info.getSelected());
            unselectedAdapter.setItems(info.getNoselect());
        }
    }

    @Override
    public void hideLoading() {
        // The dialog is null when showLoading never ran.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void setPresenter(HomeTabEditContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Joins the ids of the HomeTabItem entries in adapter order. For example, items with ids 5, 8
     * and 2 give "5,8,2", and an empty list gives "".
     */
    private String getIds(MultiTypeAdapter adapter) {
        List<?> items = adapter.getItems();
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof HomeTabItem) {
                sb.append(((HomeTabItem) o).getId());
                // A comma follows every index except the last one.
                if (i < items.size() - 1) {
                    sb.append(",");
                }
            }
        }
        return sb.toString();
    }

    @Override
    public void onSaveResult(boolean success, String msg) {
        if (success) {
            // RESULT_OK tells the caller that the tabs were saved before this screen closes.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            // On failure msg holds the response's alert text, and the screen stays open.
            ToastUtil.getInstance(getContext()).show(msg);
        }
    }

    @Override
    public void showLoading() {

        // One dialog is created lazily and reused for later saves.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // A dialog that is already added is shown again rather than added a second time under the
        // "loading" tag.
        if (loadingDialog.isAdded()) {
            ft.show(loadingDialog);
        } else {
            ft.add(loadingDialog, "loading");
        }
        ft.commitAllowingStateLoss();

    }

}
