/*
 * Holds a chat partner's username with an optional nick and avatar; display code reads the name
 * through getNick, which falls back to the username.
 */
package com.community.xinyi.utils.EaseUtils;

import android.text.TextUtils;

import com.dodola.rocoo.Hack;

/**
 * 聊天的对方：环信用户名，昵称和头像
 */
public class EaseUser {
    private String username;
    private String nick;
    private String avatar;

    public EaseUser(String username) {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /**
     * 没有昵称时用用户名
     */
    public String getNick() {
        return TextUtils.isEmpty(nick) ? username : nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * 分组用的首字母：昵称的第一个字（字母转成大写）
     */
    public String getInitialLetter() {
        String name = getNick();
        // Returns null only when both the nick and the username are empty. A nick "li" gives "L",
        // while a Chinese first character comes back unchanged.
        return TextUtils.isEmpty(name) ? null : name.substring(0, 1).toUpperCase();
    }
}
