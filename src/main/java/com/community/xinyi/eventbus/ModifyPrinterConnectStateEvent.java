/*
 * Carries the printer connection state as a string in mConnectState, which stays null until the
 * sender sets it.
 */
package com.community.xinyi.eventbus;

import com.dodola.rocoo.Hack;

/**
 * 打印机开关
 */
public class ModifyPrinterConnectStateEvent {
	
	public ModifyPrinterConnectStateEvent(){
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
	
	public String mConnectState;
	
}
