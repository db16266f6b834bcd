/*
 * A dialog that loads a list of sign entries from DiscoveryServerApi into a four-column grid and
 * lets the user send one sign request or close the dialog. onCreate builds the loading-state view
 * and the api. onViewCreated finds the views, wraps the list in the state view and builds the
 * adapter. onActivityCreated attaches the grid and starts the first load. SignListCallback and
 * SignResultCallback read the package-visible statusLayout, adapter and listener fields directly
 * to show results.
 */
package com.lansator.bst.biz.discovery.sign;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.discovery.DiscoveryServerApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.util.LoadingStateView;

/**
 * Function:签到任务列表
 */

public class DiscoverySignDialogFragment extends LoadingDialogFragment
        implements LoadingStateView.OnRetryListener, View.OnClickListener {
    FrameLayout containerFl;
    RecyclerView listRv;

    /**
     * Created in onCreate and wrapped around listRv in onViewCreated; SignListCallback switches it
     * between the error, message and content states.
     */
    LoadingStateView statusLayout;

    private DiscoveryServerApi api;

    MultiTypeAdapter adapter;

    /**
     * Optional; the close button and SignResultCallback both check it for null before reporting.
     */
    SignResultListener listener;



    private void requestSign() {
        api.loadSignTask(new SignResultCallback(this));
    }

    private void loadSignList() {
        api.loadSignTasks(new SignListCallback(this));
    }

    @Override
    public void onRetry() {
        loadSignList();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Runs after onViewCreated, so listRv and adapter already exist here; the grid shows four
        // entries per row.
        listRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        listRv.setAdapter(adapter);

        loadSignList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_iv) {
            if (listener != null) {
                // Closing is reported as a failed sign, so the host still gets an outcome when the
                // user leaves without signing.
                listener.onSignResult(false);
            }
            dismissAllowingStateLoss();
        } else if (id == R.id.get_tv) {
            requestSign();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullScreen(false);
        statusLayout = new LoadingStateView.Builder(getContext()).build();
        statusLayout.setRetryListener(this);

        api = new DiscoveryServerApi(getContext());

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.fragment_discovery_sign_in, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        api.dispose();
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so the window's default dialog background does not
            // show behind the inflated layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        containerFl = view.findViewById(R.id.container_fl);
        listRv = view.findViewById(R.id.list_rv);

        view.findViewById(R.id.get_tv).setOnClickListener(this);
        View view1 = view.findViewById(R.id.close_iv);
        view1.setOnClickListener(this);

        // This must happen before onActivityCreated starts loadSignList, because the list
        // callbacks drive statusLayout's states around listRv.
        statusLayout.wrapView(listRv);

        adapter = new MultiTypeAdapter(false, null);
        // Only this delegate is registered, so only DiscoverySignInfo items can be shown in the
        // grid.
        adapter.delegateManager.addDelegate(new DiscoverySignItemDelegate());
    }

    public void setListener(SignResultListener listener) {
        this.listener = listener;
    }


    /**
     * Lets the host react: true after a successful sign request, false after a failed request or a
     * close.
     */
    public interface SignResultListener {
        void onSignResult(boolean success);
    }
}
