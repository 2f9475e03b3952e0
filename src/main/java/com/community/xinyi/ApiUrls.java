/*
 * Holds the two service endpoint URLs as static strings for other code to read.
 */
package com.community.xinyi;

public class ApiUrls {

    public static String serviceItemUrl = "https://service.example:8111/app/ServiceItem/getServiceItembypkservicepackage";
    public static String consumptionRecordUrl = "https://service.example:8111/app/aplf/bill/consumptionRecordByDoctor";
}
