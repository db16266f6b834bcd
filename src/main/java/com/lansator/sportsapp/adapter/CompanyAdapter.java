package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.CompanyModel;

import java.util.List;

/**
 * The odds companies beside the odds-change list: a row per company, the chosen one (isSelected)
 * white with red text, the others grey. A row carries the id ll_companyitem and its company id as
 * the tag, and a tap goes to the screen's click listener, which switches the company.
 */
public class CompanyAdapter extends BaseAdapter {

    private final Context context;
    private final List<CompanyModel.DataEntity> companies;
    private final View.OnClickListener clickListener;

    public CompanyAdapter(Context context, List<CompanyModel.DataEntity> companies, View.OnClickListener clickListener) {
        this.context = context;
        this.companies = companies;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return companies == null ? 0 : companies.size();
    }

    @Override
    public CompanyModel.DataEntity getItem(int position) {
        return companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER);
        row.setId(R.id.ll_companyitem);
        CompanyModel.DataEntity company = getItem(position);
        row.setText(company.getCompanyName());
        boolean selected = company.isIsSelected();
        row.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#F2F2F2"));
        row.setTextColor(selected ? Color.parseColor("#FF3D3D") : Color.parseColor("#333333"));
        row.setTag(String.valueOf(company.getCompanyId()));
        row.setOnClickListener(clickListener);
        return row;
    }
}
