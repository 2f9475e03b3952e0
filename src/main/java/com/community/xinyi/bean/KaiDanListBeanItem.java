/*
 * Holds one list entry with resident, user, doctor and service fields as public strings, plus a
 * nested list of KaiDanListBeanItemKids in items.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

import java.util.List;

public class KaiDanListBeanItem {
public String bill_num;
public String create_date;
public String pk_bill_id;
public String doctor;
public String username;
public String id;
public String primaryKeyString;
public String resname;
public String remarks;
public String service_type;
public String service_name;
public String pk_resident;
public String pk_user;
public String isprint;
public String doctorname;
public List<KaiDanListBeanItemKids> items;

public KaiDanListBeanItem() {
	if (Boolean.FALSE) {
		System.out.println(Hack.class);
	}
}

}
