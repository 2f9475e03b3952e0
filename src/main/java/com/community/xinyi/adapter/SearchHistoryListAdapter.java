/*
 * Lists saved search history entries, one SearchHistoryModel each, with a delete icon per row, and
 * offers a Filter over their texts. Tapping delete asks SearchHistoryHelper.deleteHistory to
 * remove the entry by its text; its callback then removes the row from items on the UI thread and
 * refreshes the list. The filter rebuilds allItems from items on each run and publishes the
 * matching texts into filteredItems. refreshItems replaces the contents of items in place.
 */
package com.community.xinyi.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.db.SearchHistoryModel;
import com.community.xinyi.utils.SearchHistoryHelper;
import com.minonix.lib.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryListAdapter extends BaseAdapter implements Filterable {
    /**
     * Cap on filtered matches; a value of zero or less means no cap.
     */
    private int maxResults = 10;
    private ArrayList<String> allItems;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Public and shared with the caller's list; refreshItems and the delete callback change it in
     * place.
     */
    public List<SearchHistoryModel> items;
    /**
     * Guards building and copying allItems, which Filter.performFiltering does on a worker thread.
     */
    private final Object filterLock = new Object();
    private SearchFilter filter;
    private List<String> filteredItems;

    public SearchHistoryListAdapter(Context context, List<SearchHistoryModel> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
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
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.search_history_list_item, null);
            holder.titleText = (TextView) convertView.findViewById(R.id.search_history_item_tv);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.search_history_item_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.titleText.setText(items.get(position).getSh_content());
        // The listener captures this bind's position and is replaced when the row is bound again.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logError("deleteSearchHistory", "deleteSearchHistory" + position);
                // The deletion callback may arrive off the UI thread, so the list change and
                // refresh are posted through runOnUiThread; context must be an Activity or the
                // cast fails.
                SearchHistoryHelper.deleteHistory(items.get(position).getSh_content(), new SearchHistoryHelper.DeleteCallback() {
                    @Override
                    public void onDeleted() {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Removes by the captured position: deleting row 2 removes the
                                // entry at index 2, and later rows shift up by one.
                                items.remove(position);
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        });
        return convertView;
    }

    public final class ViewHolder {
        public TextView titleText;
        public ImageView deleteIcon;
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
        if (filter == null) {
            filter = new SearchFilter();
        }
        return filter;
    }

    /**
     * 刷新Items
     */
    public void refreshItems(final List<SearchHistoryModel> items) {
        // A null list is ignored; otherwise items is cleared and refilled, keeping the same list
        // object.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }


    private class SearchFilter extends Filter {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence prefix) {
            //根据搜索条件得到想要的List列表
            FilterResults results = new FilterResults();
            // allItems holds the texts of the current history entries.
            synchronized (filterLock) {
                // Rebuilt from items on every run, so entries added or deleted since the last
                // filter are reflected.
                allItems = new ArrayList<String>();
                for (SearchHistoryModel item : items) {
                    allItems.add(item.getSh_content());
                }
            }
            // A null or empty prefix returns a copy of every text, not capped by maxResults.
            if (prefix == null || prefix.length() == 0) {
                synchronized (filterLock) {
                    ArrayList<String> list = new ArrayList<String>(allItems);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // The match is a case-insensitive prefix test with both sides lowercased, so "Ab"
                // matches "abc" and "ABD" but not "cab".
                String searchStr = prefix.toString().toLowerCase();
                int count = allItems.size();
                ArrayList<String> newValues = new ArrayList<String>(count);
                for (int i = 0; i < count; i++) {
                    String item = allItems.get(i);
                    if (item.toLowerCase().startsWith(searchStr)) {
                        newValues.add(item);
                    }
                    // Stops once maxResults matches are collected: with 10, the loop breaks right
                    // after the tenth match is added.
                    if ((maxResults > 0) && (newValues.size() > maxResults - 1)) {
                        break;
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            //更新过滤后的数据
            filteredItems = (List<String>) results.values;
            // Zero matches invalidates the data set instead of only notifying a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
