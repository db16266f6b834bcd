/*
 * Feeds a list of NewsModules to an adapter view, showing each module's name. It blanks the text
 * of the selected position and, when hideLast is false, of the last position. Callers set the
 * selection with setSelectedPosition and can then drop that module with removeSelected; both
 * refresh the view.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.NewsModules;

import java.util.List;

/**
 *
 * 添加新闻 模块 适配器
 *
 *
 */
public class NewsModulesAdapter extends BaseAdapter {
	public List<NewsModules> modules;
	private Context context;
	private TextView itemText;

	boolean hideLast=true;
	/**
	 * -1 means no module is selected, since no position in getView can match it.
	 */
	public int selectedPosition=-1;

	public List<NewsModules> getModules() {
		return modules;
	}
	public boolean isHideLast() {
		return hideLast;
	}

	/**
	 * Precondition: a position has been selected, because with selectedPosition at -1 List.remove
	 * throws IndexOutOfBoundsException. After removal the selection resets to -1.
	 */
	public void removeSelected(){
		modules.remove(selectedPosition);
		selectedPosition=-1;
		notifyDataSetChanged();
	}

	public NewsModulesAdapter(Context context, List<NewsModules> modules) {
		this.context = context;
		this.modules = modules;
		
	}

	@Override
	public int getCount() {	
		return modules==null?0:modules.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, and convertView is ignored.
		View view=LayoutInflater.from(context).inflate(R.layout.activity_addnewsmodules_item, null);
		itemText=(TextView)view.findViewById(R.id.text_item);
		NewsModules news= getItem(position);
		itemText.setText(news.getFNAME());
		// With three modules and hideLast false, position 2 shows empty text.
		if(!hideLast){
			//最后一个隐藏
			if(position==modules.size()-1){
				itemText.setText("");
			}
		}
		if(selectedPosition==position){
			itemText.setText("");
		}
		return view;
	}

	  public void addModule(NewsModules module) {
		  modules.add(module);
		  //通知数据刷新
		  notifyDataSetChanged();
	}
	/**
	 * Returns null for a null or empty list. getCount returns 0 in the same case, so getView is
	 * not asked for such rows.
	 */
	@Override
	public NewsModules getItem(int position) {
		//返回 对应position 的 model
		if(modules==null||modules.size()==0)
			return null;
		return	modules.get(position);
	}

	/**
	 * 设置 已选择的position
	 * @param position
     */
	public void setSelectedPosition(int position){
		this.selectedPosition = position;
		notifyDataSetChanged();
	}
	/**
	 * Replaces the list without notifying, so callers must call notifyDataSetChanged themselves.
	 */
	public void setModules(List<NewsModules> modules) {
		this.modules = modules;
	}
	public void setHideLast(boolean hideLast) {
		this.hideLast = hideLast;
	}

	
}
