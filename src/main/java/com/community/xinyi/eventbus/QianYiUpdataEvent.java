/*
 * Has no fields, so an instance only signals that something happened.
 */
package com.community.xinyi.eventbus;

import com.dodola.rocoo.Hack;

public class QianYiUpdataEvent {
	
	public QianYiUpdataEvent() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
}
