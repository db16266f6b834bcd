/*
 * Draws a status row from a LoadingState: a spinner while loading, a message, and an optional
 * reminder button whose label depends on the reminder state. The delegate holds two optional
 * listeners and copies them into each holder on bind, together with the state. The holder sends
 * taps on the reminder area to the setting listener with the whole state. Taps elsewhere on the
 * row go to the item listener with the state's code. Listeners set after a row is bound reach it
 * only when it is bound again.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

public class LoadingItemDelegate extends BaseItemDelegate<LoadingItemDelegate.LoadingState, LoadingItemDelegate.LoadingHolder> {

    /**
     * Both listeners may stay null; the holder checks before calling either one.
     */
    private ItemClickListener itemClickListener;
    private SettingClickListener settingClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSettingClickListener(SettingClickListener settingClickListener) {
        this.settingClickListener = settingClickListener;
    }

    @Override
    public LoadingHolder onCreateViewHolder(LayoutInflater inInflater, ViewGroup inParent, int inItemType) {
        View v = inInflater.inflate(R.layout.item_loading_list, inParent, false);
        return new LoadingHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> inList, LoadingState inItem, RecyclerView.Adapter inAdapter, LoadingHolder inHolder, int inPosition) {


        // When not loading, the spinner is removed from layout rather than just hidden.
        inHolder.mLoadingProgress.setVisibility(inItem.loading ? View.VISIBLE : View.GONE);
        inHolder.mLoadingTv.setText(inItem.text);
        // A null or empty remindState hides the reminder area; the three-argument constructor
        // passes "" for it.
        if (TextUtils.isEmpty(inItem.remindState)) {
            inHolder.mSetLl.setVisibility(View.GONE);
        } else {
            inHolder.mSetLl.setVisibility(View.VISIBLE);
            // "1" means a reminder is set, so the button offers to cancel it ("取消提醒"); any other
            // non-empty value offers to set an SMS reminder.
            String remindTxt = TextUtils.equals(inItem.remindState, "1")
                    ? "取消提醒" : "设置短信提醒";

            inHolder.mSetTv.setText(remindTxt);
        }
        // Holders are reused, so the state and listeners are overwritten on every bind rather than
        // set once.
        inHolder.state = inItem;
        inHolder.itemClickListener = itemClickListener;
        inHolder.settingClickListener = settingClickListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object inItem) {
        return inItem instanceof LoadingState;
    }

    static class LoadingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.loading_progress)
        ProgressBar mLoadingProgress;
        @BindView(R.id.loading_tv)
        TextView mLoadingTv;
        @BindView(R.id.set_tv)
        TextView mSetTv;
        @BindView(R.id.set_ll)
        LinearLayout mSetLl;

        LoadingState state;
        ItemClickListener itemClickListener;
        SettingClickListener settingClickListener;

        LoadingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The same handler serves the reminder area and the whole row; onClick tells them
            // apart by view id.
            mSetLl.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.set_ll) {
                // Taps are ignored until a bind has supplied both a listener and a state.
                if (settingClickListener != null && state != null) {
                    settingClickListener.onSettingClick(state);
                }
            } else {
                if (itemClickListener != null && state != null) {
                    itemClickListener.onItemClick(state.code);
                }
            }
        }

    }

    /**
     * The delegate reads these private fields directly, which Java allows from the enclosing
     * class; only remindState has accessors.
     */
    public static class LoadingState {
        private boolean loading;
        private String text;
        private int code;
        private String remindState;//提醒状态: 1-已设置

        public LoadingState(boolean loading, String text, int code) {
            // Defaults the reminder state to "", which hides the reminder area.
            this(loading, text, code, "");
        }

        public LoadingState(boolean loading, String text, int code, String remindState) {
            this.loading = loading;
            this.text = text;
            this.code = code;
            this.remindState = remindState;
        }

        public String getRemindState() {
            return remindState;
        }

        /**
         * Changing remindState does not update a row already shown; its label changes only when
         * the row is bound again.
         */
        public void setRemindState(String remindState) {
            this.remindState = remindState;
        }

    }

    public interface ItemClickListener {
        void onItemClick(int code);
    }

    public interface SettingClickListener {
        void onSettingClick(LoadingState item);
    }


}
