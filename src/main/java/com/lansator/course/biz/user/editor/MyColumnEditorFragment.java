/*
 * Lets the user edit which columns they keep. Two four-column grids show the selected and
 * unselected columns, and tapping a tile moves it to the other grid. The presenter is created in
 * onCreate, the adapters are built in onLazyLoad, and then data is requested; the presenter
 * answers through onColumnsLoaded or onLoadError. submit joins each grid's column ids into comma
 * strings and passes them to presenter.save, whose outcome arrives in onSaveResult together with
 * the showLoading and hideLoading calls.
 */
package com.lansator.course.biz.user.editor;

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

import com.lansator.bst.biz.home.user.editor.ColumnDragCallback;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.bst.model.home.user.MySelectColumn;
import com.lansator.bst.model.home.user.UserColumn;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.widget.LoadingDialog;

import java.util.List;

/**
 * 编辑我的应用
 */
public class MyColumnEditorFragment extends BaseFragment implements LoadingHelper.StateViewListener, EditColumnContract.EditColumnView {
    @BindView(R.id.selected_rv)
    RecyclerView mSelectedRv;
    @BindView(R.id.unselected_rv)
    RecyclerView mUnselectedRv;

    private LoadingHelper pageLayout;

    EditColumnContract.EditColumnPresenter presenter;

    /**
     * Both adapters are first created in onLazyLoad, so the click listeners, submit and
     * onColumnsLoaded all need that method to have run.
     */
    private MultiTypeAdapter selectedAdapter, unselectedAdapter;

    Unbinder unbinder;

    private LoadingDialog loadingDialog;

    /**
     * Tapping a selected column moves it back to the unselected list, the mirror of
     * unselectedItemListener below.
     */
    private SelectColumnItemDelegate.ColumnClickListener selectedItemListener = new SelectColumnItemDelegate.ColumnClickListener() {
        @Override
        public void onColumnClick(UserColumn column, int position) {
            // The backing list is edited in place and the column is removed by object, so the
            // position argument is not used and a column that has already moved is ignored.
            List list = selectedAdapter.getItems();
            if (list != null && list.contains(column)) {
                list.remove(column);
                unselectedAdapter.addItem(column);

                // Only the adapter that lost the item is refreshed here; the adapter that gained
                // it is changed through its own addItem.
                selectedAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Tapping an unselected column moves it to the selected list. Removal is by object, and it
     * acts only while the column is still in the unselected list.
     */
    private SelectColumnItemDelegate.ColumnClickListener unselectedItemListener = new SelectColumnItemDelegate.ColumnClickListener() {

        @Override
        public void onColumnClick(UserColumn column, int position) {
            List list = unselectedAdapter.getItems();
            if (list != null && list.contains(column)) {
                list.remove(column);
                selectedAdapter.addItem(column);

                unselectedAdapter.notifyDataSetChanged();
            }
        }
    };

    public MyColumnEditorFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is given this fragment as its view, so its results come back through
        // onColumnsLoaded, onLoadError and onSaveResult.
        presenter = new EditColumnPresenterImpl(this);

        // The page wrapper is built before onCreateView, which takes its root view from
        // createView.
        pageLayout = new LoadingHelper.Builder(getContext()).build();
        pageLayout.setStateViewListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is wrapped by the loading helper, so showContent and showError switch what
        // this returned view displays.
        View view = pageLayout.createView(R.layout.fragment_my_column_editor);
        // The Unbinder is kept so that onDestroyView can clear the bound RecyclerViews.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The grids are set up on lazy load rather than in onCreateView, so the request in loadData
     * only starts once this runs.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mSelectedRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mSelectedRv.setNestedScrollingEnabled(false);

        selectedAdapter = new MultiTypeAdapter(false, null);
        // Drag-to-reorder is attached only to the selected grid, so the order of its adapter items
        // is the order that submit sends.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ColumnDragCallback(getContext(), selectedAdapter));
        // The selected grid's delegate is created with editable true, which gives its tiles the
        // delete icon; the unselected grid gets the add icon.
        selectedAdapter.delegateManager.addDelegate(new SelectColumnItemDelegate(selectedItemListener, true));
        touchHelper.attachToRecyclerView(mSelectedRv);
        mSelectedRv.setAdapter(selectedAdapter);

        mUnselectedRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        unselectedAdapter = new MultiTypeAdapter(false, null);
        unselectedAdapter.delegateManager.addDelegate(new SelectColumnItemDelegate(unselectedItemListener, false));
        mUnselectedRv.setAdapter(unselectedAdapter);

        // 加载数据
        presenter.loadData();
    }

    @Override
    public void setPresenter(EditColumnContract.EditColumnPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 提交
     */
    public void submit() {
        if (!LoginChecker.check(getActivity())) {
            return;
        }
        // Both id strings are read from the adapters' current item order, after any drags and
        // moves.
        String selected = joinIds(selectedAdapter);
        String unselected = joinIds(unselectedAdapter);

        // An empty selected string means no UserColumn is left in the selected grid, and the save
        // is refused with a toast.
        if (TextUtils.isEmpty(selected)) {
            ToastHelper.getInstance(getContext()).show("已选应用不能为空");
            return;
        }
        presenter.save(selected, unselected);
    }

    /**
     * Appends each UserColumn id and puts a comma after every item except the last index, so items
     * with ids 3 and 7 give "3,7" and an empty list gives "".
     */
    private String joinIds(MultiTypeAdapter adapter) {
        List<?> list = adapter.getItems();
        StringBuilder s = new StringBuilder("");
        for (int i = 0; i < list.size(); i++) {
            Object o = list.get(i);
            if (o instanceof UserColumn) {
                s.append(((UserColumn) o).getId());
                if (i < list.size() - 1) {
                    s.append(",");
                }
            }
        }

        return s.toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mSelectedRv and mUnselectedRv, so they must not be touched after this
        // point.
        unbinder.unbind();
        presenter.destroy();
    }

    @Override
    public void onColumnsLoaded(MySelectColumn data) {
        pageLayout.showContent();

        // Both lists replace the adapters' contents, so a retry after an error refills the grids
        // rather than adding to them.
        selectedAdapter.setItems(data.getSelected());
        unselectedAdapter.setItems(data.getNoselect());
    }

    @Override
    public void onLoadError(String msg) {
        pageLayout.showError();
    }

    @Override
    public void onSaveResult(boolean success, String msg) {
        // On success the result is reported as RESULT_OK and the host activity is closed; on
        // failure the server message is shown and the edits stay on screen.
        if (success) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            ToastHelper.getInstance(getContext()).show(msg);
        }
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused, so repeated showLoading calls show the existing
        // instance instead of adding another.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (loadingDialog.isAdded()) {
            transaction.show(loadingDialog);
        } else {
            transaction.add(loadingDialog, "loading");
        }
        // Allowing state loss lets the transaction commit even after the fragment's state has been
        // saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * The error view's retry button repeats the same load request made in onLazyLoad.
     */
    @Override
    public void onRetry() {
        presenter.loadData();
    }
}
