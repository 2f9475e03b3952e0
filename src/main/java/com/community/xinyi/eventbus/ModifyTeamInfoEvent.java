/*
 * Carries a key and value string pair, both null until the sender fills them in.
 */
package com.community.xinyi.eventbus;

import com.dodola.rocoo.Hack;

public class ModifyTeamInfoEvent {
	
	public ModifyTeamInfoEvent() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
 
	public String key;
	
	public String value;
	
}
