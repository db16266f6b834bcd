/*
 * Backs a grid of photos picked for upload, plus an add-button tile kept as an ordinary item with
 * a drawable resource id. The constructor inserts that tile. updateAddButton takes it out and puts
 * it back only while the item count is below maxCount, and getPhotos takes it out before returning
 * the list. Tiles load from a remote URL, the placeholder resource or a local file URI, and each
 * bind attaches tap and delete listeners that call back into this adapter.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.core.ImageDisplayHelper;
import com.lansator.sportsapp.model.PhotoModel;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import java.util.List;

public class UploadPhotoReviewAaptert extends LoadMoreRecyclerAdapter<PhotoModel, UploadPhotoReviewAaptert.ViewHolder> {

    /**
     * The single placeholder item. Everywhere else it is recognised by its nonzero resourceId.
     */
    private PhotoModel addButtonPhoto;
    /**
     * Tracks whether the placeholder is in the list, so it is never removed when absent or added
     * twice.
     */
    private boolean addButtonShown = false;

    /**
     * Package-visible, like galleryTag, so PhotoClickListener can read it to size and tag the
     * gallery request. The constructor replaces this default.
     */
    int maxCount = 10;

    String galleryTag;

    private int pickerMode = 0;

    public UploadPhotoReviewAaptert(Context context, String galleryTag, int max) {
        super(context);
        this.galleryTag = galleryTag;
        this.maxCount = max;
        addButtonPhoto = new PhotoModel(R.drawable.pictures_add);
        addItem(addButtonPhoto);
        addButtonShown = true;
    }

    public void updateAddButton() {
        if (addButtonShown) {
            removeItem(addButtonPhoto);
            addButtonShown = false;
        }
        // Counted after the placeholder is removed. With maxCount 3, two photos give 2 < 3 and the
        // tile returns, while three photos give 3 and it stays out.
        if (getItems().size() < maxCount) {
            addItem(addButtonPhoto);
            addButtonShown = true;
        }
        notifyDataSetChanged();
    }

    /**
     * The placeholder stays out of the list afterwards; call updateAddButton to bring it back if
     * the grid stays on screen.
     */
    public List<PhotoModel> getPhotos() {
        if (addButtonShown) {
            removeItem(addButtonPhoto);
            addButtonShown = false;
        }
        return getItems();
    }

    /**
     * Empties the list, then updateAddButton re-adds the placeholder, since zero is below any
     * positive maxCount.
     */
    public void refresh() {
        clear();
        updateAddButton();
    }

    public void setPickerMode(int mode) {
        this.pickerMode = mode;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder vh, int position) {
        final PhotoModel item = getItem(position);
        if (!TextUtils.isEmpty(item.url)) {
            Object obj = vh.iv.getTag();
            // A view may carry an AsyncTask in its tag from an earlier bind. Cancelling it keeps
            // that task from overwriting the image set here.
            if (obj != null && obj instanceof AsyncTask) {
                AsyncTask task = (AsyncTask) obj;
                if (!task.isCancelled()) task.cancel(true);
            }
            imageLoader.displayImage(StringUtils.toImageUrl(item.url), vh.iv, defaultOptions);
        } else if (item.resourceId != 0) {
            Object obj = vh.iv.getTag();
            if (obj != null && obj instanceof AsyncTask) {
                AsyncTask task = (AsyncTask) obj;
                if (!task.isCancelled()) task.cancel(true);
            }
            vh.iv.setImageResource(item.resourceId);
        } else {
            ScreenUtil.loadLocalImage(vh.iv, item.uri);
        }
        // The placeholder cannot be deleted, so its delete badge is hidden; real photos show it.
        if (item.resourceId != 0) {
            vh.delete.setVisibility(View.GONE);
        } else {
            vh.delete.setVisibility(View.VISIBLE);
        }
        ImageDisplayHelper.setViewSize(context, vh.iv, 1, 1, 5, 3);
        // New listeners are made on every bind so they hold the item now at this position.
        vh.iv.setOnClickListener(new PhotoClickListener(this, item));
        vh.delete.setOnClickListener(new PhotoDeleteClickListener(this, item));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.delete)
        ImageView delete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
