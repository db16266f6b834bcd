/*
 * Shows a dialog listing the users behind one item's share income, loaded in a single request
 * keyed by the item id. newInstance stores the id in the arguments, and onCreate turns it into the
 * tjId request parameter and builds the state helper and API client. onCreateView inflates the
 * untitled layout and wraps the list. onActivityCreated attaches the adapter and sends the
 * request, and onStart widens the window. ShareUserCallback reads stateHelper and adapter through
 * their package-visible fields, so both must exist before the reply arrives.
 */
package com.lansator.bst.biz.user.partner.profit.share;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.merge.MergeServerApi;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.StateViewHelper;

import java.util.Map;

public class ShareUsersDialog extends DialogFragment implements StateViewHelper.StateViewListener, View.OnClickListener {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String ARG_ID = "id";
    private String id;

    StateViewHelper stateHelper;

    private RecyclerView recyclerView;
    MultiTypeAdapter adapter;

    private MergeServerApi api;
    private Map<String, String> params;

    /**
     * Passing the id through the arguments rather than a field lets it survive the system
     * recreating the fragment.
     */
    public static ShareUsersDialog newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        ShareUsersDialog fragment = new ShareUsersDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadUsers() {
        // Always sends the same parameters, so a retry repeats the identical request.
        api.getShareUserList(params, new ShareUserCallback(this));
    }

    @Override
    public void onRetry() {
        loadUsers();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));
        // Built with false and no callback, unlike the paged fragments, because all users arrive
        // in one reply.
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new ShareUserAdapter());
        recyclerView.setAdapter(adapter);

        loadUsers();

    }

    @Override
    public void onClick(View v) {
        // Registered only on the close button in onCreateView. dismissAllowingStateLoss closes the
        // dialog even after its state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateHelper = new StateViewHelper.StateViewBuilder(getContext()).build();
        stateHelper.setRetryListener(this);

        params = new ParamMap<>();
        // Without arguments, the request is sent with no tjId parameter.
        if (getArguments() != null) {
            id = getArguments().getString(ARG_ID, "");
            params.put("tjId", id);
        }

        api = new MergeServerApi(getContext());

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature has to be requested before the content is shown, which is why this is
        // done here rather than in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View root = inflater.inflate(R.layout.fragment_partner_profit_share_user_list, container, false);

        recyclerView = (RecyclerView) root.findViewById(R.id.list_rv);
        root.findViewById(R.id.close_iv).setOnClickListener(this);

        stateHelper.wrapView(recyclerView);

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();

        // When the window or the activity is absent, the size is left unchanged.
        if (window == null) return;
        if (getActivity() == null) return;

        // This local params holds the window's current attributes and is used only to keep its
        // height; it shadows the request-parameter field of the same name.
        WindowManager.LayoutParams params = window.getAttributes();

        // full screen width, transparent background
        window.setLayout(ScreenUtil.getScreenWidth(getActivity()), params.height);

        window.setBackgroundDrawable(new ColorDrawable(0));
    }
}
