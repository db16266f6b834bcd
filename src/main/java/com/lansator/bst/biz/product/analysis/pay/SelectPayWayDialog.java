/*
 * Shows a list of pay ways in a dialog and returns the one the user picks. newInstance puts a copy
 * of the list and the selected way code into the arguments, and onCreate reads them back.
 * onActivityCreated runs after onCreateView has bound mListRv, and it builds the adapter with a
 * PayWayItemDelegate seeded with that code and this dialog as its listener. A pick is passed to
 * the PayWaySelectedListener and then closes the dialog, and the back button closes it only while
 * it is visible.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.product.PayWayItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectPayWayDialog extends LoadingDialogFragment implements PayWayItemDelegate.ItemSelectListener {

    /**
     * Fallback selected code, used as the field's initial value and when the arguments hold no way
     * code.
     */
    public static final String DEFAULT_WAY_CODE = "25";
    public static final String OTHER_WAY_CODE = "23";

    private static final String ARG_WAY = "params_way";
    private static final String ARG_LIST = "params_list";

    @BindView(R.id.list_rv)
    RecyclerView mListRv;

    private String payWay = DEFAULT_WAY_CODE;

    /**
     * Stays this empty list when the dialog has no arguments; otherwise onCreate replaces it.
     */
    private List<PayWayItem> payWayList = new ArrayList<>();

    private PayWaySelectedListener listener;

    private PayWayItemDelegate adapterDelegate;

    /**
     * The list must not be null, since addAll throws on null. It is copied into an ArrayList
     * because putParcelableArrayList takes only that type.
     */
    public static SelectPayWayDialog newInstance(List<PayWayItem> list, String selectedPayWay) {
        ArrayList<PayWayItem> passList = new ArrayList<>();
        passList.addAll(list);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARG_LIST, passList);
        bundle.putString(ARG_WAY, selectedPayWay);
        SelectPayWayDialog dialog = new SelectPayWayDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * onCreate and onCreateView have already run, so the arguments are read and mListRv is bound
     * before the adapter is set up.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mListRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                .showLastDivider()
                .build());
        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
        // The delegate gets the code read from the arguments, so that row starts selected.
        adapterDelegate = new PayWayItemDelegate(payWay, this);
        adapter.delegateManager.addDelegate(adapterDelegate);
        mListRv.setAdapter(adapter);
        adapter.setItems(payWayList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The default is also returned when the key maps to null.
            payWay = bundle.getString(ARG_WAY, DEFAULT_WAY_CODE);
            payWayList = bundle.getParcelableArrayList(ARG_LIST);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before content is added, which onCreateView does
        // before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_select_pay_way, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Set in onStart, when the dialog's window exists.
            window.setWindowAnimations(R.style.base_right_in_out_animation);
        }
    }

    @OnClick(R.id.go_back_iv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.go_back_iv) {
            // dismissAllowingStateLoss still works after the state is saved; the isVisible check
            // skips closing a dialog that is not shown.
            if (isVisible())
                dismissAllowingStateLoss();
        }
    }

    public void setListener(PayWaySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(PayWayItem item) {
        // The listener hears of the pick before dismissal; without a listener the dialog just
        // closes.
        if (listener != null)
            listener.onPayWaySelected(item);
        dismissAllowingStateLoss();
    }

    public interface PayWaySelectedListener {
        /**
         * 支付方式被选
         *
         * @param item 支付方式
         */
        void onPayWaySelected(PayWayItem item);
    }
}
