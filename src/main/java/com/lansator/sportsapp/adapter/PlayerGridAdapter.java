/*
 * Supplies grid cells for a list of players, each showing a head image and a name. The mode chosen
 * at construction picks the list: 0 reads the old-player list, 1 the new-player list, and any
 * other mode shows no cells. Each cell gets a click listener holding this adapter and the player's
 * id. setData swaps the whole data object and redraws.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.CattleManTopListItem;

public class PlayerGridAdapter extends BaseAdapter {
    /**
     * Images are cached in memory and on disk and decoded as ARGB_8888. The same default drawable
     * is shown while loading, for an empty URL and on failure.
     */
    protected com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.ARGB_8888).showImageOnLoading(R.drawable.imgdefault).showImageForEmptyUri(R.drawable.imgdefault)
            .showImageOnFail(R.drawable.imgdefault).build();
    private LayoutInflater inflater;
    /**
     * Must be non-null, because getCount and getView dereference it without checks.
     */
    private CattleManTopListItem.DataEntity data;
    Context context;
    private int mode = 0;

    public PlayerGridAdapter(Context context, CattleManTopListItem.DataEntity data, int mode) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row from it.
        if (mode == 0) {
            return data.getOldPlayerList() != null ? data.getOldPlayerList().size() : 0;
        } else if (mode == 1) {
            return data.getNewPlayerList() != null ? data.getNewPlayerList().size() : 0;
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Stays "0" only if mode is neither 0 nor 1, and getCount already makes that case zero
        // rows.
        String playerId = "0";
        // A fresh view is inflated on every call; convertView is not reused.
        View inflate = inflater.inflate(R.layout.grid_item, null);

        ImageView imageView = (ImageView) inflate.findViewById(R.id.item_image);
        TextView textView = (TextView) inflate.findViewById(R.id.item_text);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Cell width and height are the screen width minus 80, divided by six in integer math,
        // minus 20. A 1080-pixel screen gives 1000 / 6 = 166, then 146.
        layoutParams.width = (MyApplication.screenWidth - 80) / 6 - 20;
        layoutParams.height = (MyApplication.screenWidth - 80) / 6 - 20;
        imageView.setLayoutParams(layoutParams);
        textView.setMaxEms(3);
        if (mode == 0) {
            CattleManTopListItem.DataEntity.OldPlayerListEntity playerListEntity = data.getOldPlayerList().get(position);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(playerListEntity.getPlayerHeadImg(), imageView, options);
            textView.setText(playerListEntity.getPlayerName());
            playerId = playerListEntity.getPlayerId();
        } else if (mode == 1) {
            CattleManTopListItem.DataEntity.NewPlayerListEntity playerListEntity = data.getNewPlayerList().get(position);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(playerListEntity.getPlayerHeadImg(), imageView, options);
            textView.setText(playerListEntity.getPlayerName());
            playerId = playerListEntity.getPlayerId();
        }
        inflate.setOnClickListener(new CattleManClickListener(this, playerId));
        return inflate;
    }

    /**
     * Replaces the data reference and asks the grid to redraw. The mode does not change.
     */
    public void setData(CattleManTopListItem.DataEntity data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
