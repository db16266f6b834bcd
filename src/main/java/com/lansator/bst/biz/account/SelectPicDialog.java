/*
 * Bottom sheet dialog offering to pick an existing picture or take a new one. onCreate sets the
 * transparent-background style, onCreateView inflates the layout and binds the clicks, and
 * onActivityCreated then sizes and places the window. A click on either choice reports SELECT_PIC
 * or TAKE_PIC to the listener given through setListener, and every click, cancel included,
 * dismisses the dialog.
 */
package com.lansator.bst.biz.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>
 * 选择图片对话框
 */
public class SelectPicDialog extends DialogFragment {
    /**
     * Codes passed to OnItemSelectedListener: 1 for choosing a stored picture, 2 for taking one.
     */
    public static final int SELECT_PIC = 1;
    public static final int TAKE_PIC = 2;
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public interface OnItemSelectedListener {
        void onItemSelected(@Type int type);
    }
    public OnItemSelectedListener listener;

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 设置窗口参数
     */
    public void setupWindow() {
        // Returns early when the dialog has no window, leaving the default placement.
        if (getDialog().getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.4f;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Full screen width and a height that fits the content, pinned to the bottom with a 0.4
        // dim behind it.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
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
        // setStyle has to run before the dialog is built, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBgDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_select_pic, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @OnClick({R.id.sel_pic_tv, R.id.sel_take_pic_tv, R.id.cancel_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.sel_pic_tv) {
            // With no listener set the choice is dropped, but the dialog still closes below.
            if (listener != null) {
                listener.onItemSelected(SELECT_PIC);
            }
        } else if (id == R.id.sel_take_pic_tv) {
            if (listener != null) {
                listener.onItemSelected(TAKE_PIC);
            }
        }
        dismiss();
    }
}
