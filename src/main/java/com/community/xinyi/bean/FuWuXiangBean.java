/*
 * Holds one service item: its name, counts, price, type, click and print values and its item key.
 * Every field is a String behind a plain getter and setter, and no value is parsed or checked.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class FuWuXiangBean {
private String service_name;
/**
 * lk_count, number and notusetimes are held as text, so a caller must parse them before doing
 * arithmetic.
 */
private String lk_count;
private String number;
private String notusetimes;
private String pk_service_item;
private String now_price;
private String service_type;
private String isClick;
private String isprint;
public FuWuXiangBean() {
	if (Boolean.FALSE) {
		System.out.println(Hack.class);
	}
}
public String getPk_service_item() {
	return pk_service_item;
}
public void setPk_service_item(String pk_service_item) {
	this.pk_service_item = pk_service_item;
}
public String getService_name() {
	return service_name;
}
public void setService_name(String service_name) {
	this.service_name = service_name;
}
public String getLk_count() {
	return lk_count;
}
public void setLk_count(String lk_count) {
	this.lk_count = lk_count;
}
public String getNumber() {
	return number;
}
public void setNumber(String number) {
	this.number = number;
}
public String getNotusetimes() {
	return notusetimes;
}
public void setNotusetimes(String notusetimes) {
	this.notusetimes = notusetimes;
}
public String getNow_price() {
	return now_price;
}
public void setNow_price(String now_price) {
	this.now_price = now_price;
}
public String getService_type() {
	return service_type;
}
public void setService_type(String service_type) {
	this.service_type = service_type;
}
public String getIsClick() {
	return isClick;
}
public void setIsClick(String isClick) {
	this.isClick = isClick;
}
public String getIsprint() {
	return isprint;
}
public void setIsprint(String isprint) {
	this.isprint = isprint;
}

}
