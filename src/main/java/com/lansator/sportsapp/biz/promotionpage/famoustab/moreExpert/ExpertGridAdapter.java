/*
 * Backs the drag grid with the list it is given, which is the activity's own list, so reordering
 * here changes the order the activity holds. setHideItem marks one cell invisible and redraws;
 * reorderItems only moves an entry and does not redraw.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.moreExpert;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ExpertsListModel;
import com.lansator.course.biz.product.index.expert.moreExpert.DragGridAdapter;

import java.util.Collections;
import java.util.List;

public class ExpertGridAdapter extends BaseAdapter
  implements DragGridAdapter
{
  /**
   * -1 hides nothing, since no position equals it.
   */
  private int hiddenPosition = -1;
  private List<ExpertsListModel.DataEntity> items;
  private LayoutInflater inflater;
  Context context;

  /**
   * Loading, empty-URL and failed images all show imgdefault; images are cached in memory and on
   * disk.
   */
  protected DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).showImageOnLoading(R.drawable.imgdefault).showImageForEmptyUri(R.drawable.imgdefault).showImageOnFail(R.drawable.imgdefault).build();

  public ExpertGridAdapter(Context context, List<ExpertsListModel.DataEntity> items)
  {
    this.items = items;
    this.inflater = LayoutInflater.from(context);
    this.context = context;
  }

  @Override
  public int getCount()
  {
    return this.items.size();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    // A fresh cell is inflated on every call instead of reusing convertView, so cells that are not
    // hidden never need their visibility reset.
    View itemView = this.inflater.inflate(R.layout.grid_item, null);
    ImageView headImage = (ImageView)itemView.findViewById(R.id.item_image);
    TextView nameText = (TextView)itemView.findViewById(R.id.item_text);
    ExpertsListModel.DataEntity item = getItem(position);
    ImageLoader.getInstance().displayImage(item.getHeadImg(), headImage, this.displayOptions);
    nameText.setVisibility(View.VISIBLE);
    nameText.setText(item.getExpertName());
    itemView.setOnClickListener(new ExpertItemClickListener(this, item));
    // the item currently being dragged stays invisible
    if (position == this.hiddenPosition)
    {
      // View.INVISIBLE keeps the cell's space in the grid while it is dragged.
      itemView.setVisibility(View.INVISIBLE);
      return itemView;
    }
    return itemView;
  }

  @Override
  public void reorderItems(int oldPosition, int newPosition)
  {
    // Moves the entry by adjacent swaps, shifting the entries between by one. Example: [A,B,C,D]
    // from 1 to 3 gives [A,C,B,D] then [A,C,D,B]; from 3 to 1 gives [A,B,D,C] then [A,D,B,C].
    // Equal positions change nothing.
    int i = oldPosition;
    ExpertsListModel.DataEntity movedItem = this.items.get(oldPosition);
    if (oldPosition < newPosition)
      while (oldPosition < newPosition)
      {
        Collections.swap(this.items, oldPosition, oldPosition + 1);
        i = oldPosition + 1;
        oldPosition = i;
      }
    // After the forward loop oldPosition equals newPosition, so this branch runs only for backward
    // moves.
    if (oldPosition > newPosition)
      while (i > newPosition)
      {
        Collections.swap(this.items, i, i - 1);
        i -= 1;
      }
    this.items.set(newPosition, movedItem);
  }

  @Override
  public ExpertsListModel.DataEntity getItem(int position)
  {
    return this.items.get(position);
  }

  @Override
  public void setHideItem(int position)
  {
    this.hiddenPosition = position;
    notifyDataSetChanged();
  }

  @Override
  public long getItemId(int position)
  {
    // The id is the position, so an item's id changes when it is reordered.
    return position;
  }
}
