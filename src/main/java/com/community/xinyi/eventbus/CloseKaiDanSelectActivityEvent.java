/*
 * Carries no data, so receiving an instance is itself the whole message.
 */
package com.community.xinyi.eventbus;

import com.dodola.rocoo.Hack;

public class CloseKaiDanSelectActivityEvent {

    public CloseKaiDanSelectActivityEvent(){
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
