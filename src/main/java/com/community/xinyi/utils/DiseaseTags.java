/*
 * Keeps, in preferences through PreferenceHelper, three flags about the current resident and that
 * resident's special disease categories. Categories are matched in text against a fixed list of
 * single characters. Each category gets its own boolean key, and all matches are also joined into
 * one string that loadTags splits back into one-character entries. clearTags resets both forms of
 * the categories but leaves the three flags alone.
 */
package com.community.xinyi.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dodola.rocoo.Hack;
import com.minonix.lib.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前居民的建档情况和专项病种（高、糖等），存在偏好设置里，打开居民时清空
 */
public class DiseaseTags {

    private static final String KEY_CHANGED = "isChanged";
    private static final String KEY_JIANDANG = "isJianDang";
    private static final String KEY_JIANDANG_VALUE = "isJianDangValue";
    private static final String KEY_TAGS = "diseaseTags";

    /** 病种字 与 详情页读取的偏好键 一一对应 */
    private static final String[] TAGS = {"脑", "精", "高", "糖", "冠", "肿", "慢", "通"};
    /**
     * TAGS[i] pairs with TAG_KEYS[i], so both arrays must keep the same length and order, and a
     * new category goes into both at the same index.
     */
    private static final String[] TAG_KEYS = {"is_Nao", "is_jing", "is_gao", "is_Tang", "is_Guan", "is_Zhong", "is_Man", "is_Tong"};

    private DiseaseTags() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /** 是否已从服务器取过 */
    public static boolean isChanged(Context context) {
        return PreferenceHelper.getBoolean(context, KEY_CHANGED, false);
    }

    public static void setChanged(Context context, boolean changed) {
        PreferenceHelper.putBoolean(context, KEY_CHANGED, changed);
    }

    /** 是否已建档 */
    public static boolean isJianDang(Context context) {
        return PreferenceHelper.getBoolean(context, KEY_JIANDANG, false);
    }

    public static void setJianDang(Context context, boolean jianDang) {
        PreferenceHelper.putBoolean(context, KEY_JIANDANG, jianDang);
    }

    /** 是否有专项病种 */
    public static boolean isJianDangEnabled(Context context) {
        return PreferenceHelper.getBoolean(context, KEY_JIANDANG_VALUE, false);
    }

    public static void setJianDangValue(Context context, boolean value) {
        PreferenceHelper.putBoolean(context, KEY_JIANDANG_VALUE, value);
    }

    /**
     * 从专项病种文字（如"高,糖"）中取出病种，逐个记下
     */
    public static void saveTagsFromText(Context context, String text) {
        // Matching is by substring and follows TAGS order, not the text's order. For "糖,高", is_gao
        // and is_Tang become true and diseaseTags becomes "高糖". Every key is written on each call,
        // so categories missing from the text are reset to false, and null text clears them all.
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < TAGS.length; i++) {
            boolean has = text != null && text.contains(TAGS[i]);
            PreferenceHelper.putBoolean(context, TAG_KEYS[i], has);
            if (has) {
                tags.append(TAGS[i]);
            }
        }
        PreferenceHelper.putString(context, KEY_TAGS, tags.toString());
    }

    /** 记下的病种，每个一字 */
    public static List<String> loadTags(Context context) {
        List<String> list = new ArrayList<>();
        // Each category is stored as exactly one character, so splitting by character restores the
        // list; a missing or empty value gives an empty list, not null.
        String tags = PreferenceHelper.getString(context, KEY_TAGS, "");
        if (!TextUtils.isEmpty(tags)) {
            for (int i = 0; i < tags.length(); i++) {
                list.add(String.valueOf(tags.charAt(i)));
            }
        }
        return list;
    }

    public static void clearTags(Context context) {
        PreferenceHelper.putString(context, KEY_TAGS, "");
        for (String key : TAG_KEYS) {
            PreferenceHelper.putBoolean(context, key, false);
        }
    }
}
