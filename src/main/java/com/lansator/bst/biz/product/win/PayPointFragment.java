/*
 * Dialog fragment that shows one of three panels inside add_view, chosen by the type argument: a
 * buy prompt with the price, a success note with a masked phone number, or a phone and
 * verification code form. newInstance stores the price text and type as arguments, onCreate reads
 * them, onCreateView binds add_view, and onActivityCreated builds the panel. The prompt's confirm
 * hands the clicked view to the listener set through setListener. The phone form drives
 * VerifyCodePresenter, which gets this fragment as its view, and passes this fragment to
 * SendCodeCallback and ChangeUserInfoListener.
 */
package com.lansator.bst.biz.product.win;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;

/**
 * 去赔点
 */

public class PayPointFragment extends AppCompatDialogFragment implements View.OnClickListener,PackWinVerifyContract.VerifyView,ProgressView{

    public static final String EXTRA_PRICE = "price";

    public static final String EXTRA_TYPE = "type";

    /**
     * Defaults to 0, the prompt panel, when no arguments are present.
     */
    int type;

    public static final int TYPE_PROMPT = 0;

    public static final int TYPE_SUCCESS = 1;

    public static final int TYPE_PHONE = 2;

    /**
     * Shown in the prompt with a "V" suffix.
     */
    String priceText;

    @BindView(R.id.add_view)
    LinearLayout add_view;

    /**
     * Created only for the phone panel, the only panel that shows the buttons which call it.
     */
    VerifyCodePresenter presenter;

    private LoadingDialog3 loadingDialog;

    /**
     * phoneEt, codeEt and obtainCodeTv are assigned only when the phone panel is built.
     */
    EditText phoneEt;

    EditText codeEt;

    TextView obtainCodeTv;

    /**
     * Receives the prompt's confirm view; when it is null, confirm only dismisses.
     */
    ValueCallback2<View> listener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_point,container,false);

        // Built on each onCreateView; showProgress and hideProgress skip it while it is null.
        loadingDialog = new LoadingDialog3(getActivity());

        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style has to be set before the dialog is created, which is why it is set here in
        // onCreate.
        setStyle(STYLE_NORMAL,R.style.goBallDialog);

        Bundle bundle = getArguments();
        if (bundle != null) {
            priceText = bundle.getString(EXTRA_PRICE);

            type = bundle.getInt(EXTRA_TYPE);
        }
    }

    public void setListener(ValueCallback2<View> listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Clears add_view so a repeated onActivityCreated does not stack a second panel.
        add_view.removeAllViews();

        View view;
        switch (type) {
            case TYPE_PROMPT: //选择非用场景
                view = View.inflate(getActivity(), R.layout.pack_win_prompt_dailog, null);
                view.findViewById(R.id.determine).setOnClickListener(this);
                view.findViewById(R.id.prompt_close).setOnClickListener(this);
                TextView priceTv = (TextView)view.findViewById(R.id.price_tv);
                priceTv.setText(priceText + "V");
                add_view.addView(view);
                break;
            case TYPE_SUCCESS://预发成功场景
                view = View.inflate(getActivity(), R.layout.buy_success_dialog, null);
                TextView phoneTv = (TextView) view.findViewById(R.id.phone_view);
                // Keeps the first 3 and last 4 digits of an 11-digit run, so "12345678901" becomes
                // "123****8901". AppState.user and its mobile must be non-null; ShowPayPointTask
                // picks this type only when the mobile is non-empty.
                phoneTv.setText(AppState.user.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                view.findViewById(R.id.success_close).setOnClickListener(this);
                add_view.addView(view);
                break;
            case TYPE_PHONE://用户手机号未绑定
                // Built with this fragment as its VerifyView, before the form that calls it is
                // inflated.
                presenter = new VerifyCodePresenter(this,getActivity());
                view = View.inflate(getActivity(), R.layout.edit_phone_dialog, null);
                phoneEt = (EditText) view.findViewById(R.id.et_phone);
                codeEt = (EditText) view.findViewById(R.id.et_code);
                obtainCodeTv = (TextView) view.findViewById(R.id.tv_obtain_code);
                view.findViewById(R.id.tv_obtain_code).setOnClickListener(this);
                view.findViewById(R.id.coler_tv).setOnClickListener(this);
                view.findViewById(R.id.edit_phone_determine).setOnClickListener(this);
                add_view.addView(view);
                break;
        }
    }

    public static PayPointFragment newInstance(String price, int type) {

        Bundle args = new Bundle();
        args.putString(EXTRA_PRICE, price);
        args.putInt(EXTRA_TYPE, type);
        PayPointFragment fragment = new PayPointFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * false restores the white background, the main colour and the original label. true switches
     * to grey and black and leaves the text to showCountdown.
     */
    @Override
    public void setSendEnabled(boolean send) {
        if (!send){
            obtainCodeTv.setBackgroundResource(R.drawable.shape_white_bg);
            obtainCodeTv.setTextColor(getResources().getColor(R.color.main_color));
            obtainCodeTv.setText("获取验证码");
        }else {
            obtainCodeTv.setBackgroundResource(R.drawable.gray_solid);
            obtainCodeTv.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void showCountdown(String text) {
        obtainCodeTv.setText(text);
    }

    /**
     * The three close ids share one dismiss. Confirm hands its view to the listener before
     * dismissing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.success_close: //关闭
            case R.id.prompt_close: //点击非用场景  关闭
            case R.id.coler_tv: //获取验证码时点击 关闭
                dismiss();
                break;
            // The view is handed to the listener before dismiss, so onValue can check that
            // its id is R.id.determine.
            case R.id.determine: //点击非用场景 确认
                if (listener != null){
                    listener.onValue(v);
                }
                dismiss();
                break;
            case R.id.tv_obtain_code: //获取验证码
                // The trimmed phone must be non-empty and pass isMobileNo; otherwise a toast is
                // shown and the method returns before any progress is shown.
                if (AbStrUtil.isEmpty(phoneEt.getText().toString().trim()) || !AbStrUtil.isMobileNo(phoneEt.getText().toString().trim())) {
                    ToastUtil.getInstance(getActivity()).showToast("请输入正确的手机号码");
                    return;
                }
                showProgress();
                // Progress is shown before the request starts; SendCodeCallback gets this fragment
                // so the result can come back to it.
                presenter.sendVerifyCode(phoneEt.getText().toString().trim(), new SendCodeCallback(this));
                break;
            case R.id.edit_phone_determine: //确认 提交验证码
               // Phone and code are trimmed and submitted without a local format check.
               showProgress();
               presenter.submitVerifyCode(phoneEt.getText().toString().trim(), codeEt.getText().toString().trim(), new ChangeUserInfoListener(this));
                break;
        }
    }

    /**
     * The presenter field is assigned in onActivityCreated, and this callback leaves it unchanged.
     */
    @Override
    public void setPresenter(PackWinVerifyContract.VerifyPresenter presenter) {

    }
}
