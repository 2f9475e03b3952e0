/*
 * Looks up the views of one activity layout by resource id, stores each in a field of the target
 * activity, attaches click listeners to selected rows, and gathers a set of arrow ImageViews into
 * one list. ButterKnife calls bind with a Finder, the target and a source for the Finder to
 * search, and calls unbind with the same target later. Every lookup uses findRequiredView, so a
 * missing id stops binding with an exception, and castView checks each view against its field's
 * declared type. Every listener set here forwards to the one target.onClick, and unbind clears the
 * fields that bind filled.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.GaoXueYa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.dodola.rocoo.Hack;

/**
 * RandomGaoXueYaActivity数据块注入，自动生成，不要修改。
 */

public class RandomGaoXueYaActivity$$ViewBinder<T extends RandomGaoXueYaActivity> implements ButterKnife.ViewBinder<T>
{

    {
        if (Boolean.FALSE) System.out.println(Hack.class);
    }

	/**
	 * Runs top to bottom with no branching: each id is looked up once, cast and stored on target
	 * right away. If a lookup throws partway, the fields and listeners set before that point stay
	 * in place and the ones after it stay unset, so the target can be left half bound. A new view
	 * needs its id in the layout before its line is added here, because there is no optional path
	 * in this method.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) 
	{

		// castView takes its return type from the field it is assigned to, here the project's
		// TitleBar widget. If the layout puts some other view class under tb_title, castView
		// throws, and the description "field 'mTbTitle'" is what names the failing binding in the
		// message. The id is passed twice: once to find the view and once to report it.
		target.mTbTitle = finder.castView(
				finder.findRequiredView(source,
						R.id.tb_title, "field 'mTbTitle'"), R.id.tb_title,
				"field 'mTbTitle'");
		// A clickable row is fetched into the local view so that one lookup serves both the field
		// and setOnClickListener. The description names both the field and the onClick method, so
		// a failure here points at both bindings that depend on tv_copy.
		View view = finder.findRequiredView(source, R.id.tv_copy,
				"field 'mTvCopyLast' and method 'onClick'");
		target.mTvCopyLast = finder.castView(view, R.id.tv_copy,
				"field 'mTvCopyLast'");
		// The anonymous listener captures the final target, so this view keeps the activity
		// reachable for as long as the listener stays set. The debouncing base class drops a
		// repeated click that arrives before it re-enables itself, and only then calls doClick.
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    // Every listener in this method forwards to this same onClick, so the View
			    // argument is the only thing telling the handler which row was tapped, for example
			    // tv_copy as opposed to ll_suifang_fanshi.
			    target.onClick(v);
			}
		});
		// Display-only views such as the date text get no listener. Only lookups whose description
		// mentions method 'onClick' are wired for clicks in this method.
		target.mTvDate = finder.castView(
				finder.findRequiredView(source, R.id.tv_suifang_date, "field 'mTvDate'"),
				R.id.tv_suifang_date, "field 'mTvDate'");
		target.mTvFangshi = finder.castView(
				finder.findRequiredView(source,
						R.id.tv_suifang_fangshi, "field 'mTvFangshi'"),
				R.id.tv_suifang_fangshi, "field 'mTvFangshi'");
		// Reassigning view does not disturb the tv_copy listener set above, because that listener
		// holds target and never reads this local.
		view = finder.findRequiredView(source,
						R.id.ll_suifang_fanshi, "field 'mLlFangshi' and method 'onClick'");
		// This clickable row uses an ll_ id where most clickable rows below use rl_ ones. castView
		// checks it against the type mLlFangshi is declared with, so changing the container class
		// in the layout also means changing the field's type.
		target.mLlFangshi = finder.castView(view, R.id.ll_suifang_fanshi, "field 'mLlFangshi'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		// tv_suifang_position is bound as a plain field without a click listener, even though it
		// sits between two rows that have one.
		target.mTvPosition = finder.castView(
				finder.findRequiredView(source,
						R.id.tv_suifang_position, "field 'mTvPosition'"),
				R.id.tv_suifang_position, "field 'mTvPosition'");
		// The five et_suifang_ fields from shousuoya to tizhong are separate required lookups. The
		// layout must contain all five ids, even if some are never shown, or binding stops at the
		// first one missing.
		target.mEtShousuoya = finder.castView(
						finder.findRequiredView(source,
								R.id.et_suifang_shousuoya, "field 'mEtShousuoya'"), R.id.et_suifang_shousuoya,
				"field 'mEtShousuoya'");
		target.mEtShuzhangya = finder.castView(
						finder.findRequiredView(source,
								R.id.et_suifang_shuzhangya, "field 'mEtShuzhangya'"), R.id.et_suifang_shuzhangya,
				"field 'mEtShuzhangya'");
		target.mEtXinlv = finder.castView(
						finder.findRequiredView(source,
								R.id.et_suifang_xinlv, "field 'mEtXinlv'"), R.id.et_suifang_xinlv,
				"field 'mEtXinlv'");
		target.mEtShengao = finder.castView(
						finder.findRequiredView(source,
								R.id.et_suifang_shengao, "field 'mEtShengao'"), R.id.et_suifang_shengao,
				"field 'mEtShengao'");
		target.mEtTizhong = finder.castView(
						finder.findRequiredView(source,
								R.id.et_suifang_tizhong, "field 'mEtTizhong'"), R.id.et_suifang_tizhong,
				"field 'mEtTizhong'");
		// Both the ll_ wrapper and the et_ field for tizhongzhishu are stored, so the activity can
		// address the wrapper and the field separately. Both ids are required.
		target.mLlTizhongZhishu = finder.castView(
				finder.findRequiredView(source, R.id.ll_suifang_tizhongzhishu, "field 'mLlTizhongZhishu'"),
				R.id.ll_suifang_tizhongzhishu, "field 'mLlTizhongZhishu'");
		target.mEtTizhongZhishu = finder
				.castView(finder.findRequiredView(source,
						R.id.et_suifang_tizhongzhishu, "field 'mEtTizhongZhishu'"),
				R.id.et_suifang_tizhongzhishu, "field 'mEtTizhongZhishu'");
		// The txpj group sets the pattern that most groups below repeat: an ll_ container, a
		// clickable rl_ row with a listener, and a tv_ text, each bound under its own id.
		target.mLlTxpj = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_txpj, "field 'mLlTxpj'"), R.id.ll_txpj,
				"field 'mLlTxpj'");
		view = finder.findRequiredView(source,
						R.id.rl_txpj, "field 'mRlTxpj' and method 'onClick'");
		target.mRlTxpj = finder.castView(view, R.id.rl_txpj, "field 'mRlTxpj'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		target.mTvTxpj = finder.castView(
				finder.findRequiredView(source,
						R.id.tv_txpj, "field 'mTvTxpj'"), R.id.tv_txpj,
				"field 'mTvTxpj'");
		// Two texts are bound for zhengzhuang, tv_suifang_zhengzhuang_real and
		// tv_zhengzhuang_descrip, plus the ll_zhengzhuang_descrip wrapper. Only the two rl__ rows
		// bound after them take clicks.
		target.mTvZhengzhuang = finder.castView(
				finder.findRequiredView(source, R.id.tv_suifang_zhengzhuang_real, "field 'mTvZhengzhuang'"),
				R.id.tv_suifang_zhengzhuang_real, "field 'mTvZhengzhuang'");
		target.mTvZhengZhuangDes = finder
				.castView(finder.findRequiredView(source,
						R.id.tv_zhengzhuang_descrip, "field 'mTvZhengZhuangDes'"),
						R.id.tv_zhengzhuang_descrip, "field 'mTvZhengZhuangDes'");
		target.mLlZhengzhuangDescrip = finder
				.castView(
						finder.findRequiredView(source,
								R.id.ll_zhengzhuang_descrip,
								"field 'mLlZhengzhuangDescrip'"),
						R.id.ll_zhengzhuang_descrip,
						"field 'mLlZhengzhuangDescrip'");
		// R.id.rl__zhengzhuang carries a double underscore. The reference must match the layout
		// name exactly, because a name that does not exist in R.id stops the build rather than
		// failing at run time.
		view = finder.findRequiredView(source,
				R.id.rl__zhengzhuang, "field 'mRlZhengZhuang' and method 'onClick'");
		target.mRlZhengZhuang = finder.castView(view, R.id.rl__zhengzhuang, "field 'mRlZhengZhuang'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		// This is a second clickable row for the same topic. It forwards to the same onClick as
		// rl__zhengzhuang, so the handler has to tell them apart by the view it receives.
		view = finder.findRequiredView(source,
				R.id.rl__zhengzhuang_descrip, "field 'mRlZhengZhuangDes' and method 'onClick'");
		target.mRlZhengZhuangDes = finder.castView(view, R.id.rl__zhengzhuang_descrip, "field 'mRlZhengZhuangDes'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		// The bingfa group binds its two texts first and its clickable rows after. The
		// ll_bingfaorbinghe wrapper is bound between the two rows, which is harmless because every
		// lookup goes by id, not by position.
		target.mTvBingfa = finder
				.castView(finder.findRequiredView(source,
						R.id.tv_suifang_bengfa_hebing_real, "field 'mTvBingfa'"),
						R.id.tv_suifang_bengfa_hebing_real, "field 'mTvBingfa'");
		target.mTvBingfaDes = finder
				.castView(finder.findRequiredView(source,
						R.id.tv_suifang_bingfaorbinghe_des, "field 'mTvBingfaDes'"),
						R.id.tv_suifang_bingfaorbinghe_des, "field 'mTvBingfaDes'");
		view = finder.findRequiredView(source,
				R.id.rl__bingfa_binghe, "field 'mRlBingfaBingHe' and method 'onClick'");
		target.mRlBingfaBingHe = finder.castView(view, R.id.rl__bingfa_binghe, "field 'mRlBingfaBingHe'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		target.mLlBingfaorbinghe = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_bingfaorbinghe, "field 'mLlBingfaorbinghe'"), R.id.ll_bingfaorbinghe,
				"field 'mLlBingfaorbinghe'");
		// Field mRlBingFaOrHeDec is bound to rl__bingfa_binghe_descrip. To find the view behind a
		// field, go by the R.id it is bound with, not by the field's spelling.
		view = finder.findRequiredView(source,
				R.id.rl__bingfa_binghe_descrip, "field 'mRlBingFaOrHeDec' and method 'onClick'");
		target.mRlBingFaOrHeDec = finder.castView(view, R.id.rl__bingfa_binghe_descrip, "field 'mRlBingFaOrHeDec'");
		view.setOnClickListener(new DebouncingOnClickListener()
        {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v)
			{
			    target.onClick(v);
			}
		});
		// tv_lifestyle_real is the only lifestyle text bound here. Its clickable row follows
		// directly after it.
		target.mTvLifestyle = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_lifestyle_real, "field 'mTvLifestyle'"), R.id.tv_lifestyle_real,
				"field 'mTvLifestyle'");

		view = finder.findRequiredView(source, R.id.rl__lifestyle,
			"field 'mRlLifestyle' and method 'onClick'");
		target.mRlLifestyle = finder.castView(view, R.id.rl__lifestyle, "field 'mRlLifestyle'");
		view.setOnClickListener(new DebouncingOnClickListener() 
		{

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) 
			{
			    target.onClick(v);
			}
		});
		// mLlNomedical is bound between the lifestyle row and the rl_yinshi row. Its place in this
		// sequence only decides which failure is reported first when several ids are missing.
		target.mLlNomedical = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_nomedical, "field 'mLlNomedical'"), R.id.ll_nomedical,
				"field 'mLlNomedical'");
		// Field mRlYiShi is bound to id rl_yinshi. The field name is free to differ from the id,
		// and the description text uses the field name.
		view = finder.findRequiredView(source,
				R.id.rl_yinshi, "field 'mRlYiShi' and method 'onClick'");
		target.mRlYiShi = finder.castView(view, R.id.rl_yinshi, "field 'mRlYiShi'");

		view.setOnClickListener(new DebouncingOnClickListener() 
        {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

            @Override
			public void doClick(View v)
			{
			    target.onClick(v);
			}
		});
		// rl_heart_ajust and rl_zunyixingwei are wired one after the other. Their tv_ texts are
		// bound after both rows rather than next to each one.
		view = finder.findRequiredView(source,
				R.id.rl_heart_ajust, "field 'mRlHeartAjust' and method 'onClick'");
		target.mRlHeartAjust = finder.castView(view, R.id.rl_heart_ajust, "field 'mRlHeartAjust'");

		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});

		view = finder.findRequiredView(source, R.id.rl_zunyixingwei,
				"field 'mRlZunYi' and method 'onClick'");
		target.mRlZunYi = finder.castView(view, R.id.rl_zunyixingwei,
				"field 'mRlZunYi'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});

		// The three tv_ texts for yinshi, heart_ajust and zunyixingwei come after their rows. The
		// grouping here has no effect on which View reaches onClick.
		target.mTvYinshi = finder.castView(
				finder.findRequiredView(source, R.id.tv_yinshi,
						"field 'mTvYinshi'"), R.id.tv_yinshi,
				"field 'mTvYinshi'");
		target.mTvHeartAjust = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_heart_ajust, "field 'mTvHeartAjust'"), R.id.tv_heart_ajust,
				"field 'mTvHeartAjust'");
		target.mTvZunyixingwei = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_zunyixingwei, "field 'mTvZunyixingwei'"), R.id.tv_zunyixingwei,
				"field 'mTvZunyixingwei'");
		// ll_xiyan is stored as a wrapper. Then three clickable rows, xiyan, yinjiu and yundong,
		// are wired in a block before any of their three tv_ texts.
		target.mLlXiyan =finder.castView(
						finder.findRequiredView(source,
								R.id.ll_xiyan, "field 'mLlXiyan'"), R.id.ll_xiyan,
				"field 'mLlXiyan'");
		view = finder.findRequiredView(source, R.id.rl_xiyan,
				"field 'mRlXiyan' and method 'onClick'");
		target.mRlXiyan = finder.castView(view, R.id.rl_xiyan, "field 'mRlXiyan'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});

		view = finder.findRequiredView(source, R.id.rl_yinjiu,
				"field 'mRlYinjiu' and method 'onClick'");
		target.mRlYinjiu = finder
				.castView(view, R.id.rl_yinjiu, "field 'mRlYinjiu'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});

		view = finder.findRequiredView(source, R.id.rl_yundong,
				"field 'mRlYundong' and method 'onClick'");
		target.mRlYundong = finder.castView(view, R.id.rl_yundong,
				"field 'mRlYundong'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});

		// The texts for xiyan, yinjiu and yundong are plain fields. A tap on one of them reaches
		// onClick only if it falls within an rl_ row that has a listener set above.
		target.mTvXiyan = finder.castView(
				finder.findRequiredView(source, R.id.tv_xiyan,
						"field 'mTvXiyan'"), R.id.tv_xiyan,
				"field 'mTvXiyan'");
		target.mTvYinjiu = finder.castView(
				finder.findRequiredView(source, R.id.tv_yinjiu,
						"field 'mTvYinjiu'"), R.id.tv_yinjiu,
				"field 'mTvYinjiu'");
		target.mTvYundong = finder.castView(
				finder.findRequiredView(source, R.id.tv_yundong,
						"field 'mTvYundong'"), R.id.tv_yundong,
				"field 'mTvYundong'");
		// The sheyanzd, sheyantc and xiacisytc groups each bind an ll_ wrapper, then a clickable
		// rl_ row, then a tv_ text, all in the same order.
		target.mLlSheyanZhidao = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_sheyanzd, "field 'mLlSheyanZhidao'"), R.id.ll_sheyanzd,
				"field 'mLlSheyanZhidao'");
		view = finder.findRequiredView(source,
				R.id.rl_sheyanzd, "field 'mRlSheyanZhidao' and method 'onClick'");
		target.mRlSheyanZhidao = finder.castView(view, R.id.rl_sheyanzd,
				"field 'mRlSheyanZhidao'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});

		target.mTvSheyanZhidao = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_sheyanzd, "field 'mTvSheyanZhidao'"), R.id.tv_sheyanzd,
				"field 'mTvSheyanZhidao'");

		target.mLlSheyan = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_sheyantc, "field 'mLlSheyan'"), R.id.ll_sheyantc,
				"field 'mLlSheyan'");
		view = finder
				.findRequiredView(source, R.id.rl_sheyantc,
						"field 'mRlSheyan' and method 'onClick'");
		target.mRlSheyan = finder.castView(view, R.id.rl_sheyantc,
				"field 'mRlSheyan'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});

		target.mTvSheyan = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_sheyantc, "field 'mTvSheyan'"), R.id.tv_sheyantc,
				"field 'mTvSheyan'");
		// The fields mLlSyXcmb, mRlSyXcmb and mTvSyXcmbo are bound to the xiacisytc ids. Their
		// names do not follow the ids, so a search by id finds them and a search by name may not.
		target.mLlSyXcmb =finder.castView(
						finder.findRequiredView(source,
								R.id.ll_xiacisytc, "field 'mLlSyXcmb'"), R.id.ll_xiacisytc,
				"field 'mLlSyXcmb'");
		view = finder
				.findRequiredView(source, R.id.rl_xiacisytc,
						"field 'mRlSyXcmb' and method 'onClick'");
		target.mRlSyXcmb = finder.castView(view, R.id.rl_xiacisytc,
				"field 'mRlSyXcmb'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});

		target.mTvSyXcmbo = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_xiacisytc, "field 'mTvSyXcmbo'"), R.id.tv_xiacisytc,
				"field 'mTvSyXcmbo'");
		// Four texts are bound before the rows that relate to them: yaowuyicong, buguilv_yuanyin,
		// yaowuybuliangfanying and accept_mamage. Their clickable rows appear further down, from
		// rl_yaowuyicong on.
		target.mTvYaowuyicong = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_yaowuyicong, "field 'mTvYaowuyicong'"), R.id.tv_yaowuyicong,
				"field 'mTvYaowuyicong'");
		target.mTvBuguilvYuanyin = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_buguilv_yuanyin, "field 'mTvBuguilvYuanyin'"), R.id.tv_buguilv_yuanyin,
				"field 'mTvBuguilvYuanyin'");
		// Field mTvbuliangfanying, with a lower-case b, is bound to tv_yaowuybuliangfanying. Code
		// in the activity must use the field name exactly as spelled here.
		target.mTvbuliangfanying = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_yaowuybuliangfanying, "field 'mTvbuliangfanying'"), R.id.tv_yaowuybuliangfanying,
				"field 'mTvbuliangfanying'");
		target.mLlYaowuybuliangfanying = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_yaowuybuliangfanying, "field 'mLlYaowuybuliangfanying'"), R.id.ll_yaowuybuliangfanying,
				"field 'mLlYaowuybuliangfanying'");
		// The blfysm wrapper and its text are bound without a clickable row, although the arrow
		// iv_arrow_blfysm is part of the mIvIcon list below.
		target.mLlBlfysm = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_blfysm, "field 'mLlBlfysm'"), R.id.ll_blfysm,
				"field 'mLlBlfysm'");
		target.mTvBlfysm = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_blfysm_real, "field 'mTvBlfysm'"), R.id.tv_blfysm_real,
				"field 'mTvBlfysm'");
		target.mTvAcceptManage = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_accept_mamage, "field 'mTvAcceptManage'"), R.id.tv_accept_mamage,
				"field 'mTvAcceptManage'");
		// tv_suifang_classify_real is bound here, and its clickable row rl_classify is bound
		// further down, after rl_accept_mamage.
		target.mTvClassify = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_suifang_classify_real, "field 'mTvClassify'"), R.id.tv_suifang_classify_real,
				"field 'mTvClassify'");

		// rl_yaowuyicong takes clicks, and its arrow in the list below comes from a different id,
		// iv_arrow_yaowuyicongxing. Ids for the same topic therefore cannot be derived from one
		// another.
		view = finder.findRequiredView(source,
				R.id.rl_yaowuyicong, "field 'mRlYiCongXing' and method 'onClick'");
		target.mRlYiCongXing = finder.castView(view, R.id.rl_yaowuyicong, "field 'mRlYiCongXing'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		view = finder.findRequiredView(source,
				R.id.rl_buguilv_yuanyin, "field 'mRlBuGuilv' and method 'onClick'");
		target.mRlBuGuilv = finder.castView(view, R.id.rl_buguilv_yuanyin, "field 'mRlBuGuilv'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		view = finder.findRequiredView(source,
				R.id.rl_yaowuybuliangfanying, "field 'mRlBuliangFanying' and method 'onClick'");
		target.mRlBuliangFanying = finder.castView(view, R.id.rl_yaowuybuliangfanying, "field 'mRlBuliangFanying'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		// rl_unnormal_medical is stored as a field only, and no listener is attached to it in this
		// method. A tap on it reaches onClick only if the activity sets a listener of its own.
		target.mRlUnormolMed = finder.castView(
						finder.findRequiredView(source,
								R.id.rl_unnormal_medical, "field 'mRlUnormolMed'"), R.id.rl_unnormal_medical,
				"field 'mRlUnormolMed'");

		// Ids such as rl_accept_mamage and tv_accept_mamage must be written exactly as they are
		// declared in the layout, since R.id holds the layout's spelling.
		view = finder.findRequiredView(source, R.id.rl_accept_mamage,
				"field 'mRlAcceptManage' and method 'onClick'");
		target.mRlAcceptManage = finder.castView(view, R.id.rl_accept_mamage,"field 'mRlAcceptManage'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

            @Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});

		view = finder.findRequiredView(source, R.id.rl_classify,
				"field 'mRlClassify' and method 'onClick'");
		target.mRlClassify = finder.castView(view, R.id.rl_classify, "field 'mRlClassify'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});

		// The fields mllBuguilvYuanyin and mllUnnormalMed use a lower-case ll prefix, unlike the
		// mLl fields elsewhere. Java names are case sensitive, so the activity must match this
		// spelling.
		target.mllBuguilvYuanyin = finder.castView(
				finder.findRequiredView(source, R.id.ll_buguilv_yuanyin, "field 'mllBuguilvYuanyin'"),
				R.id.ll_buguilv_yuanyin, "field 'mllBuguilvYuanyin'");
		target.mllUnnormalMed = finder.castView(
				finder.findRequiredView(source,
						R.id.ll_unnormal_medical, "field 'mllUnnormalMed'"),
				R.id.ll_unnormal_medical, "field 'mllUnnormalMed'");
		target.mTvUnnormalMed = finder.castView(
				finder.findRequiredView(source,
						R.id.tv_unnormal_medical_real, "field 'mTvUnnormalMed'"),
				R.id.tv_unnormal_medical_real, "field 'mTvUnnormalMed'");
		// rl_medical is the clickable row for the medical section. mTvMedical and mTvMedicalTreat
		// are bound right after it as plain texts.
		view = finder.findRequiredView(source, R.id.rl_medical,
				"field 'mRlMedical' and method 'onClick'");
		target.mRlMedical = finder.castView(view, R.id.rl_medical,
				"field 'mRlMedical'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		target.mTvMedical = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_medical, "field 'mTvMedical'"), R.id.tv_medical,
				"field 'mTvMedical'");
		target.mTvMedicalTreat = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_medical_treat, "field 'mTvMedicalTreat'"), R.id.tv_medical_treat,
				"field 'mTvMedicalTreat'");
		// The reason field and its wrapper are separate required views. Each is found by its own
		// id even if the activity only ever toggles one of them.
		target.mEtNomedicalReason = finder.castView(
						finder.findRequiredView(source,
								R.id.et_nomedical_reason, "field 'mEtNomedicalReason'"), R.id.et_nomedical_reason,
				"field 'mEtNomedicalReason'");
		target.mLlNomedicalReason = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_nomedical_reason, "field 'mLlNomedicalReason'"), R.id.ll_nomedical_reason,
				"field 'mLlNomedicalReason'");
		// Three parallel groups follow: One, Two and Other. Each has an et_medical_ field, an
		// ll_medical_ wrapper, et_meiri and et_meici fields, and an ll_yongfa_ wrapper. Only the
		// first group's meiri and meici ids lack a suffix, so a fourth group must choose its own
		// suffix.
		target.mEtMedicalOne = finder.castView(
						finder.findRequiredView(source,
								R.id.et_medical_one, "field 'mEtMedicalOne'"), R.id.et_medical_one,
				"field 'mEtMedicalOne'");
		target.mLlMedicalOne =finder.castView(
						finder.findRequiredView(source,
								R.id.ll_medical_one,"field 'mLlMedicalOne'"), R.id.ll_medical_one,
				"field 'mLlMedicalOne'");
		target.mEtMeiri = finder.castView(
						finder.findRequiredView(source,
								R.id.et_meiri, "field 'mEtMeiri'"), R.id.et_meiri,
				"field 'mEtMeiri'");
		target.mEtMeici = finder.castView(
						finder.findRequiredView(source,
								R.id.et_meici, "field 'mEtMeici'"), R.id.et_meici,
				"field 'mEtMeici'");
		target.mLlYongfaOne =finder.castView(
						finder.findRequiredView(source,
								R.id.ll_yongfa_one, "field 'mLlYongfaOne'"), R.id.ll_yongfa_one,
				"field 'mLlYongfaOne'");
		// The Two group mirrors the One group id for id, with _two added, for example et_meiri_two
		// in place of et_meiri.
		target.mEtMedicalTwo =finder.castView(
						finder.findRequiredView(source,
								R.id.et_medical_two, "field 'mEtMedicalTwo'"), R.id.et_medical_two,
				"field 'mEtMedicalTwo'");
		target.mLlMedicalTwo =finder.castView(
						finder.findRequiredView(source,
								R.id.ll_medical_two, "field 'mLlMedicalTwo'"), R.id.ll_medical_two,
				"field 'mLlMedicalTwo'");
		target.mEtMeiriTwo =finder.castView(
						finder.findRequiredView(source,
								R.id.et_meiri_two, "field 'mEtMeiriTwo'"), R.id.et_meiri_two,
				"field 'mEtMeiriTwo'");
		target.mEtMeiciTwo = finder.castView(
						finder.findRequiredView(source,
								R.id.et_meici_two, "field 'mEtMeiciTwo'"), R.id.et_meici_two,
				"field 'mEtMeiciTwo'");
		target.mLlYongfaTwo = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_yongfa_two, "field 'mLlYongfaTwo'"), R.id.ll_yongfa_two,
				"field 'mLlYongfaTwo'");
		// The Other group uses the _other suffix on all five of its ids. It is the last of the
		// three parallel groups.
		target.mEtMedicalOther =finder.castView(
						finder.findRequiredView(source,
								R.id.et_medical_other, "field 'mEtMedicalOther'"), R.id.et_medical_other,
				"field 'mEtMedicalOther'");
		target.mLlMedicalOther =finder.castView(
						finder.findRequiredView(source,
								R.id.ll_medical_other, "field 'mLlMedicalOther'"), R.id.ll_medical_other,
				"field 'mLlMedicalOther'");
		target.mEtMeiriOther = finder.castView(
						finder.findRequiredView(source,
								R.id.et_meiri_other, "field 'mEtMeiriOther'"), R.id.et_meiri_other,
				"field 'mEtMeiriOther'");
		target.mEtMeiciOther = finder.castView(
						finder.findRequiredView(source,
								R.id.et_meici_other, "field 'mEtMeiciOther'"), R.id.et_meici_other,
				"field 'mEtMeiciOther'");
		target.mLlYongfaOther = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_yongfa_other, "field 'mLlYongfaOther'"), R.id.ll_yongfa_other,
				"field 'mLlYongfaOther'");
		// rl_advice is clickable, and its result text tv_suifang_advice_real is bound directly
		// after it.
		view = finder.findRequiredView(source, R.id.rl_advice,
				"field 'mRlAdvice' and method 'onClick'");
		target.mRlAdvice = finder.castView(view, R.id.rl_advice,
				"field 'mRlAdvice'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		target.mTvSuifangAdviceReal =finder.castView(
						finder.findRequiredView(source,
								R.id.tv_suifang_advice_real, "field 'mTvSuifangAdviceReal'"), R.id.tv_suifang_advice_real,
				"field 'mTvSuifangAdviceReal'");
		// ll_noadvice_reason and et_noadvice_reason form a wrapper-and-field pair, like the
		// nomedical_reason pair above.
		target.mLlNoAdviceRes = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_noadvice_reason, "field 'mLlNoAdviceRes'"), R.id.ll_noadvice_reason,
				"field 'mLlNoAdviceRes'");
		target.mEtNoAdviceRes =finder.castView(
						finder.findRequiredView(source,
								R.id.et_noadvice_reason, "field 'mEtNoAdviceRes'"), R.id.et_noadvice_reason,
				"field 'mEtNoAdviceRes'");
		target.mLlNoMedicalAdvice = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_nomedical_advice, "field 'mLlNoMedicalAdvice'"), R.id.ll_nomedical_advice,
				"field 'mLlNoMedicalAdvice'");
		target.mTvNoMedicalAdvice =finder.castView(
						finder.findRequiredView(source,
								R.id.tv_nomedical_advice_real, "field 'mTvNoMedicalAdvice'"), R.id.tv_nomedical_advice_real,
				"field 'mTvNoMedicalAdvice'");

		// rl_nomedica_advcie and rl_meidcal_advcie are used here exactly as they are declared in
		// the layout. The R.id reference and the layout name must agree letter for letter.
		view = finder.findRequiredView(source, R.id.rl_nomedica_advcie,
				"field 'mRlNoMedicalAdvice' and method 'onClick'");
		target.mRlNoMedicalAdvice = finder.castView(view, R.id.rl_nomedica_advcie, "field 'mRlNoMedicalAdvice'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		target.mLlMedicalAdvice = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_medical_advice,"field 'mLlMedicalAdvice'"), R.id.ll_medical_advice,
				"field 'mLlMedicalAdvice'");
		target.mTvMedicalAdvice = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_medical_advice_real, "field 'mTvMedicalAdvice'"), R.id.tv_medical_advice_real,
				"field 'mTvMedicalAdvice'");

		view = finder.findRequiredView(source, R.id.rl_meidcal_advcie,
				"field 'mRlMedicalAdvice' and method 'onClick'");
		target.mRlMedicalAdvice = finder.castView(view, R.id.rl_meidcal_advcie,
				"field 'mRlMedicalAdvice'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		target.mLlPressureLook = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_pressure_look, "field 'mLlPressureLook'"), R.id.ll_pressure_look,
				"field 'mLlPressureLook'");
		target.mEtPressureCi = finder.castView(
						finder.findRequiredView(source,
								R.id.et_pressure_ci,"field 'mEtPressureCi'"), R.id.et_pressure_ci,
				"field 'mEtPressureCi'");

		// Field mRlPressureLook is bound to rl_jiance_danwei, while its neighbours mLlPressureLook
		// and mTvPressureLook use ids containing pressure_look. Look up this row in the layout by
		// rl_jiance_danwei.
		view = finder.findRequiredView(source, R.id.rl_jiance_danwei,
				"field 'mRlPressureLook' and method 'onClick'");
		target.mRlPressureLook = finder.castView(view, R.id.rl_jiance_danwei,
				"field 'mRlPressureLook'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		target.mTvPressureLook = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_pressure_look_danwei, "field 'mTvPressureLook'"), R.id.tv_pressure_look_danwei,
				"field 'mTvPressureLook'");
		// The other_advice wrapper and its text take no clicks here, and there is no matching
		// entry in the mIvIcon list.
		target.mLlOtherAdvice = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_other_advice,"field 'mLlOtherAdvice'"), R.id.ll_other_advice,
				"field 'mLlOtherAdvice'");
		target.mTvOther = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_other_advice_real,"field 'mTvOther'"), R.id.tv_other_advice_real,
				"field 'mTvOther'");
		// The is_zhuanzhen row, the zhuanzhen_reason row and the zzyy_other wrapper-and-field pair
		// are bound in sequence. The two rows share the onClick handler with every other row.
		view = finder.findRequiredView(source, R.id.rl_is_zhuanzhen,
				"field 'mRlIsZhuanZhen' and method 'onClick'");
		target.mRlIsZhuanZhen = finder.castView(view, R.id.rl_is_zhuanzhen,
				"field 'mRlIsZhuanZhen'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		target.mTvIsZhuangZhenReal = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_is_zhuanzhen_real, "field 'mTvIsZhuangZhenReal'"), R.id.tv_is_zhuanzhen_real,
				"field 'mTvIsZhuangZhenReal'");
		target.mLlZhuanZhenReason = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_zhuanzhen_reason, "field 'mLlZhuanZhenReason'"), R.id.ll_zhuanzhen_reason,
				"field 'mLlZhuanZhenReason'");

		view = finder.findRequiredView(source, R.id.rl_zhuanzhen_reason,
				"field 'mRlZhuanZhenReason' and method 'onClick'");
		target.mRlZhuanZhenReason = finder.castView(view, R.id.rl_zhuanzhen_reason,
				"field 'mRlZhuanZhenReason'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		target.mTvZhuangzhenReason = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_zhuanzhen_reason,"field 'mTvZhuangzhenReason'"), R.id.tv_zhuanzhen_reason,
				"field 'mTvZhuangzhenReason'");
		target.mLlZzyyOther = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_zzyy_other,"field 'mLlZzyyOther'"), R.id.ll_zzyy_other,
				"field 'mLlZzyyOther'");
		target.mEtZzyyOther = finder.castView(
						finder.findRequiredView(source,
								R.id.et_zzyy_other,"field 'mEtZzyyOther'"), R.id.et_zzyy_other,
				"field 'mEtZzyyOther'");

		// have_huifang and huifang_date follow the same pattern: an rl_ row with a listener and a
		// tv_ text. Only huifang_date also binds an ll_ wrapper.
		view = finder.findRequiredView(source, R.id.rl_have_huifang,
				"field 'mRlHaveHuifang' and method 'onClick'");
		target.mRlHaveHuifang = finder.castView(view, R.id.rl_have_huifang,
				"field 'mRlHaveHuifang'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		target.mTvHaveHuifang = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_have_huifang,"field 'mTvHaveHuifang'"), R.id.tv_have_huifang,
				"field 'mTvHaveHuifang'");
		target.mLlHuifangDate = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_huifang_date,"field 'mLlHuifangDate'"), R.id.ll_huifang_date,
				"field 'mLlHuifangDate'");

		view = finder.findRequiredView(source, R.id.rl_huifang_date,
				"field 'mRlHuifangDate' and method 'onClick'");
		target.mRlHuifangDate = finder.castView(view, R.id.rl_huifang_date,
				"field 'mRlHuifangDate'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		target.mTvHuifangDate = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_huifang_date,"field 'mTvHuifangDate'"), R.id.tv_huifang_date,
				"field 'mTvHuifangDate'");
		// bqgsh, hbz and other_illness each bind five views in order: ll_ wrapper, clickable rl_
		// row, tv_ text, ll_ detail wrapper and et_ detail field.
		target.mLlBqgsh = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_bqgsh,"field 'mLlBqgsh'"), R.id.ll_bqgsh,
				"field 'mLlBqgsh'");

		view = finder.findRequiredView(source, R.id.rl_bqgsh,
				"field 'mRlBqgsh' and method 'onClick'");
		target.mRlBqgsh = finder.castView(view, R.id.rl_bqgsh, "field 'mRlBqgsh'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		target.mTVBqgsh = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_bqgsh,"field 'mTVBqgsh'"), R.id.tv_bqgsh,
				"field 'mTVBqgsh'");
		target.mLlBqgshDetail = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_bqgsh_detail,"field 'mLlBqgshDetail'"), R.id.ll_bqgsh_detail,
				"field 'mLlBqgshDetail'");
		target.mEtBqgshDetail = finder.castView(
						finder.findRequiredView(source,
								R.id.et_bqgsh_detail,"field 'mEtBqgshDetail'"), R.id.et_bqgsh_detail,
				"field 'mEtBqgshDetail'");
		target.mLlHbz = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_hbz,"field 'mLlHbz'"), R.id.ll_hbz,
				"field 'mLlHbz'");

		view = finder.findRequiredView(source, R.id.rl_hbz,
				"field 'mRlHbz' and method 'onClick'");
		target.mRlHbz = finder.castView(view, R.id.rl_hbz, "field 'mRlHbz'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		target.mTVHbz = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_hbz,"field 'mTVHbz'"), R.id.tv_hbz,
				"field 'mTVHbz'");
		target.mLlHbzDetail = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_hbz_detail,"field 'mLlHbzDetail'"), R.id.ll_hbz_detail,
				"field 'mLlHbzDetail'");
		target.mEtHbzDetail = finder.castView(
						finder.findRequiredView(source,
								R.id.et_hbz_detail,"field 'mEtHbzDetail'"), R.id.et_hbz_detail,
				"field 'mEtHbzDetail'");
		target.mLlOtherIll = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_other_illness,"field 'mLlOtherIll'"), R.id.ll_other_illness,
				"field 'mLlOtherIll'");

		view = finder.findRequiredView(source, R.id.rl_other_illness,
				"field 'mRlOtherIll' and method 'onClick'");
		target.mRlOtherIll = finder.castView(view, R.id.rl_other_illness,
				"field 'mRlOtherIll'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		target.mTVOtherIll = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_other_illness,"field 'mTVOtherIll'"), R.id.tv_other_illness,
				"field 'mTVOtherIll'");
		target.mLlOtherIllDetail = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_other_illness_detail,"field 'mLlOtherIllDetail'"), R.id.ll_other_illness_detail,
				"field 'mLlOtherIllDetail'");
		target.mEtOtherIllDetail = finder.castView(
						finder.findRequiredView(source,
								R.id.et_other_illness_detail,"field 'mEtOtherIllDetail'"), R.id.et_other_illness_detail,
				"field 'mEtOtherIllDetail'");
		// nexttime binds a wrapper, a clickable row and a text. This is the last row in the method
		// that gets a listener.
		target.mLlNextTime = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_nexttime,"field 'mLlNextTime'"), R.id.ll_nexttime,
				"field 'mLlNextTime'");

		view = finder.findRequiredView(source, R.id.rl_nexttime,
				"field 'mRlNextTime' and method 'onClick'");
		target.mRlNextTime = finder.castView(view, R.id.rl_nexttime,
				"field 'mRlNextTime'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            {
                if (Boolean.FALSE) System.out.println(Hack.class);
            }

			@Override
			public void doClick(View v) {
			    target.onClick(v);
			}
		});
		target.mTVNextTime = finder.castView(
						finder.findRequiredView(source,
								R.id.tv_nexttime,"field 'mTVNextTime'"), R.id.tv_nexttime,
				"field 'mTVNextTime'");
		// suifang_people and zyyzd are wrapper-and-field pairs with no listener, bound last before
		// the icon list.
		target.mLlSuifangPeople = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_suifang_people,"field 'mLlSuifangPeople'"), R.id.ll_suifang_people,
				"field 'mLlSuifangPeople'");
		target.mEtSuifangPeople = finder.castView(
						finder.findRequiredView(source,
								R.id.et_suifang_people,"field 'mEtSuifangPeople'"), R.id.et_suifang_people,
				"field 'mEtSuifangPeople'");
		target.mLlZyyzd = finder.castView(
						finder.findRequiredView(source,
								R.id.ll_zyyzd,"field 'mLlZyyzd'"), R.id.ll_zyyzd,
				"field 'mLlZyyzd'");
		target.mEtZyyzd = finder.castView(
						finder.findRequiredView(source,
								R.id.et_zyyzd,"field 'mEtZyyzd'"), R.id.et_zyyzd,
				"field 'mEtZyyzd'");
		// The arrows are gathered in argument order. Index 0 is iv_arrow_fangshi, 21 is
		// iv_arrow_txpj and 33 is iv_arrow_huifang_date, which comes after iv_arrow_hbz. Code that
		// reads mIvIcon by position depends on this order, so inserting one entry before txpj
		// moves it to 22. These entries use a plain Java cast instead of castView, so a view of
		// the wrong class throws ClassCastException with no description. Every entry shares the
		// description "field 'mIvIcon'", so only the id tells them apart.
		target.mIvIcon = ButterKnife.Finder.listOf(
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_fangshi, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_zhengzhuang, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_bingfazheng, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_bengfa_hebing, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_bingfaorbinghe, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_lifestyle, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_yinshi, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_unnormal_medical, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_blfysm, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_accept_mamage, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_suifang_classify, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_heart_ajust, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_yaowuyicongxing, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_buguilv_yuanyin, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_yaowuybuliangfanying, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_zunyixingwei, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_medical_treat, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_suifang_advice, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_medical_advice, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_no_medical_advice, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_pressure_look, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_txpj, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_xiyan, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_yinjiu, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_yundong, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_sheyanzd, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_sheyantc, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_xiacisytc, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_suifang_is_zhuanzhen, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_zhuanzhen_reason, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_have_huifang, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_bqgsh, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_hbz, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_huifang_date, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_other_illness, "field 'mIvIcon'"),
				(ImageView) finder.findRequiredView(source,
						R.id.iv_arrow_nexttime, "field 'mIvIcon'"));
	}

	/**
	 * Clears the fields that bind set, in the same order, so the activity stops referring to the
	 * views. The listeners set in bind stay on the views, since only the activity's fields are
	 * changed. After this call, reading any of these fields gives null until bind runs again.
	 */
	@Override
	public void unbind(T target) 
	{

		// mTbTitle is cleared first, matching the first assignment in bind.
		target.mTbTitle = null;
		target.mTvCopyLast = null;
		target.mTvDate = null;
		target.mTvFangshi = null;
		target.mLlFangshi = null;
		target.mTvPosition = null;
		target.mEtShousuoya = null;
		target.mEtShuzhangya = null;
		target.mEtXinlv = null;
		target.mEtShengao = null;
		target.mEtTizhong = null;
		target.mLlTizhongZhishu = null;
		target.mEtTizhongZhishu = null;
		target.mLlTxpj = null;
		target.mRlTxpj = null;
		target.mTvTxpj = null;
		target.mTvZhengzhuang = null;
		target.mTvZhengZhuangDes = null;
		target.mLlZhengzhuangDescrip = null;
		target.mRlZhengZhuang = null;
		target.mRlZhengZhuangDes = null;
		target.mTvBingfa = null;
		target.mTvBingfaDes = null;
		target.mRlBingfaBingHe = null;
		target.mLlBingfaorbinghe = null;
		target.mRlBingFaOrHeDec = null;
		target.mTvLifestyle = null;
		target.mRlLifestyle = null;
		target.mLlNomedical = null;
		target.mRlYiShi = null;
		target.mRlHeartAjust = null;
		target.mRlZunYi = null;
		target.mTvYinshi = null;
		target.mTvHeartAjust = null;
		target.mTvZunyixingwei = null;
		target.mLlXiyan = null;
		target.mRlXiyan = null;
		target.mRlYinjiu = null;
		target.mRlYundong = null;
		target.mTvXiyan = null;
		target.mTvYinjiu = null;
		target.mTvYundong = null;
		target.mLlSheyanZhidao = null;
		target.mRlSheyanZhidao = null;
		target.mTvSheyanZhidao = null;
		target.mLlSheyan = null;
		target.mRlSheyan = null;
		target.mTvSheyan = null;
		target.mLlSyXcmb = null;
		target.mRlSyXcmb = null;
		target.mTvSyXcmbo = null;
		target.mTvYaowuyicong = null;
		target.mTvBuguilvYuanyin = null;
		target.mTvbuliangfanying = null;
		target.mLlYaowuybuliangfanying = null;
		target.mLlBlfysm = null;
		target.mTvBlfysm = null;
		target.mTvAcceptManage = null;
		target.mTvClassify = null;
		target.mRlYiCongXing = null;
		target.mRlBuGuilv = null;
		target.mRlBuliangFanying = null;
		// mRlUnormolMed is cleared like the others, although bind stored it without a listener.
		target.mRlUnormolMed = null;
		target.mRlAcceptManage = null;
		target.mRlClassify = null;
		target.mllBuguilvYuanyin = null;
		target.mllUnnormalMed = null;
		target.mTvUnnormalMed = null;
		target.mRlMedical = null;
		target.mTvMedical = null;
		target.mTvMedicalTreat = null;
		target.mEtNomedicalReason = null;
		target.mLlNomedicalReason = null;
		target.mEtMedicalOne = null;
		target.mLlMedicalOne = null;
		target.mEtMeiri = null;
		target.mEtMeici = null;
		target.mLlYongfaOne = null;
		target.mEtMedicalTwo = null;
		target.mLlMedicalTwo = null;
		target.mEtMeiriTwo = null;
		target.mEtMeiciTwo = null;
		target.mLlYongfaTwo = null;
		target.mEtMedicalOther = null;
		target.mLlMedicalOther = null;
		target.mEtMeiriOther = null;
		target.mEtMeiciOther = null;
		target.mLlYongfaOther = null;
		target.mRlAdvice = null;
		target.mTvSuifangAdviceReal = null;
		target.mLlNoAdviceRes = null;
		target.mEtNoAdviceRes = null;
		target.mLlNoMedicalAdvice = null;
		target.mTvNoMedicalAdvice = null;
		target.mRlNoMedicalAdvice = null;
		target.mLlMedicalAdvice = null;
		target.mTvMedicalAdvice = null;
		target.mRlMedicalAdvice = null;
		target.mLlPressureLook = null;
		target.mEtPressureCi = null;
		// This is the field that bind filled from rl_jiance_danwei.
		target.mRlPressureLook = null;
		target.mTvPressureLook = null;
		target.mLlOtherAdvice = null;
		target.mTvOther = null;
		target.mRlIsZhuanZhen = null;
		target.mTvIsZhuangZhenReal = null;
		target.mLlZhuanZhenReason = null;
		target.mRlZhuanZhenReason = null;
		target.mTvZhuangzhenReason = null;
		target.mLlZzyyOther = null;
		target.mEtZzyyOther = null;
		target.mRlHaveHuifang = null;
		target.mTvHaveHuifang = null;
		target.mLlHuifangDate = null;
		target.mRlHuifangDate = null;
		target.mTvHuifangDate = null;
		target.mLlBqgsh = null;
		target.mRlBqgsh = null;
		target.mTVBqgsh = null;
		target.mLlBqgshDetail = null;
		target.mEtBqgshDetail = null;
		target.mLlHbz = null;
		target.mRlHbz = null;
		target.mTVHbz = null;
		target.mLlHbzDetail = null;
		target.mEtHbzDetail = null;
		target.mLlOtherIll = null;
		target.mRlOtherIll = null;
		target.mTVOtherIll = null;
		target.mLlOtherIllDetail = null;
		target.mEtOtherIllDetail = null;
		target.mLlNextTime = null;
		target.mRlNextTime = null;
		target.mTVNextTime = null;
		target.mLlSuifangPeople = null;
		target.mEtSuifangPeople = null;
		target.mLlZyyzd = null;
		target.mEtZyyzd = null;
		// The list is dropped as a whole, and the ImageViews it held are not touched.
		target.mIvIcon = null;
	}

}
