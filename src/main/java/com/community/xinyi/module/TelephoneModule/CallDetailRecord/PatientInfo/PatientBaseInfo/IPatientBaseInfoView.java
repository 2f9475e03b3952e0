package com.community.xinyi.module.TelephoneModule.CallDetailRecord.PatientInfo.PatientBaseInfo;

/**
 * 患者基本信息
 */
public interface IPatientBaseInfoView {
    /**
     * 获取信息成功的回调
     */
   void onGetPatientBaseInfoSuccess();

    /**
     * 获取信息失败的回调
     * @param code
     * @param msg
     */
    void onGetPatientBaseInfoFailed(int code,String msg);
}
