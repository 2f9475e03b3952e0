/*
 * Maps one row of the searchHistoryModel table through xUtils annotations, holding a search text
 * and the long time it was added. The private id marked isId is the row key. The other columns are
 * public fields that can be read directly or through their getters and setters.
 */
package com.community.xinyi.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import com.dodola.rocoo.Hack;

@Table(name = "searchHistoryModel")
public class SearchHistoryModel {
    //在表中的存储的标记
    @Column(name = "id", isId = true)
    private int id;
    //搜索内容
    @Column(name = "sh_content")
    public String sh_content;
    //添加的时间
    @Column(name = "sh_add_time")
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
