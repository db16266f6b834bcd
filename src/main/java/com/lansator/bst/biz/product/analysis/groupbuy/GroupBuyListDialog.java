/*
 * Full-width dialog fragment that lists the merge (group-buy) entries for one web id. onCreate
 * reads the id argument and builds the loading-state view and API client, onCreateView wraps the
 * list in that state view, and onActivityCreated sets up the adapter and sends the first request.
 * GroupBuyListCallback writes the result back into statusLayout and adapter, which is why those
 * two fields are package-visible. A retry from the state view repeats the same request.
 */
package com.lansator.bst.biz.product.analysis.groupbuy;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.merge.MergeServerApi;
import com.lansator.bst.biz.product.analysis.list.GroupItemDelegateList;
import com.lansator.bstapplib.R;
import com.lansator.common.util.ParamMap;
import com.lansator.util.DensityUtil;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ScreenUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Map;

public class GroupBuyListDialog extends DialogFragment implements LoadingStateView.OnRetryListener, View.OnClickListener {

    /**
     * Bundle key shared by newInstance and onCreate; the two must agree or webId is never read.
     */
    private static final String ARG_ID = "id";

    LoadingStateView statusLayout;

    private RecyclerView listRecycler;

    MultiTypeAdapter adapter;
    private MergeServerApi api;

    /**
     * Null when the fragment has no arguments, and an empty string when the arguments lack the id.
     */
    private String webId;

    public GroupBuyListDialog() {
        // Required empty public constructor
    }

    /**
     * Builds a new parameter map on each call with the web id and is_show_all set to "1", so a
     * retry sends the same request as the first load.
     */
    private void loadData() {
        Map<String, String> params = new ParamMap<>();
        params.put("webId", webId);
        params.put("is_show_all", "1");

        api.getTjDetailMerge(params, new GroupBuyListCallback(this));
    }

    /**
     * The id travels in the arguments bundle, so it is still there when the system re-creates the
     * fragment with the empty constructor.
     */
    public static GroupBuyListDialog newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        GroupBuyListDialog fragment = new GroupBuyListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The layout manager is set unconditionally; only the 1 px divider with 12 dp margins
        // depends on a non-null context.
        listRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        if (null != getContext()) {
            RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(1)
                    .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                    .margin(DensityUtil.dip2px(getContext(), 12f))
                    .build();
            listRecycler.addItemDecoration(divider);
        }

        // The row delegate gets its own MergePresenter bound to the child fragment manager, so the
        // join and loading dialogs it opens are added under this dialog.
        adapter = new MultiTypeAdapter(false, null);
        GroupItemDelegateList delegate = new GroupItemDelegateList();
        delegate.setItemListener(new MergePresenter(getContext(), getChildFragmentManager()));
        adapter.delegateManager.addDelegate(delegate);
        listRecycler.setAdapter(adapter);

        // Loading starts only after the adapter exists, because the callback writes straight into
        // it.
        loadData();
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusLayout = new LoadingStateView.Builder(getContext()).build();
        statusLayout.setRetryListener(this);

        api = new MergeServerApi(getContext());
        if (getArguments() != null) {
            webId = getArguments().getString(ARG_ID, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_group_buy_list, container, false);

        listRecycler = (RecyclerView) view.findViewById(R.id.list_rv);

        view.findViewById(R.id.close_iv).setOnClickListener(this);

        statusLayout.wrapView(listRecycler);

        return view;
    }

    /**
     * On each start, widens the dialog window to the screen width, keeps its current height and
     * clears the default background.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        window.setLayout(ScreenUtil.getScreenWidth(getActivity()), params.height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
