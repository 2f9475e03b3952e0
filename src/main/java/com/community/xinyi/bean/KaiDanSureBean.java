/*
 * Holds an order to confirm: stay mode, doctor key, remarks, user and a list of KaiDanChild lines.
 * Each line carries a number, use type, item and package keys, names and a print value. Both
 * classes implement Serializable and hold only Strings plus the list, so the whole object
 * serializes when the List implementation it is given is serializable. Every value is stored as
 * given, with no checks.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

import java.io.Serializable;
import java.util.List;

public class KaiDanSureBean implements Serializable{
	private String stayhospitalmode;
	private String pk_doctor;
	private String remarks;
	private String user;
	/**
	 * setList stores the caller's list itself and getList returns it, so edits through either
	 * reference change this bean.
	 */
	private List<KaiDanChild> list;
	
	public KaiDanSureBean() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
	
	public String getStayhospitalmode() {
		return stayhospitalmode;
	}

	public void setStayhospitalmode(String stayhospitalmode) {
		this.stayhospitalmode = stayhospitalmode;
	}

	public String getPk_doctor() {
		return pk_doctor;
	}

	public void setPk_doctor(String pk_doctor) {
		this.pk_doctor = pk_doctor;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public List<KaiDanChild> getList() {
		return list;
	}

	public void setList(List<KaiDanChild> list) {
		this.list = list;
	}
	
	/**
	 * Static, so a KaiDanChild holds no hidden reference to an enclosing KaiDanSureBean and can be
	 * created and serialized on its own.
	 */
	public static class KaiDanChild implements Serializable{
		/**
		 * num is kept as text, so callers must parse it before using it as a quantity.
		 */
		private String num;
		private String useType;
		private String pk_service_item;
		private String pk_service_package;
		private String pk_user_package_id;
		private String service_name;
		private String service_package_name;
		private String print;
		
		public KaiDanChild() {
			if (Boolean.FALSE) {
				System.out.println(Hack.class);
			}
		}
		
		public String getPk_user_package_id() {
			return pk_user_package_id;
		}
		public void setPk_user_package_id(String pk_user_package_id) {
			this.pk_user_package_id = pk_user_package_id;
		}
		public String getNum() {
			return num;
		}
		public void setNum(String num) {
			this.num = num;
		}
		public String getUseType() {
			return useType;
		}
		public void setUseType(String useType) {
			this.useType = useType;
		}
		public String getPk_service_item() {
			return pk_service_item;
		}
		public void setPk_service_item(String pk_service_item) {
			this.pk_service_item = pk_service_item;
		}
		public String getPk_service_package() {
			return pk_service_package;
		}
		public void setPk_service_package(String pk_service_package) {
			this.pk_service_package = pk_service_package;
		}
		public String getService_name() {
			return service_name;
		}
		public void setService_name(String service_name) {
			this.service_name = service_name;
		}
		public String getService_package_name() {
			return service_package_name;
		}
		public void setService_package_name(String service_package_name) {
			this.service_package_name = service_package_name;
		}
		public String getPrint() {
			return print;
		}
		public void setPrint(String print) {
			this.print = print;
		}
		
	}
	

	
}
