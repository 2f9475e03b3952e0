/*
 * Maps one phone call record to the callRecordModel table through xUtils annotations. Callers set
 * the public fields directly, and the integer id column is the table's key.
 */
package com.community.xinyi.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import com.dodola.rocoo.Hack;

/**
 * 待上传的电话记录
 */
@Table(name = "callRecordModel")
public class CallRecordModel {
    //在表中的存储的标记
    @Column(name = "id", isId = true)
    private int id;
    //开始时间
    @Column(name = "starttime")
    public String starttime;
    //结束时间
    @Column(name = "endtime")
    public String endtime;
    //类型 "1"：和签约居民的通话
    @Column(name = "type")
    public String type;
    //主叫号码
    @Column(name = "fromnumber")
    public String fromnumber;
    //被叫号码
    @Column(name = "tonumber")
    public String tonumber;
    //居民id
    @Column(name = "pk_resident")
    public String pk_resident;

    public CallRecordModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * id is the one private column, so this getter is the only way to read it outside the database
     * layer.
     */
    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        // Prints every column in a fixed order; null fields appear as the text null.
        return "CallRecordModel{id=" + id + ", starttime=" + starttime + ", endtime=" + endtime + ", type=" + type
                + ", fromnumber=" + fromnumber + ", tonumber=" + tonumber + ", pk_resident=" + pk_resident + "}";
    }
}
