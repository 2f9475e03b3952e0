/*
 * ArrayAdapter for a contact list, with letter headers, fast-scroll sections and prefix filtering.
 * contacts is the same list object the ArrayAdapter renders. contactsCopy is a snapshot of the
 * full list: the filter searches it and restores from it. The snapshot is refreshed on every
 * notifyDataSetChanged except the one the filter triggers itself. getSections rebuilds both
 * section maps, so it has to run before getPositionForSection or getSectionForPosition can answer.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.utils.EaseUtils.EaseUser;
import com.community.xinyi.utils.EaseUtils.EaseUserUtils;
import com.hyphenate.util.EMLog;

import java.util.ArrayList;
import java.util.List;

public class EaseContactAdapter extends ArrayAdapter implements
        SectionIndexer {

	/**
	 * A value of 0 means the default ease_row_contact layout is inflated instead.
	 */
	private int layoutResId;
	/**
	 * A value of 0 here, or a null background, leaves the row's own styling unchanged.
	 */
	protected int textColor;
	protected int textSize;
	protected int headerTextColor;
	protected Drawable background;
	/**
	 * Built by getSections and null until that method has run.
	 */
	private SparseIntArray positionToSection;
	private SparseIntArray sectionToPosition;
	List<EaseUser> contacts;
	List<String> sectionTitles;
	private LayoutInflater inflater;
	private MyFilter filter;
	/**
	 * Snapshot of the unfiltered contacts. The same object is handed to MyFilter as its source, so
	 * it is only ever cleared and refilled in place.
	 */
	List<EaseUser> contactsCopy;
	/**
	 * True only while publishResults calls notifyDataSetChanged, so a filtered result is never
	 * copied over the full snapshot.
	 */
	private boolean suppressCopyUpdate;

	public EaseContactAdapter(Context context, int resource, List<EaseUser> objects) {
		super(context, resource, objects);
		layoutResId = resource;
		contacts = objects;
		// A separate copy is taken because the filter later clears and refills contacts, and the
		// full list must survive that.
		contactsCopy = new ArrayList<EaseUser>(objects);
		inflater = LayoutInflater.from(context);
	}

	@Override
	public Object getItem(int position) {
		return getContact(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContactHolder holder;
		if (convertView == null) {
			holder = new ContactHolder();
			// A layout id of 0 falls back to the built-in contact row layout.
			if (layoutResId == 0) {
				convertView = inflater.inflate(R.layout.ease_row_contact, null);
			} else {
				convertView = inflater.inflate(layoutResId, null);
			}

			holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.header = (TextView) convertView.findViewById(R.id.header);
			convertView.setTag(holder);
		} else {
			holder = (ContactHolder) convertView.getTag();
		}
		EaseUser user = getContact(position);
		if (user == null) {
			Log.d("ContactAdapter", "" + position);
		}
		String username = user.getUsername();
		String header = user.getInitialLetter();
		// The header is shown only on the first contact of each letter. For letters A, A, B, row 0
		// shows A, row 1 hides its header and row 2 shows B. A null or empty letter hides the
		// header.
		if (position == 0 || header == null
				|| !header.equals(getContact(position - 1).getInitialLetter())) {
			if (TextUtils.isEmpty(header)) {
				holder.header.setVisibility(View.GONE);
			} else {
				holder.header.setVisibility(View.VISIBLE);
				holder.header.setText(header);
			}
		} else {
			holder.header.setVisibility(View.GONE);
		}
		EaseUserUtils.setUserNick(username, holder.name);
		EaseUserUtils.setUserAvatar(getContext(), username, holder.avatar);

		// These overrides are applied on every bind, so recycled rows pick up the same styling.
		if (textColor != 0) {
			holder.name.setTextColor(textColor);
		}
		if (textSize != 0) {
			// textSize is treated as a pixel value, not scaled sp.
			holder.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		}
		if (background != null) {
			holder.header.setBackgroundDrawable(background);
		}
		if (headerTextColor != 0) {
			holder.header.setTextColor(headerTextColor);
		}

		return convertView;
	}

	public EaseUser getContact(int position) {
		return (EaseUser) super.getItem(position);
	}

	@Override
	public int getCount() {
		return super.getCount();
	}

	@Override
	public int getPositionForSection(int section) {
		return sectionToPosition.get(section);
	}

	@Override
	public int getSectionForPosition(int position) {
		return positionToSection.get(position);
	}

	@Override
	public Object[] getSections() {
		// Both maps are rebuilt from scratch each time sections are requested.
		sectionToPosition = new SparseIntArray();
		positionToSection = new SparseIntArray();
		int count = getCount();

		// section集合
		sectionTitles = new ArrayList<String>();
		// Section 0 is the search header and is tied to position 0. For letters A, A, B, B at
		// positions 0–3, the result is sections [search, A, B] and positions 0–3 map to sections
		// 0, 1, 2, 2.
		sectionTitles.add(getContext().getString(R.string.search_header));
		sectionToPosition.put(0, 0);
		positionToSection.put(0, 0);
		for (int i = 1; i < count; i++) {
			String letter = getContact(i).getInitialLetter();
			int section = sectionTitles.size() - 1;
			// Each letter is compared only with the latest section title, so a letter that shows
			// up again after another letter opens a second section.
			if (sectionTitles.get(section) != null
					&& !sectionTitles.get(section).equals(letter)) {
				sectionTitles.add(letter);
				section++;
				sectionToPosition.put(section, i);
			}
			positionToSection.put(i, section);
		}
		return sectionTitles.toArray(new String[sectionTitles.size()]);
	}

	@Override
	public Filter getFilter() {
		// Created once and kept, since it holds the contactsCopy object, which stays the same
		// while its contents change.
		if (filter == null) {
			filter = new MyFilter(contactsCopy);
		}
		return filter;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		// After any outside change to contacts, the snapshot is reset to the new full list.
		if (!suppressCopyUpdate) {
			contactsCopy.clear();
			contactsCopy.addAll(contacts);
		}
	}

	protected class MyFilter extends Filter {
		List<EaseUser> sourceContacts = null;

		public MyFilter(List<EaseUser> sourceContacts) {
			this.sourceContacts = sourceContacts;
		}

		@Override
		protected synchronized FilterResults performFiltering(CharSequence constraint) {

			FilterResults results = new FilterResults();

			if (sourceContacts == null) {
				sourceContacts = new ArrayList<EaseUser>();
			}

			EMLog.d("ContactAdapter", "contacts original size: " + sourceContacts.size());
			EMLog.d("ContactAdapter", "contacts copy size: " + contactsCopy.size());

			// An empty or null query restores the whole snapshot.
			if (constraint == null || constraint.length() == 0) {

				results.values = contactsCopy;
				results.count = contactsCopy.size();

			} else {
				String prefixString = constraint.toString();
				final int count = sourceContacts.size();
				final ArrayList<EaseUser> newValues = new ArrayList<EaseUser>();
				for (int i = 0; i < count; i++) {
					final EaseUser contact = sourceContacts.get(i);
					final String username = contact.getUsername();

					// First match against the whole, non-splitted value
					if (username.startsWith(prefixString)) {
						newValues.add(contact);
					} else {
						final String[] words = username.split(" ");
						for (String word : words) {
							if (word.startsWith(prefixString)) {
								newValues.add(contact);
								// Stops after the first matching word, so a contact is added at
								// most once.
								break;
							}
						}
					}
				}

				results.values = newValues;
				results.count = newValues.size();
			}
			EMLog.d("ContactAdapter", "contacts filter results size: " + results.count);
			return results;
		}

		@Override
		protected synchronized void publishResults(CharSequence constraint,
				FilterResults results) {
			// contacts is also the ArrayAdapter's backing list, so refilling it in place changes
			// what the list shows.
			contacts.clear();
			contacts.addAll((List<EaseUser>)results.values);
			EMLog.d("ContactAdapter", "publish contacts filter results size: " + results.count);
			// Only a non-empty result goes through the overridden notifyDataSetChanged, with
			// snapshot updates held off. An empty result calls notifyDataSetInvalidated, which
			// leaves the snapshot alone.
			if (results.count > 0) {
				suppressCopyUpdate = true;
				notifyDataSetChanged();
				suppressCopyUpdate = false;
			} else {
				notifyDataSetInvalidated();
			}
		}
	}

    /**
     * Cached in the row view's tag so reused rows skip findViewById.
     */
    private static class ContactHolder {
        ImageView avatar;
        TextView name;
        TextView header;
    }
    
}
