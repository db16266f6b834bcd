/*
 * A one-button dialog that shows the signed-in user's mobile number and closes when its button is
 * tapped. ButterKnife binds phoneTv in onCreateView, and onViewCreated fills the text once that
 * field is set. onActivityCreated sizes and dims the window. The dialog takes no arguments and
 * reports nothing back to its caller.
 */
package com.lansator.sportsapp.biz.realwin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.util.ScreenUtil;

public class GrabSuccessDialog extends DialogFragment {
    @BindView(R.id.phone_tv)
    TextView phoneTv;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Does nothing when the dialog has no window. Otherwise the width is 88 percent of the
        // screen, truncated to int, so 1080 px gives 950; the height wraps the content, the
        // background is dimmed to 0.4 and a touch outside cancels.
        if (getDialog().getWindow() == null) return;
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.dimAmount = 0.4f;//设置弹窗背景色区域的透明度
        getDialog().getWindow().setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        int w = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.88f);
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setLayout(w, h);
    }

    @OnClick({R.id.positive_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.positive_tv:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.NotAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_grab_success, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        User user = AppState.user;
        // With no signed-in user, the text keeps what the layout set.
        if (user != null) {
            phoneTv.setText(String.format("关联手机号:%s", user.getMobile()));
        }
    }
}
