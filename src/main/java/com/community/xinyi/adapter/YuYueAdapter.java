/*
 * Backs a list of appointments, one row per YuYueBeanItem, showing the resident's name, a status
 * label and two times. getView inflates item_my_yuyue only when no view is given for reuse and
 * caches its four TextViews in an ItemHolder tag. It then writes the item's fields into those
 * views, with a fallback text for empty times.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.bean.YuYueBeanItem;
import com.dodola.rocoo.Hack;

import java.util.List;

public class YuYueAdapter extends BaseAdapter{

	/**
	 * Kept by reference; getCount and getView read it directly on each call.
	 */
	private List<YuYueBeanItem> items;
	private Context context;
	
	public YuYueAdapter(List<YuYueBeanItem> items,Context context) {
		super();
		this.items = items;
		this.context = context;
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ItemHolder holder = null;
		if(convertView==null){
			convertView=View.inflate(context, R.layout.item_my_yuyue, null);
			holder=new ItemHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_yuyue_name);
			holder.statusView = (TextView) convertView.findViewById(R.id.tv_item_yuyue_zhuangtai);
			holder.kanbingTimeView = (TextView) convertView.findViewById(R.id.tv_item_yuyue_kanbingtime);
			holder.yuyueTimeView = (TextView) convertView.findViewById(R.id.tv_item_yuyue_yuyuetime);
			convertView.setTag(holder);
		}else{
			holder=(ItemHolder) convertView.getTag();
		}
		// The name is written only when resname is neither null nor empty.
		if(items.get(position).resname!=null&&!"".equals(items.get(position).resname)){
			holder.nameView.setText(items.get(position).resname);
		}
		// Status codes map to label and colour: 0 gives 未 in possible_result_points, 1 gives 同意
		// and 3 gives 到诊 in blue_88, and 2 gives 拒绝 in viewfinder_laser. Any other code leaves the
		// view unchanged.
		if(items.get(position).yuyuezhuangtai!=null&&!"".equals(items.get(position).yuyuezhuangtai)){
			if("0".equals(items.get(position).yuyuezhuangtai)) {
				holder.statusView.setText("未");
				holder.statusView.setTextColor(context.getResources().getColor(R.color.possible_result_points));
			}
			if("1".equals(items.get(position).yuyuezhuangtai)){
				holder.statusView.setText("同意");
				holder.statusView.setTextColor(context.getResources().getColor(R.color.blue_88));
			}
			if("3".equals(items.get(position).yuyuezhuangtai)){
				holder.statusView.setText("到诊");
				holder.statusView.setTextColor(context.getResources().getColor(R.color.blue_88));
			}
			if("2".equals(items.get(position).yuyuezhuangtai)){
				holder.statusView.setText("拒绝");
				holder.statusView.setTextColor(context.getResources().getColor(R.color.viewfinder_laser));
			}
		}
		// A null or empty kanbingshijian shows 无, so this view is rewritten on every bind.
		if(items.get(position).kanbingshijian!=null&&!"".equals(items.get(position).kanbingshijian)){
			holder.kanbingTimeView.setText(items.get(position).kanbingshijian);
		}else{
			holder.kanbingTimeView.setText("无");
		}
		// The same 无 fallback applies to yuyueshijian.
		if(items.get(position).yuyueshijian!=null&&!"".equals(items.get(position).yuyueshijian)){
			holder.yuyueTimeView.setText(items.get(position).yuyueshijian);
		}else{
			holder.yuyueTimeView.setText("无");
		}
		return convertView;
	}

	
	
	
	/**
	 * Holds the four TextViews found at inflation, so reused rows skip findViewById.
	 */
	private class ItemHolder{
		TextView nameView;
		TextView statusView;
		TextView kanbingTimeView;
		TextView yuyueTimeView;

		private ItemHolder() {
			if (Boolean.FALSE) {
				System.out.println(Hack.class);
			}
		}
		
	}
	
}
