/*
 * Shows a small dialog with an optional title, message and up to two buttons, each part hidden
 * when its text is empty. The texts travel through fragment arguments: TipsBuilder or the static
 * show writes them, onCreate reads them into fields, and onCreateView binds the views and calls
 * updateViews to apply them. Button clicks reach onClick through the view binding, which maps the
 * view id to RESULT_CONFIRM or RESULT_CANCEL and calls the matching ButtonCallback. The dialog
 * does not dismiss itself, so each callback receives the dialog in order to do so.
 */
package com.lansator.bst.common.ui.dialog;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;

/**
 * 通用的提示弹窗
 */
public class CommonTipsDialog extends LoadingDialogFragment {

    /**
     * Result codes passed to ButtonCallback: 1 for the left (cancel) button and 2 for the right
     * (confirm) button.
     */
    public static final int RESULT_CANCEL = 1;
    public static final int RESULT_CONFIRM = 2;

    /**
     * Bundle keys for the four texts; the left text labels the cancel button and the right text
     * labels the confirm button.
     */
    public static final String ARG_CONTENT = "params_content";
    public static final String ARG_TITLE = "params_title";
    public static final String ARG_LEFT = "params_left";
    public static final String ARG_RIGHT = "params_right";

    @BindView(R2.id.show_tips_content_tv)
    TextView mContentTv;

    @BindView(R2.id.show_tips_confirm_btn)
    TextView mConfirmBtn;

    @BindView(R2.id.show_tips_cancel_btn)
    TextView mCancelBtn;

    @BindView(R2.id.show_tips_title_tv)
    TextView mTitleTv;

    private ButtonCallback cancelCallback;

    private ButtonCallback confirmCallback;

    private Unbinder unbinder;

    /**
     * These "" defaults apply only when there are no arguments; with arguments, a missing key
     * reads back as null, which updateViews also treats as empty.
     */
    private CharSequence title = "", content = "", leftText = "", rightText = "";

    public void setCancelCallback(ButtonCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public void setConfirmCallback(ButtonCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    /**
     * Needs the bound views, so it can only run between ButterKnife.bind in onCreateView and
     * unbind in onDestroyView. Example: after the static show, leftText and rightText are null, so
     * both buttons are hidden.
     */
    public void updateViews() {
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

    @OnClick({R2.id.show_tips_confirm_btn, R2.id.show_tips_cancel_btn})
    public void onClick(View view) {
        int id = view.getId();
        // Without a matching callback the click does nothing, and the dialog stays open.
        if (id == R.id.show_tips_confirm_btn) {
            //回调
            if (confirmCallback != null) {
                confirmCallback.onButtonClick(RESULT_CONFIRM, this);
            }
        } else if (id == R.id.show_tips_cancel_btn) {
            if (cancelCallback != null) {
                cancelCallback.onButtonClick(RESULT_CANCEL, this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        Bundle args = getArguments();
        // Without arguments the fields keep their "" defaults, and every part of the dialog is
        // hidden.
        if (args != null) {
            this.title = args.getCharSequence(ARG_TITLE);
            this.content = args.getCharSequence(ARG_CONTENT);
            this.leftText = args.getCharSequence(ARG_LEFT);
            this.rightText = args.getCharSequence(ARG_RIGHT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//设置无标题
        if (getDialog().getWindow() != null) {
            // The transparent window background leaves only the inflated layout visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View root = inflater.inflate(R.layout.fragment_show_tips_dialog, container, false);
        unbinder = ButterKnife.bind(this, root);
        updateViews();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and listeners; a second unbind would throw.
        unbinder.unbind();
    }

    /**
     * Sets only title and content, so the dialog shows no buttons. It returns null, showing
     * nothing, when the activity is missing or finishing. The caller supplies the fragment
     * manager, and the dialog is added under the tag "dialog".
     */
    public static @Nullable
    CommonTipsDialog show(Activity activity, FragmentManager fragmentManager, String title, CharSequence content) {
        if (activity == null || activity.isFinishing()) return null;
        CommonTipsDialog dialog = new CommonTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_TITLE, title);
        bundle.putCharSequence(ARG_CONTENT, content);
        dialog.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "dialog");
        transaction.commitAllowingStateLoss();
        return dialog;
    }

    public interface ButtonCallback {
        void onButtonClick(int resultCode, CommonTipsDialog dialog);
    }

    /**
     * Collects the texts and callbacks; build packs the texts into arguments and sets the
     * callbacks on the new dialog.
     */
    public static class TipsBuilder {
        private CharSequence title = "", content = "", leftText = "", rightText = "";

        private FragmentActivity activity;

        private Fragment fragment;

        private ButtonCallback leftCallback, rightCallback;

        public TipsBuilder(FragmentActivity activity) {
            this.activity = activity;
        }

        public TipsBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        public TipsBuilder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public TipsBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public TipsBuilder setLeftButton(CharSequence text, ButtonCallback callback) {
            this.leftText = text;
            this.leftCallback = callback;
            return this;
        }

        public TipsBuilder setRightButton(CharSequence text, ButtonCallback callback) {
            this.rightText = text;
            this.rightCallback = callback;
            return this;
        }

        public CommonTipsDialog build() {
            CommonTipsDialog tipsDialog = new CommonTipsDialog();
            // Null callbacks are skipped, leaving the dialog's own null fields, which makes that
            // button a no-op.
            if (leftCallback != null) {
                tipsDialog.setCancelCallback(leftCallback);
            }
            if (rightCallback != null) {
                tipsDialog.setConfirmCallback(rightCallback);
            }
            Bundle bundle = new Bundle();
            bundle.putCharSequence(ARG_TITLE, title);
            bundle.putCharSequence(ARG_CONTENT, content);
            bundle.putCharSequence(ARG_LEFT, leftText);
            bundle.putCharSequence(ARG_RIGHT, rightText);
            tipsDialog.setArguments(bundle);
            return tipsDialog;
        }

        public CommonTipsDialog show() {
            // Returns null when there is no host.
            if (activity == null && fragment == null) return null;
            FragmentManager fm = null;
            if (activity != null) {
                fm = activity.getSupportFragmentManager();
            }
            // A fragment host overrides the activity: it uses the fragment's child manager and
            // takes the activity from the fragment. A detached fragment gives a null activity, so
            // the method then returns null.
            if (fragment != null) {
                fm = fragment.getChildFragmentManager();
                activity = fragment.getActivity();
            }
            if (activity == null || activity.isFinishing()) return null;
            CommonTipsDialog tipsDialog = build();
            // Added under the tag "tips" with commitAllowingStateLoss, so showing after the host
            // has saved its state does not throw.
            fm.beginTransaction()
                    .add(tipsDialog, "tips")
                    .commitAllowingStateLoss();
            return tipsDialog;
        }
    }
}
