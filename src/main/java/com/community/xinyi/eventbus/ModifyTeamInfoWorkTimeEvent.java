/*
 * Carries a work-time string, set by the constructor and still public for later change.
 */
package com.community.xinyi.eventbus;

import com.dodola.rocoo.Hack;

public class ModifyTeamInfoWorkTimeEvent {
	
	public ModifyTeamInfoWorkTimeEvent(String worktime) {
		this.worktime = worktime;
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
	
	public String worktime;
	
}
