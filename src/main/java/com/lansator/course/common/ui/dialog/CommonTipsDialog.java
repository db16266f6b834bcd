/*
 * Shows a small tip dialog with an optional title, body text and up to two buttons, and hides any
 * part whose text is null or empty. Callers set it up through Builder or the static show method,
 * and both put the texts into the arguments Bundle. onCreate reads the texts back into fields, and
 * onCreateView binds the views and calls refreshViews to apply them. Button listeners are held in
 * fields set directly on the instance, not in the Bundle. A click on either button goes through
 * onClick to the matching listener, along with ACTION_CONFIRM or ACTION_CANCEL and the dialog
 * itself.
 */
package com.lansator.course.common.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.base.BaseDialog;

public class CommonTipsDialog extends BaseDialog {
    /**
     * Bundle keys shared by Builder.build, the static show and onCreate; LEFT feeds the cancel
     * button and RIGHT the confirm button.
     */
    public static final String PARAMS_CONTENT = "params_content";
    public static final String PARAMS_TITLE = "params_title";
    public static final String PARAMS_LEFT = "params_left";
    public static final String PARAMS_RIGHT = "params_right";

    @BindView(R.id.show_tips_title_tv)
    TextView mTitleTv;

    @BindView(R.id.show_tips_content_tv)
    TextView mContentTv;

    @BindView(R.id.show_tips_confirm_btn)
    Button mConfirmBtn;
    @BindView(R.id.show_tips_cancel_btn)
    Button mCancelBtn;

    /**
     * Action codes passed to OnButtonClickListener, so one listener can tell which button fired.
     */
    public static final int ACTION_CANCEL = 1;//取消
    public static final int ACTION_CONFIRM = 2;//确定

    /**
     * These start empty, but onCreate overwrites them with whatever the Bundle holds, which is
     * null for a missing key; refreshViews treats null and empty alike.
     */
    private CharSequence title = "";
    private CharSequence content = "";
    private CharSequence leftText = "";
    private CharSequence rightText = "";


    public CommonTipsDialog() {
        //Require Empty Constructor
    }


    /**
     * Either may stay null, and then the matching click does nothing.
     */
    private OnButtonClickListener cancelListener;
    private OnButtonClickListener confirmListener;

    public void setCancelListener(OnButtonClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(OnButtonClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        // Texts come only from the arguments, so they must be set before the dialog is added, and
        // they are restored if the framework recreates the fragment.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getCharSequence(PARAMS_TITLE);
            content = bundle.getCharSequence(PARAMS_CONTENT);
            leftText = bundle.getCharSequence(PARAMS_LEFT);
            rightText = bundle.getCharSequence(PARAMS_RIGHT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This must run before the content view is attached, which is why it is done here; it
        // removes the default dialog title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_show_tips_dialog, container, false);
        // Binding must come before refreshViews, which dereferences the bound views.
        ButterKnife.bind(this, view);
        refreshViews();
        return view;
    }

    /**
     * This needs the views bound, so it only works once onCreateView has run. Each view shows its
     * text when the text is non-empty and is set to GONE otherwise; for example, a dialog from the
     * static show has no left or right text, so both buttons are hidden.
     */
    public void refreshViews() {

        if (TextUtils.isEmpty(title)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            mContentTv.setVisibility(View.GONE);
        } else {
            mContentTv.setVisibility(View.VISIBLE);
            mContentTv.setText(content);
        }

        if (TextUtils.isEmpty(leftText)) {
            mCancelBtn.setVisibility(View.GONE);
        } else {
            mCancelBtn.setVisibility(View.VISIBLE);
            mCancelBtn.setText(leftText);
        }

        if (TextUtils.isEmpty(rightText)) {
            mConfirmBtn.setVisibility(View.GONE);
        } else {
            mConfirmBtn.setVisibility(View.VISIBLE);
            mConfirmBtn.setText(rightText);
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Receives ACTION_CANCEL or ACTION_CONFIRM plus the dialog; a click does not dismiss the
     * dialog, so the listener gets the instance and can dismiss it.
     */
    public interface OnButtonClickListener {
        void onButtonClick(int action, CommonTipsDialog dialog);
    }

    /**
     * Collects texts and listeners; build creates the dialog, and show also adds it. The
     * constructor chosen sets either activity or fragment, and that decides which FragmentManager
     * show uses.
     */
    public static class Builder {
        private FragmentActivity activity;
        private Fragment fragment;

        private CharSequence title = "";
        private CharSequence content = "";
        private CharSequence leftText = "";
        private CharSequence rightText = "";
        private OnButtonClickListener leftListener;
        private OnButtonClickListener rightListener;


        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * 设置左边的按钮和事件
         */
        public Builder setLeftButton(CharSequence text, OnButtonClickListener listener) {
            // An empty or null text hides the cancel button even when a listener is given.
            this.leftText = text;
            this.leftListener = listener;
            return this;
        }

        /**
         * 设置右边的按钮和事件
         */
        public Builder setRightButton(CharSequence text, OnButtonClickListener listener) {
            // The same rule applies to the confirm button.
            this.rightText = text;
            this.rightListener = listener;
            return this;
        }


        /**
         * Listeners are attached only when non-null, and all four texts always go into the Bundle;
         * for example, calling only setLeftButton("OK", l) gives a dialog with no title or body,
         * showing just the cancel button.
         */
        public CommonTipsDialog build() {
            CommonTipsDialog dialog = new CommonTipsDialog();
            if (leftListener != null) {
                dialog.setCancelListener(leftListener);
            }
            if (rightListener != null) {
                dialog.setConfirmListener(rightListener);
            }
            Bundle bundle = new Bundle();
            bundle.putCharSequence(PARAMS_TITLE, title);
            bundle.putCharSequence(PARAMS_CONTENT, content);
            bundle.putCharSequence(PARAMS_LEFT, leftText);
            bundle.putCharSequence(PARAMS_RIGHT, rightText);
            dialog.setArguments(bundle);
            return dialog;
        }

        /**
         * Returns null without showing anything when no host was given, when the fragment has no
         * activity, or when the activity is finishing.
         */
        public CommonTipsDialog show() {
            if (activity == null && fragment == null) {
                return null;
            }
            FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : null;
            // For a fragment host, the child FragmentManager is used and the activity is taken
            // from the fragment, so a detached fragment gives a null activity and the next check
            // returns.
            if (fragment != null) {
                manager = fragment.getChildFragmentManager();
                activity = fragment.getActivity();
            }
            if (activity == null) return null;
            if (activity.isFinishing()) return null;
            CommonTipsDialog dialog = build();
            // commitAllowingStateLoss lets the add go through after the host has saved its state
            // instead of throwing.
            manager.beginTransaction().add(dialog, "tips").commitAllowingStateLoss();
            return dialog;
        }

    }


    @OnClick({R.id.show_tips_confirm_btn, R.id.show_tips_cancel_btn})
    public void onClick(View v) {
        // Both buttons share this handler, and the view id picks the listener and action code.
        switch (v.getId()) {
            case R.id.show_tips_confirm_btn:
                if (confirmListener != null) {
                    confirmListener.onButtonClick(ACTION_CONFIRM, this);
                }
                break;
            case R.id.show_tips_cancel_btn:
                if (cancelListener != null) {
                    cancelListener.onButtonClick(ACTION_CANCEL, this);
                }
                break;
        }
    }

    /**
     * Shows only a title and content, with no buttons or listeners, through the given manager;
     * returns null if the activity is missing or finishing.
     */
    @Nullable
    public static CommonTipsDialog show(Activity activity, FragmentManager fm, String title, CharSequence content) {
        if (activity == null) return null;
        if (activity.isFinishing()) return null;
        CommonTipsDialog tipsDialog = new CommonTipsDialog();
        Bundle bundle = new Bundle();
        // The String title is stored as a Serializable, but because it is a CharSequence,
        // getCharSequence in onCreate reads it back.
        bundle.putSerializable(PARAMS_TITLE, title);
        bundle.putCharSequence(PARAMS_CONTENT, content);
        tipsDialog.setArguments(bundle);
        FragmentTransaction ft = fm
                .beginTransaction();
        ft.add(tipsDialog, "dialog");
        ft.commitAllowingStateLoss();
        return tipsDialog;
    }
}
