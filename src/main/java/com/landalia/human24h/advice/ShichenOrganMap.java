/*
 * Raw HashMap filled at construction with twelve entries, each keying a two-hour period name to
 * its organ label, so readers must cast values to String.
 */
package com.landalia.human24h.advice;

import java.util.HashMap;

final class ShichenOrganMap extends HashMap{
        ShichenOrganMap(){
            put("子时", "胆经当令");
            put("丑时", "肝经当令");
            put("寅时", "肺经当令");
            put("卯时", "大肠经当令");
            put("辰时", "胃经当令");
            put("巳时", "脾经当令");
            put("午时", "心经当令");
            put("未时", "小肠经当令");
            put("申时", "膀胱经当令");
            put("酉时", "肾经当令");
            put("戌时", "心包经当令");
            put("亥时", "三焦经当令");
        }
    }
