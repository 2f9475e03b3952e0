/*
 * Filled by DialingRecordFragment from the newest stored call of each resident. All fields are
 * public Strings that start out null.
 */
package com.community.xinyi.module.TelephoneModule.DialingRecord;

import com.dodola.rocoo.Hack;

/**
 * 拨号记录的一行：居民头像、姓名、号码、最近一次通话时间
 */
public class CallRecordBeanItem {
    public String head;
    public String resname;
    public String phoneNumber;
    public String lastTime;
    public String pk_resident;

    public CallRecordBeanItem() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
