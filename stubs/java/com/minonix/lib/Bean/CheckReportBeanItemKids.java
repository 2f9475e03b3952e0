// Stand-in for the maker's shared library class com.minonix.lib.Bean.CheckReportBeanItemKids
// (not served by any registry): one test item's result within a check report.
package com.minonix.lib.Bean;

import java.io.Serializable;

public class CheckReportBeanItemKids implements Serializable {

    public String G_JianYanXM = "";
    public String G_JieGuo;
    public String G_CanKaoSX;
    public String G_CanKaoXX;
    public String G_DanWei;
}
