/*
 * Shows signed-up users from the caller's list, one row per user with a round avatar, real name
 * and phone. getView builds a new row from the layout on each call. It fills the row straight from
 * the user at that position.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.db.SignUserModel;
import com.minonix.lib.widget.WebImageView;

import java.util.List;

public class SignupListAdapter extends BaseAdapter{
    Context context;
    List<SignUserModel> users;

    public SignupListAdapter(Context context, List<SignUserModel> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is always replaced by a fresh inflation, so no row is recycled. The holder
        // below is not stored on the view; it only groups this call's lookups.
        convertView = View.inflate(context, R.layout.signup_list_item, null);
        UserViewHolder holder = new UserViewHolder();
        // 人名
        holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
        // avatar
        holder.avatar = (WebImageView) convertView.findViewById(R.id.img_header);
        // 电话
        holder.phoneText = (TextView) convertView.findViewById(R.id.tv_phone);
        // A null or empty face falls back to the default patient avatar. Any other value is loaded
        // as a round image through setCycleImageUrl.
        if (users.get(position).face != null && !"".equals(users.get(position).face)) {
            holder.avatar.setCycleImageUrl(users.get(position).face);
        } else {
            holder.avatar.setImageResource(R.drawable.default_header_patient);
        }
        holder.nameText.setText(users.get(position).realname);
        holder.phoneText.setText(users.get(position).phone_number);


        return convertView;
    }

    private class UserViewHolder {
        TextView nameText;
        TextView phoneText;
        WebImageView avatar;
    }
}
