/*
 * Spinner adapter over a list of NewsModules that shows each module's getFNAME value in the
 * spinner_style layout.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.NewsModules;

import java.util.List;

public class NewsModuleSpinnerAdapter extends BaseAdapter {
    private Context context;
    private List<NewsModules> modules;

    public NewsModuleSpinnerAdapter(Context context, List<NewsModules> modules) {
        this.context = context;
        this.modules = modules;
    }

    @Override
    public int getCount() {
        // A null list gives a count of zero, so the spinner asks for no rows.
        return this.modules == null ? 0 : this.modules.size();
    }

    @Override
    public Object getItem(int position) {
        return this.modules.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids hold only while the list order stays the same.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new view is inflated on every call and the passed-in view is not reused.
        View gvDetail = View.inflate(this.context, R.layout.spinner_style, null);
        ((TextView) gvDetail.findViewById(R.id.spinner_name)).setText(this.modules.get(position).getFNAME());
        return gvDetail;
    }
}
