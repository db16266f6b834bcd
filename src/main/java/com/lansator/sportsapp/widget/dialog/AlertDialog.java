/*
 * Shows a small dialog fragment whose title, message and buttons are built in code from a
 * Builder's settings. newInstance or create attach the Builder, and the setter methods, several
 * names for each, store the positive, negative and dismiss listeners. onCreateView reads the
 * Builder and the listeners when it makes the views, so listeners set before then are the ones the
 * buttons use. Any dismissal reaches the caller's dismiss listener through onDismiss.
 */
package com.lansator.sportsapp.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title, a message and up to two buttons. The right (positive) button runs the click listener
 * set on the dialog, or just closes the dialog without one; the left (negative) button runs its
 * own listener or closes the dialog.
 */
public class AlertDialog extends DialogFragment {

    /** The positive button's action; AlertButtonListener dismisses when there is none. */
    View.OnClickListener clickListener;
    private View.OnClickListener negativeListener;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Defaults to an empty Builder, so a fragment made without newInstance shows no title, no
     * message and no buttons.
     */
    private Builder builder = new Builder();

    public static AlertDialog newInstance(Builder builder) {
        AlertDialog dialog = new AlertDialog();
        dialog.builder = builder;
        return dialog;
    }

    public static AlertDialog create(Builder builder) {
        return newInstance(builder);
    }

    /**
     * The six positive-listener setters all write the same field, so the last call wins.
     */
    public void setOnButtonClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnPositiveClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setPositiveClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setPositiveListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setRightClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    /**
     * Both negative setters write one field; with null there, the left button just dismisses.
     */
    public void setNegativeListener(View.OnClickListener listener) {
        negativeListener = listener;
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        negativeListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog window gets no title of its own, because the title, when set, is a TextView
        // in the layout.
        setStyle(STYLE_NO_TITLE, 0);
        if (savedInstanceState != null) {
            // the texts and listeners are the caller's and are not kept: a re-created dialog closes
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        // For example, at density 2.0 pad is 32 px and the minimum width is 640 px.
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is halved because the buttons below carry their own 12 dp padding.
        root.setPadding(pad, pad, pad, pad / 2);
        root.setMinimumWidth((int) (320 * density));   // a dialog's width: the window takes its content's

        // The title and message are left out when null or empty, so a message-only dialog has no
        // blank title row.
        if (!TextUtils.isEmpty(builder.title)) {
            root.addView(text(builder.title, builder.titleColor, builder.titleSize));
        }
        if (!TextUtils.isEmpty(builder.message)) {
            TextView message = text(builder.message, builder.messageColor, builder.textSize);
            message.setPadding(0, pad / 2, 0, pad / 2);
            root.addView(message);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        // The buttons sit against the right edge; the negative one is added first, so it appears
        // left of the positive one.
        buttons.setGravity(Gravity.END);
        // A button appears whenever its text is non-null, even when that text is empty.
        if (builder.negativeText != null) {
            TextView negative = button(builder.negativeText, builder.negativeColor);
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(v);
                    } else {
                        dismiss();
                    }
                }
            });
            buttons.addView(negative);
        }
        if (builder.positiveText != null) {
            TextView positive = button(builder.positiveText, builder.positiveColor);
            positive.setOnClickListener(new AlertButtonListener(this));
            buttons.addView(positive);
        }
        root.addView(buttons);
        return root;
    }

    private TextView text(CharSequence s, int colorRes, int sizeSp) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        // A colour of 0 means no resource, so the TextView keeps its theme colour. Likewise, a
        // size of 0 or less keeps the default size.
        if (colorRes != 0) {
            tv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
        if (sizeSp > 0) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        return tv;
    }

    private TextView button(String s, int colorRes) {
        // Button text is always 15 sp, whatever textSize the Builder holds. The 12 dp padding on
        // all sides enlarges the touch area.
        TextView tv = text(s, colorRes, 15);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The fragment's own dismissal runs first, then the caller's listener, which gets the same
        // DialogInterface.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * The texts of the dialog; colours are colour resource ids, sizes are in sp.
     */
    public static class Builder {
        private String title;
        private int titleColor;
        /**
         * These defaults apply when the setters are not called: title 17 sp and message 15 sp. A
         * colour of 0 means the theme colour.
         */
        private int titleSize = 17;
        private CharSequence message;
        private int messageColor;
        private int textSize = 15;
        private String negativeText;
        private int negativeColor;
        private String positiveText;
        private int positiveColor;

        /**
         * Each setter overwrites the earlier value and returns the Builder for chaining. The Left,
         * Right and TitleTextSize forms call the Negative, Positive and TitleSize ones.
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int colorRes) {
            this.titleColor = colorRes;
            return this;
        }

        public Builder setTitleSize(int sp) {
            this.titleSize = sp;
            return this;
        }

        public Builder setTitleTextSize(int sp) {
            return setTitleSize(sp);
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessageColor(int colorRes) {
            this.messageColor = colorRes;
            return this;
        }

        public Builder setTextSize(int sp) {
            this.textSize = sp;
            return this;
        }

        public Builder setNegativeButton(String text, int colorRes) {
            this.negativeText = text;
            this.negativeColor = colorRes;
            return this;
        }

        public Builder setLeftButton(String text, int colorRes) {
            return setNegativeButton(text, colorRes);
        }

        public Builder setPositiveButton(String text, int colorRes) {
            this.positiveText = text;
            this.positiveColor = colorRes;
            return this;
        }

        public Builder setRightButton(String text, int colorRes) {
            return setPositiveButton(text, colorRes);
        }
    }
}
