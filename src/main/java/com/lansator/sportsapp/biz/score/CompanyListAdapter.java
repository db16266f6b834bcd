/*
 * Shows the odds companies from MatchDetailRateModel entries as a list and highlights the row
 * whose company id equals selectedCompanyId. Each bound row carries its entity as the view tag and
 * shares one CompanyListClickListener. That listener writes selectedCompanyId directly, redraws
 * every row and reports the id to selectionListener. The owner can preset the highlight with
 * setSelectedCompanyId, but must notify the adapter itself because the setter does not redraw. The
 * list is held by reference, so the owner can refill it in place and then notify.
 */
package com.lansator.sportsapp.biz.score;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.MatchDetailRateModel;

import java.util.List;

/**
 * 公司列表
 */

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.CompanyListViewHolder> {
    /**
     * -1 means no row is selected. The field is package-private so CompanyListClickListener can
     * update it.
     */
    long selectedCompanyId = -1;
    OnCompanySelectedListener selectionListener;
    private List<MatchDetailRateModel.DataEntity> companies;
    private Context context;
    /**
     * Background of unselected rows, resolved once in the constructor.
     */
    private int itemColor = 0;
    /**
     * A single listener serves every row and finds out which company was tapped from the view tag
     * set in onBindViewHolder.
     */
    private View.OnClickListener itemClickListener = new CompanyListClickListener(this);

    public CompanyListAdapter(Context context, List<MatchDetailRateModel.DataEntity> companies) {
        this.context = context;
        this.companies = companies;
        itemColor = ContextCompat.getColor(context, R.color.match_score_form_item);
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    @Override
    public CompanyListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_match_company_list, parent, false);
        return new CompanyListViewHolder(view);
    }

    public void setOnCompanySelectedListener(OnCompanySelectedListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Only stores the id; rows keep their old highlight until the adapter is notified.
     */
    public void setSelectedCompanyId(long companyId) {
        this.selectedCompanyId = companyId;
    }

    @Override
    public void onBindViewHolder(CompanyListViewHolder holder, int position) {
        MatchDetailRateModel.DataEntity data = companies.get(position);
        // Both branches set all three views (background, indicator, border), so a recycled row
        // never keeps the look of the company it showed before.
        if (data.getFCOMPANYID() == selectedCompanyId) {
            holder.layout.setBackgroundColor(Color.WHITE);
            holder.indicatorView.setVisibility(View.VISIBLE);
            holder.borderView.setVisibility(View.GONE);
        } else {
            holder.layout.setBackgroundColor(itemColor);
            holder.indicatorView.setVisibility(View.GONE);
            holder.borderView.setVisibility(View.VISIBLE);
        }
        holder.nameTv.setText(data.getFODDCOMPANYNAME());
        // The click listener reads this tag to learn which company the tapped row stands for.
        holder.itemView.setTag(data);
        holder.itemView.setOnClickListener(itemClickListener);
    }

    public interface OnCompanySelectedListener {
        void onCompanySelected(long companyId);
    }

    static class CompanyListViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        TextView nameTv;
        View indicatorView;
        View borderView;

        CompanyListViewHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.odds_company_layout);
            nameTv = (TextView) itemView.findViewById(R.id.odds_company_tv);
            indicatorView = itemView.findViewById(R.id.odds_company_indicator_view);
            borderView = itemView.findViewById(R.id.odds_company_border_view);
        }
    }
}
