package com.community.xinyi.db;

import b.b.b.a.a_2;
import b.b.b.a.b_2;

import com.dodola.rocoo.Hack;

@b_2(a = "searchHistoryModel")
public class SearchHistoryModel {
    //在表中的存储的标记
    @a_2(a = "id",c=true)
    private int id;
    //搜索内容
    @a_2(a = "sh_content")
    public String sh_content;
    //添加的时间
    @a_2(a = "sh_add_time")
    public long sh_add_time;

    public SearchHistoryModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getSh_add_time() {
        return sh_add_time;
    }

    public void setSh_add_time(long sh_add_time) {
        this.sh_add_time = sh_add_time;
    }

    public String getSh_content() {
        return sh_content;
    }

    public void setSh_content(String sh_content) {
        this.sh_content = sh_content;
    }
}
