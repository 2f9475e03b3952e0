/*
 * Its only content is a public Bundle, which is empty (null) until the sender sets it.
 */
package com.community.xinyi.eventbus;

import android.os.Bundle;

import com.dodola.rocoo.Hack;

public class ModifySuifangTipEvent {
	
	public ModifySuifangTipEvent() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

    public Bundle bundle;
    
}
