/*
 * Shows the service items chosen for a resident, submits them as a bill to a remote service and
 * can go on to printing. initData reads a KaiDanSureBean and the resident name from the launching
 * intent, counts the items flagged for printing and fills the list. The title bar's print and
 * confirm buttons both call upKaiDanDatas and differ only in the type they pass. upKaiDanDatas
 * writes the doctor, remarks and mode into the bean and posts it as JSON. showMyDialog then
 * reports the outcome. On success, the dialog's button posts CloseKaiDanSelectActivityEvent and
 * finishes; in print mode it first opens PrintSetActivity with the returned items.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.KaiDan;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.community.xinyi.R;
import com.community.xinyi.adapter.KaiDanAdConfirmAdapter;
import com.community.xinyi.bean.KaiDanReturnBean;
import com.community.xinyi.bean.KaiDanReturnItemBean;
import com.community.xinyi.bean.KaiDanSureBean;
import com.community.xinyi.bluetooth.PrintSetActivity;
import com.community.xinyi.eventbus.CloseKaiDanSelectActivityEvent;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.app.InstanceHolder;
import com.minonix.lib.dialog.TitleOkDialog;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.DateUtils;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开单确认
 */
public class KaiDanAndConfirmeActivity extends BaseActivity{
    /**
     * These fields are filled by the generated ViewBinder. They are package-private so it can
     * assign them directly, and they are null again after unbind.
     */
    @Bind(R.id.tb_title)
    TitleBar mTbTitle;
    @Bind(R.id.tv_doctor_name)    TextView mTvDoctorName;
    @Bind(R.id.tv_date)    TextView mTvDate;
    @Bind(R.id.tv_item_needprint)    TextView mTvItemNeedprint;
    @Bind(R.id.iv_kaidan_beizhu_open)    ImageView mIvBaiZhu;
    @Bind(R.id.et_beizhu)    EditText mEtBeiZhu;
    @Bind(R.id.rg_kaidan_type)    RadioGroup mRgTapy;
    @Bind(R.id.lv_item_list)    ListView mLvItemList;
    /**
     * Comes from the intent extra kaiDanSureBean. upKaiDanDatas changes it in place before
     * serialising it, so a retry resends the same object with the current remarks and mode.
     */
    KaiDanSureBean mDatas;
    /**
     * True while no submission is in progress. Each title button clears it before calling
     * upKaiDanDatas, and showMyDialog sets it back, which happens on success, failure and error
     * alike.
     */
    boolean flag_isclick=true;
    /**开单方式*/String stayhospitalmode="1";
    /**
     * mName is copied into each returned item for printing. doctorName is only displayed.
     */
    String mName,doctorName;
    KaiDanAdConfirmAdapter mAdpter;
    @Override
    protected int getActivityLayout() {
        return R.layout.activity_kaidan_confirme;
    }

    @Override
    protected void initView() {
        initTitleBar();
        initRadioGroup();
    }

    @Override
    protected void initData() {
        Intent intent=getIntent();
         // Precondition: the launching intent must carry kaiDanSureBean with a non-null list,
         // because getList() is read right away in the loop below.
         mDatas=(KaiDanSureBean) intent.getSerializableExtra("kaiDanSureBean");
        mName=intent.getStringExtra("resident_name");
        doctorName= PreferenceHelper.getString(AppInfo.getApplication(),"doctorname");
        mTvDoctorName.setText(doctorName);
        mTvDate.setText(DateUtils.formatNow("yyyy年MM月dd日"));
        // Counts the items whose print flag is exactly "1". For example, items flagged "1", "0",
        // "1" give 2 and show "需要打印项(2)".
        int count=0;
        for (int i = 0; i <mDatas.getList().size() ; i++) {
            if("1".equals(mDatas.getList().get(i).getPrint()))
            count++;
        }
        mTvItemNeedprint.setText("需要打印项("+count+")");
        // With nothing to print, the print button is disabled and its text blanked, which leaves
        // only the plain submit path.
        if(count==0){
            mTbTitle.printButton.setEnabled(false);
            mTbTitle.printButton.setText("");
        }
        // The remark box starts collapsed with the down icon, which matches beiZhuOpenOrClose
        // treating GONE as closed.
        mIvBaiZhu.setBackgroundResource(R.drawable.icon_fenzu_down);
        mEtBeiZhu.setVisibility(View.GONE);
        // On the first call the adapter is built over the bean's own list. Later calls only
        // refresh it.
        if(mAdpter!=null){
            mAdpter.notifyDataSetChanged();
        }else{
            mAdpter=new KaiDanAdConfirmAdapter(mDatas.getList(),mContext);
            mLvItemList.setAdapter(mAdpter);
        }
    }

    /**
     * 初始化自定义标题栏
     */
    private void initTitleBar() {
        mTbTitle.titleText.setText("开单确认");
        mTbTitle.titleText.setTextColor(Color.parseColor("#ffffff"));
        mTbTitle.titleText.setTextSize(18);
        mTbTitle.printButton.setText("开单打印");
        mTbTitle.printButton.setTextSize(16);
        mTbTitle.printButton.setTextColor(Color.parseColor("#ffffff"));
        mTbTitle.confirmButton.setText("开单");
        mTbTitle.confirmButton.setTextSize(16);
        mTbTitle.confirmButton.setTextColor(Color.parseColor("#ffffff"));

        /**返回*/
        mTbTitle.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /**打印*/
        mTbTitle.printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks a second submission while a request is in flight; the user gets a toast
                // instead.
                if(flag_isclick){
                    flag_isclick=false;
                    // Type 1 marks the bill for printing after a successful submit.
                    upKaiDanDatas(1);
                }else{
                    UiUtil.showShortToast("正在提交，请稍等。");
                }

            }
        });

        /**提交开单*/
        mTbTitle.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(flag_isclick){
                    flag_isclick=false;
                    // Type 0 submits the bill without printing.
                    upKaiDanDatas(0);
                }else{
                    UiUtil.showShortToast("正在提交，请稍等。");
                }
            }
        });
    }

    /**
     * 开单方式的监听
     */
    private void initRadioGroup() {

        mRgTapy.setVisibility(View.VISIBLE);
        // stayhospitalmode stays "1" until the user checks a button, whatever the layout shows as
        // checked at first. Ids not listed leave the previous value in place.
        mRgTapy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_kaidan_menzhen:
                        stayhospitalmode="1";
                        break;
                    case R.id.rb_kaidan_zhuyuan:
                        stayhospitalmode="2";
                        break;
                    case R.id.rb_kaidan_jiancha:
                        stayhospitalmode="3";
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @OnClick({R.id.rl_beizhu})
    public void onClick(View view) {
        // Only rl_beizhu is routed here, through the ViewBinder's debouncing listener.
        switch (view.getId()) {
            case R.id.rl_beizhu:
                beiZhuOpenOrClose();
                break;
            default:
                break;
        }
    }

    /**
     * 备注b伸缩处理
     */
    private void beiZhuOpenOrClose() {
        // Toggles the remark box. The arrow icon points up while the box is shown and down while
        // it is hidden.
        if (mEtBeiZhu.getVisibility()==View.GONE) {
            mEtBeiZhu.setVisibility(View.VISIBLE);
            mIvBaiZhu.setBackgroundResource(R.drawable.icon_fenzu_up);
        } else {
            mEtBeiZhu.setVisibility(View.GONE);
            mIvBaiZhu.setBackgroundResource(R.drawable.icon_fenzu_down);
        }
    }
    /**
     * Filled only on a successful print-mode submit, with each item stamped with the resident
     * name. It is handed to PrintSetActivity as "printData" and rebuilt on every such success.
     */
    List<KaiDanReturnItemBean> returnDatas;
     /**
     * 提交开单数据--根据是否需要打印，分开提交
      * type:0 提交   1：开单并打印
     */
    private void upKaiDanDatas(final int type) {
        // The loading dialog cannot be cancelled, so the user cannot back out while the request is
        // pending. Every callback path dismisses it.
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();
        String token = PreferenceHelper.getString(AppInfo.getApplication(), "token");
        String pk_user_str = PreferenceHelper.getString(AppInfo.getApplication(), "pk_user");
        String pk_doctor= PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor");
        // These are written into the bean before it is serialised. The remarks are trimmed, so a
        // blank box sends an empty string.
        mDatas.setPk_doctor(pk_doctor);
        mDatas.setRemarks(mEtBeiZhu.getText().toString().trim());
        mDatas.setStayhospitalmode(stayhospitalmode);
        // fastjson serialises the bean's getters into one JSON string. It is sent as the form
        // value jsonParam together with token and pk_user.
        String jsonParam= JSON.toJSONString(mDatas);
        LogUtil.logError("jsonParam",jsonParam);
         Map<String,String>map=new HashMap<>();
        map.put("token",token);
        map.put("pk_user",pk_user_str);
        map.put("jsonParam",jsonParam);
        // Uses the long-timeout JSON request and parses the response into KaiDanReturnBean.
        RequestManager.getInstance().requestJsonLongTimeout("https://service.example:8111/app/aplf/bill/openBill", map,
                KaiDanReturnBean.class,new ResultCallback<KaiDanReturnBean>(){
                    @Override
                    public void onSuccess(KaiDanReturnBean childs, String msg) {
                        LogUtil.logError("saveGroup",""+msg);
                        mLoadingDialog.dismiss();
                        // Only statuscode "1" counts as success; any other code shows failure
                        // dialog 0. On success, type 0 leads to dialog 1 and type 1 leads to
                        // dialog 2.
                        if("1".equals(childs.getStatuscode())){
                            if (type==0) {
                                showMyDialog(1);
                            }else {
                                returnDatas=new ArrayList<>();
                                // If the service returns no items, returnDatas stays empty. Dialog
                                // 2 still appears, and the print screen opens with an empty list.
                                if(childs.getItems()!=null&&childs.getItems().size()>0){
                                    for (KaiDanReturnItemBean bean:childs.getItems()){
                                        bean.setResident_name(mName);
                                    }
                                    returnDatas.addAll(childs.getItems());
                                }
                                showMyDialog(2);
                            }
                        }else {
                            showMyDialog(0);
                            mLoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A transport or parse error is reported with the same failure dialog as a
                        // bad status code.
                        LogUtil.logError("开单失败","开单失败");
                        mLoadingDialog.dismiss();
                        showMyDialog(0);
                    }
                });
    }

    private void showMyDialog(final int dialogType) {
        // Re-enabling the buttons here covers every outcome, so after a failure the user can
        // submit again.
        flag_isclick=true;
         String msg_title="尊敬的用户";

        // dialogType 1 means the bill was submitted, 2 means it was submitted and should be
        // printed, and any other value, in practice 0, means it failed.
        String msg_content = dialogType==1 ? "恭喜您，您选择的服务项开单成功！" : dialogType==2 ?"恭喜您，您选择的服务项开单成功,请点击确定进行打印！" :"对不起，您选择的服务项开单失败！";
        TitleOkDialog titleOkDialog = new TitleOkDialog(mContext, msg_title, msg_content);
        titleOkDialog.setListener(new TitleOkDialog.OnTitleButtonClickListener() {
            @Override
            public void onClick(Dialog dialog, int which) {
               // Type 0 has no branch here, so the activity stays open and the user can retry.
               if (1==dialogType) {
                    dialog.dismiss();
                    InstanceHolder.getInstance().post(new CloseKaiDanSelectActivityEvent());
                    finish();
                }else if(2==dialogType){
                   dialog.dismiss();
                   Bundle bundle=new Bundle();
                   // returnDatas is an ArrayList, so the cast to Serializable holds. It is always
                   // assigned before dialog 2 is shown.
                   bundle.putSerializable("printData", (Serializable) returnDatas);
                   UiUtil.startActivity(mContext, PrintSetActivity.class,bundle);
                   // Posts the close event on the shared bus and then finishes. In print mode,
                   // PrintSetActivity has already been started at this point.
                   InstanceHolder.getInstance().post(new CloseKaiDanSelectActivityEvent());
                   finish();
               }
            }
        });
        titleOkDialog.show();
    }
    @Override
    protected boolean needEventBus() {
        return true;
    }
}
