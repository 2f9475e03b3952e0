/*
 * Binds pickers that write the chosen option into a TextView and then show or hide related
 * layouts. Every public method opens a SelectDialog through showPicker, which sets the text first
 * and then runs the method's own rule, so a rule that reads TextViews sees the new value. Most
 * rules count any option except 无 or 否 as yes. The nested and tree rules read child TextViews at
 * pick time to decide about child layouts.
 */
package com.community.xinyi.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dodola.rocoo.Hack;
import com.minonix.lib.dialog.SelectDialog;

import java.util.List;

/**
 * 随访表单的单选弹框：弹出选项，选中后写入 TextView，并按选中的"有/是"或"无/否"显示或隐藏相关布局
 */
public class ChoiceVisibilityHelper {

    public ChoiceVisibilityHelper() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Callback that showPicker runs after the chosen text is set.
     */
    private interface OnPick {
        void onPick(String data);
    }

    private static void showPicker(Context context, final TextView textView, String[] items, String title, final OnPick onPick) {
        new SelectDialog(context).setTitle(title).setOnItemSelectListener(
                new SelectDialog.OnItemSelectListener() {
                    @Override
                    public void onSelect(String data) {
                        textView.setText(data);
                        onPick.onPick(data);
                    }
                }).setItems(items).show();
    }

    private static boolean isYes(String data) {
        return "有".equals(data) || "是".equals(data);
    }

    /**
     * This is not the negation of isYes. An option that is neither, for example 不详, makes !isNo
     * true, so most rules treat it as yes, while checks built on isYes treat it as no.
     */
    private static boolean isNo(String data) {
        return "无".equals(data) || "否".equals(data);
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden rows take no space. Null views are skipped, which
     * lets callers pass optional layouts.
     */
    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private static void setVisible(List<LinearLayout> layouts, boolean visible) {
        if (layouts != null) {
            for (LinearLayout layout : layouts) {
                setVisible(layout, visible);
            }
        }
    }

    /**
     * 选"无/否"隐藏 layout，其他显示；layout 为 null 时只写文字
     */
    public static void bindYesNoVisibility(Context context, TextView textView, String[] items, String title, final LinearLayout layout) {
        showPicker(context, textView, items, title, new OnPick() {
            @Override
            public void onPick(String data) {
                if (layout != null) {
                    setVisible(layout, !isNo(data));
                }
            }
        });
    }

    /**
     * 同 bindYesNoVisibility，作用于一组布局
     */
    public static void bindYesNoListVisibility(Context context, TextView textView, String[] items, String title, final List<LinearLayout> layouts) {
        // layouts may be null, in which case only the text is written.
        showPicker(context, textView, items, title, new OnPick() {
            @Override
            public void onPick(String data) {
                setVisible(layouts, !isNo(data));
            }
        });
    }

    /**
     * 同 bindYesNoVisibility，作用于两个布局
     */
    public static void bindYesNoPair(Context context, TextView textView, String[] items, String title,
                                     final LinearLayout first, final LinearLayout second) {
        showPicker(context, textView, items, title, new OnPick() {
            @Override
            public void onPick(String data) {
                setVisible(first, !isNo(data));
                setVisible(second, !isNo(data));
            }
        });
    }

    /**
     * 选"无"只显示 whenNo，选"有"只显示 whenYes
     */
    public static void bindOptionLayouts(Context context, TextView textView, String[] items, String title,
                                         final LinearLayout whenNo, final LinearLayout... whenYes) {
        showPicker(context, textView, items, title, new OnPick() {
            @Override
            public void onPick(String data) {
                // Any option other than 无 or 否 counts as yes here, showing every whenYes layout
                // and hiding whenNo.
                boolean yes = !isNo(data);
                setVisible(whenNo, !yes);
                for (LinearLayout layout : whenYes) {
                    setVisible(layout, yes);
                }
            }
        });
    }

    /**
     * 父选项选"是"显示 parentLayouts 和子选项行，子选项的布局只在子选项为"有"时显示；
     * 选"否"全部隐藏，子选项回到"无"
     */
    public static void bindNestedYesNoVisibility(Context context, TextView parent, final TextView child,
                                                 String[] parentItems, final String[] childItems, String title,
                                                 final List<LinearLayout> parentLayouts, final LinearLayout childRow,
                                                 final List<LinearLayout> childLayouts) {
        showPicker(context, parent, parentItems, title, new OnPick() {
            @Override
            public void onPick(String data) {
                if (isNo(data)) {
                    // Sets the child's text to the child option that means no. If several do, the
                    // last one wins, and if none does, the text stays as it was.
                    for (String item : childItems) {
                        if (isNo(item)) {
                            child.setText(item);
                        }
                    }
                    setVisible(parentLayouts, false);
                    setVisible(childRow, false);
                    setVisible(childLayouts, false);
                } else {
                    setVisible(parentLayouts, true);
                    setVisible(childRow, true);
                    // Child layouts reappear only when the child's current text is 有 or 是.
                    // Example: parent 是 with the child still 无 shows parentLayouts and childRow
                    // but keeps childLayouts hidden.
                    setVisible(childLayouts, isYes(child.getText().toString()));
                }
            }
        });
    }

    /**
     * 服药依从性："规律"隐藏原因、显示不良反应行；"间断"显示原因和不良反应行；"不服药"只显示原因。
     * 不良反应的两个说明布局只在不良反应行可见且选了"有"时显示
     */
    public static void bindGradedVisibility(Context context, TextView textView, String[] items, String title,
                                            final LinearLayout reason, final LinearLayout adverseRow,
                                            final LinearLayout adverseFirst, final LinearLayout adverseSecond,
                                            final TextView adverseText) {
        showPicker(context, textView, items, title, new OnPick() {
            @Override
            public void onPick(String data) {
                // Read at pick time, so the adverse-reaction layouts follow whatever that TextView
                // holds now.
                boolean showAdverse = isYes(adverseText.getText().toString());
                // An option other than 规律, 间断 or 不服药 leaves every visibility as it was, though
                // showPicker has already written its text.
                if ("规律".equals(data)) {
                    setVisible(reason, false);
                    setVisible(adverseRow, true);
                    setVisible(adverseFirst, showAdverse);
                    setVisible(adverseSecond, showAdverse);
                } else if ("间断".equals(data)) {
                    setVisible(reason, true);
                    setVisible(adverseRow, true);
                    setVisible(adverseFirst, showAdverse);
                    setVisible(adverseSecond, showAdverse);
                } else if ("不服药".equals(data)) {
                    setVisible(reason, true);
                    setVisible(adverseRow, false);
                    setVisible(adverseFirst, false);
                    setVisible(adverseSecond, false);
                }
            }
        });
    }

    /**
     * 弹出 root 的选项："有"显示 root 的布局，子选项的布局按各自的选择显示；"无"隐藏 root 及所有子选项的布局
     */
    public static void bindSelectionTree(Context context, final ChoiceGroup root) {
        // root's TextView must be set before binding, since the chosen text is written into it on
        // selection.
        showPicker(context, root.getTextView(), root.getOptions(), root.getTitle(), new OnPick() {
            @Override
            public void onPick(String data) {
                applyTree(root, !isNo(data));
            }
        });
    }

    /**
     * Shows or hides this node's layouts, then recurses. A child stays visible only while its
     * parent is visible and its own TextView reads 有 or 是, and a child without a TextView counts
     * as no. Example: root 有, child A 无 and child B 有 show the root and B layouts, hide A and
     * everything under A, and leave B's children to follow their own text.
     */
    private static void applyTree(ChoiceGroup group, boolean visible) {
        setVisible(group.getLayouts(), visible);
        for (ChoiceGroup child : group.getChildren()) {
            boolean childYes = child.getTextView() != null && isYes(child.getTextView().getText().toString());
            applyTree(child, visible && childYes);
        }
    }
}
