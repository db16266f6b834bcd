/*
 * A dialog that asks for a phone number and submits it with the member id. close_iv and commit_tv
 * both call onClick: the first dismisses the dialog, and the second runs submitPhone. submitPhone
 * checks the number, shows a toast and stops on the first failure, and only then sends the HTTP
 * request, whose result goes to TelExpertResponseListener.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.util.ToastUtil;

public class TelExpertFragment extends DialogFragment {

    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.commit_tv)
    TextView commitTv;


    public static TelExpertFragment newInstance() {
        return new TelExpertFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Width is 85% of the screen, e.g. a screen 1080 px wide gives 918 px; height wraps the
        // content.
        int systemWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        float widthFloat = systemWidth * 0.85f;
        // Touches outside the dialog do not cancel it, and the size is applied only when a window
        // exists.
        if (getDialog().getWindow() != null) {
            //拦截空白区域
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().getWindow().setLayout((int) widthFloat,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick({R.id.close_iv, R.id.commit_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_iv) {
            this.dismiss();
        } else if (id == R.id.commit_tv) {
            submitPhone();
        }
    }

    /**
     * 提交信息
     */
    private void submitPhone() {
        // Reads the text currently shown in phone_tv.
        String phoneNum = phoneTv.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.getInstance(getContext()).show("手机号码不能为空");
            return;
        } else if (!phoneNum.matches("^1[3456789]\\d{9}$")) {
            ToastUtil.getInstance(getContext()).show("请输入正确的手机号码");
            return;
        }
        // The member id and the number fill the two path segments; the member id comes from
        // AppState.user when a user is set.
        String format = String.format(ApiUrls.dataHost + "/temp/saveMobile/%s/%s",
                AppState.user != null ? AppState.user.getMemberId() : "", phoneNum);
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(getContext());
        // TelExpertResponseListener receives this fragment along with the response.
        mAbHttpUtil.get(format, new TelExpertResponseListener(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the NotAnimation style in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NotAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tel_expert, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
