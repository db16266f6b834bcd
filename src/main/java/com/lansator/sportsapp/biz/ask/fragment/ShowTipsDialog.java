/*
 * Dialog fragment showing a title, a content text, and confirm and cancel buttons. show() builds
 * it with both texts in its arguments and adds it with a commit that tolerates state loss.
 * onCreate reads the texts back, onCreateView binds the views and fills them, and each button
 * closes the dialog before telling the optional listener.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;

/**
 * 显示提示的Dialog
 */
public class ShowTipsDialog extends LoadingDialogFragment {

    /**
     * Optional; when it is null, the buttons only close the dialog.
     */
    private OnTipsActionListener listener;

    public interface OnTipsActionListener {
        void onConfirm();

        void onCancel();
    }

    public static final String ARG_TITLE = "params_title";
    public static final String ARG_CONTENT = "params_content";

    private String title;
    private CharSequence content;
    private View mView;

    @BindView(R.id.show_tips_content_tv)
    TextView mContentTv;

    @BindView(R.id.show_tips_confirm_btn)
    Button mConfirmBtn;

    @BindView(R.id.show_tips_cancel_btn)
    Button mCancelBtn;

    @BindView(R.id.show_tips_title_tv)
    TextView mTitleTv;

    public void setListener(OnTipsActionListener listener) {
        this.listener = listener;
    }

    /**
     * Needs the bound views, so it works only after the bind in onCreateView; a null title or
     * content leaves that text view empty.
     */
    public void updateViews() {
        mTitleTv.setText(title);
        mContentTv.setText(content);
    }

    @OnClick({R.id.show_tips_confirm_btn, R.id.show_tips_cancel_btn})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.show_tips_confirm_btn) {
            // Allowing state loss avoids an exception if the click arrives after the activity
            // saved its state; the dialog closes before the callback runs.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (id == R.id.show_tips_cancel_btn) {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);

        // Arguments must be present, as show() always sets them. The title was stored with
        // putSerializable, but because the stored object is a String, getString reads it back.
        Bundle arguments = getArguments();
        title = arguments.getString(ARG_TITLE);
        content = arguments.getCharSequence(ARG_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the content is set, so this runs before
        // inflating; the transparent background removes the window's default one, so only the
        // inflated layout is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mView = inflater.inflate(R.layout.fragment_show_tips_dialog, container, false);
        ButterKnife.bind(this, mView);
        // Filled right after binding, because the bound fields are null before that point.
        updateViews();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 显示Dialog
     */
    @Nullable
    public static ShowTipsDialog show(Activity activity, FragmentManager fm, String title, CharSequence content) {
        // Returns null without adding anything when the activity is null or finishing; fm is used
        // as given and is not checked.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        ShowTipsDialog fragment = new ShowTipsDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TITLE, title);
        args.putCharSequence(ARG_CONTENT, content);
        fragment.setArguments(args);

        // The commit is queued, so the returned fragment is not yet shown or bound, and a listener
        // set on it right away is still in place for the click. Allowing state loss means adding
        // after the activity saved its state does not throw, but the dialog may then be missing
        // after recreation.
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(fragment, "dialog");
        ft.commitAllowingStateLoss();
        return fragment;
    }
}
