/*
 * Callbacks a presenter uses to report whether the order list request succeeded.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu.PatientOrderServiceList;

public interface IPatientOrderServiceListView {

     void onGetOrderServiceListSuccess();

     void onGetOrderServerListFailed(int error, String msg);
}
