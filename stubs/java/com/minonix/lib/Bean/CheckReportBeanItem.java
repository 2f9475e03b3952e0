// Stand-in for the maker's shared library class com.minonix.lib.Bean.CheckReportBeanItem
// (not served by any registry): one check report (read with Gson, passed in a Bundle).
package com.minonix.lib.Bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckReportBeanItem implements Serializable {

    public String G_BaoGaoSJ;
    public String G_YiYuanMC;
    public String G_JianYanMD;
    public String G_YangBenLX;
    public String G_YangBenHao;
    public String G_XingMing;
    public String G_XingBie;
    public String G_NianLing;
    public String G_JiuZhenLX;
    public String G_KeShiMC;
    public String G_ZhenDuan;
    public String G_BeiZhu;
    public String G_SongJianYS;
    public String G_JianYanYS;
    public String G_ShenHeYS;
    public String G_CaiJiSJ;
    public String G_JieShouSJ;
    /** The report's results, one per test item. */
    public ArrayList<CheckReportBeanItemKids> List_JianYanJG = new ArrayList<>();
}
