/*
 * Help center screen with four collapsible sections, each showing a first description and hiding
 * or revealing a second one. A tap on a section's more label toggles it by reading the label's
 * current text. The text "更多" reveals the second description and relabels to "收起", and any other
 * text hides it and relabels to "更多". The label text is the only state each section keeps, so
 * whatever text a label starts with decides what the first tap does.
 */
package com.community.xinyi.module.MyModule.Help;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;

/**
 * 描述: 帮助中心 <br>
 */
public class HelpCenterActivity extends BaseActivity {


    @Bind(R.id.tb_title) TitleBar mTbTitle;

    /**
     * All four sections share one naming scheme: N_one_des, N_two_des (the part that toggles) and
     * N_more (the toggle label).
     */
    @Bind(R.id.tv1_one_des) TextView mTv1OneDes;

    @Bind(R.id.tv1_two_des) TextView mTv1TwoDes;

    @Bind(R.id.tv1_more) TextView mTv1More;

    @Bind(R.id.tv2_one_des) TextView mTv2OneDes;

    @Bind(R.id.tv2_two_des) TextView mTv2TwoDes;

    @Bind(R.id.tv2_more) TextView mTv2More;

    @Bind(R.id.tv3_one_des) TextView mTv3OneDes;

    @Bind(R.id.tv3_two_des) TextView mTv3TwoDes;

    @Bind(R.id.tv3_more) TextView mTv3More;

    @Bind(R.id.tv4_one_des) TextView mTv4OneDes;

    @Bind(R.id.tv4_two_des) TextView mTv4TwoDes;

    @Bind(R.id.tv4_more) TextView mTv4More;


    @Override protected int getActivityLayout() {
        return R.layout.activity_help_center;
    }

    /**
     * The back button only finishes this screen.
     */
    @Override protected void initView() {
        mTbTitle.backView.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                finish();
            }
        });

    }

    @OnClick({
            R.id.tv1_more, R.id.tv2_more, R.id.tv3_more, R.id.tv4_more
    }) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1_more:

                // The check is exact string equality. Example: label "更多", tap, the second
                // description becomes VISIBLE and the label reads "收起"; tap again, it goes GONE
                // and the label reads "更多".
                if (mTv1More.getText().toString().equals("更多")) {
                    mTv1TwoDes.setVisibility(View.VISIBLE);
                    mTv1More.setText("收起");
                } else {
                    // GONE rather than INVISIBLE, so a collapsed description takes up no space in
                    // the layout.
                    mTv1TwoDes.setVisibility(View.GONE);
                    mTv1More.setText("更多");
                }

                break;

            // Sections 2 to 4 repeat the same toggle on their own views; changing the label
            // strings means editing the first-tap check and both setText calls in all four
            // branches together.
            case R.id.tv2_more:

                if (mTv2More.getText().toString().equals("更多")) {
                    mTv2TwoDes.setVisibility(View.VISIBLE);
                    mTv2More.setText("收起");
                } else {
                    mTv2TwoDes.setVisibility(View.GONE);
                    mTv2More.setText("更多");
                }

                break;

            case R.id.tv3_more:

                if (mTv3More.getText().toString().equals("更多")) {
                    mTv3TwoDes.setVisibility(View.VISIBLE);
                    mTv3More.setText("收起");
                } else {
                    mTv3TwoDes.setVisibility(View.GONE);
                    mTv3More.setText("更多");
                }

                break;

            case R.id.tv4_more:

                if (mTv4More.getText().toString().equals("更多")) {
                    mTv4TwoDes.setVisibility(View.VISIBLE);
                    mTv4More.setText("收起");
                } else {
                    mTv4TwoDes.setVisibility(View.GONE);
                    mTv4More.setText("更多");
                }

                break;

            default:
                break;

        }
    }

}
