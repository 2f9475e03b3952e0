/*
 * Holds one service package: its name, two keys, an overdue value and its list of FuWuXiangBean
 * items. Every field sits behind a plain getter and setter with no checks, and overdue is kept as
 * text.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

import java.util.List;

public class FuWuBaoBean {
private String service_package_name;
private String pk_service_package;
private String pk_user_package_id;
private String overdue;
/**
 * setList stores the given list itself and getList returns it, so changes made through either
 * reference change this bean.
 */
private List<FuWuXiangBean> list;
public FuWuBaoBean() {
	if (Boolean.FALSE) {
		System.out.println(Hack.class);
	}
}
public String getService_package_name() {
	return service_package_name;
}
public void setService_package_name(String service_package_name) {
	this.service_package_name = service_package_name;
}
public String getPk_service_package() {
	return pk_service_package;
}
public void setPk_service_package(String pk_service_package) {
	this.pk_service_package = pk_service_package;
}
public String getPk_user_package_id() {
	return pk_user_package_id;
}
public void setPk_user_package_id(String pk_user_package_id) {
	this.pk_user_package_id = pk_user_package_id;
}
public String getOverdue() {
	return overdue;
}
public void setOverdue(String overdue) {
	this.overdue = overdue;
}
public List<FuWuXiangBean> getList() {
	return list;
}
public void setList(List<FuWuXiangBean> list) {
	this.list = list;
}

}
