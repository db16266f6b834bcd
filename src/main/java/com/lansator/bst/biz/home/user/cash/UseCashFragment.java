/*
 * Lists cash coupons in a RecyclerView for one of the two coupon tabs. newInstance stores the
 * available flag in the arguments; onLazyLoad reads it back into the field and only then builds
 * the adapter, so the UserCashDelegate gets this tab's flag. onLazyLoad relies on ButterKnife
 * having bound mCashRecyclerView in onCreateView.
 */
package com.lansator.bst.biz.home.user.cash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.model.home.user.UserCashModel;
import com.lansator.bstapplib.R;

/**
 * Des :${优惠券标签fragment}.
 */
public class UseCashFragment extends BaseFragment {
    public static final String ARG_STATE = "state";
    @BindView(R.id.mCashRecyclerView)
    RecyclerView mCashRecyclerView;
    private MultiTypeAdapter cashAdapter;
    /**
     * Stays true when the fragment has no arguments; otherwise replaced in onLazyLoad.
     */
    boolean available = true;

    public static UseCashFragment newInstance(boolean available) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_STATE, available);
        UseCashFragment fragment = new UseCashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecycler() {
        cashAdapter = new MultiTypeAdapter(false, null);
        // The delegate copies the flag when constructed, so available must already hold the tab's
        // value at this call.
        cashAdapter.delegateManager.addDelegate(new UserCashDelegate(available));
        mCashRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCashRecyclerView.setAdapter(cashAdapter);
        // One UserCashModel is added, so the list shows a single row styled by the flag.
        cashAdapter.addItem(new UserCashModel());

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        Bundle args = getArguments();
        if (args != null) {
            // getBoolean yields false when the key is absent from a non-null bundle.
            available = args.getBoolean(ARG_STATE);
        }
        setupRecycler();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.use_cash_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

}
