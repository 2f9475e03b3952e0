/*
 * Holds the SignupBean that the presenter stored last. It stays null until the first request
 * succeeds.
 */
package com.community.xinyi.module.SignUpModule.SignupCustomerTab;

public class SignupCustomerTabModel {

    private SignupBean mSignupBean;

    public SignupBean getSignupBean() {
        return mSignupBean;
    }

    public void setSignupBean(SignupBean mSignupBean) {
        this.mSignupBean = mSignupBean;
    }
}
