/*
 * Dialog fragment that reads reward products from its arguments and lists one centred, padded row
 * per product, labelled with its money amount. A tap on a row hands that product's id to the
 * listener and leaves the dialog open. When the list is missing or empty, it shows a single retry
 * row that tells the listener to reload and closes the dialog. Products travel as a parcelable
 * list, so newInstance is the way to pass them.
 */
package com.lansator.course.biz.free.column.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.course.model.free.column.ColumnDetailProductInfo;
import com.lansator.course.utils.ScreenUtil;

import java.util.ArrayList;

/**
 * The reward amounts the user can give an article; a tap on one rewards with it. With no
 * amounts, a tap asks the screen to load them again.
 */
public class RewardDialog extends DialogFragment {

    /**
     * Key of the parcelable product list in the arguments.
     */
    private static final String KEY_PRODUCTS = "products";

    public interface Listener {
        /**
         * @param productId the reward amount chosen
         */
        void onPraiseClick(String productId);

        void onEmptyRetry();
    }

    /**
     * Held only in this field, not in the arguments; when it is null, taps do nothing but the
     * retry row still closes the dialog.
     */
    private Listener listener;

    public static RewardDialog newInstance(ArrayList<ColumnDetailProductInfo.ListEntity> products) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_PRODUCTS, products);
        RewardDialog dialog = new RewardDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        // 14 dp is converted once and used on all four sides of every row.
        int padding = ScreenUtil.dpToPx(getActivity(), 14);
        ArrayList<ColumnDetailProductInfo.ListEntity> products = getArguments() == null ? null
                : getArguments().<ColumnDetailProductInfo.ListEntity>getParcelableArrayList(KEY_PRODUCTS);
        // Null arguments, a missing list and an empty list all lead to the single retry row.
        if (products == null || products.isEmpty()) {
            list.addView(row("暂无可赞赏金额，点击重试", padding, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEmptyRetry();
                    }
                    // Allows state loss, so the dismiss does not throw if the state has already
                    // been saved.
                    dismissAllowingStateLoss();
                }
            }));
        } else {
            // Each row's listener holds its own final product, so a tap sends that row's id.
            for (final ColumnDetailProductInfo.ListEntity product : products) {
                list.addView(row("赞赏 " + product.getMoney(), padding, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The dialog stays open after a pick; closing it is left to the
                            // caller.
                            listener.onPraiseClick(product.getId());
                        }
                    }
                }));
            }
        }
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(list);
        return dialog;
    }

    private TextView row(String text, int padding, View.OnClickListener click) {
        TextView row = new TextView(getActivity());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(click);
        return row;
    }
}
