/*
 * Shows a bottom sheet list of text rows plus an optional cancel row. ActionSheetBuilder collects
 * Items and either builds the dialog or adds it to an activity's or a fragment's fragment manager.
 * onCreateView creates an empty vertical LinearLayout, and onActivityCreated, which runs after it,
 * fills that container with one row per item. A row click goes through ItemClickListener, which
 * dismisses the sheet and calls the item's callback; the cancel row, a back press and an outside
 * touch report to the DismissListener instead.
 */
package com.lansator.bst.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog extends BottomSheetDialogFragment {

    /**
     * Created in onCreateView and filled in onActivityCreated; using it before onCreateView would
     * hit null.
     */
    private LinearLayout container;

    /**
     * Defaults to an empty list, so a dialog with no items shows only the cancel row, or nothing
     * at all.
     */
    private List<Item> items = new ArrayList<>();

    /**
     * The dialog default is true, but ActionSheetBuilder.build always overwrites it with the
     * builder's own flag, which defaults to false.
     */
    private boolean showCancel = true;

    DismissListener dismissListener;

    public ActionSheetDialog() {

    }

    /**
     * Resolves the theme's selectableItemBackground to a resource id, then reads the drawable
     * through that id. It is called once per row, so each view gets its own drawable. Any
     * exception, such as a missing attribute, yields null, and the row then has no background.
     */
    private Drawable resolveItemBackground() {
        try {
            TypedValue outValue = new TypedValue();
            getActivity().getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);

            int[] attrs = {R.attr.selectableItemBackground};
            TypedArray typedArray = getActivity().getTheme().obtainStyledAttributes(outValue.resourceId, attrs);
            Drawable drawable = typedArray.getDrawable(0);
            typedArray.recycle();
            return drawable;
        } catch (Exception e) {
            return null;
        }
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    public void setItems(List<Item> items) {
        // The list is stored as given, not copied; the builder passes its own list, so items added
        // to the builder later still appear if they are added before onActivityCreated runs.
        this.items = items;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        container.setBackgroundColor(Color.parseColor("#ffffff"));

        // Each item adds a 44dp row and a 1dp divider, so the last item is also followed by a
        // divider. Example: three items with cancel shown give 3 × 45 + 4 + 44 = 183dp.
        for (Item item : items) {
            TextView itemView = new TextView(getActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, dpToPx(getActivity(), 44));
            itemView.setLayoutParams(lp);
            ViewCompat.setBackground(itemView, resolveItemBackground());
            itemView.setGravity(Gravity.CENTER);
            itemView.setTextColor(Color.parseColor("#333333"));
            itemView.setTextSize(15);
            itemView.setOnClickListener(new com.lansator.bst.common.ui.dialog.ItemClickListener(this,item,itemView));
            itemView.setClickable(true);
            itemView.setText(item.text);
            container.addView(itemView);

            View divider = new View(getActivity());
            divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, dpToPx(getActivity(), 1)));
            divider.setBackgroundColor(Color.parseColor("#eeeeee"));
            container.addView(divider);
        }

        // The cancel row sits below a thicker 4dp divider and uses a greyer text colour than the
        // item rows.
        if (showCancel) {
            View divider = new View(getActivity());
            divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, dpToPx(getActivity(), 4)));
            divider.setBackgroundColor(Color.parseColor("#eeeeee"));
            container.addView(divider);
            TextView cancel = new TextView(getActivity());
            cancel.setClickable(true);
            cancel.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(getActivity
                    (), 44)));
            ViewCompat.setBackground(cancel, resolveItemBackground());
            cancel.setGravity(Gravity.CENTER);
            cancel.setTextColor(Color.parseColor("#adadad"));
            cancel.setTextSize(15);
            cancel.setText("取消");
            cancel.setOnClickListener(new DismissClickListener(this));
            container.addView(cancel);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Called for back presses and outside touches; dismissing from code does not reach
        // onCancel, so the listener fires once per cancel.
        if(dismissListener!=null)
        dismissListener.onDismiss(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        this.container = new LinearLayout(getActivity());
        this.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        this.container.setOrientation(LinearLayout.VERTICAL);

        return this.container;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The translucent status bar flag is applied only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        if(getDialog()!=null){
            // Forces the sheet fully open on every start rather than leaving it at its peek
            // height.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(getDialog().findViewById(android.support.design.R
                    .id.design_bottom_sheet));
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * The cast truncates toward zero; at density 3.0, 44dp gives 132px and 1dp gives 3px.
     */
    public int dpToPx(Context context, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources()
                .getDisplayMetrics());
    }

    /**
     * Receives the clicked row's view and the Item that row was built from.
     */
    public interface ItemClickCallback {
        void onItemClick(View view, Item item);
    }

    /**
     * Fired by the cancel row and by onCancel; picking an item does not fire it.
     */
    public interface DismissListener {
        void onDismiss(ActionSheetDialog dialog);
    }

    public static class Item {
        private String text;

        /**
         * Package-private so that ItemClickListener can call it directly.
         */
        ItemClickCallback callback;

        public Item(String text, ItemClickCallback callback) {
            this.text = text;
            this.callback = callback;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public ItemClickCallback getCallback() {
            return callback;
        }

        public void setCallback(ItemClickCallback callback) {
            this.callback = callback;
        }
    }


    public static class ActionSheetBuilder {

        private FragmentActivity activity;

        private Fragment fragment;

        private List<Item> items = new ArrayList<>();

        private boolean showCancel;


        public ActionSheetBuilder(FragmentActivity activity) {
            this.activity = activity;
        }

        public ActionSheetBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        public ActionSheetBuilder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public ActionSheetBuilder addItem(String text, ItemClickCallback callback) {
            addItem(new Item(text, callback));
            return this;
        }

        public ActionSheetBuilder addItem(Item item) {
            items.add(item);
            return this;
        }

        public ActionSheetDialog build() {
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog();
            actionSheetDialog.setItems(items);
            actionSheetDialog.setShowCancel(showCancel);
            return actionSheetDialog;
        }

        public ActionSheetDialog show() {
            // Returns null without showing anything when there is no host or the host activity is
            // finishing.
            if (activity == null && fragment == null) return null;
            if (activity != null && activity.isFinishing()) return null;
            if (fragment != null && fragment.getActivity().isFinishing()) return null;
            // A fragment host uses its child fragment manager; otherwise the activity's support
            // fragment manager is used.
            FragmentManager fragmentManager = fragment != null ? fragment.getChildFragmentManager() : activity
                    .getSupportFragmentManager();
            ActionSheetDialog actionSheetDialog = build();
            // commitAllowingStateLoss avoids an exception when showing after the host has saved
            // its state, at the cost that the transaction can be lost on restore. The class name
            // serves as the tag.
            fragmentManager.beginTransaction().add(actionSheetDialog, ActionSheetDialog.class.getName())
                    .commitAllowingStateLoss();
            return actionSheetDialog;
        }


    }

}
