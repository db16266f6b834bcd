/*
 * Shows a configurable alert dialog with an optional title, an optional body and up to two
 * buttons. A Builder collects the settings. newInstance copies them into the fragment's argument
 * bundle, and onCreate reads them back into fields through readArguments. onViewCreated then
 * applies them to the views bound in onCreateView and attaches the button handlers. An empty text
 * hides its view, and an int setting of 0 keeps the layout default; nonzero colors are resource
 * ids and sizes are in sp. Button clicks go to listeners set on the instance, or dismiss the
 * dialog when none is set.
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

public class SMSAlertDialog extends DialogFragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and readArguments, which reads them; a
     * key renamed in only one place leaves that setting at null or 0.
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

    /**
     * Separator between the two buttons; updateViews hides it as soon as either button is hidden.
     */
    @BindView(R.id.divider_line)
    View vDivider;
    @BindView(R.id.action_layout)
    RelativeLayout rlAction;

    /**
     * Copies of the arguments; a missing key leaves a String or CharSequence null and an int 0,
     * and 0 means no override of the layout.
     */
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

    /**
     * Held only in fields, not in the arguments, so a fragment recreated from its arguments starts
     * with both null and its buttons fall back to dismiss().
     */
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the theme changes the window look.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NotAnimation);
        // Arguments are absent only when the fragment was built without newInstance; then every
        // field keeps its default, and updateViews hides the title, the body and the whole action
        // row.
        Bundle bundle = getArguments();
        if (bundle != null) {
            readArguments(bundle);
        }

    }
    /**
     * Protected so a subclass can read extra keys; Bundle getters return null for a missing String
     * or CharSequence and 0 for a missing int.
     */
    protected void readArguments(@NonNull Bundle bundle) {
        title = bundle.getString(TITLE_KEY);
        content = bundle.getCharSequence(CONTENT_KEY);
        titleColor = bundle.getInt(TITLE_COLOR_KEY);
        titleTextSize = bundle.getInt(TITLE_TEXT_SIZE_KEY);
        contentColor = bundle.getInt(CONTENT_COLOR_KEY);
        contentTextSize = bundle.getInt(CONTENT_TEXT_SIZE_KEY);
        positiveText = bundle.getString(POSITIVE_TEXT_KEY);
        negativeText = bundle.getString(NEGATIVE_TEXT_KEY);
        positiveTextColor = bundle.getInt(POSITIVE_TEXT_COLOR_KEY);
        negativeTextColor = bundle.getInt(NEGATIVE_TEXT_COLOR_KEY);
    }

    /**
     * Stores every Builder value in the arguments, unset nulls and zeros included, so the
     * framework can restore the dialog after recreation; listeners are not part of the Builder and
     * must be set on the returned instance.
     */
    public static SMSAlertDialog newInstance(Builder builder) {
        SMSAlertDialog alert = new SMSAlertDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, builder.title);
        bundle.putCharSequence(CONTENT_KEY, builder.content);
        bundle.putInt(TITLE_COLOR_KEY, builder.titleColor);
        bundle.putInt(TITLE_TEXT_SIZE_KEY, builder.titleTextSize);
        bundle.putInt(CONTENT_COLOR_KEY, builder.contentColor);
        bundle.putInt(CONTENT_TEXT_SIZE_KEY, builder.contentTextSize);
        bundle.putString(POSITIVE_TEXT_KEY, builder.positiveText);
        bundle.putString(NEGATIVE_TEXT_KEY, builder.negativeText);
        bundle.putInt(POSITIVE_TEXT_COLOR_KEY, builder.positiveTextColor);
        bundle.putInt(NEGATIVE_TEXT_COLOR_KEY, builder.negativeTextColor);
        alert.setArguments(bundle);
        return alert;
    }

    /**
     * When this is null, the positive button just dismisses the dialog.
     */
    public void setPositiveListener(View.OnClickListener listener){
        positiveListener= listener;
    }
    /**
     * The click wrappers read the listener fields at click time, so either setter still takes
     * effect after the dialog is shown.
     */
    public void setNegativeListener(View.OnClickListener listener){
        negativeListener= listener;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.common_alert_dialog, container, false);
        // Fills the @BindView fields through SMSAlertDialog_ViewBinding; updateViews and
        // bindListeners depend on this having run first.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Texts and colors are applied before the click handlers are attached; both steps need
        // only the bound fields.
        updateViews(view, savedInstanceState);
        bindListeners(view, savedInstanceState);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Width is 85% of the screen width in pixels, truncated: a 1080 px display gives (int)
        // 918.0 = 918 px; the height follows the content.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        if (getDialog().getWindow() != null) {
            // Touches outside the dialog do not cancel it; this call leaves back-key cancelling as
            // it was.
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().getWindow().setLayout((int) (width * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected void updateViews(View view, Bundle savedInstanceState) {
        // Each text is either shown or its view removed with GONE so it takes no space; the else
        // branches only set text and rely on the views being visible in the layout.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        }else {
            tvContent.setText(content);
        }
        // If either button is missing, the divider is hidden. For example, positiveText "OK" with
        // a null negativeText keeps the OK button and the action row but hides the negative button
        // and the divider.
        if (TextUtils.isEmpty(positiveText)) {
            tvPositive.setVisibility(View.GONE);
            vDivider.setVisibility(View.GONE);
        }else {
            tvPositive.setText(positiveText);
        }
        if (TextUtils.isEmpty(negativeText)) {
            tvNegative.setVisibility(View.GONE);
            vDivider.setVisibility(View.GONE);
        }else {
            tvNegative.setText(negativeText);
        }
        // The whole action row is removed only when both button texts are empty.
        if(TextUtils.isEmpty(positiveText)&&TextUtils.isEmpty(negativeText)){
            rlAction.setVisibility(View.GONE);
        }

        // The int goes to TextView.setTextSize(float), which uses sp units; 0 keeps the layout
        // size.
        if (contentTextSize != 0) {
            tvContent.setTextSize(contentTextSize);
        }

        if (titleTextSize != 0) {
            tvTitle.setTextSize(titleTextSize);
        }

        // Color settings are color resource ids resolved through getResources().getColor, not ARGB
        // values; 0 keeps the layout color.
        if (titleColor != 0) {
            tvTitle.setTextColor(getResources().getColor(titleColor));
        }

        if (contentColor != 0) {
            tvContent.setTextColor(getResources().getColor(contentColor));
        }

        if (positiveTextColor != 0) {
            tvPositive.setTextColor(getResources().getColor(positiveTextColor));
        }

        if (negativeTextColor != 0) {
            tvNegative.setTextColor(getResources().getColor(negativeTextColor));
        }
    }

    protected void bindListeners(View view, Bundle savedInstanceState) {
        // A supplied listener replaces the default dismiss entirely, so it must call dismiss()
        // itself if the dialog should close.
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(positiveListener!=null){
                    positiveListener.onClick(view);
                }else{
                    dismiss();
                }
            }
        });
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(negativeListener!=null){
                    negativeListener.onClick(view);
                }else{
                    dismiss();
                }
            }
        });
    }

    /**
     * Collects settings for newInstance; every field starts at null or 0, which updateViews treats
     * as hidden text or as the layout default.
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

        public Builder() {

        }

        /**
         * A size of 0 leaves the layout's content size in place.
         */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }
        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder setContentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }


        /**
         * @param positiveText      确定按钮的文字
         * @param positiveTextColor 确定按钮的字体颜色
         */
        public Builder setPositiveText(String positiveText, int positiveTextColor) {
            // Passing 0 as the color keeps the layout color while still showing the text.
            this.positiveText = positiveText;
            this.positiveTextColor = positiveTextColor;
            return this;
        }


        /**
         * @param negativeText      取消按钮的文字
         * @param negativeTextColor 取消按钮的字体颜色
         */
        public Builder setNegativeText(String negativeText, int negativeTextColor) {
            // An empty or null text hides the negative button and the divider, whatever color is
            // given.
            this.negativeText = negativeText;
            this.negativeTextColor = negativeTextColor;
            return this;
        }
    }
}
