/*
 * Refund form screen that acts as the view for RefundPresenterImpl. onCreate builds the presenter,
 * onCreateView binds the fields through ButterKnife, and onLazyLoad fills the local reason list
 * and starts the presenter. The presenter loads the refundable amount, which is kept in
 * refundInfo. Submitting checks the inputs and sends them with that amount; a successful result
 * posts sendPlaySuccess and leaves the screen.
 */
package com.lansator.bst.biz.refund;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.model.account.RefundInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.KeyboardUtil;
import com.lansator.sportsapp.util.ToastHelper;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RefundFragment extends BaseFragment implements RefundContract.RefundView, ReasonSelectDialog.OnReasonSelectedListener {

    @BindView(R.id.alipay_edt)
    EditText mAlipayEdt;
    @BindView(R.id.name_edt)
    EditText mNameEdt;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.reason_tv)
    TextView mReasonTv;
    @BindView(R.id.desc_edt)
    EditText mDescEdt;
    @BindView(R.id.desc_count_tv)
    TextView mDescCountTv;

    private RefundContract.RefundPresenter presenter;
    private ReasonSelectDialog reasonDialog;
    private LoadingDialog2 loadingDialog;
    /**
     * Set by showRefundInfo; until then submit does nothing.
     */
    private RefundInfo refundInfo;

    private ArrayList<String> reasons = new ArrayList<>();

    private TextWatcher descWatcher = new DescTextWatcher(this);

    private void showToast(String text) {
        ToastHelper.getInstance(getContext()).show(text);
    }

    private void submit() {
        String alipay = mAlipayEdt.getText().toString();
        if (TextUtils.isEmpty(alipay)) {
            showToast("请输入支付宝账号");
            return;
        }
        String name = mNameEdt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入真实姓名");
            return;
        }
        // The reason is not checked: if none was picked, the text view's current text, possibly
        // empty, is sent.
        String reason = mReasonTv.getText().toString();
        String desc = mDescEdt.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            showToast("请输入退款说明");
            return;
        }

        // refundInfo stays null until the info request succeeds, so a submit before that, or after
        // a failed load, returns silently.
        if (refundInfo == null) {
            return;
        }
        String money = refundInfo.getMoney();
        presenter.submitRefund(alipay, name, money, reason, desc);
    }

    @OnClick({R.id.reason_tv, R.id.commit_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.reason_tv) {
            showReasonDialog();
        } else if (id == R.id.commit_btn) {
            submit();
        }
    }

    /**
     * Each call appends the five reasons again. ReasonSelectDialog receives this list when it is
     * first created.
     */
    private void initReasons() {
        mDescEdt.addTextChangedListener(descWatcher);
        reasons.add("3天无理由退款");
        reasons.add("APP出错，无法正常使用");
        reasons.add("付费内容准确度不符要求");
        reasons.add("付费内容未按约定时间发送");
        reasons.add("客户服务态度恶劣");
    }

    private void showReasonDialog() {
        // The dialog is created only once, so its listener and reason list are fixed at the first
        // open and reused afterwards.
        if (reasonDialog == null) {
            reasonDialog = ReasonSelectDialog.newInstance(reasons);
            reasonDialog.setListener(this);
        }
        // Concatenating a Class uses its toString, which gives the tag "class
        // com.lansator.bst.biz.refund.ReasonSelectDialogdialog".
        String tag = ReasonSelectDialog.class + "dialog";
        getChildFragmentManager().beginTransaction().add(reasonDialog, tag).commitAllowingStateLoss();
    }


    @Override
    public void showMessage(String message) {
        ToastHelper.getInstance(getContext()).show(message);
    }

    @Override
    public void onReasonSelected(int index, String reason) {
        mReasonTv.setText(reason);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        initReasons();
        presenter.start();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refund, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's constructor calls view.getContext(), which is available here because the
        // fragment is attached before onCreate runs.
        presenter = new RefundPresenterImpl(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any soft keyboard opened from the form's edit fields as the view goes away.
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    public void setPresenter(RefundContract.RefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showSubmitResult(boolean success, String msg) {
        ToastHelper.getInstance(getContext()).show(msg);
        // On success the screen closes through the activity's back handling after sendPlaySuccess
        // is broadcast; on failure the form stays open for another try.
        if (success) {
            EventBus.getDefault().post(new sendPlaySuccess());
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showRefundInfo(RefundInfo info) {
        this.refundInfo = info;
        // The amount gets a 元 suffix, so "12.5" is shown as "12.5元".
        mMoneyTv.setText(String.format("%s元", info.getMoney()));
    }

    @Override
    public void showLoading() {
        // One LoadingDialog2 is reused for every load, and hideLoading dismisses it only if it has
        // been created.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        getChildFragmentManager().beginTransaction().add(loadingDialog, "dialog").commitAllowingStateLoss();
    }
}
