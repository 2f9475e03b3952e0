/*
 * Grades a blood pressure reading from 1 to 6. Each pressure is mapped to its own band, and the
 * higher of the two grades is kept.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.ZiJianJiLu;

public class ZiJianRecordUtil {
    /**
     * 通过舒张压获取对应的血压等级
     */
    public static int getShuZhangYaValue(int value) {
        // Diastolic bands: below 80 is 1, 80 to 84 is 2, 85 to 89 is 3, 90 to 99 is 4 and 100 to
        // 109 is 5. The final branch covers only 110 and above, which is 6.
        int level;
        if (value < 80) {
            level = 1;
        } else if (value >= 80 && value <= 84) {
            level = 2;
        } else if (value >= 85 && value <= 89) {
            level = 3;
        } else if (value >= 90 && value <= 99) {
            level = 4;
        } else if (value >= 100 && value <= 109) {
            level = 5;
        } else {
            level = 6;
        }
        return level;
    }

    /**
     * 通过收缩压判断血压等级
     */
    public static int getShouSuoYaValue(int value) {
        // Uses the same scheme with systolic cut points at 120, 130, 140, 160 and 180. For
        // example, 145 falls in the 140 to 159 band and gives 4.
        int level;
        if (value < 120) {
            level = 1;
        } else if (value >= 120 && value <= 129) {
            level = 2;
        } else if (value >= 130 && value <= 139) {
            level = 3;
        } else if (value >= 140 && value <= 159) {
            level = 4;
        } else if (value >= 160 && value <= 179) {
            level = 5;
        } else {
            level = 6;
        }
        return level;
    }

    /**
     * 判断更高的血压等级
     *
     * @param diastolic 舒张压
     * @param systolic  收缩压
     * @return 高的那个等级
     */
    public static int getAllValue(int diastolic, int systolic) {
        int diastolicLevel = getShuZhangYaValue(diastolic);
        int systolicLevel = getShouSuoYaValue(systolic);
        // This works like Math.max. For example, diastolic 82 (grade 2) and systolic 165 (grade 5)
        // give 5.
        return diastolicLevel == systolicLevel ? diastolicLevel : (diastolicLevel < systolicLevel ? systolicLevel : diastolicLevel);
    }
}
