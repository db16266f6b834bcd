/*
 * Binds photos to a RecyclerView grid, with a checkbox on each item for picking photos. Each item
 * loads its image from the model's uri, fixes the view size, and checks the box when
 * selectedPhotos contains that adapter position as a key. selectPhoto adds an entry unless the map
 * already holds maxCount entries, and then tells the optional SelectionListener whether anything
 * is selected.
 */
package com.lansator.sportsapp.adapter;

import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ImageDisplayHelper;
import com.lansator.sportsapp.model.PhotoModel;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.HashMap;
import java.util.Map;

public class PhotoAdapter
        extends LoadMoreRecyclerAdapter<PhotoModel, PhotoAdapter.ViewHolder> {

    /**
     * A raw map keyed by adapter position; bindItemViewHolder restores each checkbox with
     * containsKey(position).
     */
    Map selectedPhotos = new HashMap<>();
    /**
     * The upper limit on selected photos, enforced in selectPhoto.
     */
    int maxCount;
    private ContentResolver contentResolver;

    /**
     * Optional; when null, selection changes are not reported.
     */
    SelectionListener selectionListener;

    public PhotoAdapter(Context context, int maxCount) {
        super(context);
        this.maxCount = maxCount;
        this.contentResolver = context.getContentResolver();
    }

    public Map getSelectedPhotos() {
        return selectedPhotos;
    }

    public void selectPhoto(){
        // For example, with maxCount 9 and 9 photos already selected, 10 > 9, so a toast is shown
        // and the map stays unchanged.
        if (selectedPhotos.size() + 1 > maxCount){
            Toast.makeText(this.context,"最多选择"+maxCount+"张图片",Toast.LENGTH_SHORT).show();
            return;
        }

        selectedPhotos.put(1, getItem(1));
        if (selectionListener != null) {
            // hasAnySelected is true whenever the map holds at least one key.
            selectionListener.onSelectionChanged(1, selectedPhotos.keySet().size() > 0);
        }
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_photo, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        PhotoModel item = getItem(position);

        ScreenUtil.loadImage(holder.ivPhoto, item.uri);
        ImageDisplayHelper.setViewSize(context, holder.ivPhoto, 50, 50, 5, 3);
        // setChecked runs while this listener is attached, so the item-specific
        // PhotoCheckedListener, attached afterwards, does not react to restoring the state on a
        // recycled holder.
        holder.cb.setOnCheckedChangeListener(new PhotoCheckListener(this));
        holder.cb.setChecked(selectedPhotos.containsKey(position));
        holder.cb.setOnCheckedChangeListener(new PhotoCheckedListener(this, item, position, holder));
    }

    @Override
    public int getItemType(int position) {
        // Every item uses the same view type.
        return 0;
    }

    /**
     * Its views are bound by ButterKnife from the inflated item_photo layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.cb)
        CheckBox cb;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the position that changed and whether any photo is still selected.
     */
    public interface SelectionListener {
        void onSelectionChanged(int position, boolean hasAnySelected);
    }

}
