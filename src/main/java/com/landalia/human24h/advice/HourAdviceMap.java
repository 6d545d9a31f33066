package com.landalia.human24h.advice;

import java.util.HashMap;

/**
 * The alias of each period: its traditional name and a short line of advice. Keys must equal the
 * names in ShichenTable.hours exactly.
 */
final class HourAdviceMap extends HashMap {
        HourAdviceMap(){
            put("子时", "夜半：熟睡养胆，阳气初生");
            put("丑时", "鸡鸣：深睡养肝，藏血排毒");
            put("寅时", "平旦：肺气宣发，安卧勿扰");
            put("卯时", "日出：起床饮温水，排便清肠");
            put("辰时", "食时：吃好早餐，养胃气");
            put("巳时", "隅中：脾运最旺，专心做事");
            put("午时", "日中：小睡片刻，养心神");
            put("未时", "日昳：多喝水，助小肠吸收");
            put("申时", "晡时：多饮水，宜学习运动");
            put("酉时", "日入：晚餐清淡，养肾藏精");
            put("戌时", "黄昏：放松心情，散步休息");
            put("亥时", "人定：安静下来，准备入睡");
        }
    }
