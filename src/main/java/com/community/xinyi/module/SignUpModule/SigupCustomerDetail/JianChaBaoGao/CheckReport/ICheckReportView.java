/*
 * Callbacks through which the presenter reports the outcome of a list request.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.CheckReport;

public interface ICheckReportView {
    void onGetCheckReportSuccess();

    void onGetCheckReportFailed();
}
