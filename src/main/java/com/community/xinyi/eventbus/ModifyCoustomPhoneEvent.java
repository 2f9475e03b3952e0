/*
 * Carries one Bundle as its only payload, left null until the sender assigns it.
 */
package com.community.xinyi.eventbus;

import android.os.Bundle;

import com.dodola.rocoo.Hack;

public class ModifyCoustomPhoneEvent {
	
	public ModifyCoustomPhoneEvent() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

    public Bundle bundle;
    
}
