/*
 * Requests one page of check reports for the id number and name in its model and parses the reply
 * into a CheckReportBean. On a parse it stores the bean and the total page count in the model and
 * then calls the view's success callback, so the view must read the model only after that
 * callback. A JSON error or a failed request calls the failure callback, and the model keeps its
 * previous bean.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.CheckReport;

import com.dodola.rocoo.Hack;
import com.google.gson.Gson;
import com.minonix.lib.Bean.CheckReportBean;
import com.minonix.lib.Bean.CheckReportBeanItem;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckReportPresenter {
    ICheckReportView mView;
    CheckReportModel mModel;

    public CheckReportPresenter(ICheckReportView view) {
        mView = view;
        mModel = new CheckReportModel();
        // Never runs; only keeps a reference to the Hack class
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public CheckReportModel getModel() {
        return mModel;
    }

    /**
     * Sends four string parameters: id number, name, page number and a fixed page size of 9. The
     * id number and name must be set in the model beforehand, or null values are sent.
     */
    public void getCheckReportList(int page) {
        String pIDNumber = mModel.getIdNumber();
        String pName = mModel.getName();
        int pageSize = 9;

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("ShenFenZH", pIDNumber);
        paramMap.put("XingMing", pName);
        paramMap.put("pageNum", "" + page);
        paramMap.put("numPerPage", "" + pageSize);

        RequestManager.getInstance().requestString("https://api.example:8111/app/checkUp/report/getlist/notlogin", paramMap, new StringCallback() {
            {
                // Never runs; only keeps a reference to the Hack class
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject rspJsonObject = new JSONObject(response);
                    // The "result" field holds the report array as an escaped string that must be
                    // cleaned and parsed a second time.
                    String rspJsonResStr = rspJsonObject.getString("result");

                    // Every backslash is removed; u003c and u003e, left behind once their
                    // backslashes are gone, are then turned back into angle brackets before the
                    // array is parsed.
                    rspJsonResStr = rspJsonResStr.replace("\\", "");
                    rspJsonResStr = rspJsonResStr.replace("u003c", "<");
                    rspJsonResStr = rspJsonResStr.replace("u003e", ">");

                    JSONArray resultArray = new JSONArray(rspJsonResStr);

                    CheckReportBean reportBean = new CheckReportBean();

                    reportBean.statuscode = rspJsonObject.getString("statuscode");
                    reportBean.message = rspJsonObject.getString("message");
                    // Each paging field is required; if one is missing, getInt throws a
                    // JSONException and the failure callback runs.
                    reportBean.currentPage = rspJsonObject.getInt("currentPage");
                    reportBean.totalPageCount = rspJsonObject.getInt("totalPageCount");
                    reportBean.PreviousPage = rspJsonObject.getInt("PreviousPage");
                    reportBean.NextPage = rspJsonObject.getInt("NextPage");

                    // Starts as an empty list, so an empty array still gives a success with no
                    // rows.
                    reportBean.result = new ArrayList<>();
                    if(resultArray.length()>0){
                        for(int i=0;i<resultArray.length();i++){
                            JSONObject jsObjectStr = resultArray.getJSONObject(i);
                            String jsStr = jsObjectStr.toString();
                            // Each array element is turned back into text and mapped onto
                            // CheckReportBeanItem with Gson.
                            CheckReportBeanItem checkReportBeanItem = new Gson().fromJson(jsStr,CheckReportBeanItem.class);

                            reportBean.result.add(checkReportBeanItem);
                        }

                    }
                    // The model is filled before the view is called, because
                    // onGetCheckReportSuccess reads the bean and page count from it.
                    mModel.setReportBean(reportBean);
                    mModel.setTotalPageConut(reportBean.totalPageCount);
                    mView.onGetCheckReportSuccess();
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.onGetCheckReportFailed();
                }

            }

            @Override
            public void onException(Exception e) {
                mView.onGetCheckReportFailed();
            }
        });
    }

}
