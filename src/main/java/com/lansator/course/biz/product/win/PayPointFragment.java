/*
 * A dialog fragment with three modes chosen by its type argument: a purchase prompt, a
 * purchase-success note, and a form to bind a phone number by SMS code. newInstance stores price
 * and type in the arguments and onCreate reads them back. onActivityCreated inflates that mode's
 * layout into add_view and wires its buttons to onClick. The prompt's confirm reports to the
 * callback from setCallback. The phone form uses a PhoneBinder that is given this fragment as its
 * view; setButtonText and setCountingDown update the code button.
 */
package com.lansator.course.biz.product.win;

import android.content.Context;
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

import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbStrUtil;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.R;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;
import com.lansator.course.common.tools.JsonParser2;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.course.model.account.LoginResult;
import com.lansator.course.model.event.LoginEvent;
import com.lansator.sportsapp.model.Update;
import com.lansator.course.widget.ClickListener;
import com.lansator.course.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class PayPointFragment extends AppCompatDialogFragment implements View.OnClickListener, PhoneCodeContract.Presenter, PhoneBindView {


    public static final String KEY_PRICE = "price";
    public static final String KEY_TYPE = "type";
    /**
     * Mode values; an absent argument reads as 0, so the prompt is the default mode.
     */
    public static final int TYPE_PROMPT = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_EDIT_PHONE = 2;
    @BindView(R.id.add_view)
    LinearLayout add_view;
    /**
     * Set by the host before showing; if it is null, confirm only dismisses.
     */
    ClickListener<View> callback;
    /**
     * Created only in TYPE_EDIT_PHONE mode, the only mode whose layout has the buttons that use
     * it.
     */
    PhoneBinder phoneBinder;
    String price;
    int type;
    EditText phoneEdit, codeEdit;
    TextView obtainCodeButton;

    private LoadingDialog loadingDialog;

    public void setCallback(ClickListener<View> callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_point, container, false);
        // showLoading and hideLoading skip their call while this is still null.
        loadingDialog = new LoadingDialog(getActivity());
        ButterKnife.bind(this, view);
        return view;
    }

    public static PayPointFragment newInstance(String price, int type) {
        PayPointFragment fragment = new PayPointFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PRICE, price);
        args.putInt(KEY_TYPE, type);
        // Arguments survive fragment recreation, unlike plain fields, so price and type travel in
        // the Bundle.
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before the dialog is built, so the style takes effect.
        setStyle(STYLE_NORMAL, R.style.goBallDialog);
        Bundle args = getArguments();
        if (null != args) {
            price = args.getString(KEY_PRICE);
            type = args.getInt(KEY_TYPE);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears earlier content so that another pass through here does not stack a second layout.
        add_view.removeAllViews();
        switch (type) {
            case TYPE_PROMPT:
                View view = View.inflate(getActivity(), R.layout.pack_win_prompt_dailog, null);
                view.findViewById(R.id.determine).setOnClickListener(this);
                view.findViewById(R.id.prompt_close).setOnClickListener(this);
                ((TextView) view.findViewById(R.id.price_tv)).setText(price + "V币");
                add_view.addView(view);
                break;
            case TYPE_SUCCESS:
                View vie = View.inflate(getActivity(), R.layout.buy_success_dialog, null);
                ((TextView) vie.findViewById(R.id.phone_view)).setText(UserManager.getInstance().getUser((Context) getActivity()).getMobile()
                        .replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                vie.findViewById(R.id.success_close).setOnClickListener(this);
                add_view.addView(vie);
                break;
            case TYPE_EDIT_PHONE:
                phoneBinder = new PhoneBinder(this, getActivity());
                View vi = View.inflate(getActivity(), R.layout.edit_phone_dialog, null);

                phoneEdit = (EditText) vi.findViewById(R.id.et_phone);
                codeEdit = (EditText) vi.findViewById(R.id.et_code);
                obtainCodeButton = (TextView) vi.findViewById(R.id.tv_obtain_code);

                vi.findViewById(R.id.tv_obtain_code).setOnClickListener(this);
                vi.findViewById(R.id.coler_tv).setOnClickListener(this);
                vi.findViewById(R.id.edit_phone_determine).setOnClickListener(this);
                add_view.addView(vi);

                break;
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.determine:
                if (callback != null) {
                    callback.onItemClick(view);
                }
                // Dismisses whether or not a callback is set; the callback runs first.
                dismiss();
                break;
            case R.id.prompt_close:
            case R.id.coler_tv:
            case R.id.success_close:
                dismiss();
                break;
            case R.id.edit_phone_determine:
                // Phone and code are trimmed but not checked here; the loading dialog stays up
                // until onFinish.
                showLoading();
                phoneBinder.bindPhone(phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim(), new AbStringHttpResponseListener() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                        dismiss();
                    }

                    @Override
                    public void onSuccess(int statusCode, String content) {
                        super.onSuccess(statusCode, content);
                        LoginResult result = JsonParser2.fromJson(content, LoginResult.class);
                        // Only status 1 counts as success. A null parse result or any other status
                        // shows the failure toast "修改资料失败".
                        if (result != null && result.getStatus() == 1) {
                            LoginEvent loginEvent = new LoginEvent(true);
                            EventBus.getDefault().post(loginEvent);
                            ToastUtil.show(getActivity(), R.string.changeUserInfoSuccess, 0);
                        } else {
                            ToastUtil.show(getActivity(), "修改资料失败", 0);
                        }

                    }
                });
                break;
            case R.id.tv_obtain_code:
                // An empty or malformed number is refused with a toast before any request or
                // loading dialog.
                if (AbStrUtil.isEmpty(phoneEdit.getText().toString().trim()) || !AbStrUtil.isMobileNo(phoneEdit.getText().toString().trim())) {
                    ToastHelper.getInstance(getActivity()).show("请输入正确的手机号码");
                    return;
                }
                showLoading();
                phoneBinder.obtainCode(phoneEdit.getText().toString().trim(), new ApiCallback<Update>() {
                    @Override
                    public void onResponse(ApiRequestResponse2<Update> response) {
                        hideLoading();
                        // On error the whole dialog closes. On success it stays open for code
                        // entry and shows a toast that the code was sent.
                        if (response.hasError()) {
                            dismiss();
                            ToastUtil.show(getActivity(), "请求错误", 0);
                            return;
                        }
                        ToastUtil.show(getActivity(), "已发送验证码请注意查收", 0);
                    }
                });
                break;
        }
    }


    @Override
    public void setButtonText(String content) {
        // Updates the code button label for the PhoneBinder; obtainCodeButton exists only in
        // TYPE_EDIT_PHONE mode.
        obtainCodeButton.setText(content);
    }

    @Override
    public void onEvent(PhoneCodeContract.Event event) {

    }

    @Override
    public void setCountingDown(boolean isCountingDown) {
        // When not counting, the white background, main colour and default label "获取验证码" are
        // restored. While counting, the button turns gray with black text and the label is left to
        // setButtonText.
        if (!isCountingDown) {
            obtainCodeButton.setBackgroundResource(R.drawable.shape_white_bg);
            obtainCodeButton.setTextColor(getResources().getColor(R.color.main_color));
            obtainCodeButton.setText("获取验证码");
        } else {
            obtainCodeButton.setBackgroundResource(R.drawable.gray_solid);
            obtainCodeButton.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * 显示加载窗口
     */
    @Override
    public void showLoading() {
        if (null != loadingDialog) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏窗口
     */
    @Override
    public void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }
}
