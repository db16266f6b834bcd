/*
 * Reads the scheme id and unit price from its arguments when the view is built, binds the views
 * with ButterKnife and shows the starting count of 1. Less and add change the count and refresh
 * both texts through showCount. Confirm sends the count as a string after a login check. The
 * result shows the server message or the alert as a toast and dismisses the sheet only on success.
 * A global layout listener receives the fragment and its view.
 */
package com.lansator.bst.biz.scheme.list.detail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;

/**
 * The follow-buy (合买) sheet of a scheme: shares picked with less/add at the unit price, the total
 * shown; confirm places the bet through SchemeRepository, close dismisses. The sheet is at most
 * two thirds of the screen high.
 */
public class BetFragment extends DialogFragment implements SchemeCallbacks.BetCallback {

    private static final String KEY_SCHEME_ID = "schemeId";
    private static final String KEY_UNIT_PRICE = "unitPrice";

    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.price_tv)
    TextView priceTv;

    private String schemeId;
    private int unitPrice;
    /**
     * The number of shares picked. It starts at 1, and less never takes it below 1.
     */
    int count = 1;

    /**
     * The values go into the arguments bundle, so they survive the fragment being re-created.
     */
    public static BetFragment newInstance(String schemeId, int unitPrice) {
        BetFragment fragment = new BetFragment();
        Bundle args = new Bundle();
        args.putString(KEY_SCHEME_ID, schemeId);
        args.putInt(KEY_UNIT_PRICE, unitPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments the id stays null and the price stays 0, so the total reads 0元.
        if (getArguments() != null) {
            schemeId = getArguments().getString(KEY_SCHEME_ID);
            unitPrice = getArguments().getInt(KEY_UNIT_PRICE);
        }
        View view = inflater.inflate(R.layout.fragment_scheme_bet, container, false);
        ButterKnife.bind(this, view);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new BetFragmentLayoutListener(this, view));
        // Runs after bind, so the text views already exist.
        showCount();
        return view;
    }

    int getScreenHeight(Context context) {
        return ScreenUtil.getScreenHeight(context);
    }

    private void showCount() {
        countTv.setText(String.valueOf(count));
        // The total is count × unitPrice in whole 元 using int arithmetic; 3 shares at 20 show 60元.
        priceTv.setText(String.format("%d元", count * unitPrice));
    }

    @OnClick({R.id.less_tv, R.id.add_tv, R.id.close_iv, R.id.confirm_tv})
    void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.less_tv) {
            // Because of the floor of 1, pressing less at 1 does nothing.
            if (count > 1) {
                count--;
                showCount();
            }
        } else if (id == R.id.add_tv) {
            count++;
            showCount();
        } else if (id == R.id.close_iv) {
            dismiss();
        } else if (id == R.id.confirm_tv) {
            // The request is sent only when checkLogin returns true.
            if (LoginChecker.checkLogin(getActivity())) {
                // A new repository is made for each confirm, and the count goes as its decimal
                // string, such as "3".
                new SchemeRepository(getContext()).placeBet(schemeId, String.valueOf(count), this);
            }
        }
    }

    @Override
    public void onBetResult(boolean success, String alert, ABaseModel model) {
        // The result can arrive after the sheet has detached. With no context there is nothing to
        // show a toast on, so the method stops.
        if (getContext() == null) {
            return;
        }
        // A non-empty message from the model wins over the response alert.
        String msg = model != null && !TextUtils.isEmpty(model.getMsg()) ? model.getMsg() : alert;
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.with(getContext()).show(msg);
        }
        if (success) {
            // Allowing state loss lets the dismiss go through even when the result arrives after
            // the state has been saved.
            dismissAllowingStateLoss();
        }
    }
}
