/*
 * Fills a list row holder's icon, name and extra label fields from the row view when bind runs,
 * and sets them back to null in unbind. The adapter's ViewHolder constructor triggers bind, so
 * each row view is searched once when it is first inflated.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.SuiFangSelect;

import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;

public class SuiFangSelectAdapter$ViewHolder$$ViewBinder<T extends SuiFangSelectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public SuiFangSelectAdapter$ViewHolder$$ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required: a row layout missing one of these ids makes bind fail, with a
        // message that names the field.
        target.mIvIcon = finder.castView(finder.findRequiredView(source, R.id.iv_item_suifang_select_icon, "field 'mIvIcon'"), R.id.iv_item_suifang_select_icon, "field 'mIvIcon'");
        target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_item_suifang_select_name, "field 'mTvName'"), R.id.tv_item_suifang_select_name, "field 'mTvName'");
        target.mTvBiaoZhu = finder.castView(finder.findRequiredView(source, R.id.tv_item_suifang_select_biaozhu, "field 'mTvBiaoZhu'"), R.id.tv_item_suifang_select_biaozhu, "field 'mTvBiaoZhu'");
    }

    @Override
    public void unbind(T target) {
        target.mIvIcon = null;
        target.mTvName = null;
        target.mTvBiaoZhu = null;
    }
}
