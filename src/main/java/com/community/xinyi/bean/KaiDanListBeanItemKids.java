/*
 * Holds one child entry of KaiDanListBeanItem.items in public fields. Every field is a String,
 * including dates, times and counts, so no value is parsed or checked here.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class KaiDanListBeanItemKids {
public String miserver;
public String pk_service_package;
public String requestetime;
public String pk_user_package_id;
public String pk_service_item;
public String doctorcode;
public String executetime;
public String id;
public String remarks;
public String checkitemid;
public String patientname;
public String isprint;
public String hopitalname;
public String barcode;
public String service_package_name;
public String stayhospitalmode;
public String executname;
public String pk_user;
public String times;
public String doctorname;
public String pk_bill_remarks_id;
/**
 * primaryKey and primaryKeyString are separate fields, and neither is derived from the other.
 */
public String primaryKey;
public String executor;
public String username;
public String doctor;
public String department;
public String birthday;
public String hopitalcode;
public String diagnostic;
public String patientid;
public String service_name;
public String notes;
public String bill_num;
public String pk_bill_id;
public String checktiemname;
public String create_date;
public String primaryKeyString;

public KaiDanListBeanItemKids() {
	if (Boolean.FALSE) {
		System.out.println(Hack.class);
	}
}

}
