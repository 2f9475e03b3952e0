/*
 * Request body pairing pk_doctor and pk_apply_doctor with a list of group and resident key pairs.
 */
package com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe;

import java.util.List;

public class SubmitGroup {
    public String pk_doctor;
    public String pk_apply_doctor;
    public List<SubmitItem> list;
}
