/*
 * Shows red-packet pool log entries, one line each. Each line is built by formatting the
 * red_pool_log string with the entry's nickname and its money as formatted by NumberUtil, then
 * rendered as HTML. Rows use the view_pool_log layout and reuse an existing view when the list
 * offers one.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.redpkgpool.RedPkgPoolDetail;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ViewFinder;

import java.util.List;

public class PoolLogAdapter extends ArrayAdapter<RedPkgPoolDetail.DataEntity.PoolLogEntity> {
    private static final int MAX_VISIBLE = 3;
    /**
     * This is the same list handed to ArrayAdapter, so its size matches what super.getItem can
     * index.
     */
    private List<RedPkgPoolDetail.DataEntity.PoolLogEntity> logs;

    public PoolLogAdapter(Context context, List<RedPkgPoolDetail.DataEntity.PoolLogEntity> list) {
        super(context, 0, list);
        logs = list;
    }

    // Beyond MAX_VISIBLE entries the list repeats endlessly; getItem wraps the position.
    @Override
    public int getCount() {
        // An empty list gives 0 rows, so getItem is never asked for a position and the modulo
        // below never divides by zero.
        return logs.size() <= MAX_VISIBLE
                ? logs.size() : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_pool_log, parent, false);
        }

        RedPkgPoolDetail.DataEntity.PoolLogEntity item = getItem(position);
        // A null entry leaves the reused row's text as it was.
        if (null != item) {
            TextView tvLog = (TextView) ViewFinder.findView(convertView, R.id.log_tv);
            tvLog.setText(Html.fromHtml(getContext().getString(R.string.red_pool_log, item.getNickName(), NumberUtil.formatMoney(item.getMoney()) + "")));
        }

        return convertView;
    }

    @Nullable
    @Override
    public RedPkgPoolDetail.DataEntity.PoolLogEntity getItem(int position) {
        // Wraps the position onto the real entries; for example, with 5 logs, position 7 maps to 7
        // % 5 = 2, the third entry.
        return super.getItem(position % logs.size());
    }
}
