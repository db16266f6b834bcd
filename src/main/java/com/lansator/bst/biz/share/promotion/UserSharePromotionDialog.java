package com.lansator.bst.biz.share.promotion;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lansator.bstapplib.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The notice dialog of the share pages. Type {@link #TYPE_RULE} shows the share rules (规则说明);
 * any other type shows the given text as a plain notice. Each button only closes it.
 */
public class UserSharePromotionDialog extends DialogFragment {
    public static final int TYPE_RULE = 1;
    private static final String ARG_TYPE = "type";
    private static final String ARG_CONTENT = "content";

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.content_tv)
    TextView mContentTv;

    public static UserSharePromotionDialog newInstance(int type, String content) {
        UserSharePromotionDialog dialog = new UserSharePromotionDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_CONTENT, content);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_user_share_promotion, container, false);
        ButterKnife.bind(this, view);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        mTitleTv.setText(args.getInt(ARG_TYPE) == TYPE_RULE ? "规则说明" : "温馨提示");
        String content = args.getString(ARG_CONTENT);
        // The rule text may hold literal "\n" sequences; they become line breaks.
        mContentTv.setText(content == null ? "" : content.replace("\\n", "\n"));
        return view;
    }

    @OnClick({R.id.close_iv, R.id.confirm_tv, R.id.dialog_bg_view})
    public void OnClick(View view) {
        dismissAllowingStateLoss();
    }
}
