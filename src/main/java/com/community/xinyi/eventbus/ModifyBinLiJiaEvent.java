/*
 * Holds no fields; an instance is only a signal with nothing attached.
 */
package com.community.xinyi.eventbus;

import com.dodola.rocoo.Hack;

public class ModifyBinLiJiaEvent {
	
	public ModifyBinLiJiaEvent() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
}
