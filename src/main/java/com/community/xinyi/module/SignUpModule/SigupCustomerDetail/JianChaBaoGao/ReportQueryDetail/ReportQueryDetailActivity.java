/*
 * Shows the report item passed in through the intent. Its header strings go into text views, and
 * its List_JianYanJG rows fill a list nested inside a scroll view. initView wires the back button
 * and gives the list a header row. initData reads the CheckReportBeanItem extra, copies its rows,
 * fills the text views through initInfo and attaches a ReportDetailQuotaAdapter. Both methods
 * dereference fields filled by @Bind, so binding must already have run.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.ReportQueryDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.community.xinyi.R;
import com.community.xinyi.adapter.ReportDetailQuotaAdapter;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.minonix.lib.Bean.CheckReportBeanItem;
import com.minonix.lib.Bean.CheckReportBeanItemKids;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.widget.XinListView;

import java.util.ArrayList;

public class ReportQueryDetailActivity extends BaseActivity {

    @Bind(R.id.tb_title_reportdetail)
    TitleBar mTitle;
    @Bind(R.id.tv_repnumber)
    TextView mTvRepnumber;
    @Bind(R.id.tv_leixing)
    TextView mTvLeixing;
    @Bind(R.id.tv_hospital_report_order)
    TextView mTvHospitalReportOrder;
    @Bind(R.id.tv_name_anchor)
    TextView mTvNameAnchor;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_sex_anchor)
    TextView mTvSexAnchor;
    @Bind(R.id.tv_sex)
    TextView mTvSex;
    @Bind(R.id.tv_age_anchor)
    TextView mTvAgeAnchor;
    @Bind(R.id.tv_age)
    TextView mTvAge;
    @Bind(R.id.tv_menzhen_anchor)
    TextView mTvMenzhenAnchor;
    @Bind(R.id.tv_menzhen)
    TextView mTvMenzhen;
    @Bind(R.id.tv_room_anchor)
    TextView mTvRoomAnchor;
    @Bind(R.id.tv_room)
    TextView mTvRoom;
    @Bind(R.id.tv_linchuang_title)
    TextView mTvLinchuangTitle;
    @Bind(R.id.tv_linchuang)
    TextView mTvLinchuang;
    @Bind(R.id.tv_beizhu)
    TextView mTvBeizhu;
    @Bind(R.id.lv_quota_report_list)
    XinListView mLvQuotaReportList;
    @Bind(R.id.tv_doctor_title)
    TextView mTvDoctorTitle;
    @Bind(R.id.tv_doctor)
    TextView mTvDoctor;
    @Bind(R.id.tv_check_people_title)
    TextView mTvCheckPeopleTitle;
    @Bind(R.id.tv_check_people)
    TextView mTvCheckPeople;
    @Bind(R.id.tv_assesor_title)
    TextView mTvAssesorTitle;
    @Bind(R.id.tv_assesor)
    TextView mTvAssesor;
    @Bind(R.id.tv_gettime_title)
    TextView mTvGettimeTitle;
    @Bind(R.id.tv_gettime)
    TextView mTvGettime;
    @Bind(R.id.tv_sendtime_title)
    TextView mTvSendtimeTitle;
    @Bind(R.id.tv_sendtime)
    TextView mTvSendtime;
    @Bind(R.id.tv_reptime_title)
    TextView mTvReptimeTitle;
    @Bind(R.id.tv_reptime)
    TextView mTvReptime;
    @Bind(R.id.tv_tip)
    TextView mTvTip;
    @Bind(R.id.sc_reportdetail)
    ScrollView mScrollView;
    /**
     * Header row inflated in initView and added above the quota list's rows.
     */
    View mReportQuotaHeaderView;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_report_query_detail1;
    }

    @Override
    protected void initView() {
        // Stops the list nested in mScrollView from taking focus, since a focused child can make
        // the scroll view jump to it.
        mLvQuotaReportList.setFocusable(false);

        // backView is a public field of TitleBar. Tapping it calls finish(), which closes only
        // this activity.
        mTitle.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Inflated with the list as parent but with attachToRoot false. The header gets layout
        // params suited to the list, while addHeaderView does the actual adding.
        mReportQuotaHeaderView = LayoutInflater.from(mContext).inflate(R.layout.report_quota_header_view, mLvQuotaReportList, false);
        mLvQuotaReportList.addHeaderView(mReportQuotaHeaderView);
    }

    /**
     * The report extra read in initData. initInfo takes all its header strings from it.
     */
    CheckReportBeanItem checkItemList;
    ReportDetailQuotaAdapter mAdapter;
    /**
     * A separate list holding the item's List_JianYanJG rows, which is what the adapter displays.
     */
    ArrayList<CheckReportBeanItemKids> mDatas;

    @Override
    protected void initData() {
        //显示表格
        checkItemList = (CheckReportBeanItem) getIntent().getExtras().getSerializable("check_item_list");
        // The intent must carry a CheckReportBeanItem under "check_item_list". With no extras, a
        // NullPointerException follows; a null List_JianYanJG also throws one, because addAll
        // rejects null.
        mDatas = new ArrayList<>();
        mDatas.addAll(checkItemList.List_JianYanJG);
        initInfo(checkItemList);

        // Only the first run builds the adapter, giving it mDatas, the row layout and mScrollView.
        // A later run on the same activity just calls notifyDataSetChanged on the adapter already
        // set.
        if (mAdapter == null) {
            mAdapter = new ReportDetailQuotaAdapter(mContext, mDatas, R.layout.report_detail_quota_list_item, mScrollView);
            mLvQuotaReportList.setAdapter(mAdapter);

            mScrollView.scrollTo(10, 10);

        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each view is written only when its source string is non-null, so a missing value keeps the
     * text the layout gave it. This matters most for the hospital line: a G_YiYuanMC of "A"
     * becomes "A检查报告单", whereas concatenating a null would print "null检查报告单".
     */
    private void initInfo(CheckReportBeanItem item) {
        if (item.G_YangBenLX != null)
            mTvLeixing.setText(item.G_YangBenLX); //映射到样本类型

        if (item.G_YangBenHao != null)
            mTvRepnumber.setText(item.G_YangBenHao); //映射到样本号

        if (item.G_YiYuanMC != null)
            mTvHospitalReportOrder.setText(item.G_YiYuanMC + "检查报告单"); //动态 医院名称+ 检查报告单

        if (item.G_XingMing != null)
            mTvName.setText(item.G_XingMing);//姓名

        if (item.G_XingBie != null)
            mTvSex.setText(item.G_XingBie);//映射性别

        if (item.G_NianLing != null)
            mTvAge.setText(item.G_NianLing);//年龄

        if (item.G_NianLing != null)
            mTvAge.setText(item.G_NianLing);//年龄

        if (item.G_JiuZhenLX != null)
            mTvMenzhen.setText(item.G_JiuZhenLX);//映射门诊住院

        if (item.G_KeShiMC != null)
            mTvRoom.setText(item.G_KeShiMC);//映射科室

        if (item.G_ZhenDuan != null)
            mTvLinchuang.setText(item.G_ZhenDuan);//映射临床诊断

        if (item.G_BeiZhu != null)
            mTvBeizhu.setText(item.G_BeiZhu);//映射备注

        if (item.G_SongJianYS != null)
            mTvDoctor.setText(item.G_SongJianYS);//映射送检医生

        if (item.G_SongJianYS != null)
            mTvDoctor.setText(item.G_SongJianYS);//映射送检医生

        if (item.G_JianYanYS != null)
            mTvCheckPeople.setText(item.G_JianYanYS);//映射检验医生

        if (item.G_ShenHeYS != null)
            mTvAssesor.setText(item.G_ShenHeYS);//映射审核医生

        if (item.G_CaiJiSJ != null)
            mTvGettime.setText(item.G_CaiJiSJ);//映射采集时间

        if (item.G_JieShouSJ != null)
            mTvSendtime.setText(item.G_JieShouSJ);//映射接收

        if (item.G_BaoGaoSJ != null)
            mTvReptime.setText(item.G_BaoGaoSJ);//映射报告时间
    }
}
