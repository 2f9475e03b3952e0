/*
 * Holds the response to opening an order: a status code, a message and the list of
 * KaiDanReturnItemBean entries, all filled through the setters.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 开单返回结果：statuscode 为 "1" 表示开单成功，items 为开出的服务项（条码、开单时间、服务项名称）
 */
public class KaiDanReturnBean {
	private String statuscode;
	private String message;
	/**
	 * Stays null until setItems is called.
	 */
	private List<KaiDanReturnItemBean> items;

	public KaiDanReturnBean() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	public String getStatuscode() {
		return statuscode;
	}

	public void setStatuscode(String statuscode) {
		this.statuscode = statuscode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<KaiDanReturnItemBean> getItems() {
		return items;
	}

	public void setItems(List<KaiDanReturnItemBean> items) {
		this.items = items;
	}

}
