/*
 * Shows a one- or two-button tip as a dialog fragment. ApplyCashTipDialogBuilder collects the
 * texts and listeners, its show attaches a new dialog holding a reference to it, and onCreateView
 * copies the texts into the bound views. A click dismisses the dialog, then runs the builder's
 * positive or negative listener, chosen by view id. Builder is the same builder under a second
 * name.
 */
package com.lansator.sportsapp.biz.bstpage.cash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;

/**
 * A tip with a title, a message, an optional small tip line and one or two buttons (the withdrawal
 * prompts, results and player errors). A button closes the tip and then runs its listener, if any.
 */
public class ApplyCashTipDialog extends DialogFragment {

    public interface OnTipConfirmListener {
        void onClick();
    }

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.message_tv)
    TextView messageTv;
    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.negative_tv)
    TextView negativeTv;
    @BindView(R.id.positive_tv)
    TextView positiveTv;

    /**
     * The builder is held only in this field, not in the arguments. A dialog the system re-creates
     * therefore has none: the layout's own texts stay and a button only dismisses it.
     */
    private ApplyCashTipDialogBuilder builder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_apply_cash_tip, container, false);
        ButterKnife.bind(this, view);
        if (builder != null) {
            titleTv.setText(builder.title);
            messageTv.setText(builder.message);
            tipTv.setText(builder.tip);
            // An empty or null tip or negative text hides that view, which turns the tip into a
            // one-button dialog. The positive button is always shown.
            tipTv.setVisibility(TextUtils.isEmpty(builder.tip) ? View.GONE : View.VISIBLE);
            negativeTv.setText(builder.negativeText);
            negativeTv.setVisibility(TextUtils.isEmpty(builder.negativeText) ? View.GONE : View.VISIBLE);
            positiveTv.setText(builder.positiveText);
        }
        return view;
    }

    @OnClick({R.id.negative_tv, R.id.positive_tv})
    public void onClick(View view) {
        // Dismissal comes before the builder and listener checks, so a tap always closes the
        // dialog even when there is nothing to run.
        dismissAllowingStateLoss();
        if (builder == null) {
            return;
        }
        // Any id other than positive_tv, which here can only be negative_tv, takes the negative
        // listener. A button set with a null listener just closes the dialog.
        OnTipConfirmListener listener = view.getId() == R.id.positive_tv ? builder.positiveListener : builder.negativeListener;
        if (listener != null) {
            listener.onClick();
        }
    }

    /**
     * Every setter returns the builder, so a tip reads as one chain, for example
     * setTitle(...).setMessage(...).setConfirmButton(...).show(activity). A value set twice keeps
     * the last one.
     */
    public static class ApplyCashTipDialogBuilder {
        String title;
        CharSequence message;
        String tip;
        String negativeText;
        String positiveText;
        OnTipConfirmListener negativeListener;
        OnTipConfirmListener positiveListener;

        public ApplyCashTipDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ApplyCashTipDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public ApplyCashTipDialogBuilder setTip(String tip) {
            this.tip = tip;
            return this;
        }

        /**
         * The text and the listener are set together. Leaving the text empty hides the button,
         * whatever the listener is.
         */
        public ApplyCashTipDialogBuilder setNegativeButton(String text, OnTipConfirmListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public ApplyCashTipDialogBuilder setPositiveButton(String text, OnTipConfirmListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /**
         * The single button of a result tip.
         */
        public ApplyCashTipDialogBuilder setConfirmButton(String text, OnTipConfirmListener listener) {
            return setPositiveButton(text, listener);
        }

        /**
         * Shows the tip over the activity; nothing while it is finishing.
         */
        public ApplyCashTipDialog show(FragmentActivity activity) {
            if (activity == null || activity.isFinishing()) {
                return null;
            }
            ApplyCashTipDialog dialog = new ApplyCashTipDialog();
            // The dialog keeps this very builder, so changes made to it after show but before the
            // view is created still appear.
            dialog.builder = this;
            activity.getSupportFragmentManager().beginTransaction()
                    .add(dialog, ApplyCashTipDialog.class.getSimpleName()).commitAllowingStateLoss();
            return dialog;
        }
    }

    /**
     * The builder of the result tips (the same builder under the name their callers use).
     */
    public static class Builder extends ApplyCashTipDialogBuilder {
    }
}
