/*
 * Uses the same row layout and selection look as CompanyListAdapter, but for CompanyModel entries.
 * Its listener gets the whole selected entity rather than only an id. CompanyModelClickListener
 * writes selectedCompanyId directly and redraws all rows. There is no setter for the selection, so
 * no row is highlighted until the first tap unless code in the package writes the field.
 */
package com.lansator.sportsapp.biz.score;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.CompanyModel;
import com.lansator.sportsapp.util.ColorUtils;

import java.util.List;

/**
 * 公司列表
 */

public class CompanyModelAdapter extends RecyclerView.Adapter<CompanyModelAdapter.CompanyModelViewHolder> {
    /**
     * -1 means no row is selected; package-private so the click listener can write it.
     */
    int selectedCompanyId = -1;
    OnCompanyModelSelectedListener selectionListener;
    private List<CompanyModel.DataEntity> data;
    private Context context;
    private int itemColor = 0;
    private View.OnClickListener itemClickListener = new CompanyModelClickListener(this);

    public CompanyModelAdapter(Context context, List<CompanyModel.DataEntity> companies) {
        this.context = context;
        this.data = companies;
        // Background of unselected rows, resolved once through ColorUtils.
        itemColor = ColorUtils.getColor(context, R.color.match_score_form_item);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public CompanyModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_match_company_list, parent, false);
        return new CompanyModelViewHolder(view);
    }

    public void setOnCompanySelectedListener(OnCompanyModelSelectedListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public void onBindViewHolder(CompanyModelViewHolder holder, int position) {
        CompanyModel.DataEntity d = data.get(position);
        // Both branches set all three views, so recycled rows never carry over another company's
        // highlight.
        if (d.getCompanyId() == selectedCompanyId) {
            holder.layout.setBackgroundColor(Color.WHITE);
            holder.indicatorView.setVisibility(View.VISIBLE);
            holder.borderView.setVisibility(View.GONE);
        } else {
            holder.layout.setBackgroundColor(itemColor);
            holder.indicatorView.setVisibility(View.GONE);
            holder.borderView.setVisibility(View.VISIBLE);
        }
        holder.nameTv.setText(d.getCompanyName());
        // The click listener reads this tag to know which entity was tapped.
        holder.itemView.setTag(d);
        holder.itemView.setOnClickListener(itemClickListener);
    }

    public interface OnCompanyModelSelectedListener {
        /**
         * Receives the full entity, so the caller gets the name and the id together.
         */
        void onCompanySelected(CompanyModel.DataEntity data);
    }

    static class CompanyModelViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        TextView nameTv;
        View indicatorView;
        View borderView;

        CompanyModelViewHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.odds_company_layout);
            nameTv = (TextView) itemView.findViewById(R.id.odds_company_tv);
            indicatorView = itemView.findViewById(R.id.odds_company_indicator_view);
            borderView = itemView.findViewById(R.id.odds_company_border_view);
        }
    }
}
