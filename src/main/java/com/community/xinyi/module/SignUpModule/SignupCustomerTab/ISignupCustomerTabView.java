/*
 * Callbacks the presenter calls once the customer list request succeeds or fails.
 */
package com.community.xinyi.module.SignUpModule.SignupCustomerTab;

public interface ISignupCustomerTabView {
    void onGetSignupCustomerSuccess();
    void onFailedCustomerFailed(int code, String message);
}
