package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

/**
 * Every field is a String, including age, height and weight, so numeric use needs parsing.
 */
public class PatientBeanItem {
    public String accountproperty;//账户属性
    public String address;//现住地址
    /**
     * Integer.parseInt on an empty or non-numeric value throws NumberFormatException, so handle
     * that before arithmetic.
     */
    public String age;//年龄
    public String allergies;//药物过敏史
    public String anamnesis;//病史摘要
    public String areaname;//地区名称
    public String birthdate;//出生日期
    public String bloodtype;//血型
    public String date;
    public String doctorname;
    public String drink;//饮酒习惯
    public String education;//教育程度
    public String face;//头像
    public String filiation;
    public String fuwujgbh;
    public String header;//户主姓名
    public String heartdisea;//心源性疾病
    public String height;//身高
    public String homeadres;//户籍地址
    public String hospital;//医院
    public String hypertension;//高血压
    public String idnumber;//身份证号
    public String linkphone;//联系人电话
    public String medicanum;//医保卡号
    public String name;//姓名
    public String nation;
    public String oftentype;//习惯长期服用药物
    public String oldpeople;//60岁以上老人是否独居
    public String otherlink;//其他联系方式
    public String paytype;//支付方式
    public String peoplenum;//户号
    public String peoplenum2;//住户编码
    public String personalnum;//个人档案号
    /**
     * phone and phone_number share a label but are separate fields. One may be set without the
     * other.
     */
    public String phone;//个人电话
    public String phone_number;//个人电话
    public String pk_area;//地区pk
    public String pk_doctor;//医生pk
    public String pk_hospatil;//医院pk
    /**
     * pk_resident, pk_user and pk_doctor are plain Strings, and nothing here checks their format.
     */
    public String pk_resident;//居民pk
    public String pk_user;
    public String psychosis;//精神病
    public String qrcode;//二维码
    public String residenadres;//常住地址
    public String residentCode;//安全取药码
    public String residentNum;//健康卡号
    public String residetype;//居住现状
    public String resname;//真实姓名
    public String rh_negative;//Rh阴性
    public String sex;//性别
    public String sign;//签约
    public String smorking;//吸烟习惯
    public String telephone;//电话
    public String title;//与户主关系
    public String tumor;//肿瘤
    public String unitoraddress;//工作单位地址
    public String username;//用户名
    public String vocation;//职业
    public String waist;//腰臀比例
    public String weight;//体重

    public PatientBeanItem() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
