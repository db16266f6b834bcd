/*
 * Builds and shows an action-sheet dialog from a list of text choices. A DialogBuilder collects
 * labels and their listeners in two parallel lists through addItem. show then creates a plain
 * Dialog whose content is a vertical list of centred text rows, one per item, in the order they
 * were added. Tapping a row closes the dialog first, then calls that row's listener with the
 * tapped view and a DialogView handle that wraps the same dialog.
 */
package com.lansator.course.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.course.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices in a dialog (an action sheet); each choice runs its listener and closes the
 * dialog.
 */
public class DialogBuilderHelper {

    /**
     * Runs only after the dialog has already been dismissed; v is the tapped row.
     */
    public interface DialogClickListener {
        void onItemClick(View v, DialogView dialogView);
    }

    /**
     * The dialog as its listeners see it.
     */
    public interface DialogView {
        void dismiss();
    }

    public static class DialogBuilder {
        private final Context context;
        /**
         * items and listeners stay in step: index i of one pairs with index i of the other, and
         * addItem is the only writer, so both lists always have the same length.
         */
        private final List<String> items = new ArrayList<>();
        private final List<DialogClickListener> listeners = new ArrayList<>();
        /**
         * Passed to Dialog.setCancelable in show; false stops Back and outside taps from closing
         * the sheet.
         */
        private boolean cancelable = true;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * A null listener is allowed; its row still closes the dialog when tapped.
         */
        public DialogBuilder addItem(String text, DialogClickListener listener) {
            items.add(text);
            listeners.add(listener);
            return this;
        }

        /**
         * Each call builds a new Dialog from the current items, so items added later do not change
         * a dialog that is already shown.
         */
        public DialogView show() {
            final Dialog dialog = new Dialog(context);
            final DialogView dialogView = new DialogView() {
                @Override
                public void dismiss() {
                    dialog.dismiss();
                }
            };
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setMinimumWidth(ScreenUtil.dpToPx(context, 320));   // a dialog's width: the window takes its content's
            int padding = ScreenUtil.dpToPx(context, 14);
            for (int i = 0; i < items.size(); i++) {
                // Copied into a final local so the click handler captures this row's listener
                // rather than the loop index.
                final DialogClickListener listener = listeners.get(i);
                TextView item = new TextView(context);
                item.setText(items.get(i));
                item.setGravity(Gravity.CENTER);
                item.setPadding(padding, padding, padding, padding);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every row closes the dialog before its listener runs, whether or not a
                        // listener was given.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onItemClick(v, dialogView);
                        }
                    }
                });
                // MATCH_PARENT width stretches each row across the list, so the whole row is
                // tappable and the text centres within it.
                list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(list);
            dialog.setCancelable(cancelable);
            dialog.show();
            return dialogView;
        }
    }
}
