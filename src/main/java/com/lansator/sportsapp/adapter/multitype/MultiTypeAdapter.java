/*
 * Picks a binder for each row by the item's class. register pairs a class with a binder, and that
 * pair's index in registration order becomes the row's view type. Creating and binding a row then
 * use that index to reach the same binder. An item with no matching class makes getItemViewType
 * throw.
 */
package com.lansator.sportsapp.adapter.multitype;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lansator.sportsapp.adapter.binder.ViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows are bound by the binder registered for the row item's class (or a class it
 * extends).
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ViewBinder> binders = new ArrayList<>();
    private List<?> items = new ArrayList<>();

    public void register(Class<?> cls, ViewBinder binder) {
        classes.add(cls);
        binders.add(binder);
    }

    public void setItems(List<?> items) {
        // Keeps the caller's list itself, with null taken as an empty list; nothing is notified
        // here.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public List<?> getItems() {
        return items;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * The binder for the class, or null when none is registered for it.
     */
    public ViewBinder getBinder(Class<?> cls) {
        int index = indexOf(cls);
        return index < 0 ? null : binders.get(index);
    }

    private int indexOf(Class<?> cls) {
        for (int i = 0; i < classes.size(); i++) {
            // The first registered class that is the item's class or one of its supertypes wins,
            // so order counts: if Object is registered first, every item uses its binder.
            if (classes.get(i).isAssignableFrom(cls)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        int index = indexOf(getItem(position).getClass());
        if (index < 0) {
            throw new IllegalStateException("no binder for " + getItem(position).getClass().getName());
        }
        return index;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return binders.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type is the binder index chosen when the holder was created.
        binders.get(holder.getItemViewType()).onBindViewHolder(holder, getItem(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
