/*
 * Backs a list of follow-up reminders, one row per SuiFangTipBeanItem, showing the resident's
 * name, phone number and a day count. getItemViewType splits the rows into two types by each
 * item's ispast flag. getView passes that type to bindView, which reuses a RowHolder cached in the
 * row's tag, colours the text and picks the date wording. Tapping the name or phone of a row that
 * has a number first stores the resident key in CallUtils, then starts a permission-checked call
 * with the fragment, then notifies the listener set through setOnNameOrPhoneClickListener.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.bean.SuiFangTipBeanItem;
import com.dodola.rocoo.Hack;
import com.minonix.lib.utils.CallUtils;

import java.util.ArrayList;
import java.util.List;

public class SuifangTipsAdapter extends BaseAdapter {

	/**
	 * The constructor replaces this empty list with the caller's list itself, so later changes to
	 * that list show after notifyDataSetChanged.
	 */
	List<SuiFangTipBeanItem> items = new ArrayList<SuiFangTipBeanItem>();
	Context context;
	OnNameOrPhoneClickListener listener;
	/**
	 * Passed to CallUtils.callWithPermissionCheck with every call started from a row.
	 */
	Fragment fragment;

	public SuifangTipsAdapter(List<SuiFangTipBeanItem> items, Context context,Fragment fragment) {
		super();
		this.items = items;
		this.context = context;
		this.fragment=fragment;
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
	public int getViewTypeCount() {
		// Matches the two values 0 and 1 that getItemViewType returns; both types inflate the same
		// layout.
		return 2;
	}
	
	@Override
	public int getItemViewType(int position) {
	    // Gives 1 when ispast, trimmed, is exactly "1" (for example " 1 " gives 1), and gives 0
	    // for any other text; ispast must not be null.
	    return items.get(position).ispast.trim().equals("1") ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Both branches hand bindView the type they tested, and that type decides the colours and
		// date wording.
		if (getItemViewType(position) == 1) {
			convertView = bindView(position, convertView, 1);
		} else if(getItemViewType(position) == 0){
			convertView = bindView(position, convertView, 0);
		}
		return convertView;
	}

	/**
	 * Inflates item_suifangtip only when no view is given for reuse, and caches its three
	 * TextViews in a RowHolder tag; a reused view gets its holder back through getTag. position
	 * and type are final so the click listeners below can read them.
	 */
	private View bindView(final int position, View convertView, final int type) {
		RowHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context,R.layout.item_suifangtip, null);
			holder = new RowHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
			holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
			convertView.setTag(holder);
		} else {
			holder = (RowHolder) convertView.getTag();
		}
		// For a past item, diff 0 colours only the date, and any other diff colours name, phone
		// and date with yellow_4c; other items colour only the date.
		if(type==1){
			if(items.get(position).diff==0){
				holder.dateView.setTextColor(context.getResources().getColor(R.color.yellow_4c));
			}else{
				holder.nameView.setTextColor(context.getResources().getColor(R.color.yellow_4c));
				holder.phoneView.setTextColor(context.getResources().getColor(R.color.yellow_4c));
				holder.dateView.setTextColor(context.getResources().getColor(R.color.yellow_4c));
			}
			
		}else{
			holder.dateView.setTextColor(context.getResources().getColor(R.color.yellow_4c));
		}
		if(type==0){
			holder.dateView.setTextColor(context.getResources().getColor(R.color.yellow_4c));
		}
		// With a null resname the name view keeps the text it already had.
		if (items.get(position).resname != null) {
			holder.nameView.setText(items.get(position).resname);
		}
		// Only rows with a phone number get click listeners; otherwise the phone text is blanked
		// and both listeners are cleared, so a reused row cannot dial the number of an earlier
		// item.
		if(items.get(position).phone_number!=null){
			holder.phoneView.setText(items.get(position).phone_number);
			holder.nameView.setOnClickListener(new View.OnClickListener() {
				{
					if (Boolean.FALSE) {
						System.out.println(Hack.class);
					}
				}
				
				@Override
				public void onClick(View v) {
					// The resident key goes to CallUtils before the call starts; afterwards the
					// listener receives the position, resident key and number.
					CallUtils.setPresdient(items.get(position).pk_resident);
					CallUtils.callWithPermissionCheck(context, items.get(position).phone_number, 2, fragment);
					listener.onNameOrPhoneClick(position,items.get(position).pk_resident,items.get(position).phone_number);
				}
			});
			holder.phoneView.setOnClickListener(new View.OnClickListener() {
				{
					if (Boolean.FALSE) {
						System.out.println(Hack.class);
					}
				}
				
				@Override
				public void onClick(View v) {
					// Same steps as the name view's listener, so tapping either view behaves the
					// same way.
					CallUtils.setPresdient(items.get(position).pk_resident);
					CallUtils.callWithPermissionCheck(context, items.get(position).phone_number, 2, fragment);
					listener.onNameOrPhoneClick(position,items.get(position).pk_resident,items.get(position).phone_number);
				}
			});
		}else{
			holder.phoneView.setText("");
			holder.nameView.setOnClickListener(null);
			holder.phoneView.setOnClickListener(null);
		}
		if(String.valueOf(items.get(position).diff)!=null){
			// Date wording: diff 0 gives 当天随访 for either type; with diff 3, type 1 gives 过期3天 and
			// type 0 gives 剩余3天.
			if(type==1){//过期
				if(items.get(position).diff==0){
					holder.dateView.setText("当天随访");
				}else{
					holder.dateView.setText("过期"+items.get(position).diff+"天");
				}
			}else if(type==0){//剩余
				if(items.get(position).diff==0){
					holder.dateView.setText("当天随访");
				}else{
					holder.dateView.setText("剩余"+items.get(position).diff+"天");
				}
			}
		}
		
		return convertView;
	}

	/**
	 * Holds the three TextViews found at inflation, so reused rows skip findViewById.
	 */
	private static class RowHolder {
		TextView nameView;
		TextView phoneView;
		TextView dateView;

		private RowHolder() {
			if (Boolean.FALSE) {
				System.out.println(Hack.class);
			}
		}
	}
	
	/**
	 * Call this before a user can tap a name or phone, because onClick calls the listener without
	 * checking it.
	 */
	public void setOnNameOrPhoneClickListener(OnNameOrPhoneClickListener listener){
		this.listener=listener;
	}
	
/**
 * Called after CallUtils has been asked to start the call, with the tapped row's position,
 * resident key and phone number.
 */
public interface OnNameOrPhoneClickListener{
	void onNameOrPhoneClick(int position,String pk_resident,String phone_number);
	}
}
