package com.community.xinyi;

public class ApiUrls {

    public static String serviceItemUrl = "http://service.example:8111/app/ServiceItem/getServiceItembypkservicepackage";
    public static String consumptionRecordUrl = "http://service.example:8111/app/aplf/bill/consumptionRecordByDoctor";
}
