/*
 * Shows recharge entries handed in through the fragment arguments; this fragment makes no request
 * of its own. newInstance stores a copy of the list in the arguments. onCreateView reads it back
 * and gives it to LogAdapter. The adapter shows one placeholder row for an empty list and
 * otherwise one row per entry, in the order given.
 */
package com.lansator.course.biz.user.overage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.course.R;
import com.lansator.course.common.holder.PlaceholderViewHolder;
import com.lansator.course.model.account.OverageRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录: the recharges that came with the account's balance record, newest first as the
 * server sent them; 暂无数据 when there are none.
 */
public class RechargeRecordFragment extends Fragment {
    static final String ARG_LOGS = "logs";

    public static RechargeRecordFragment newInstance(List<OverageRecord.LogBean> logs) {
        RechargeRecordFragment fragment = new RechargeRecordFragment();
        Bundle args = new Bundle();
        // A null list is stored as an empty one, so the argument is always present when
        // newInstance was used. The list is copied because the Bundle call takes an ArrayList.
        args.putParcelableArrayList(ARG_LOGS, logs == null ? new ArrayList<OverageRecord.LogBean>()
                : new ArrayList<>(logs));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are missing when the fragment was made without newInstance. In that case the
        // adapter below gets an empty list and shows the placeholder.
        List<OverageRecord.LogBean> logs = getArguments() == null ? null
                : getArguments().<OverageRecord.LogBean>getParcelableArrayList(ARG_LOGS);
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new LogAdapter(logs == null ? new ArrayList<OverageRecord.LogBean>() : logs));
        return list;
    }

    static class LogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_EMPTY = 0;
        private static final int TYPE_LOG = 1;
        /**
         * Read as given and never changed by the adapter, so the row count is fixed for the life
         * of the view.
         */
        private final List<OverageRecord.LogBean> logs;

        LogAdapter(List<OverageRecord.LogBean> logs) {
            this.logs = logs;
        }

        @Override
        public int getItemViewType(int position) {
            // The type depends only on whether the list is empty. Either every row is TYPE_EMPTY
            // (a single row) or every row is TYPE_LOG.
            return logs.isEmpty() ? TYPE_EMPTY : TYPE_LOG;
        }

        @Override
        public int getItemCount() {
            // For example, 0 entries give 1 placeholder row, and 3 entries give 3 rows at
            // positions 0 to 2.
            return logs.isEmpty() ? 1 : logs.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_EMPTY) {
                return new PlaceholderViewHolder(parent.getContext());
            }
            // The layout must contain the date_tv, name_tv and money_tv text views that
            // onBindViewHolder looks up.
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_buy_record, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The placeholder row already carries its fixed text, so there is nothing to bind.
            if (logs.isEmpty()) {
                return;
            }
            // Fills date and pay info from the entry at this position. The money column is set to
            // an empty string on every bind.
            OverageRecord.LogBean log = logs.get(position);
            ((TextView) holder.itemView.findViewById(R.id.date_tv)).setText(log.getDate());
            ((TextView) holder.itemView.findViewById(R.id.name_tv)).setText(log.getPayInfo());
            ((TextView) holder.itemView.findViewById(R.id.money_tv)).setText("");
        }
    }
}
