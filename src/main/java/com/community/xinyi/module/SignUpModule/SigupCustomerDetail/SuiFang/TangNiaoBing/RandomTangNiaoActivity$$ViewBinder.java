/*
 * Connects a RandomTangNiaoActivity to the views of its layout through ButterKnife. bind looks up
 * each view by its R.id inside source, casts it to the type of the matching field on target and
 * stores it there. Seven of those views also get debounced click listeners that all forward to the
 * single target.onClick, and 26 ImageViews are gathered into one list in mIvIcon. unbind sets
 * every one of those fields back to null, so bind must run before the activity touches any of
 * these fields, and they must not be read after unbind until bind runs again.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.TangNiaoBing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.dodola.rocoo.Hack;

/**
 * Binder for RandomTangNiaoActivity or any subclass of it: the type bound T lets bind write the
 * activity's view fields and call its onClick directly, so those members must stay visible to this
 * package. Every field assigned in bind has a matching null assignment in unbind, and a field
 * added or removed in one method must be added or removed in the other.
 */
public class RandomTangNiaoActivity$$ViewBinder<T extends RandomTangNiaoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Public and argument-free because ButterKnife.bind finds this class by the target's class name
   * plus the $$ViewBinder suffix and creates it by reflection. Removing this constructor,
   * narrowing its access or renaming the class makes that lookup fail at run time, not at compile
   * time.
   */
  public RandomTangNiaoActivity$$ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * Runs the lookups strictly in the order written, and the first missing or wrongly typed view
   * throws. In that case every field before it is already set and keeps any listener attached so
   * far, while every field after it is left unset. The finder decides how source is searched, so
   * the same method serves whatever source object ButterKnife passes in. target is final so that
   * the anonymous listeners below can capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local reused for every lookup; after each castView it still holds the plain View, which
    // is what setOnClickListener is called on for the clickable entries.
    View view;
    // findRequiredView never returns null: if tb_title is not in source, ButterKnife throws an
    // IllegalStateException whose message quotes the description string, here field 'mTbTitle'.
    // That string is used only for such messages.
    view = finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'");
    // castView takes its return type from the field being assigned, so mTbTitle gets a TitleBar
    // without a written cast. If the layout holds another class under this id, the failure is an
    // IllegalStateException naming the field, raised here rather than on first use.
    target.mTbTitle = finder.castView(view, R.id.tb_title, "field 'mTbTitle'");
    // The description names both the field and the onClick method because this one view feeds
    // both, so a missing view is reported against both.
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_fuzhijilu, "field 'mTvBaseFuZhi' and method 'onClick'");
    target.mTvBaseFuZhi = finder.castView(view, R.id.tv_suifang_tang_fuzhijilu, "field 'mTvBaseFuZhi'");
    // ButterKnife's DebouncingOnClickListener keeps a static enabled flag shared by every
    // instance: an accepted click clears it and posts a task to set it again, and a click arriving
    // before that task runs is dropped. So a fast second tap, even on a different one of the seven
    // clickable views, is ignored until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      // Only doClick is overridden; the debouncing check runs before it, so this line sees just
      // accepted clicks and passes the clicked view through unchanged.
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as the view above and the same target.onClick, so onClick must tell its seven
    // sources apart by v.getId(): a click here arrives with id tv_suifang_tang_base_date.
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_base_date, "field 'mTvBaseDate' and method 'onClick'");
    target.mTvBaseDate = finder.castView(view, R.id.tv_suifang_tang_base_date, "field 'mTvBaseDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here, views without a method in their description get a field only and no listener;
    // clicks on them are not routed through this binder at all.
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_base_fangshi, "field 'mTvBaseFangshi'");
    target.mTvBaseFangshi = finder.castView(view, R.id.tv_suifang_tang_base_fangshi, "field 'mTvBaseFangshi'");
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_base_name, "field 'mTvBaseName'");
    target.mTvBaseName = finder.castView(view, R.id.tv_suifang_tang_base_name, "field 'mTvBaseName'");
    // The et_ entries are cast to whatever EditText-typed field the activity declares; bind reads
    // none of their content, and any text already in them is left untouched.
    view = finder.findRequiredView(source, R.id.et_suifang_tang_base_address, "field 'mEtBaseAddress'");
    target.mEtBaseAddress = finder.castView(view, R.id.et_suifang_tang_base_address, "field 'mEtBaseAddress'");
    view = finder.findRequiredView(source, R.id.et_suifang_tang_tizheng_kongfu, "field 'mEtTiZhengKongFu'");
    target.mEtTiZhengKongFu = finder.castView(view, R.id.et_suifang_tang_tizheng_kongfu, "field 'mEtTiZhengKongFu'");
    view = finder.findRequiredView(source, R.id.et_suifang_tang_tizheng_canhou, "field 'mEtTiZhengCanHou'");
    target.mEtTiZhengCanHou = finder.castView(view, R.id.et_suifang_tang_tizheng_canhou, "field 'mEtTiZhengCanHou'");
    view = finder.findRequiredView(source, R.id.et_suifang_tang_tizheng_shousuoya, "field 'mEtTiZhengShouSuoYa'");
    target.mEtTiZhengShouSuoYa = finder.castView(view, R.id.et_suifang_tang_tizheng_shousuoya, "field 'mEtTiZhengShouSuoYa'");
    view = finder.findRequiredView(source, R.id.et_suifang_tang_tizheng_shuzhangya, "field 'mEtTiZhengShuZhangYa'");
    target.mEtTiZhengShuZhangYa = finder.castView(view, R.id.et_suifang_tang_tizheng_shuzhangya, "field 'mEtTiZhengShuZhangYa'");
    // Each of the three tv_ evaluation views here has an iv_ twin with a matching suffix that is
    // not stored in its own field but in the mIvIcon list built at the end of bind.
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_tizheng_zbdmbd, "field 'mTvTiZhengZBDMBD'");
    target.mTvTiZhengZBDMBD = finder.castView(view, R.id.tv_suifang_tang_tizheng_zbdmbd, "field 'mTvTiZhengZBDMBD'");
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_tizheng_xuetangpingjia, "field 'mTvTiZhengXueTang'");
    target.mTvTiZhengXueTang = finder.castView(view, R.id.tv_suifang_tang_tizheng_xuetangpingjia, "field 'mTvTiZhengXueTang'");
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_tizheng_xueyapingjia, "field 'mTvTiZhengXueYa'");
    target.mTvTiZhengXueYa = finder.castView(view, R.id.tv_suifang_tang_tizheng_xueyapingjia, "field 'mTvTiZhengXueYa'");
    // The label view of this group gets only a field, while the content view that follows is
    // clickable; each such label and content pair has a LinearLayout looked up further down.
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_binfazheng_zhengzhuang, "field 'mTvBinFaZhengZhuang'");
    target.mTvBinFaZhengZhuang = finder.castView(view, R.id.tv_suifang_tang_binfazheng_zhengzhuang, "field 'mTvBinFaZhengZhuang'");
    // Third of the seven clickable views; its description again lists both the field and onClick,
    // matching the listener attached right after.
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_binfazheng_zhengzhuang_content, "field 'mTvBinFaZhengZhuangContent' and method 'onClick'");
    target.mTvBinFaZhengZhuangContent = finder.castView(view, R.id.tv_suifang_tang_binfazheng_zhengzhuang_content, "field 'mTvBinFaZhengZhuangContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_binfazheng_manxing, "field 'mTvBinFaManXing'");
    target.mTvBinFaManXing = finder.castView(view, R.id.tv_suifang_tang_binfazheng_manxing, "field 'mTvBinFaManXing'");
    // Clickable like the zhengzhuang content view above; a click here reaches onClick with id
    // tv_suifang_tang_binfazheng_manxing_content.
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_binfazheng_manxing_content, "field 'mTvBinFaManXingContent' and method 'onClick'");
    target.mTvBinFaManXingContent = finder.castView(view, R.id.tv_suifang_tang_binfazheng_manxing_content, "field 'mTvBinFaManXingContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_binfazheng_jinqi, "field 'mTvBinFaJinQi'");
    target.mTvBinFaJinQi = finder.castView(view, R.id.tv_suifang_tang_binfazheng_jinqi, "field 'mTvBinFaJinQi'");
    // Last clickable view of this group; its LinearLayout follows directly, in the reverse order
    // of the three content views.
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_binfazheng_jinqi_content, "field 'mTvBinFaJinQiContent' and method 'onClick'");
    target.mTvBinFaJinQiContent = finder.castView(view, R.id.tv_suifang_tang_binfazheng_jinqi_content, "field 'mTvBinFaJinQiContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three containers for the content rows get fields only; the listeners attached above sit
    // on the tv_ content views, not on these layouts.
    view = finder.findRequiredView(source, R.id.ll_suifang_tang_binfazheng_jinqi_content, "field 'mLlBinFaJinQiContent'");
    target.mLlBinFaJinQiContent = finder.castView(view, R.id.ll_suifang_tang_binfazheng_jinqi_content, "field 'mLlBinFaJinQiContent'");
    view = finder.findRequiredView(source, R.id.ll_suifang_tang_binfazheng_manxing_content, "field 'mLlBinFaManXingContent'");
    target.mLlBinFaManXingContent = finder.castView(view, R.id.ll_suifang_tang_binfazheng_manxing_content, "field 'mLlBinFaManXingContent'");
    view = finder.findRequiredView(source, R.id.ll_suifang_tang_binfazheng_zhengzhuang_content, "field 'mLlBinFaZhengZhuangContent'");
    target.mLlBinFaZhengZhuangContent = finder.castView(view, R.id.ll_suifang_tang_binfazheng_zhengzhuang_content, "field 'mLlBinFaZhengZhuangContent'");
    // Fields only: none of the views from here to the end of this group carry a listener in this
    // binder.
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_shenghuo_feiyaowu, "field 'mTvShengHuoFeiYaoWu'");
    target.mTvShengHuoFeiYaoWu = finder.castView(view, R.id.tv_suifang_tang_shenghuo_feiyaowu, "field 'mTvShengHuoFeiYaoWu'");
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_shenghuo_zunyi, "field 'mTvShengHuoZunYi'");
    target.mTvShengHuoZunYi = finder.castView(view, R.id.tv_suifang_tang_shenghuo_zunyi, "field 'mTvShengHuoZunYi'");
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_shenghuo_yinsi, "field 'mTvShengHuoYinSi'");
    target.mTvShengHuoYinSi = finder.castView(view, R.id.tv_suifang_tang_shenghuo_yinsi, "field 'mTvShengHuoYinSi'");
    view = finder.findRequiredView(source, R.id.ll_suifang_tang_shenghuo_zunyi, "field 'mLlShengHuoZunYi'");
    target.mLlShengHuoZunYi = finder.castView(view, R.id.ll_suifang_tang_shenghuo_zunyi, "field 'mLlShengHuoZunYi'");
    // Six tv_ views follow, with three ll_ containers after them; the ids of the containers do not
    // match the texts one for one, so each field is paired with its id only by the lookup written
    // on its own line.
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_fuzhu_fuyaoyicong, "field 'mTvFuZhuFuYaoYiCong'");
    target.mTvFuZhuFuYaoYiCong = finder.castView(view, R.id.tv_suifang_tang_fuzhu_fuyaoyicong, "field 'mTvFuZhuFuYaoYiCong'");
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_fuzhu_buguizeyuanyi, "field 'mTvFuZhuBuGuiZeYongYao'");
    target.mTvFuZhuBuGuiZeYongYao = finder.castView(view, R.id.tv_suifang_tang_fuzhu_buguizeyuanyi, "field 'mTvFuZhuBuGuiZeYongYao'");
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_fuzhu_yaowubuliangfanyi, "field 'mTvFuZhuYaoWuBuLiangFanYing'");
    target.mTvFuZhuYaoWuBuLiangFanYing = finder.castView(view, R.id.tv_suifang_tang_fuzhu_yaowubuliangfanyi, "field 'mTvFuZhuYaoWuBuLiangFanYing'");
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_fuzhu_dixuetangfanyi, "field 'mTvFuZhuDiXueTang'");
    target.mTvFuZhuDiXueTang = finder.castView(view, R.id.tv_suifang_tang_fuzhu_dixuetangfanyi, "field 'mTvFuZhuDiXueTang'");
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_fuzhu_guanlichengdu, "field 'mTvFuZhuGuanLiChengDu'");
    target.mTvFuZhuGuanLiChengDu = finder.castView(view, R.id.tv_suifang_tang_fuzhu_guanlichengdu, "field 'mTvFuZhuGuanLiChengDu'");
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_fuzhu_suifangfenlei, "field 'mTvFuZhuSuiFangFenLei'");
    target.mTvFuZhuSuiFangFenLei = finder.castView(view, R.id.tv_suifang_tang_fuzhu_suifangfenlei, "field 'mTvFuZhuSuiFangFenLei'");
    view = finder.findRequiredView(source, R.id.ll_suifang_tang_fuzhu_buguizeyuanyi, "field 'mLlFuZhuBuGuiZeYuanYin'");
    target.mLlFuZhuBuGuiZeYuanYin = finder.castView(view, R.id.ll_suifang_tang_fuzhu_buguizeyuanyi, "field 'mLlFuZhuBuGuiZeYuanYin'");
    view = finder.findRequiredView(source, R.id.ll_suifang_tang_fuzhu_yaowubuliangfanyi, "field 'mLlFuZhuYaoWuBuLiangFanYing'");
    target.mLlFuZhuYaoWuBuLiangFanYing = finder.castView(view, R.id.ll_suifang_tang_fuzhu_yaowubuliangfanyi, "field 'mLlFuZhuYaoWuBuLiangFanYing'");
    view = finder.findRequiredView(source, R.id.ll_suifang_tang_fuzhu_buliangfanyingshuoming, "field 'mLlFuZhuBuLiangFanYingShuoMing'");
    target.mLlFuZhuBuLiangFanYingShuoMing = finder.castView(view, R.id.ll_suifang_tang_fuzhu_buliangfanyingshuoming, "field 'mLlFuZhuBuLiangFanYingShuoMing'");
    // The two medication slots are bound as separate fields, one id each, not as a list; adding a
    // third slot means a new field here and a new null in unbind.
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_yongyao_yaowuzhiliao, "field 'mTvYongYaoZhiLiao'");
    target.mTvYongYaoZhiLiao = finder.castView(view, R.id.tv_suifang_tang_yongyao_yaowuzhiliao, "field 'mTvYongYaoZhiLiao'");
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_yongyao_yidaosu, "field 'mTvYongYaoYiDaoSu'");
    target.mTvYongYaoYiDaoSu = finder.castView(view, R.id.tv_suifang_tang_yongyao_yidaosu, "field 'mTvYongYaoYiDaoSu'");
    view = finder.findRequiredView(source, R.id.et_suifang_tang_yongyao_yidaosu, "field 'mEtYongYaoYiDaoSu'");
    target.mEtYongYaoYiDaoSu = finder.castView(view, R.id.et_suifang_tang_yongyao_yidaosu, "field 'mEtYongYaoYiDaoSu'");
    view = finder.findRequiredView(source, R.id.et_suifang_tang_yongyao_wuyaowuzhiliaoyuanyin, "field 'mEtYongYaoYuanYin'");
    target.mEtYongYaoYuanYin = finder.castView(view, R.id.et_suifang_tang_yongyao_wuyaowuzhiliaoyuanyin, "field 'mEtYongYaoYuanYin'");
    view = finder.findRequiredView(source, R.id.et_suifang_tang_yongyao_yaowuname1, "field 'mEtYongYaoNameOne'");
    target.mEtYongYaoNameOne = finder.castView(view, R.id.et_suifang_tang_yongyao_yaowuname1, "field 'mEtYongYaoNameOne'");
    view = finder.findRequiredView(source, R.id.et_suifang_tang_yongyao_yaowuname2, "field 'mEtYongYaoNameTwo'");
    target.mEtYongYaoNameTwo = finder.castView(view, R.id.et_suifang_tang_yongyao_yaowuname2, "field 'mEtYongYaoNameTwo'");
    view = finder.findRequiredView(source, R.id.et_suifang_tang_yongyao_yaowuri1, "field 'mEtYongYaoOneDay'");
    target.mEtYongYaoOneDay = finder.castView(view, R.id.et_suifang_tang_yongyao_yaowuri1, "field 'mEtYongYaoOneDay'");
    view = finder.findRequiredView(source, R.id.et_suifang_tang_yongyao_yaowuri2, "field 'mEtYongYaoTwoDay'");
    target.mEtYongYaoTwoDay = finder.castView(view, R.id.et_suifang_tang_yongyao_yaowuri2, "field 'mEtYongYaoTwoDay'");
    view = finder.findRequiredView(source, R.id.et_suifang_tang_yongyao_yaowuci1, "field 'mEtYongYaoOneCi'");
    target.mEtYongYaoOneCi = finder.castView(view, R.id.et_suifang_tang_yongyao_yaowuci1, "field 'mEtYongYaoOneCi'");
    view = finder.findRequiredView(source, R.id.et_suifang_tang_yongyao_yaowuci2, "field 'mEtYongYaoTwoCi'");
    target.mEtYongYaoTwoCi = finder.castView(view, R.id.et_suifang_tang_yongyao_yaowuci2, "field 'mEtYongYaoTwoCi'");
    view = finder.findRequiredView(source, R.id.ll_suifang_tang_yongyao_wuyaowuzhiliaoyuanyin, "field 'mLlYongYaoYuanYin'");
    target.mLlYongYaoYuanYin = finder.castView(view, R.id.ll_suifang_tang_yongyao_wuyaowuzhiliaoyuanyin, "field 'mLlYongYaoYuanYin'");
    view = finder.findRequiredView(source, R.id.ll_suifang_tang_yongyao_yaowuzhiliao, "field 'mLlYongYaoZhiLiao'");
    target.mLlYongYaoZhiLiao = finder.castView(view, R.id.ll_suifang_tang_yongyao_yaowuzhiliao, "field 'mLlYongYaoZhiLiao'");
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_jianyi_suifangjianyi, "field 'mTvJianYiSuiFangJianYi'");
    target.mTvJianYiSuiFangJianYi = finder.castView(view, R.id.tv_suifang_tang_jianyi_suifangjianyi, "field 'mTvJianYiSuiFangJianYi'");
    // Sixth clickable view; like the others it forwards to target.onClick, and the shared
    // debouncing flag covers it as well.
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_jianyi_yaowuzhiliaojianyi, "field 'mTvJianYiYaoWuZhiLiaoJianYi' and method 'onClick'");
    target.mTvJianYiYaoWuZhiLiaoJianYi = finder.castView(view, R.id.tv_suifang_tang_jianyi_yaowuzhiliaojianyi, "field 'mTvJianYiYaoWuZhiLiaoJianYi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Seventh and last clickable view; any further clickable view needs its own listener block
    // like this one, since nothing here attaches listeners in a loop.
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_jianyi_feiyaowuzhiliaojianyi, "field 'mTvJianYiFeiYaoWuZhiLiaoJianYi' and method 'onClick'");
    target.mTvJianYiFeiYaoWuZhiLiaoJianYi = finder.castView(view, R.id.tv_suifang_tang_jianyi_feiyaowuzhiliaojianyi, "field 'mTvJianYiFeiYaoWuZhiLiaoJianYi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No listener here: clicks on the date view are not forwarded to onClick by this binder.
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_jianyi_xuetangjiance, "field 'mTvJianYiXueTangJianCe'");
    target.mTvJianYiXueTangJianCe = finder.castView(view, R.id.tv_suifang_tang_jianyi_xuetangjiance, "field 'mTvJianYiXueTangJianCe'");
    view = finder.findRequiredView(source, R.id.tv_suifang_tang_jianyi_xuetangjiance_date, "field 'mTvJianYiXueTangJianCeDate'");
    target.mTvJianYiXueTangJianCeDate = finder.castView(view, R.id.tv_suifang_tang_jianyi_xuetangjiance_date, "field 'mTvJianYiXueTangJianCeDate'");
    view = finder.findRequiredView(source, R.id.et_suifang_tang_jianyi_wusuifangjianyi, "field 'mEtJianYiWuSuiFangYuanYin'");
    target.mEtJianYiWuSuiFangYuanYin = finder.castView(view, R.id.et_suifang_tang_jianyi_wusuifangjianyi, "field 'mEtJianYiWuSuiFangYuanYin'");
    view = finder.findRequiredView(source, R.id.et_suifang_tang_jianyi_xuetangjiance_ci, "field 'mEtJianYiXueTang'");
    target.mEtJianYiXueTang = finder.castView(view, R.id.et_suifang_tang_jianyi_xuetangjiance_ci, "field 'mEtJianYiXueTang'");
    // The ll_ ids ending in wusuifangjianyi and suifangjianyi are stored in fields ending in Wu
    // and You; keep that pairing when editing either side.
    view = finder.findRequiredView(source, R.id.ll_suifang_tang_jianyi_wusuifangjianyi, "field 'mLlJianYiWu'");
    target.mLlJianYiWu = finder.castView(view, R.id.ll_suifang_tang_jianyi_wusuifangjianyi, "field 'mLlJianYiWu'");
    view = finder.findRequiredView(source, R.id.ll_suifang_tang_jianyi_suifangjianyi, "field 'mLlJianYiYou'");
    target.mLlJianYiYou = finder.castView(view, R.id.ll_suifang_tang_jianyi_suifangjianyi, "field 'mLlJianYiYou'");
    view = finder.findRequiredView(source, R.id.ll_suifang_tang_jianyi_xuetangjiance, "field 'mLlJianYiXueTang'");
    target.mLlJianYiXueTang = finder.castView(view, R.id.ll_suifang_tang_jianyi_xuetangjiance, "field 'mLlJianYiXueTang'");
    // The 26 ImageViews are gathered into one list, in the order the arguments are written, not
    // sorted by id: index 0 is iv_suifang_tang_base_fangshi, index 2 is
    // iv_suifang_tang_binfazheng_jinqi_content and index 25 is
    // iv_suifang_tang_jianyi_yaowuzhiliaojianyi. Any code that indexes mIvIcon depends on this
    // order, so inserting or moving an argument shifts every later index. Each element is also a
    // required lookup, so one missing icon throws before the list is built and leaves mIvIcon
    // unset.
    target.mIvIcon = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_base_fangshi, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_binfazheng_jinqi, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_binfazheng_jinqi_content, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_binfazheng_manxing, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_binfazheng_manxing_content, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_binfazheng_zhengzhuang, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_binfazheng_zhengzhuang_content, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_fuzhu_buguizeyuanyi, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_fuzhu_dixuetangfanyi, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_fuzhu_fuyaoyicong, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_fuzhu_guanlichengdu, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_fuzhu_suifangfenlei, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_fuzhu_yaowubuliangfanyi, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_shenghuo_feiyaowu, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_shenghuo_yinsi, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_shenghuo_zunyi, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_tizheng_xuetangpingjia, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_tizheng_xueyapingjia, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_tizheng_zbdmbd, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_yongyao_yaowuzhiliao, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_yongyao_yidaosu, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_jianyi_feiyaowuzhiliaojianyi, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_jianyi_suifangjianyi, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_jianyi_xuetangjiance, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_jianyi_xuetangjiance_date, "field 'mIvIcon'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_suifang_tang_jianyi_yaowuzhiliaojianyi, "field 'mIvIcon'"));
  }

  /**
   * Drops every view reference bound above, including the whole mIvIcon list, so that target no
   * longer points at the views after the caller unbinds it. The listeners set in bind stay on the
   * views and still capture target until those views are released. Calling bind again reassigns
   * all fields, so unbind followed by bind gives the same state as the first bind.
   */
  @Override public void unbind(T target) {
    // Assignments are independent, so their order here does not matter; what matters is that this
    // list covers the same fields as bind, one null per field.
    target.mTbTitle = null;
    target.mTvBaseFuZhi = null;
    target.mTvBaseDate = null;
    target.mTvBaseFangshi = null;
    target.mTvBaseName = null;
    target.mEtBaseAddress = null;
    target.mEtTiZhengKongFu = null;
    target.mEtTiZhengCanHou = null;
    target.mEtTiZhengShouSuoYa = null;
    target.mEtTiZhengShuZhangYa = null;
    target.mTvTiZhengZBDMBD = null;
    target.mTvTiZhengXueTang = null;
    target.mTvTiZhengXueYa = null;
    target.mTvBinFaZhengZhuang = null;
    target.mTvBinFaZhengZhuangContent = null;
    target.mTvBinFaManXing = null;
    target.mTvBinFaManXingContent = null;
    target.mTvBinFaJinQi = null;
    target.mTvBinFaJinQiContent = null;
    // The three containers bound after the clickable content views are cleared here in that same
    // order.
    target.mLlBinFaJinQiContent = null;
    target.mLlBinFaManXingContent = null;
    target.mLlBinFaZhengZhuangContent = null;
    target.mTvShengHuoFeiYaoWu = null;
    target.mTvShengHuoZunYi = null;
    target.mTvShengHuoYinSi = null;
    target.mLlShengHuoZunYi = null;
    target.mTvFuZhuFuYaoYiCong = null;
    target.mTvFuZhuBuGuiZeYongYao = null;
    target.mTvFuZhuYaoWuBuLiangFanYing = null;
    target.mTvFuZhuDiXueTang = null;
    target.mTvFuZhuGuanLiChengDu = null;
    target.mTvFuZhuSuiFangFenLei = null;
    target.mLlFuZhuBuGuiZeYuanYin = null;
    target.mLlFuZhuYaoWuBuLiangFanYing = null;
    target.mLlFuZhuBuLiangFanYingShuoMing = null;
    target.mTvYongYaoZhiLiao = null;
    target.mTvYongYaoYiDaoSu = null;
    // Both the tv_ and the et_ field of the yongyao yidaosu pair are cleared, matching the two
    // separate lookups in bind.
    target.mEtYongYaoYiDaoSu = null;
    target.mEtYongYaoYuanYin = null;
    target.mEtYongYaoNameOne = null;
    target.mEtYongYaoNameTwo = null;
    target.mEtYongYaoOneDay = null;
    target.mEtYongYaoTwoDay = null;
    target.mEtYongYaoOneCi = null;
    target.mEtYongYaoTwoCi = null;
    target.mLlYongYaoYuanYin = null;
    target.mLlYongYaoZhiLiao = null;
    target.mTvJianYiSuiFangJianYi = null;
    target.mTvJianYiYaoWuZhiLiaoJianYi = null;
    target.mTvJianYiFeiYaoWuZhiLiaoJianYi = null;
    target.mTvJianYiXueTangJianCe = null;
    target.mTvJianYiXueTangJianCeDate = null;
    target.mEtJianYiWuSuiFangYuanYin = null;
    target.mEtJianYiXueTang = null;
    target.mLlJianYiWu = null;
    target.mLlJianYiYou = null;
    target.mLlJianYiXueTang = null;
    // Only the list reference is cleared; the 26 ImageViews in it are not modified, and whoever
    // reads mIvIcon after this sees null, not an empty list.
    target.mIvIcon = null;
  }
}
