/*
 * Edits the user's columns in two four-column grids: selected columns, reorderable by dragging,
 * and unselected ones. Tapping a cell moves it to the other grid through two listener objects that
 * change the adapters' item lists directly. The presenter loads both lists on lazy load or retry
 * and fills them through showColumns; saveColumns sends both lists as comma-separated ids in their
 * current order, and a successful save finishes the activity with RESULT_OK. The presenter is
 * created in onCreate, before the view exists, and detached in onDestroyView.
 */
package com.lansator.bst.biz.home.user.editor;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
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
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.model.home.user.MySelectColumn;
import com.lansator.bst.model.home.user.UserColumn;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.List;

/**
 * Des : 应用编辑
 */

public class MyColumnEditorFragment extends BaseFragment implements
        ColumnEditorContract.ColumnEditorView, LoadingStateView.OnRetryListener {
    @BindView(R.id.mSelectedRv)
    RecyclerView mSelectedRv;
    @BindView(R.id.mUnselectedRv)
    RecyclerView mUnselectedRv;
    Unbinder unbinder;

    /**
     * Package-visible so SelectedColumnListener and UnselectedColumnListener can move items
     * between the two lists.
     */
    MultiTypeAdapter selectedAdapter;
    MultiTypeAdapter unselectedAdapter;

    private ColumnEditorContract.ColumnEditorPresenter presenter;
    private LoadingStateView stateView;
    private LoadingDialog2 loadingDialog;

    private SelectColumnItemDelegate.ColumnItemListener selectedListener = new SelectedColumnListener(this);
    private SelectColumnItemDelegate.ColumnItemListener unselectedListener = new UnselectedColumnListener(this);

    @Override
    public void onRetry() {
        presenter.start();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // Four cells per row; nested scrolling is off for this grid only.
        mSelectedRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mSelectedRv.setNestedScrollingEnabled(false);
        selectedAdapter = new MultiTypeAdapter(false, null);
        // The drag callback reorders this adapter's list in place, so the saved order follows the
        // drag.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ColumnDragCallback(getContext(), selectedAdapter));
        // true gives selected cells the delete icon; the unselected grid below uses false for the
        // add icon.
        selectedAdapter.delegateManager.addDelegate(new SelectColumnItemDelegate(selectedListener, true));
        itemTouchHelper.attachToRecyclerView(mSelectedRv);
        mSelectedRv.setAdapter(selectedAdapter);

        mUnselectedRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        unselectedAdapter = new MultiTypeAdapter(false, null);
        unselectedAdapter.delegateManager.addDelegate(new SelectColumnItemDelegate(unselectedListener, false));
        mUnselectedRv.setAdapter(unselectedAdapter);
        // Started only after both adapters exist, since showColumns writes into them.
        presenter.start();
    }

    public void saveColumns() {
        // When the login check fails nothing is collected or sent.
        if (!NavigationHelper.checkLogin(getActivity())) {
            return;
        }

        String selectedCollect = collectIds(selectedAdapter);
        String unselectedCollect = collectIds(unselectedAdapter);

        // Saving is refused when no selected column remains; an empty unselected list is allowed.
        if (TextUtils.isEmpty(selectedCollect)) {
            ToastUtil.getInstance(getContext()).show("已选应用不能为空");
            return;
        }
        presenter.saveColumns(selectedCollect, unselectedCollect);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view exists; the presenter builds its api from this fragment's
        // context at once.
        presenter = new ColumnEditorPresenterImpl(this);
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated through the state view so the screen can switch between content and error;
        // ButterKnife binds against the returned view.
        View view = stateView.inflateView(R.layout.fragment_my_column_editor);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Calls dispose on the presenter's api when the view goes away.
        presenter.onDetach();
    }

    @Override
    public void showError(String msg) {
        stateView.showError();
    }

    @Override
    public void setPresenter(ColumnEditorContract.ColumnEditorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        // Nothing to dismiss if showLoading has never run.
        DialogFragment dialogFragment = this.loadingDialog;
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Joins the ids of UserColumn items in list order: ids 3, 7 and 9 give "3,7,9". An empty list
     * gives an empty string, which saveColumns treats as nothing selected.
     */
    private String collectIds(MultiTypeAdapter adapter) {
        List<?> list = adapter.getItems();
        StringBuilder collect = new StringBuilder("");
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            if (item instanceof UserColumn) {
                collect.append(((UserColumn) item).getId());

                // No comma follows the last element, so a list of only UserColumn items ends
                // without a separator.
                if (i < list.size() - 1) {
                    collect.append(",");
                }
            }
        }
        return collect.toString();
    }

    @Override
    public void showColumns(MySelectColumn data) {
        stateView.showContent();
        // Replaces both lists; later taps and drags work on these lists.
        selectedAdapter.setItems(data.getSelected());
        unselectedAdapter.setItems(data.getNoselect());
    }

    @Override
    public void onSaveResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            // Reports RESULT_OK to the caller and closes the editor.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            ToastUtil.getInstance(getContext()).show(msg);
        }
    }

    @Override
    public void showLoading() {
        // One dialog instance is kept and reused across saves.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // A dialog already added is only shown again, so it is not added twice under the "loading"
        // tag.
        if (loadingDialog.isAdded()) {
            ft.show(loadingDialog);
        } else {
            ft.add(loadingDialog, "loading");
        }
        ft.commitAllowingStateLoss();
    }
}
