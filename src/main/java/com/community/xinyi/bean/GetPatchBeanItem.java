/*
 * Holds the fields of GetPatchBean's single result; banbenhao is an int, and every other field is
 * a string.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class GetPatchBeanItem {
public String buding;
public String id;
public String leixing;
public String pk_app;
public int banbenhao;
public String primaryKeyString;
public String shifougengxin;
public String url;
public String xitongleixing;

public GetPatchBeanItem() {
	if (Boolean.FALSE) {
		System.out.println(Hack.class);
	}
}

}
