/*
 * Asks for a nickname and hands it to a listener. The confirm view checks that the text is not
 * empty, passes it to the listener and then falls into the cancel case, which dismisses the
 * dialog; the cancel view only dismisses. The window is sized and dimmed in onActivityCreated,
 * once the dialog exists.
 */
package com.lansator.course.biz.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.utils.ToastHelper;

public class UpdateNicknameDialog extends DialogFragment {

    @BindView(R.id.content)
    EditText nicknameEt;

    private OnNicknameUpdateListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to come before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_set_nickname, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The confirm case has no break, so after the listener is called, control continues into the
     * cancel case and dismisses. An empty nickname returns early and keeps the dialog open; with
     * no listener set, confirm just dismisses.
     */
    @OnClick({R.id.negative, R.id.positive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.positive:
                if (listener != null) {
                    String nickname = nicknameEt.getText().toString();
                    if (TextUtils.isEmpty(nickname)) {
                        ToastHelper.getInstance(getContext()).show("请输入昵称");
                        return;
                    }
                    listener.onNicknameConfirmed(nickname);
                }
            case R.id.negative:
                dismiss();
                break;
        }
    }

    /**
     * Returns when there is no window. Otherwise it dims the background to 40%, closes the dialog
     * on an outside touch and sets the width to 85% of the screen width: a 720-pixel screen gives
     * 612.
     */
    public void setupDialogWindow() {
        if (getDialog().getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.dimAmount = 0.4f;
        getDialog().getWindow().setAttributes(windowParams);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        int width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.85f);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs here because getDialog() has a dialog and a window by this point.
        setupDialogWindow();
    }

    public void setListener(OnNicknameUpdateListener listener) {
        this.listener = listener;
    }

    public interface OnNicknameUpdateListener {
        void onNicknameConfirmed(String nickname);
    }
}
