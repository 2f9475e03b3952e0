package com.community.xinyi.module.Entrance.LostPassword;

import com.community.xinyi.bean.GetCodeBean;
import com.dodola.rocoo.Hack;

/**
 * Holds the GetCodeBean the presenter stores after a successful verification-code request; it
 * stays null until then and is replaced on each later success.
 */
public class LostPasswordModel  {
    private GetCodeBean codeBean;

    public LostPasswordModel() {
        // Never runs; only references Hack.class
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public GetCodeBean getGetCodeBean() {
        return codeBean;
    }

    public void setGetCodeBean(GetCodeBean codeBean) {
        this.codeBean = codeBean;
    }
}
