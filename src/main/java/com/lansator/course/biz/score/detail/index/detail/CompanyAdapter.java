/*
 * Renders the bookmaker rows of a multi-type list and keeps the selected company in one id shared
 * by all rows. Binding compares each row's company id with that id to set the selected state and
 * show or hide the indicator. A tap on another company stores its id, asks the whole adapter to
 * rebind so the old and new rows both update, and then notifies the listener. setSelectedCompanyId
 * changes the mark without redrawing or notifying, so its caller must refresh the list.
 */
package com.lansator.course.biz.score.detail.index.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.model.score.MatchCompanyData;

import java.util.List;

/**
 * The company column of the odds page: one row per bookmaker; the selected one is marked and a
 * tap selects another and tells the listener.
 */
public class CompanyAdapter extends BaseItemDelegate<MatchCompanyData, CompanyAdapter.CompanyHolder> {

    public interface CompanyAdapterListener {
        void onCompanySelected(long companyId);
    }

    private final Context context;
    private CompanyAdapterListener listener;
    /**
     * -1 matches no row unless a company has that id, so nothing is marked until a selection is
     * made.
     */
    private long selectedCompanyId = -1;

    public CompanyAdapter(Context context) {
        this.context = context;
    }

    public void setListener(CompanyAdapterListener listener) {
        this.listener = listener;
    }

    /** Marks the company; rows show it when they are bound next. */
    public void setSelectedCompanyId(long companyId) {
        this.selectedCompanyId = companyId;
    }

    @Override
    public CompanyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new CompanyHolder(LayoutInflater.from(context).inflate(R.layout.item_match_company_list, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, final MatchCompanyData item, final RecyclerView.Adapter adapter,
                                 CompanyHolder holder, int position) {
        // The state is recomputed on every bind, so a recycled holder never keeps another row's
        // mark.
        boolean selected = item.getFCOMPANYID() == selectedCompanyId;
        holder.nameTv.setText(item.getFCOMPANYNAME());
        holder.nameTv.setSelected(selected);
        holder.itemView.setSelected(selected);
        holder.indicatorView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing, so the listener hears
                // only real changes.
                if (item.getFCOMPANYID() == selectedCompanyId) {
                    return;
                }
                selectedCompanyId = item.getFCOMPANYID();
                // This is a full refresh rather than a single-item update, because the previously
                // selected row, wherever it is, must lose its mark too.
                adapter.notifyDataSetChanged();
                // The listener is optional; without one the selection still changes on screen.
                if (listener != null) {
                    listener.onCompanySelected(selectedCompanyId);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MatchCompanyData;
    }

    static class CompanyHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final View indicatorView;

        CompanyHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.odds_company_tv);
            indicatorView = itemView.findViewById(R.id.odds_company_indicator_view);
        }
    }
}
