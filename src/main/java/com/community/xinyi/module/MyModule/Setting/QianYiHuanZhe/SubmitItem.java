/*
 * One pk_group and pk_resident pair inside a SubmitGroup list.
 */
package com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe;

public class SubmitItem {
    public String pk_group;
    public String pk_resident;
}
