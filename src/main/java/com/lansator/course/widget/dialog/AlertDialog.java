/*
 * Shows a modal alert with an optional title, content text and up to two buttons. Builder collects
 * the settings, newInstance copies them into the fragment's argument Bundle, and onCreate reads
 * them back into fields, so they return when the system recreates the fragment. After onCreateView
 * inflates the layout and binds the views, onViewCreated applies the stored text, sizes and
 * colours and then wires the buttons. Click listeners live only in fields and not in the Bundle,
 * so a recreated dialog has none and its buttons simply dismiss.
 */
package com.lansator.course.widget.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;

/**
 * 描述：Alert Dialog
 */
public class AlertDialog extends DialogFragment {

    /**
     * Bundle keys shared by newInstance and readArguments; both sides must use the same key for
     * each value.
     */
    private static final String TITLE_KEY = "title";
    private static final String CONTENT_KEY = "content";
    private static final String TITLE_COLOR_KEY = "title_color";
    private static final String TITLE_TEXT_SIZE_KEY = "title_text_size";
    private static final String CONTENT_COLOR_KEY = "content_color";
    private static final String CONTENT_TEXT_SIZE_KEY = "content_text_size";
    private static final String POSITIVE_TEXT_KEY = "positive_text";
    private static final String NEGATIVE_TEXT_KEY = "negative_text";
    private static final String POSITIVE_TEXT_COLOR_KEY = "positive_text_color";
    private static final String NEGATIVE_TEXT_COLOR_KEY = "negative_text_color";

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.content)
    TextView tvContent;
    @BindView(R.id.negative)
    TextView tvNegative;
    @BindView(R.id.positive)
    TextView tvPositive;
    @BindView(R.id.divider_line)
    View vDivider;
    @BindView(R.id.action_layout)
    RelativeLayout rlAction;

    private String title;
    private CharSequence content;
    /**
     * Colours hold resource ids and sizes hold plain numbers; 0 means unset and leaves the
     * layout's own value.
     */
    private int titleColor;
    private int titleTextSize;
    private int contentColor;
    private int contentTextSize;
    private String positiveText;
    private String negativeText;
    private int positiveTextColor;
    private int negativeTextColor;

    /**
     * Not saved in the arguments; set them on the instance returned by newInstance.
     */
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog itself is created.
        setStyle(STYLE_NORMAL, R.style.CustomDialog);
        Bundle bundle = getArguments();
        // A fragment built without newInstance has no arguments; its fields stay null or 0, so
        // title, content and the whole button row are hidden.
        if(bundle != null) {
            readArguments(bundle);
        }
    }

    protected void readArguments(@NonNull Bundle args) {
        title = args.getString(TITLE_KEY);
        content = args.getCharSequence(CONTENT_KEY);
        // getInt returns 0 for a missing key, which applyViews reads as unset.
        titleColor = args.getInt(TITLE_COLOR_KEY);
        titleTextSize = args.getInt(TITLE_TEXT_SIZE_KEY);
        contentColor = args.getInt(CONTENT_COLOR_KEY);
        contentTextSize = args.getInt(CONTENT_TEXT_SIZE_KEY);
        positiveText = args.getString(POSITIVE_TEXT_KEY);
        negativeText = args.getString(NEGATIVE_TEXT_KEY);
        positiveTextColor = args.getInt(POSITIVE_TEXT_COLOR_KEY);
        negativeTextColor = args.getInt(NEGATIVE_TEXT_COLOR_KEY);
    }

    /**
     * The only path that fills the arguments; values left unset on the Builder go in as null or 0.
     */
    public static AlertDialog newInstance(Builder builder) {
        AlertDialog fragment = new AlertDialog();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, builder.title);
        args.putCharSequence(CONTENT_KEY, builder.content);
        args.putInt(TITLE_COLOR_KEY, builder.titleColor);
        args.putInt(TITLE_TEXT_SIZE_KEY, builder.titleTextSize);
        args.putInt(CONTENT_COLOR_KEY, builder.contentColor);
        args.putInt(CONTENT_TEXT_SIZE_KEY, builder.contentTextSize);
        args.putString(POSITIVE_TEXT_KEY, builder.positiveText);
        args.putString(NEGATIVE_TEXT_KEY, builder.negativeText);
        args.putInt(POSITIVE_TEXT_COLOR_KEY, builder.positiveTextColor);
        args.putInt(NEGATIVE_TEXT_COLOR_KEY, builder.negativeTextColor);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置确定按钮的监听器
     */
    public void setPositiveListener(View.OnClickListener listener) {
        this.positiveListener = listener;
    }

    /**
     * 设置取消按钮的监听器
     */
    public void setNegativeListener(View.OnClickListener listener) {
        this.negativeListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.common_alert_dialog, container, false);
        // Binding fills the @BindView fields that applyViews and bindListeners use, so it must
        // happen before onViewCreated.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Text and visibility are applied first, then the click handlers are attached to the same
        // bound views.
        applyViews(view, savedInstanceState);
        bindListeners(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window is made 85% of the screen width, e.g. 918 px on a 1080 px screen, with height
        // wrapping its content; this runs once the dialog exists, and outside touches do not close
        // it.
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        if (getDialog().getWindow()!=null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().getWindow().setLayout((int) (screenWidth * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    protected void applyViews(View rootView, Bundle savedInstanceState){
        // An empty title or content hides its view instead of leaving blank space.
        if(TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        if(TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(content);
        }
        // The divider between the buttons is hidden as soon as either button is missing; with both
        // missing the whole action row goes.
        if(TextUtils.isEmpty(positiveText)) {
            tvPositive.setVisibility(View.GONE);
            vDivider.setVisibility(View.GONE);
        } else {
            tvPositive.setText(positiveText);
        }
        if(TextUtils.isEmpty(negativeText)) {
            tvNegative.setVisibility(View.GONE);
            vDivider.setVisibility(View.GONE);
        } else {
            tvNegative.setText(negativeText);
        }
        if(TextUtils.isEmpty(positiveText) && TextUtils.isEmpty(negativeText)) {
            rlAction.setVisibility(View.GONE);
        }
        // setTextSize with a bare number reads it as sp.
        if(contentTextSize != 0) {
            tvContent.setTextSize(contentTextSize);
        }
        if(titleTextSize != 0) {
            tvTitle.setTextSize(titleTextSize);
        }
        // The stored colour values are resource ids, resolved to actual colours here.
        if(titleColor != 0){
            tvTitle.setTextColor(getResources().getColor(titleColor));
        }
        if(contentColor != 0){
            tvContent.setTextColor(getResources().getColor(contentColor));
        }
        if(positiveTextColor != 0) {
            tvPositive.setTextColor(getResources().getColor(positiveTextColor));
        }
        if(negativeTextColor != 0) {
            tvNegative.setTextColor(getResources().getColor(negativeTextColor));
        }
    }

    protected void bindListeners(View rootView, Bundle savedInstanceState){
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A custom listener replaces the default dismissal, so it must call dismiss itself
                // if the dialog should close.
                if(positiveListener != null) {
                    positiveListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(negativeListener != null) {
                    negativeListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * Fluent setters that each return this; pass the result to newInstance. Any value left unset
     * stays null or 0 and is treated as absent.
     */
    public static class Builder {
        private String title;
        private CharSequence content;
        private int titleColor;
        private int titleTextSize;
        private int contentColor;
        private int contentTextSize;
        private String positiveText;
        private String negativeText;
        private int positiveTextColor;
        private int negativeTextColor;

        public Builder contentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder titleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder contentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        /**
         * Button text and colour are set together; a null or empty text hides the button.
         */
        public Builder positiveButton(String positiveText, int positiveTextColor) {
            this.positiveText = positiveText;
            this.positiveTextColor = positiveTextColor;
            return this;
        }

        public Builder negativeButton(String negativeText, int negativeTextColor) {
            this.negativeText = negativeText;
            this.negativeTextColor = negativeTextColor;
            return this;
        }

    }
}
