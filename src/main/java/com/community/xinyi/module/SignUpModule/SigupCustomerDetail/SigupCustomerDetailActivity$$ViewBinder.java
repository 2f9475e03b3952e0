/*
 * Binds the customer-detail activity's layout views to its fields and routes taps on nine of those
 * views to the activity's single onClick handler. bind must run once the layout is in place,
 * because every lookup is required, and unbind releases the stored views afterwards. The fields
 * written here are the same ones declared with @Bind on the activity, so a renamed field or id
 * must change in both places.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;

/**
 * The type parameter lets one binder serve the activity or any subclass of it, since it only
 * writes package-visible fields and calls onClick on the target.
 */
public class SigupCustomerDetailActivity$$ViewBinder<T extends com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SigupCustomerDetailActivity>
    implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Each view is fetched with findRequiredView, which fails with the quoted description when the
    // id is missing from the layout. castView then converts it to the field's declared type, here
    // a RelativeLayout.
    view = finder.findRequiredView(source, R.id.rl_mycoupontip, "field 'myRlHelp'");
    target.myRlHelp = finder.castView(view, R.id.rl_mycoupontip, "field 'myRlHelp'");
    view = finder.findRequiredView(source, R.id.tv_kandan_select_help_know, "field 'mTvKnow'");
    target.mTvKnow = finder.castView(view, R.id.tv_kandan_select_help_know, "field 'mTvKnow'");
    view = finder.findRequiredView(source, R.id.tb_title_bar, "field 'mTbTitleBar'");
    target.mTbTitleBar = finder.castView(view, R.id.tb_title_bar, "field 'mTbTitleBar'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'mIvHeader'");
    target.mIvHeader = finder.castView(view, R.id.iv_header, "field 'mIvHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.iv_back_right, "field 'mIvBackRight'");
    target.mIvBackRight = finder.castView(view, R.id.iv_back_right, "field 'mIvBackRight'");
    view = finder.findRequiredView(source, R.id.ll_baseinfo_container, "field 'mLlBaseinfoContainer'");
    target.mLlBaseinfoContainer = finder.castView(view, R.id.ll_baseinfo_container, "field 'mLlBaseinfoContainer'");
    // This view is both a field and a click source, so it is looked up once; the listener goes on
    // the same instance that was just stored.
    view = finder.findRequiredView(source, R.id.rl_container_outside, "field 'mRlContainerOutSide' and method 'onClick'");
    target.mRlContainerOutSide = finder.castView(view, R.id.rl_container_outside, "field 'mRlContainerOutSide'");
    // Every listener forwards to target.onClick, which tells the sources apart by view id, so a
    // new clickable id also needs a case in that switch. The debouncing listener drops a repeat
    // click that arrives before the previous one has been handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_telphone, "field 'mLlTelphone' and method 'onClick'");
    target.mLlTelphone = finder.castView(view, R.id.ll_telphone, "field 'mLlTelphone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_random_visit, "field 'mLlRandomVisit' and method 'onClick'");
    target.mLlRandomVisit = finder.castView(view, R.id.ll_random_visit, "field 'mLlRandomVisit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_service, "field 'mLlService' and method 'onClick'");
    target.mLlService = finder.castView(view, R.id.ll_service, "field 'mLlService'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_chat, "field 'mLlChat' and method 'onClick'");
    target.mLlChat = finder.castView(view, R.id.ll_chat, "field 'mLlChat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_kaidan, "field 'mLlKaidan' and method 'onClick'");
    target.mLlKaidan = finder.castView(view, R.id.ll_kaidan, "field 'mLlKaidan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // The tab layout and pager are only stored here; the activity fills the pager and links the
    // tabs to it in initData.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_viewPager, "field 'mVpViewPager'");
    target.mVpViewPager = finder.castView(view, R.id.vp_viewPager, "field 'mVpViewPager'");
    view = finder.findRequiredView(source, R.id.ll_siup_customer_detail_fenzu, "field 'mLLFenZu' and method 'onClick'");
    target.mLLFenZu = finder.castView(view, R.id.ll_siup_customer_detail_fenzu, "field 'mLLFenZu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_siup_customer_detail_fenzu, "field 'mTvFenZu'");
    target.mTvFenZu = finder.castView(view, R.id.tv_siup_customer_detail_fenzu, "field 'mTvFenZu'");
    view = finder.findRequiredView(source, R.id.tv_zlfjbyh, "field 'mTvZLFJB'");
    target.mTvZLFJB = finder.castView(view, R.id.tv_zlfjbyh, "field 'mTvZLFJB'");
    view = finder.findRequiredView(source, R.id.rl_siup_zhenliaofei, "field 'mRlZLFJB'");
    target.mRlZLFJB = finder.castView(view, R.id.rl_siup_zhenliaofei, "field 'mRlZLFJB'");
    // This view and the order-list icon below have no field, only a click listener, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_binglijia, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_siup_customer_detail_orderlist, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Nulls every field that bind set, so the activity stops holding views once its layout is torn
   * down. Listeners stay on the views themselves and go away with them.
   */
  @Override
  public void unbind(T target) {
    target.myRlHelp = null;
    target.mTvKnow = null;
    target.mTbTitleBar = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mIvBackRight = null;
    target.mLlBaseinfoContainer = null;
    target.mRlContainerOutSide = null;
    target.mLlTelphone = null;
    target.mLlRandomVisit = null;
    target.mLlService = null;
    target.mLlChat = null;
    target.mLlKaidan = null;
    target.mTabLayout = null;
    target.mVpViewPager = null;
    target.mLLFenZu = null;
    target.mTvFenZu = null;
    target.mTvZLFJB = null;
    target.mRlZLFJB = null;
  }
}
