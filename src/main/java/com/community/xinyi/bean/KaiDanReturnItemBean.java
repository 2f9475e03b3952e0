/*
 * Holds a barcode, creation date, service name and resident name behind plain getters and setters.
 * It implements Serializable, and all four fields are Strings, so an instance can be written with
 * Java serialization as it stands.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

import java.io.Serializable;

public class KaiDanReturnItemBean implements Serializable{
	private String barcode;
	private String create_date;
	private String service_name;
	private String resident_name;
	
	public KaiDanReturnItemBean() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
	
	public String getBarcode() {
		return barcode;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	public String getCreate_date() {
		return create_date;
	}
	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}
	public String getService_name() {
		return service_name;
	}
	public void setService_name(String service_name) {
		this.service_name = service_name;
	}
	public String getResident_name() {
		return resident_name;
	}
	public void setResident_name(String resident_name) {
		this.resident_name = resident_name;
	}
	

}
