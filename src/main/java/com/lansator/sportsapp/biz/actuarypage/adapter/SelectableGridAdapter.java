package com.lansator.sportsapp.biz.actuarypage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A grid of names to pick from (the odds filters): a tap toggles an entry, or, in single mode,
 * selects only it. The selection lives on the entries, so entries shown under another tab keep
 * theirs; the selected list covers the whole list (setWholeList) and every entry shown.
 */
abstract class SelectableGridAdapter<T> extends RecyclerView.Adapter<SelectableGridAdapter.NameVH> {

    final Context context;
    final List<T> items = new ArrayList<>();
    private final Set<T> all = new LinkedHashSet<>();
    private final boolean single;

    SelectableGridAdapter(Context context, boolean single) {
        this.context = context;
        this.single = single;
    }

    abstract String getName(T item);

    abstract boolean isSelected(T item);

    abstract void setSelected(T item, boolean selected);

    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
            all.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** The whole list that a tab shows part of, so that its ticks under tabs not opened count too. */
    public void setWholeList(List<T> data) {
        if (data != null) {
            all.addAll(data);
        }
    }

    public List<T> getSelectedList() {
        List<T> selected = new ArrayList<>();
        for (T item : all) {
            if (isSelected(item)) {
                selected.add(item);
            }
        }
        return selected;
    }

    public void selectAll() {
        for (T item : items) {
            setSelected(item, true);
        }
        notifyDataSetChanged();
    }

    public void invertSelection() {
        for (T item : items) {
            setSelected(item, !isSelected(item));
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        for (T item : items) {
            setSelected(item, false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public NameVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NameVH(LayoutInflater.from(context).inflate(R.layout.item_filter_name, parent, false));
    }

    @Override
    public void onBindViewHolder(NameVH holder, int position) {
        final T item = items.get(position);
        holder.nameTv.setText(getName(item));
        holder.nameTv.setSelected(isSelected(item));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (single) {
                    for (T other : all) {
                        setSelected(other, other == item);
                    }
                } else {
                    setSelected(item, !isSelected(item));
                }
                notifyDataSetChanged();
            }
        });
    }

    static class NameVH extends RecyclerView.ViewHolder {
        final TextView nameTv;

        NameVH(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }
}
