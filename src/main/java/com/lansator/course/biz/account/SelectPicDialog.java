/*
 * A dialog at the bottom of the screen that lets the user choose between picking an image from the
 * gallery and taking one with the camera, and reports the choice as an int through
 * OnPicSelectedListener. onCreate sets the style, onCreateView inflates the layout and binds the
 * clicks, and onActivityCreated applies the window settings. Every click, including cancel,
 * dismisses the dialog, but only the gallery and camera views call the listener.
 */
package com.lansator.course.biz.account;

import android.app.Dialog;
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

import com.lansator.course.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 选取图片的dialog
 */
public class SelectPicDialog extends DialogFragment {

    public interface OnPicSelectedListener {
        void onPicSelected(int type);
    }

    /**
     * The only two values sent to onPicSelected; cancel sends nothing.
     */
    public static final int PICK_FROM_GALLERY = 1;
    public static final int PICK_FROM_CAMERA = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * May be null, in which case the option clicks only dismiss the dialog.
     */
    public OnPicSelectedListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FromBottomAnimTransparent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_pic, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Dims the background to 0.4, anchors the dialog to the bottom at full width and content
     * height, and lets outside touches cancel it. It returns early when the dialog has no window.
     */
    public void applyWindowStyle() {
        Dialog dialog = getDialog();
        if (dialog.getWindow() == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.4f;//遮罩背景亮度
        layoutParams.gravity = Gravity.BOTTOM;//设置dialog的位置
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//背景变暗
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point super.onActivityCreated has put the view into the dialog, so the layout
        // and gravity apply to the finished window.
        applyWindowStyle();
    }

    @OnClick({R.id.sel_pic_tv, R.id.sel_take_pic_tv, R.id.cancel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sel_pic_tv:
                if (listener != null) {
                    listener.onPicSelected(PICK_FROM_GALLERY);
                }
                break;
            case R.id.sel_take_pic_tv:
                if (listener != null) {
                    listener.onPicSelected(PICK_FROM_CAMERA);
                }
                break;
            default:
                break;

        }
        // Runs after the switch for every id, so cancel and any other id also close the dialog.
        dismiss();
    }

    public void setOnPicSelectedListener(OnPicSelectedListener listener) {
        this.listener = listener;
    }
}
