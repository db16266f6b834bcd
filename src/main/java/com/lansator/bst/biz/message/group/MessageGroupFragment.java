/*
 * Shows the server's message columns as a grid of header tabs and keeps one child list fragment
 * per column type in container_fl, with only the selected one visible. onCreate builds the loading
 * view and the API, onCreateView inflates through that loading view, and onLazyLoad wires the grid
 * adapter and starts the index request. MessageIndexCallback stores indexInfo and calls
 * showColumns, which picks a column and routes it through onColumnSelected to showTab. Child
 * fragments are tagged "list" plus their type so they can be found again after a switch or a
 * restore.
 */
package com.lansator.bst.biz.message.group;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.message.MessageServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.message.MessageCenterHeaderID;
import com.lansator.bst.biz.message.list.MessageGroupPresenter;
import com.lansator.bst.biz.message.list.MessageListContract;
import com.lansator.bst.biz.message.list.MessageListFragment;
import com.lansator.bst.model.message.MessageIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;

import java.util.List;

public class MessageGroupFragment extends BaseFragment implements LoadingStateView.OnRetryListener, MessageCenterHeaderID.OnColumnSelectedListener {
    /**
     * Package-visible so MessageIndexCallback can switch it between the error and content states.
     */
    LoadingStateView loadingView;

    private RecyclerView recyclerView;
    private MessageServerApi serverApi;
    private MultiTypeAdapter adapter;
    private Fragment currentFragment;
    private MessageCenterHeaderID headerId;
    /**
     * Set by MessageIndexCallback just before it calls showColumns, which reads it without a null
     * check, so that order must hold.
     */
    MessageIndexInfo indexInfo;

    private void loadIndex() {
        serverApi.getAllMessages(new MessageIndexCallback(this));
    }

    final void showColumns() {
        List<MessageIndexInfo.ColumnsEntity> columns = indexInfo.getColumns();
        if (!columns.isEmpty()) {
            adapter.setItems(columns);
            // Caps the grid at four columns: 3 columns give span 3, and 6 give span 4, so the
            // extra two wrap to a second row.
            int span = columns.size() <= 4 ? columns.size() : 4;
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), span));
            // Reselects the column the header last marked, matched by type, so a reload keeps the
            // current tab; if no column matches, no tab is switched. Without an earlier selection,
            // the first column is shown.
            if (!TextUtils.isEmpty(headerId.getSelectedType())) {
                for (MessageIndexInfo.ColumnsEntity e : columns) {
                    if (TextUtils.equals(e.getType(), headerId.getSelectedType())) {
                        onColumnSelected(e);
                        break;
                    }
                }
            } else {
                onColumnSelected(columns.get(0));
            }
        } else {
            // An empty column list is shown as the error state, and its retry calls loadIndex
            // again.
            loadingView.showError();
        }
    }

    private void showTab(String type) {
        // The tag is the reuse key: type "2" gives "list2", so returning to that column shows the
        // existing fragment instead of building a new one.
        String tag = "list" + type;
        Bundle arg = new Bundle();
        arg.putString("type", type);
        String clazz = MessageListFragment.class.getName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Hiding the previous fragment in the same transaction keeps exactly one list visible.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = Fragment.instantiate(getActivity(), clazz, arg);
            // A new list fragment gets a MessageGroupPresenter for its type before it is added, so
            // the presenter is there when the fragment starts.
            MessageListContract.MessageListView v = (MessageListContract.MessageListView) fragment;
            v.setPresenter(new MessageGroupPresenter(v,type));
            transaction.add(R.id.container_fl, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }


    @Override
    public void onRetry() {
        loadIndex();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Uses four columns until showColumns knows the real count.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new MultiTypeAdapter(false, null);
        headerId = new MessageCenterHeaderID();
        headerId.setListener(this);
        adapter.delegateManager.addDelegate(headerId);
        recyclerView.setAdapter(adapter);

        loadIndex();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored list fragments get a presenter again and start hidden until a column is shown.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment f : getChildFragmentManager().getFragments()) {
                if (f instanceof MessageListContract.MessageListView) {
                    MessageListContract.MessageListView v = (MessageListContract.MessageListView) f;
                    // The type is read back from the "type" argument that showTab put on the
                    // fragment when it created it.
                    v.setPresenter(new MessageGroupPresenter(v, f.getArguments().getString("type")));
                    transaction.hide(f);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        loadingView = new LoadingStateView.Builder(getContext()).build();
        loadingView.setRetryListener(this);
        serverApi =new MessageServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The loading view wraps the layout, so the error and content states switch around the
        // same views.
        View inflate = loadingView.inflateView(R.layout.fragment_message_group);
        recyclerView = inflate.findViewById(R.id.tab_rv);
        return inflate;
    }

    @Override
    public void onColumnSelected(MessageIndexInfo.ColumnsEntity e) {
        showTab(e.getType());
    }
}
