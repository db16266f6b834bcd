/*
 * Shows a dialog with no title in which the user picks one reward amount from a horizontal list
 * and confirms it. The price list travels in the fragment arguments. onCreate copies it into
 * prices, onCreateView inflates the layout and wires both buttons, and onActivityCreated builds
 * the PriceAdapter from prices. Confirming passes the adapter's selected id to the listener given
 * to setListener, and cancelling dismisses the dialog.
 */
package com.lansator.bst.biz.homepage.column.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lansator.course.model.free.column.ColumnDetailProductInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RewardDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String PARAMS_PRICE = "params_price";
    private View mView;
    private RecyclerView priceRecyclerView;
    private PriceAdapter adapter;
    private List<ColumnDetailProductInfo.ListEntity> prices;
    private OnPriceSelectedListener listener;

    public static RewardDialogFragment newInstance(ArrayList<ColumnDetailProductInfo.ListEntity> data) {

        RewardDialogFragment fragment = new RewardDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(PARAMS_PRICE, data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs mView already inflated. The RecyclerView found here gets its layout manager and
     * adapter later, in onActivityCreated.
     */
    private void initViews() {
        priceRecyclerView = mView.findViewById(R.id.price_rv);
        mView.findViewById(R.id.negative_btn).setOnClickListener(this);
        mView.findViewById(R.id.positive_btn).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        priceRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false));
        adapter = new PriceAdapter(getActivity(), prices);
        priceRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.negative_btn) {
            dismissAllowingStateLoss();
        } else if (id == R.id.positive_btn) {
            // An empty or null selected id means no price has been tapped yet, so a toast asks the
            // user to choose an amount and nothing is reported.
            if (TextUtils.isEmpty(adapter.getSelectedId())) {
                ToastUtil.getInstance(getActivity()).show("请选择金额");
                return;
            }
            // With no listener, confirming does nothing. The dialog also stays open after a valid
            // selection, since only the cancel button dismisses it.
            if (listener != null) {
                listener.onPriceSelected(adapter.getSelectedId());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prices starts empty so the adapter always gets a list, even when the arguments hold
        // none. The local variable below shadows this field.
        prices = new ArrayList<>();
        ArrayList<ColumnDetailProductInfo.ListEntity> prices = getArguments().getParcelableArrayList(PARAMS_PRICE);
        if (prices != null) {
            this.prices.addAll(prices);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature is requested before inflating, because window features must be set
        // before content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mView = inflater.inflate(R.layout.fragment_column_reward_dialog, container, false);
        initViews();
        return mView;
    }

    public void setListener(OnPriceSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnPriceSelectedListener {
        void onPriceSelected(String id);
    }
}
