/*
 * Callbacks for a report detail request: success, or failure with request type and suggestion
 * text.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.ReportQueryDetail;

public interface IReportQueryDetailView {
    void onReportDetailSuccess();

    void onReportDetailFailed(int requestType,String suggestionStr);
}
