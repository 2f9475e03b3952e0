/*
 * Backs an expandable list for picking service items when opening an order: each group is a
 * FuWuBaoBean service package and its children are that package's FuWuXiangBean items. Group rows
 * show a status coloured by the package's overdue code and an arrow for the expanded state. Child
 * rows show remaining and total counts, and a tap flips the item's isClick flag between "1" and
 * "0" in place, then redraws. The selection therefore lives in the beans, and callers read it back
 * from the same list. Only items that pass canClick show a selector or react to taps.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.bean.FuWuBaoBean;
import com.community.xinyi.bean.FuWuXiangBean;
import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 开单选择：服务包（组）与服务项（子项）
 * 服务包 overdue："3" 有效期内且有未用完的服务项，"2" 已用完，其他为已过期。
 * 只有有效服务包中、类型与开单类型相同、还有剩余次数的服务项可以勾选。
 */
public class KaiDanExpandAdapter extends BaseExpandableListAdapter {
    private List<FuWuBaoBean> groups;
    private Context context;
    /**
     * canClick compares each item's service type with this value, and only items whose type equals
     * it can be chosen.
     */
    private String witchIn;

    public KaiDanExpandAdapter(List<FuWuBaoBean> groups, Context context, String witchIn) {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
        this.groups = groups;
        this.context = context;
        this.witchIn = witchIn;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Expects every package's getList() to be non-null; an empty list gives a group with no
        // children.
        return groups.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = View.inflate(context, R.layout.item_kaidan_expand_group, null);
            holder.mTvName = (TextView) convertView.findViewById(R.id.tv_kaidan_group_name);
            holder.mTvState = (TextView) convertView.findViewById(R.id.tv_kaidan_group_state);
            holder.mIvArrow = (ImageView) convertView.findViewById(R.id.iv_kaidan_group_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        FuWuBaoBean fwBao = groups.get(groupPosition);
        holder.mTvName.setText(fwBao.getService_package_name());
        // Overdue "3" shows usable in green and "2" shows used up in grey. Any other value,
        // including null, shows expired in red.
        if ("3".equals(fwBao.getOverdue())) {
            holder.mTvState.setText("可使用");
            holder.mTvState.setTextColor(Color.parseColor("#1E9E8C"));
        } else if ("2".equals(fwBao.getOverdue())) {
            holder.mTvState.setText("已用完");
            holder.mTvState.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.mTvState.setText("已过期");
            holder.mTvState.setTextColor(Color.parseColor("#E2211E"));
        }
        // The arrow image is set on every bind because a recycled group view may still show the
        // other state.
        if (isExpanded) {
            holder.mIvArrow.setBackgroundResource(R.drawable.icon_fenzu_down);
        } else {
            holder.mIvArrow.setBackgroundResource(R.drawable.icon_fenzu_right);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = View.inflate(context, R.layout.item_kaidan_expand_child, null);
            holder.mIvSelect = (ImageView) convertView.findViewById(R.id.iv_kaidan_child_select);
            holder.mTvName = (TextView) convertView.findViewById(R.id.tv_kaidan_child_name);
            holder.mTvTimes = (TextView) convertView.findViewById(R.id.tv_kaidan_child_times);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        final FuWuXiangBean fwXiang = groups.get(groupPosition).getList().get(childPosition);
        holder.mTvName.setText(fwXiang.getService_name());
        // For example, notusetimes "2" and lk_count "5" give 剩余2次/共5次; both values are
        // concatenated exactly as they come from the bean.
        holder.mTvTimes.setText("剩余" + fwXiang.getNotusetimes() + "次/共" + fwXiang.getLk_count() + "次");
        // Computed once per bind and captured by the listener below, so a tap acts on the rule as
        // it stood when the row was last drawn.
        final boolean canClick = canClick(groups.get(groupPosition), fwXiang);
        if (canClick) {
            holder.mIvSelect.setVisibility(View.VISIBLE);
            holder.mIvSelect.setBackgroundResource("1".equals(fwXiang.getIsClick()) ? R.drawable.suifang_select : R.drawable.suifang_unselect);
            holder.mTvName.setTextColor(Color.parseColor("#333333"));
        } else {
            // INVISIBLE keeps the selector's space in the layout, so the name stays in the same
            // place as in selectable rows.
            holder.mIvSelect.setVisibility(View.INVISIBLE);
            holder.mTvName.setTextColor(Color.parseColor("#999999"));
        }
        // A new listener is set on each bind, so a recycled row acts on the item it now shows and
        // not on its previous one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canClick) {
                    // Any value other than "1", including null, counts as unselected and becomes
                    // "1".
                    fwXiang.setIsClick("1".equals(fwXiang.getIsClick()) ? "0" : "1");
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    /**
     * 有效服务包中、与开单类型相同且还有剩余次数的服务项才能勾选
     */
    private boolean canClick(FuWuBaoBean fwBao, FuWuXiangBean fwXiang) {
        // Example: with witchIn "2", an item of type "2" with notusetimes "3" in a package whose
        // overdue is "3" can be chosen. The same item with notusetimes "0", or in a package whose
        // overdue is "2", cannot. A null notusetimes passes the last check.
        return "3".equals(fwBao.getOverdue())
                && fwXiang.getService_type() != null && fwXiang.getService_type().equals(witchIn)
                && !"0".equals(fwXiang.getNotusetimes());
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class GroupViewHolder {
        TextView mTvName;
        TextView mTvState;
        ImageView mIvArrow;
    }

    private class ChildViewHolder {
        ImageView mIvSelect;
        TextView mTvName;
        TextView mTvTimes;
    }
}
