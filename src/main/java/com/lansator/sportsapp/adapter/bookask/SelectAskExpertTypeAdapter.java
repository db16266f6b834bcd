/*
 * Builds a fixed list of expert filter types from two string-array resources and shows their names
 * for the user to pick one. Entries are paired by index, name i with type i, into FilterExpertType
 * objects kept in types. A tap reaches the TypeSelectListener through
 * SelectAskExpertTypeClickListener with the row's position. The caller can then read the matching
 * type with getItem.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;

import java.util.ArrayList;
import java.util.List;

public class SelectAskExpertTypeAdapter extends RecyclerView.Adapter<SelectAskExpertTypeAdapter.ExpertTypeVH> {
    private Context context;

    private List<FilterExpertType> types;

    /**
     * Null until setOnTypeSelectListener is called; taps do nothing while it is null.
     */
    TypeSelectListener listener;

    public SelectAskExpertTypeAdapter(Context context) {
        this.context = context;
        this.types = new ArrayList<>();

        String[] names = context.getResources().getStringArray(R.array.filter_expert_name);
        String[] typeES = context.getResources().getStringArray(R.array.filter_expert_type);

        // The loop is bounded by names, so filter_expert_type must have at least as many entries.
        // A shorter type array throws ArrayIndexOutOfBoundsException, and extra types are ignored.
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            String type = typeES[i];

            FilterExpertType filterExpertType = new FilterExpertType();
            filterExpertType.setName(name);
            filterExpertType.setType(type);

            types.add(filterExpertType);
        }
    }

    public FilterExpertType getItem(int position) {
        return types.get(position);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onBindViewHolder(ExpertTypeVH holder, final int position) {
        FilterExpertType type = getItem(position);
        // Only the name is shown; the type string is kept for the caller.
        holder.nameTv.setText(type.getName());

        // The holder is passed, so the position is read when the row is tapped rather than when it
        // is bound.
        holder.itemView.setOnClickListener(new SelectAskExpertTypeClickListener(this,holder));
    }

    @Override
    public ExpertTypeVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_filter_expert, parent, false);

        return new ExpertTypeVH(itemView);
    }

    public static class ExpertTypeVH extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;

        public ExpertTypeVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Name and type pair for one filter row; both fields stay null until the constructor sets
     * them.
     */
    public static class FilterExpertType {
        private String name;
        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public void setOnTypeSelectListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    public interface TypeSelectListener {
        void onTypeSelected(int position, SelectAskExpertTypeAdapter adapter);
    }
}
