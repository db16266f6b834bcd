/*
 * Dialog asking for a new nickname. onCreate sets a no-animation style, onCreateView inflates and
 * binds the layout, and onActivityCreated sizes the window to 85% of the screen width with a
 * dimmed background. The positive button hands the typed name to the listener given through
 * setListener; the negative button just closes the dialog.
 */
package com.lansator.bst.biz.account;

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

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;

/**
 * <p>
 * 更新昵称对话框
 * </p>
 */
public class UpdateNicknameDialog extends DialogFragment {
    @BindView(R.id.content)
    EditText nicknameEt;

    private OnNicknameSetListener listener;

    public interface OnNicknameSetListener {
        void onNicknameSet(String nickname);
    }

    public void setListener(OnNicknameSetListener listener) {
        this.listener = listener;
    }

    /**
     * 设置窗口参数
     */
    public void setupWindow() {
        if (getDialog().getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.4f;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A 1080 px wide screen gives 918 px; the height wraps the content.
        int width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.85f);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupWindow();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NotAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_set_nickname, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @OnClick({R.id.positive, R.id.negative})
    public void onViewClicked(View view) {
        // Only the positive id can reach the listener; the negative id falls through to dismiss.
        if (view.getId() == R.id.positive) {
            // 设置昵称
            if (listener != null) {
                String nickname = nicknameEt.getText().toString();
                // An empty name keeps the dialog open with a toast instead of reaching the
                // listener.
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtil.getInstance(getContext()).show("请输入昵称");
                    return;
                }
                listener.onNicknameSet(nickname);
            }
        }
        // Reached after a valid nickname or on the negative button.
        dismiss();
    }
}
