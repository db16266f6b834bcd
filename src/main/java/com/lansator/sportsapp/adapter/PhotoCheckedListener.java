/*
 * Keeps a PhotoAdapter's selectedPhotos map, keyed by position, in step with one photo's checkbox.
 * A check is accepted only when the photo's file exists and the count stays within maxCount;
 * otherwise a toast appears and the box is unchecked.
 */
package com.lansator.sportsapp.adapter;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.lansator.sportsapp.model.PhotoModel;

import java.io.File;

class PhotoCheckedListener implements CompoundButton.OnCheckedChangeListener {

		final int position;
	    final PhotoAdapter adapter;
	    final PhotoAdapter.ViewHolder holder;
	    final PhotoModel model;

	    PhotoCheckedListener(PhotoAdapter adapter, PhotoModel model, int position, PhotoAdapter.ViewHolder holder) {
	        this.adapter = adapter;
	        this.model = model;
	        this.position = position;
	        this.holder = holder;
	    }

	    @Override
	    public void onCheckedChanged(CompoundButton cb, boolean isChecked) {
	    	if(isChecked){
        		if(new File(model.uri).exists()){
					adapter.selectedPhotos.put(position, adapter.getItem(position));
					// The photo is added first and the size tested after, so with maxCount 9 the
					// tenth check makes the size 10, which exceeds the limit and is rolled back.
					if(adapter.selectedPhotos.size()>adapter.maxCount){
						Toast.makeText(adapter.context, "最多选择"+adapter.maxCount+"张图片", Toast.LENGTH_SHORT).show();
						holder.cb.setChecked(false);
						adapter.selectedPhotos.remove(position);
					}
				}else{
					Toast.makeText(adapter.context, "该图片只有缩略图,未找到图片文件。", Toast.LENGTH_SHORT).show();
					holder.cb.setChecked(false);
					// Returning here skips selectionListener, since the selection did not change.
					return;
				}
			}else{
				adapter.selectedPhotos.remove(position);
			}
			if(adapter.selectionListener != null) {
	    		// The second argument is true while at least one photo stays selected.
	    		adapter.selectionListener.onSelectionChanged(position, adapter.selectedPhotos.keySet().size() > 0);
			}
	    }
	}
