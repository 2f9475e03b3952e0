/*
 * Shows a list of service packages, one row per item, and lets the user bind a package to a
 * resident through a network request. getView recycles row views through a ViewHolder kept as the
 * view's tag. It fills the icon, name, type label, price, introduction and validity period, and
 * attaches a click handler to the select button. The handler reads the resident id and a mode
 * string from the Bundle given to the constructor, posts the request behind a loading dialog, and
 * on success calls the listener set through setOnSelectListenner with the row position. That
 * listener has to be set before any row is clicked.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.community.xinyi.bean.BaseBean;
import com.community.xinyi.bean.SelectServiceBagBeanItem;
import com.minonix.lib.dialog.LoadingDialog;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.DateUtils;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.WebImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceBagAdapter extends BaseAdapter {
	/**
	 * The constructor replaces this empty list with the caller's list, so the adapter reads the
	 * caller's list directly.
	 */
	List<SelectServiceBagBeanItem> services = new ArrayList<SelectServiceBagBeanItem>();
	Context context;
	String residentId;
    /**
     * Holds "pk_resident", "where" and, in replace mode, "replaceid". These are read again on each
     * click, not at construction.
     */
    Bundle arguments;
    OnSelectListenner selectListener;
    /**
     * Written on every click in replace mode, and shared by all rows.
     */
    private String replaceId;
    public ServiceBagAdapter(List<SelectServiceBagBeanItem> services,
			Context context ,Bundle arguments) {
		super();
		this.services = services;
		this.context = context;
		this.arguments = arguments;
	}

	@Override
	public int getCount() {
		return services.size();
	}

	@Override
	public Object getItem(int position) {
		return services.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as its id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no row to recycle, so a new one is inflated. Its
		// holder is kept as the tag so that later calls skip the view lookups.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_servicebag, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// An item whose image URL is null or empty shows the default image instead.
		if (services.get(position).image_url != null
				&& !TextUtils.isEmpty(services.get(position).image_url)) {
			holder.mImgIcon.setImageUrl(services.get(position).image_url);
		} else {
			holder.mImgIcon.setImageResource(R.drawable.default_image);
		}

		// Only non-null values are written. When a value is null, a recycled row keeps the text
		// that its earlier item left in that view.
		if (services.get(position).service_package_name != null) {
			holder.mTvServiceName.setText(services.get(position).service_package_name);
		}
		
		if (services.get(position).service_package_name != null) {
			holder.mTvServiceName.setText(services.get(position).service_package_name);
		}
		if (services.get(position).service_type != null) {
			// The trimmed type code picks the label: "0", "1" and "2" each map to a string
			// resource, and any other code leaves the label unchanged. For example, " 1 " trims to
			// "1" and shows servicebag_gexing.
			switch (services.get(position).service_type.trim()) {
			case "0":
				holder.mTvType.setText(context.getResources().getString(R.string.servicebag_jichu));
				break;
			case "1":
				holder.mTvType.setText(context.getResources().getString(R.string.servicebag_gexing));
				break;
				
			case "2":
				holder.mTvType.setText(context.getResources().getString(R.string.servicebag_zengzhi));
				break;
			}
		}
		if (services.get(position).discount_price != null) {
			// Concatenating with "" turns the price into text before it is set.
			holder.mTvPrice.setText("" + services.get(position).discount_price);
		}
		if (services.get(position).introduction != null) {
			holder.mTvContent.setText(services.get(position).introduction);
		}
		String effective_start_date = services.get(position).effective_start_date;
		String effective_end_date = services.get(position).effective_end_date;
		// The period line is written only when both dates are non-null and each splits on "-" into
		// exactly three parts. Otherwise the line is left as it was.
		if ("" != effective_start_date && effective_start_date != null
				&& "" != effective_end_date && effective_end_date != null) {
			// 判断日期赋值
			String[] startParts = effective_start_date.split("-");
			String[] endParts = effective_end_date.split("-");
			if (startParts.length == 3 && endParts.length == 3) {
				StringBuilder startBuilder= new StringBuilder();
				StringBuilder endBuilder = new StringBuilder();
				// Each date's three parts go to DateUtils.formatChineseDate with their own
				// StringBuilder, and the two results are joined as "有效期：start至end".
				String startDate = DateUtils.formatChineseDate(startParts,startBuilder);
				String endDate = DateUtils.formatChineseDate(endParts,endBuilder);
				holder.mTvFinaldate.setText("有效期："+startDate+"至"+endDate);
			}
		}
		// 选择服务套餐
		holder.mTvSelect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The request carries the stored token and pk_user, the resident id, and the
				// clicked item's pk_service_package. Only the "replace" mode adds
				// pk_user_package_id, taken from "replaceid".
				residentId = arguments.getString("pk_resident");
				final String where = arguments.getString("where");
                // The dialog is dismissed in both the success and the error callback.
                final LoadingDialog loadingDialog=new LoadingDialog(context);
                loadingDialog.show();
				Map<String, String> maps = new HashMap<String, String>();
				maps.put("token", PreferenceHelper.getString(context, "token"));
				maps.put("pk_user", PreferenceHelper.getString(context, "pk_user"));
				maps.put("pk_resident", residentId);
				maps.put("pkServicePackage", services.get(position).pk_service_package);
				if (where.trim().equals("replace")) {
					replaceId = arguments.getString("replaceid");
					maps.put("pk_user_package_id", replaceId);
				}else if(where.trim().equals("select")){
				}
				// Posts the map as a JSON request with a long timeout and parses the response as
				// BaseBean.
				RequestManager.getInstance().requestJsonLongTimeout(
						"https://service.example:8111/app/aplf/bill/bindingPackage", maps,
						BaseBean.class, new ResultCallback<BaseBean>() {
							@Override
							public void onSuccess(BaseBean data,
                                                  String message) {
								// The toast follows the same mode: "更换成功" for replace and "选择成功"
								// for select. After the toast, the listener receives the row
								// position.
								if (where.trim().equals("replace")) {
									UiUtil.showShortToast("更换成功");
								}else if(where.trim().equals("select")){
									UiUtil.showShortToast("选择成功");
								}
								selectListener.onSelect(position);
                                loadingDialog.dismiss();
							}
							@Override
							public void onError(int errorCode, String message) {
                                loadingDialog.dismiss();
							}
						});
			}
		});
		return convertView;
	}

	/* 选择套餐后的回调 */
	public interface OnSelectListenner {
		public void onSelect(int i);
	}
	public void setOnSelectListenner(OnSelectListenner selectListener) {
		this.selectListener = selectListener;
	}
	/**
	 * Holds the eight row views, which ButterKnife looks up once in the constructor.
	 */
	static class ViewHolder {
		@Bind(R.id.img_icon)
		WebImageView mImgIcon;
		@Bind(R.id.tv_service_name)
		TextView mTvServiceName;
		@Bind(R.id.tv_type)
		TextView mTvType;
		@Bind(R.id.tv_price)
		TextView mTvPrice;
		@Bind(R.id.tv_finaldate)
		TextView mTvFinaldate;
		@Bind(R.id.tv_jianjie)
		TextView mTvJianjie;
		@Bind(R.id.tv_content)
		TextView mTvContent;
		@Bind(R.id.tv_select)
		TextView mTvSelect;
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
