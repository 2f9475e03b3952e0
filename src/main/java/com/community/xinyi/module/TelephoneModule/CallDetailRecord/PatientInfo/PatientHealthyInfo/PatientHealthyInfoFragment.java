/*
 * Fragment subclass with only a no-argument constructor; it does not override onCreateView, so it
 * supplies no view of its own.
 */
package com.community.xinyi.module.TelephoneModule.CallDetailRecord.PatientInfo.PatientHealthyInfo;

import android.support.v4.app.Fragment;

import com.dodola.rocoo.Hack;

/**
 * 患者健康信息页（尚未加入患者信息页的标签）
 */
public class PatientHealthyInfoFragment extends Fragment {

    public PatientHealthyInfoFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
