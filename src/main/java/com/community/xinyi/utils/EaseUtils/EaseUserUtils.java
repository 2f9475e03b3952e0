/*
 * Fills an EaseUser by looking up the local signed-resident table (SignUserModel) by chat
 * username, taking that resident's real name and face. The two setters put the result on a
 * TextView or ImageView, and each call runs its own database query.
 */
package com.community.xinyi.utils.EaseUtils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.community.xinyi.DoctorApplication;
import com.community.xinyi.R;
import com.community.xinyi.db.SignUserModel;
import com.dodola.rocoo.Hack;

import org.xutils.ex.DbException;

/**
 * 按环信用户名显示聊天对方的昵称和头像（本地保存的签约居民里有的用居民的姓名和头像）
 */
public class EaseUserUtils {

    static {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static EaseUser getUserInfo(String username) {
        EaseUser user = new EaseUser(username);
        try {
            SignUserModel resident = DoctorApplication.database.selector(SignUserModel.class)
                    .where("im_username", "=", username).findFirst();
            if (resident != null) {
                user.setNick(resident.realname);
                user.setAvatar(resident.face);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return user;
    }

    public static void setUserNick(String username, TextView textView) {
        textView.setText(getUserInfo(username).getNick());
    }

    public static void setUserAvatar(Context context, String username, ImageView imageView) {
        String avatar = getUserInfo(username).getAvatar();
        // Without an avatar URL the default patient image is set directly; with one, Glide shows
        // that same image as a placeholder until the picture loads.
        if (avatar != null) {
            Glide.with(context).load(avatar).placeholder(R.drawable.default_header_patient).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.default_header_patient);
        }
    }
}
