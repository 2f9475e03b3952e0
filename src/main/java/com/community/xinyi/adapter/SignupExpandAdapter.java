/*
 * Feeds an expandable list of sign-up groups, where each SignupBeanFather gives a group name and a
 * list of people in items. Group and child counts, objects and ids are read straight from the
 * caller's list by position. getGroupView shows the group name and switches the arrow image with
 * the expansion state. getChildView shows a person's name, phone and round avatar. Both kinds of
 * view recycle through holders stored as the view's tag.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupBeanFather;
import com.minonix.lib.widget.WebImageView;

import java.util.List;

public class SignupExpandAdapter extends BaseExpandableListAdapter {
    private List<SignupBeanFather> groups;
    private Context context;

    public SignupExpandAdapter(Context context, List<SignupBeanFather> groups) {
        this.context = context;
        this.groups = groups;
    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's items list must be non-null, because its size is read directly.
        return groups.get(groupPosition).items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are unique only within a group: child 0 of group 0 and child 0 of group 1 both
        // get id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids here are positions, so after the list changes an id refers to whatever item is now
        // at that position.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A new group row is inflated and its two views are looked up once. The holder goes into
        // the tag for later reuse.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = View.inflate(context, R.layout.item_father_signup, null);

            holder.titleText = (TextView) convertView.findViewById(R.id.tv_item_father_signup_name);
            holder.arrowIcon = (ImageView) convertView.findViewById(R.id.iv_item_father_signup);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder)convertView.getTag();

        }

        holder.titleText.setText(groups.get(groupPosition).name);
        // The arrow image is set on every call, so a recycled header matches its current state:
        // down when expanded, right when collapsed.
        if (isExpanded) {
            holder.arrowIcon.setBackgroundResource(R.drawable.icon_fenzu_down);
        } else {
            holder.arrowIcon.setBackgroundResource(R.drawable.icon_fenzu_right);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = View.inflate(context, R.layout.signup_list_item, null);
            // 人名
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            // 电话
            holder.phoneText = (TextView) convertView.findViewById(R.id.tv_phone);
            // 头像
            holder.avatar = (WebImageView) convertView.findViewById(R.id.img_header);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.nameText.setText(groups.get(groupPosition).items.get(childPosition).resname);
        holder.phoneText.setText(groups.get(groupPosition).items.get(childPosition).phone_number);

        // Only a null face picks the default avatar; an empty string still goes to
        // setCycleImageUrl.
        if (groups.get(groupPosition).items.get(childPosition).face != null) {
            holder.avatar.setCycleImageUrl(groups.get(groupPosition).items.get(childPosition).face);
        } else {
            holder.avatar.setImageResource(R.drawable.default_header_patient);
        }

        return convertView;
    }

    private class GroupViewHolder {
        TextView titleText;
        ImageView arrowIcon;
    }

    private class ChildViewHolder {
        TextView nameText;
        TextView phoneText;
        WebImageView avatar;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
