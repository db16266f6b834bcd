/*
 * Dialog fragment showing a title and content with cancel and confirm buttons. newInstance stores
 * both strings in the arguments, onCreate reads them back, onCreateView inflates and binds the
 * layout, and onViewCreated fills the text views. onActivityCreated then dims the background and
 * sizes the window. The optional listener set by setClickListener runs only for the positive
 * button, before the dialog closes.
 */
package com.lansator.sportsapp.biz;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;

public class CooperationDialog extends DialogFragment {

    private static final String TITLE_KEY = "title";
    private static final String CONTENT_KEY = "content";

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;

    private String title;
    private String content;
    private View.OnClickListener clickListener;

    /**
     * Passing the text through arguments rather than fields lets it survive the system recreating
     * the fragment.
     */
    public static CooperationDialog newInstance(String title, String content) {
        CooperationDialog dialog = new CooperationDialog();

        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(CONTENT_KEY, content);

        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a window there is nothing to style, so the dim amount and width keep their
        // defaults.
        if (getDialog().getWindow() == null) {
            return;
        }

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.4f;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // The width is 88% of the screen width, truncated: on a 1080-pixel screen, 1080 × 0.88 =
        // 950.4, so 950 pixels.
        int mWidth = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.88F);
        getDialog().getWindow().setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @OnClick({R.id.negative_tv, R.id.positive_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.negative_tv) {
            this.dismiss();
        } else if (id == R.id.positive_tv) {
            // A null listener is allowed, and the dialog still closes.
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            this.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NotAnimation);

        Bundle bundle = getArguments();
        // Without arguments, as when the bare constructor is used, title and content stay null.
        if (bundle != null){
            title = bundle.getString(TITLE_KEY);
            content = bundle.getString(CONTENT_KEY);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cooperation_bussiness, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null or empty strings are shown as empty text.
        titleTv.setText(TextUtils.isEmpty(title) ? "" : title);
        contentTv.setText(TextUtils.isEmpty(content) ? "" : content);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
