/*
 * Holds one shared set of hour-by-hour health and sleep advice and serves it by hour. The
 * constructor fills an in-memory tip list keyed by hours 1 to 24, plus 24 description strings and
 * 24 clock labels indexed 0 to 23. The two asset-backed section lists stay empty until
 * loadHourSections or loadDaySections reads them. findTips and findDetails scan the tip list for a
 * comma-wrapped hour key, and getHourSection indexes the loaded hour sections, so loadHourSections
 * must run before it. Callers reach the single instance through getInstance, which keeps the
 * context from its first call for later asset reads.
 */
package com.landalia.human24h.advice;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SleepGuide {

    /**
     * Set by the first getInstance call and never reset by any code here.
     */
    private static SleepGuide instance;
    /**
     * Read only by the two loaders, through getAssets().
     */
    public Context context;

    /**
     * Private, so construction goes through getInstance. Tips and descriptions are built eagerly
     * here, while the asset sections are left to the loaders.
     */
    private SleepGuide(Context context) {
        this.context = context;
        tips = new ArrayList<>();
        HourTip ht = null;

        // Keys are hour numbers wrapped in commas, such as ",1,". A lookup for "1" then matches
        // this entry but not ",11," or ",21,". The second argument joins a short tip and a longer
        // detail with " | ".
        ht = new HourTip(",1,",
                "人体进入浅睡阶段，易醒。此时头脑较清醒，熬夜者想睡反而睡不着"
                        + " | 进入梦乡的时刻，处于轻睡眠，这时还是容易醒来，且多梦而敏感，往往患有疼痛类疾病时，此时就容易翻来覆去睡不好！这时肝经当令，肝主藏血，所以要想养好肝血的话，就是1点到3点要睡好。",
                ",1,", "1");
        tips.add(ht);

        ht = new HourTip(",2,",
                "绝大多数器官处于一天中工作最慢的状态，肝脏却在紧张工作，生血气为人体排毒。"
                        + " | 除了肝脏外，大部分器官工作停止。作为人体排毒的器官，人体要进行大扫除，把代谢的毒素排出体外。因此每天2点的时候应该进入深睡眠。如果未睡也不要饮用咖啡、茶、酒类刺激饮料，而应该选择水和牛奶。",
                ",2,", "2");
        tips.add(ht);

        ht = new HourTip(",3,",
                "进入深层睡眠阶段，肌肉完全放松"
                        + " | 全身休息状态，骨骼、肌肉和关节完全放松，此时血压、脉搏、呼吸都处于最弱的状态。按照中医理论，寅时是人体阳气的开始，也是人体气血从静变为动的开始，必须要有深度睡眠，最怕有人打扰。",
                ",3,", "3");
        tips.add(ht);

        ht = new HourTip(",4,",
                "黎明前的黑暗；时刻，老年人最易发生意外，血压处于一天中最低值，心脑血管患者易发生心梗等"
                        + " | 呼吸仍然很弱，血压处于更低的状态。供血量极少，有不少患者和体质差的人容易导致死亡。但此时听力很敏锐，稍有响动就会惊醒。此时急急忙忙起身就会导致头晕。",
                ",4,", "4");
        tips.add(ht);

        ht = new HourTip(",5,",
                "阳气逐渐升华，精神状态饱满"
                        + " | 肾脏停止分泌工作。经历浅睡和深睡以后，此时起床很快就精神饱满。这个时候天也基本上亮了，天门开了，五点醒是正常的。如果晚上十点左右睡的话，五点醒也是不早的。起来之后应该正常的排便，把垃圾毒素排出来。",
                ",5,", "5");
        tips.add(ht);

        ht = new HourTip(",6,",
                "血压开始升高，心跳逐渐加快。高血压患者得吃降压药了"
                        + " | 血压开始上升、心跳加快，所以不必睡懒觉。即使想睡，身体机能已经苏醒。由于大肠排毒活跃，这时应该喝一杯温开水，既可以降血压，又可以润肠通便。",
                ",6,", "6");
        tips.add(ht);

        ht = new HourTip(",7,",
                "人体免疫力最强，吃完早饭，营养逐渐被人体吸收"
                        + " | 人体免疫力增强，体温调节处在较低状态，可以进食早餐，而且小肠吸收营养好。",
                ",7,", "7");
        tips.add(ht);

        ht = new HourTip(",8,",
                "各项生理激素分泌旺盛，开始进入工作状态"
                        + " | 肌体休息完毕，肝脏已将身体内的毒素排出，这时千万不要喝酒，否则会加重肝脏的负担。",
                ",8,", "8");
        tips.add(ht);

        ht = new HourTip(",9,",
                "适合打针，手术，做体检等，此时人体气血活跃，大脑皮层兴奋，痛感降低"
                        + " | 精神活动能力高，对痛觉反应降低，心脏全力工作。",
                ",9,", "9");
        tips.add(ht);

        ht = new HourTip(",10,",
                "工作效率最高。属于人体第一黄金时段，心脏充分发挥其功能，精力充沛，不会感觉疲劳"
                        + " | 精力充沛，人体处于最佳状态，也是一天中工作最好的时间，思维活跃，将持续到午饭时间。之前吃点水果、核桃、大枣等营养物质，补充一下维生素，对老年人更是有利。",
                ",10,", "10");
        tips.add(ht);

        ht = new HourTip(",11,",
                "工作效率最高。属于人体第一黄金时段，心脏充分发挥其功能，精力充沛，不会感觉疲劳"
                        + " | 心脏有节奏活动，几乎感觉不到紧张的工作压力。人体不会轻易疲劳，不过谁在这时仅喝茶聊天，可谓是虚度一天中最清醒时刻。",
                ",11,", "11");
        tips.add(ht);

        ht = new HourTip(",12,",
                "最佳‘子午觉’时间。不宜疲劳作战，最好躺着休息半小时至一小时"
                        + " | 全身总动员，减肥的大好时机，这时候吃饭是最好的时间。",
                ",12,", "12");
        tips.add(ht);

        ht = new HourTip(",13,",
                "最佳‘子午觉’时间。不宜疲劳作战，最好躺着休息半小时至一小时"
                        + " | 人体的第二个低潮阶段。肝脏进入休息，血糖略微升高，上半天最佳时间已过，稍感疲倦，需要调整休息。",
                ",13,", "13");
        tips.add(ht);

        ht = new HourTip(",14,",
                "反应迟钝，易有昏昏欲睡之感，人体应激能力降低"
                        + " | 精力消退，此时是24小时周期中的第二低潮阶段，反应迟缓。午睡后可做少量缓和运动，喝一杯茶。",
                "", "");
        tips.add(ht);

        ht = new HourTip(",15,",
                "为人体第二个黄金时段。最适合开会，公关，接待重要客人"
                        + " | 人体器官较为敏感。比如嗅觉和味觉，人体重新走向正轨。这是最好的学习时间，记忆力和判断力都很活跃。除用脑学习外，要注意多喝水。",
                ",15,", "15");
        tips.add(ht);

        ht = new HourTip(",16,",
                "为人体第二个黄金时段。最适合开会，公关，接待重要客人"
                        + " | 血糖升高，医生称为“饭后糖尿病”。不过很短暂，不会造成疾病。",
                ",16,", "16");
        tips.add(ht);

        ht = new HourTip(",17,",
                "为人体第二个黄金时段。最适合开会，公关，接待重要客人"
                        + " | 工作效率达到午后时间的最高值，也适宜进行体育锻炼。 | 工作效率高，积极主动，健身者的训练量可增加。",
                ",17,", "17");
        tips.add(ht);

        ht = new HourTip(",18,",
                "人体敏感度下降，痛感随之再度降低"
                        + " | 吃晚饭。这时进餐应该避免过于油腻，以青菜为主，避免油炸、烹炒。",
                ",18,", "18");
        tips.add(ht);

        ht = new HourTip(",19,",
                "最易发生争吵，此时是人体血压波动的晚高峰，人们的情绪最不稳定"
                        + " | 血压上升，心理稳定性降到最低点，人们很容易激动，此时对过敏症患者来说不大好过，开始头痛。这时如果平心静气地散步半小时至1小时，会使血液循环到体表，入睡后皮肤能得到\"活生生\"的保养。",
                ",19,", "19");
        tips.add(ht);

        ht = new HourTip(",20,",
                "人体进入第三个黄金时段。记忆力最强，大脑反映异常迅速，适合做作业，创做，锻炼等"
                        + " | 泡泡脚，国外医学家把脚称为\"人体第二心脏\"、\"心之泵\"，十分推崇脚的保健作用。",
                ",20,", "20");
        tips.add(ht);

        ht = new HourTip(",21,",
                "人体进入第三个黄金时段。记忆力最强，大脑反映异常迅速，适合做作业，创做，锻炼等"
                        + " | 人的记忆全天最好的状态，利用这段时间学习读书，兴趣较高，有效率，善于记忆课文背诵。",
                ",21,", "21");
        tips.add(ht);

        ht = new HourTip(",22,",
                "适合梳洗。呼吸开始减慢，体温逐渐下降。最好在22点半泡脚后上床，能很快入睡"
                        + " | 血液的血球增加，体温下降，此时应安静或欣赏音乐，放松全身，准备上床休息。睡前要精心养气，用冷水洗脸，温水刷牙，热水洗脚，睡易采取右侧卧位。",
                ",22,", "22");
        tips.add(ht);

        ht = new HourTip(",23,",
                "阳气微弱，人体功能下降，开始逐渐进入深度睡眠，一天的疲劳开始缓解。"
                        + " | 如果没有必要，一定上床休息。已经进入胆经当令时。这段时间正是中医养生中特别强调的“子觉”时间，《皇帝内经》里，“凡是十一藏取决于胆”讲的就是人体内有11个脏器都依赖胆经的功能支持，因此要有足够优质的睡眠以保胆经获得充足的能量。",
                ",23,", "23");
        tips.add(ht);

        // Midnight is keyed as 24 here, while hourDescriptions and hourLabels use index 0 for it.
        // findTips("0") finds nothing, so CurrentHourFragment asks for "24" at midnight.
        ht = new HourTip(",24,",
                "气血处于一天中的最低值，除了休息，不宜进行任何活"
                        + " | 如果能在22点入睡，此时应该进入梦乡。此时熬夜会影响脊椎造血和肝脏解毒，睡吧为新的一天做准备。",
                ",24,", "24");
        tips.add(ht);

        // Both section lists start empty, and each loader reads an empty list as not yet loaded.
        daySections = new ArrayList<>();

        hourSections = new ArrayList<>();

        // Runs last and fills hourDescriptions, hourLabels and hourMap.
        loadDescriptions();
    }

    public boolean alarmEnabled = false;

    /**
     * Filled by loadDescriptions with 24 labels, "00:00点" through "23:00点".
     */
    public List hourLabels;

    /**
     * Holds 24 entries indexed by hour of day, with 0 as midnight. Each entry is comma-separated
     * text: an English greeting, a Chinese time name and the advice. Some entries also carry a
     * two-hour period name, an animal and a meridian.
     */
    public List hourDescriptions;
    /**
     * Created empty in loadDescriptions as a raw HashMap.
     */
    public HashMap hourMap;
    public boolean noticeEnabled = false;
    public String mapFileName = "alarmhourmap.dat";

    public boolean vibrate = false;
    public List daySections;
    List hourSections;
    List tips;
    int selectedIndex = 0;

    /**
     * Not synchronized. Only the first call's context is stored, and context arguments on later
     * calls are ignored.
     */
    public static SleepGuide getInstance(Context context) {
        if (instance == null) {
            instance = new SleepGuide(context);
        }
        return instance;
    }

    /**
     * Rebuilds the description and label lists from scratch on each call. The constructor is its
     * only caller in this code.
     */
    private void loadDescriptions() {
        hourDescriptions = new ArrayList<>();
        hourDescriptions.add("Good night, zero o'Clock,"
                + "午夜，零点," + "子时" + "," + "鼠" + "," + "胆经当令," +
                "气血处于一天中的最低值，除了休息，不宜进行任何活," +
                "如果能在22点入睡，此时应该进入梦乡。此时熬夜会影响脊椎造血和肝脏解毒，睡吧为新的一天做准备。");
        hourDescriptions.add("Good night, one o'Clock,"
                + "凌晨，一点," + "人体进入浅睡阶段，易醒。此时头脑较清醒，熬夜者想睡反而睡不着，进入梦乡的时刻，处于轻睡眠，这时还是容易醒来，且多梦而敏感，往往患有疼痛类疾病时，此时就容易翻来覆去睡不好！这时肝经当令，肝主藏血，所以要想养好肝血的话，就是1点到3点要睡好。");
        hourDescriptions.add("Good night, tow o'Clock,"
                + "凌晨，两点," + "丑时" + "," + "牛" + "," + "肝经当令，"+
                "绝大多数器官处于一天中工作最慢的状态，肝脏却在紧张工作，生血气为人体排毒。"+
                "除了肝脏外，大部分器官工作停止。作为人体排毒的器官，人体要进行大扫除，把代谢的毒素排出体外。因此每天2点的时候应该进入深睡眠。如果未睡也不要饮用咖啡、茶、酒类刺激饮料，而应该选择水和牛奶。");
        hourDescriptions.add("Good night, three o'Clock,"
                + "凌晨，三点," + "进入深层睡眠阶段，肌肉完全放松" +
                ", 全身休息状态，骨骼、肌肉和关节完全放松，此时血压、脉搏、呼吸都处于最弱的状态。按照中医理论，寅时是人体阳气的开始，也是人体气血从静变为动的开始，必须要有深度睡眠，最怕有人打扰。");
        hourDescriptions.add("Good night, four o'Clock,"
                + "凌晨，四点," + "寅时" + "," + "虎" + "," + "肺经当令，"
                + "黎明前的黑暗；时刻，老年人最易发生意外，血压处于一天中最低值，心脑血管患者易发生心梗等"
                + ", 呼吸仍然很弱，血压处于更低的状态。供血量极少，有不少患者和体质差的人容易导致死亡。但此时听力很敏锐，稍有响动就会惊醒。此时急急忙忙起身就会导致头晕。");
        hourDescriptions.add("Good night, five o'Clock,"
                + "凌晨，五点," + "阳气逐渐升华，精神状态饱满 " +
                ",肾脏停止分泌工作。经历浅睡和深睡以后，此时起床很快就精神饱满。这个时候天也基本上亮了，天门开了，五点醒是正常的。如果晚上十点左右睡的话，五点醒也是不早的。起来之后应该正常的排便，把垃圾毒素排出来。");
        hourDescriptions.add("Good morning, six o'Clock,"+ "早晨，" +
                " 六点," + "卯时" + "," + "兔" + "," + "大肠经当令，"
                +"血压开始升高，心跳逐渐加快。高血压患者得吃降压药了" +
                ",血压开始上升、心跳加快，所以不必睡懒觉。即使想睡，身体机能已经苏醒。由于大肠排毒活跃，这时应该喝一杯温开水，既可以降血压，又可以润肠通便。");
        hourDescriptions.add("Good morning, seven o'Clock,"
                + "早晨,七点，" + "人体免疫力最强，吃完早饭，营养逐渐被人体吸收" +
                ",人体免疫力增强，体温调节处在较低状态，可以进食早餐，而且小肠吸收营养好。");
        hourDescriptions.add("Good morning, eight o'Clock,"
                + "早晨，八点," + "辰时" + "," + "龙" + "," +"胃经当令，"
                + "各项生理激素分泌旺盛，开始进入工作状态" +
                ",肌体休息完毕，肝脏已将身体内的毒素排出，这时千万不要喝酒，否则会加重肝脏的负担。");
        hourDescriptions.add("Good morning, nine o'Clock,"
                + "早晨，九点," +"适合打针，手术，做体检等，此时人体气血活跃，大脑皮层兴奋，痛感降低" +
                ",精神活动能力高，对痛觉反应降低，心脏全力工作。");
        hourDescriptions.add("Good morning, ten o'Clock,"
                + "早晨，十点," +"己时" + "," + "蛇" + "," +"脾经当令，"
                + "工作效率最高。属于人体第一黄金时段，心脏充分发挥其功能，精力充沛，不会感觉疲劳" +
                ",精力充沛，人体处于最佳状态，也是一天中工作最好的时间，思维活跃，将持续到午饭时间。之前吃点水果、核桃、大枣等营养物质，补充一下维生素，对老年人更是有利。");
        hourDescriptions.add("Good morning, eleven o'Clock,"
                + "早晨，十一点," + "工作效率最高。属于人体第一黄金时段，心脏充分发挥其功能，精力充沛，不会感觉疲劳" +
                ",心脏有节奏活动，几乎感觉不到紧张的工作压力。人体不会轻易疲劳，不过谁在这时仅喝茶聊天，可谓是虚度一天中最清醒时刻。");
        hourDescriptions.add("Good noon, twelve o'Clock,"
                + "中午，十二点," +"午时" + "," + "马" + ","+"心经当令，"
                + "最佳‘子午觉’时间。不宜疲劳作战，最好躺着休息半小时至一小时"  +
                ",全身总动员，减肥的大好时机，这时候吃饭是最好的时间。");
        hourDescriptions.add("Good afternoon, one o'Clock,"
                + "下午，一点," + "最佳‘子午觉’时间。不宜疲劳作战，最好躺着休息半小时至一小时"  +
                ",人体的第二个低潮阶段。肝脏进入休息，血糖略微升高，上半天最佳时间已过，稍感疲倦，需要调整休息。");
        hourDescriptions.add("Good afternoon, two o'Clock,"
                + "下午，两点," + "未时" + "," + "羊" + "," + "小肠经当令，"
                +"反应迟钝，易有昏昏欲睡之感，人体应激能力降低"  +
                ",精力消退，此时是24小时周期中的第二低潮阶段，反应迟缓。午睡后可做少量缓和运动，喝一杯茶。");
        hourDescriptions.add("Good afternoon, three o'Clock,"
                + "下午，三点," +"为人体第二个黄金时段。最适合开会，公关，接待重要客人"  +
                ",人体器官较为敏感。比如嗅觉和味觉，人体重新走向正轨。这是最好的学习时间，记忆力和判断力都很活跃。除用脑学习外，要注意多喝水。");
        hourDescriptions.add("Good afternoon, four o'Clock,"
                + "下午，四点," +"申时" + "," + "猴" + ","+ "膀胱经当令"
                + "为人体第二个黄金时段。最适合开会，公关，接待重要客人"  +
                ",血糖升高，医生称为“饭后糖尿病”。不过很短暂，不会造成疾病。");
        hourDescriptions.add("Good afternoon, five o'Clock,"
                + "下午，五点," +"为人体第二个黄金时段。最适合开会，公关，接待重要客人"  +
                ",工作效率达到午后时间的最高值，也适宜进行体育锻炼。"+"工作效率高，积极主动，健身者的训练量可增加。");
        hourDescriptions.add("Good afternoon, six o'Clock,"
                + "下午，六点," + "酉时" + "," + "鸡" + "," + "肾经当令,"
                +"人体敏感度下降，痛感随之再度降低"  +
                ",吃晚饭。这时进餐应该避免过于油腻，以青菜为主，避免油炸、烹炒。");
        hourDescriptions.add("Good evening, seven o'Clock,"
                + "傍晚，七点," + "最易发生争吵，此时是人体血压波动的晚高峰，人们的情绪最不稳定"  +
                ",血压上升，心理稳定性降到最低点，人们很容易激动，此时对过敏症患者来说不大好过，开始头痛。这时如果平心静气地散步半小时至1小时，会使血液循环到体表，入睡后皮肤能得到,"+"活生生"+",的保养。");
        hourDescriptions.add("Good evening, eight o'Clock,"
                + "傍晚，八点," + "戊时" + "," + "狗" + "," + "心包经当令，"+
                "人体进入第三个黄金时段。记忆力最强，大脑反映异常迅速，适合做作业，创做，锻炼等" +
                ",泡泡脚，国外医学家把脚称为,"+"人体第二心脏"+"、"+"心之泵，十分推崇脚的保健作用。");
        hourDescriptions.add("Good night, nine o'Clock,"
                + "晚上"+ "，" + "九点"+ "," + "人体进入第三个黄金时段。记忆力最强，大脑反映异常迅速，适合做作业，创做，锻炼等" +
                ",人的记忆全天最好的状态，利用这段时间学习读书，兴趣较高，有效率，善于记忆课文背诵。");
        hourDescriptions.add("Good night, ten o'Clock,"
                + "晚上"+ "，" + "十点"+ "," + "亥时" + "," + "猪" + "," +
                "三焦经当令,适合梳洗。呼吸开始减慢，体温逐渐下降。最好在22点半泡脚后上床，能很快入睡" +
                ",血液的血球增加，体温下降，此时应安静或欣赏音乐，放松全身，准备上床休息。睡前要精心养气，用冷水洗脸，温水刷牙，热水洗脚，睡易采取右侧卧位。");
        hourDescriptions.add("Good night, eleven o'Clock,"
                + "晚上"+ "，" + "十一点"+ "," + "阳气微弱，人体功能下降，开始逐渐进入深度睡眠，一天的疲劳开始缓解。" + "如果没有必要，一定上床休息。"
                + "已经进入胆经当令时。这段时间正是中医养生中特别强调的"+"“子觉”"+"时间，《皇帝内经》里，凡是十一藏取决于胆,讲的就是人体内有11个脏器都依赖胆经的功能支持，因此要有足够优质的睡眠以保胆经获得充足的能量。");
        // The capacity of 24 only presizes the list; the loop adds exactly 24 labels.
        hourLabels = new ArrayList(24);
        for (int i = 0; i < 24; i++) {
            // %02d pads the hour to two digits, so i = 7 gives "07:00点".
            String label = String.format("%02d:00点", i);
            hourLabels.add(label);
        }

        hourMap = new HashMap();
    }

    /**
     * Hours of 12 and above clamp to 11, so hourSections needs at least 12 entries for every hour
     * from 0 to 23 to resolve. For example, getHourSection(15) returns section 11, the same as for
     * 11 or 23. A negative hour, or a list that was never loaded, makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    public final String getHourSection(int hour){
        if (hour >= 12) {
            hour = 11;
        }
        int pos = hour;
        return (String) hourSections.get(pos);
    }
    /**
     * Builds the key ",h," and collects the text of every tip whose key string contains it. Each
     * key appears in only one entry, so the list holds at most one string. findTips("24") returns
     * the midnight tip, while "0" or "" yields an empty list, since no key contains ",0," or ",,".
     */
    public final List findTips(String hour) {
        List tipstrings = new ArrayList();
        for (HourTip t : (List<HourTip>) tips) {
            String str = "";
            if (t.hourKeys.contains("," + hour + ",")) {
                str = t.text;
            }
            // Every tip text here is non-empty, so this check only drops entries that did not
            // match and kept "".
            if (!TextUtils.isEmpty(str)) {
                tipstrings.add(str);
            }
        }
        return tipstrings;
    }
    /**
     * Returns early once sections exist, so repeated calls never add duplicates. Any exception
     * while opening or reading is caught and ignored. That leaves only the sections added before
     * the failure, and an empty list makes the next call try again.
     */
    public final void loadHourSections() {
        if (hourSections.size() > 0) {
            return;
        }
        StringBuilder hourSection = new StringBuilder();
        // Try-with-resources closes the reader and then the stream. InputStreamReader without a
        // charset uses the platform default, which is UTF-8 on Android.
        try (InputStream is = context.getAssets().open("12.txt");
             BufferedReader in = new BufferedReader(new InputStreamReader(is))) {
            // Text still buffered when the file ends is added only if a short line follows it.
            String line = null;
            // Sections are separated by lines of at most two characters.
            while ((line = in.readLine()) != null) {
                if (line.length() <= 2) {
                    // A short line flushes the buffer only when it holds more than 10 characters.
                    // A smaller buffer carries over and becomes the start of the next section:
                    // "abc\n" (4 characters) stays and the following lines are appended after it.
                    // Runs of separator lines therefore never create empty sections.
                    if (hourSection.length() > 10) {
                        hourSections.add(hourSection.toString());
                        hourSection.setLength(0);
                    }
                } else {
                    // readLine strips line terminators, so the newline is added back; each stored
                    // section ends with "\n".
                    hourSection.append(line).append("\n");
                }
            }
        } catch (Exception e) {

        }

    }
    /**
     * Works like findTips, but against the detail keys, returning the detail strings. For example,
     * "24" becomes ",24," and matches only the midnight entry. The raw list is returned under a
     * List<String> signature.
     */
    public final List<String> findDetails(String hour) {
        List details = new ArrayList();
        for (HourTip t : (List<HourTip>) tips) {
            String str = "";
            if (t.detailHourKeys.contains("," + hour + ",")) {
                str = t.detailHour;
            }
            // Entries whose detail key never matches keep str as "" and are skipped.
            if (!TextUtils.isEmpty(str)) {
                details.add(str);
            }
        }
        return details;
    }

    /**
     * Same rules as loadHourSections, applied to asset 4.txt and daySections. It returns early
     * once loaded, and a failure swallowed by the catch leaves the list empty so the next call
     * retries.
     */
    public final void loadDaySections() {
        if (daySections.size() > 0) {
            return;
        }
        StringBuilder section = new StringBuilder();
        // Also read with the platform default charset, and closed automatically.
        try (InputStream is = context.getAssets().open("4.txt");
             BufferedReader in = new BufferedReader(new InputStreamReader(is))) {
            String line = null;
            // Sections are separated by lines of at most two characters.
            while ((line = in.readLine()) != null) {
                if (line.length() <= 2) {
                    // The more-than-10-character threshold applies here too: shorter buffered text
                    // merges into the following section.
                    if (section.length() > 10) {
                        daySections.add(section.toString());
                        section.setLength(0);
                    }
                } else {
                    // The newline is appended because readLine removes it, so daySections entries
                    // also end with "\n".
                    section.append(line).append("\n");
                }
            }
        } catch (Exception e) {

        }

    }
}
