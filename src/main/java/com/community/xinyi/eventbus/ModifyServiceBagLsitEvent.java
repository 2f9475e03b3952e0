/*
 * Carries one OrderServerBeanItem to receivers; the field starts null and is set by whoever
 * creates the event.
 */
package com.community.xinyi.eventbus;

import com.community.xinyi.bean.OrderServerBeanItem;
import com.dodola.rocoo.Hack;

/**
 * 服务包开单
 */
public class ModifyServiceBagLsitEvent {
	
	public ModifyServiceBagLsitEvent() { 
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
	
	public OrderServerBeanItem orderServerBeanItem;
	
}
