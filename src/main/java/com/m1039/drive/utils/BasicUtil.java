package com.m1039.drive.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.m1039.drive.R;
import com.m1039.drive.bean.AvatarDecorationBean;
import com.m1039.drive.bean.UserInfoBean;
import com.m1039.drive.bean.VipPrerogativeBean;
import com.m1039.drive.global.MjiajiaApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The logged-in user in SharedPreferences "myjiajia", and small helpers that many screens share.
 * Keys: "userinfo" holds the whole user as JSON; useraccount, password, huanxinpwd, nickname,
 * user_photo, txk, viplevel, vipinfo, signaturecontent, jxid, platform, cardno, schname, per_id and
 * train_id hold single values.
 */
public class BasicUtil {

    private static final String SP = "myjiajia";
    private static final String[] USER_KEYS = {"userinfo", "useraccount", "password", "huanxinpwd", "nickname",
            "user_photo", "txk", "viplevel", "vipinfo", "signaturecontent", "jxid", "platform", "cardno", "schname",
            "per_id", "train_id"};

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP, Context.MODE_PRIVATE);
    }

    /** True for text that holds something: not null, not blank, not "null" and not "&nbsp;". */
    public static boolean checkNotNull(String text) {
        return text != null && !TextUtils.isEmpty(text.trim()) && !"null".equals(text) && !"&nbsp;".equals(text);
    }

    /** Counts this call among the times the app asked about notifications, and gives the count. */
    public static int checkNotifacationTime(Context context) {
        int times = sp(context).getInt("notification_time", 0) + 1;
        sp(context).edit().putInt("notification_time", times).apply();
        return times;
    }

    public static boolean getNotificationsState(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Avatar frames; the index is the user's txk. Index 0 is "no frame". */
    public static List<AvatarDecorationBean> getAvatarDecoration() {
        return Arrays.asList(
                new AvatarDecorationBean("无", 0, "不佩戴头像框"),
                new AvatarDecorationBean("金色光环", R.drawable.rich_list_gold_medal, "会员专属头像框"),
                new AvatarDecorationBean("银色光环", R.drawable.rich_list_silver_medal, "会员专属头像框"),
                new AvatarDecorationBean("铜色光环", R.drawable.rich_list_copper_medal, "会员专属头像框"));
    }

    /** The VIP privileges, in the order of VipInfoActivity's grid. */
    public static List<VipPrerogativeBean> getVipPrerogative() {
        List<VipPrerogativeBean> list = new ArrayList<>();
        list.add(new VipPrerogativeBean(R.drawable.lucky_draw_icon, "免费抽奖", "会员每天免费抽奖",
                "开通会员后每天可免费参加抽奖活动，赢取驾币和礼品。"));
        list.add(new VipPrerogativeBean(R.drawable.vip_voucher, "驾币商城", "会员专享兑换",
                "会员可在驾币商城用驾币兑换会员专享商品。"));
        list.add(new VipPrerogativeBean(R.drawable.question_and_answers, "速成题库", "精选考题快速通关",
                "会员可使用速成题库，练习精选考题，考前快速提分。"));
        list.add(new VipPrerogativeBean(R.drawable.avatar_demonstration, "个性装扮", "专属头像框",
                "会员可佩戴专属头像框，在社区中更加醒目。"));
        list.add(new VipPrerogativeBean(R.drawable.subscribe_demonstration, "抢时段", "自动抢约练车时段",
                "会员可设置教练和时段，由系统自动帮你抢约练车时段。"));
        list.add(new VipPrerogativeBean(R.drawable.medal_vip, "尊贵标识", "会员专属勋章",
                "会员昵称旁显示专属勋章，彰显尊贵身份。"));
        list.add(new VipPrerogativeBean(R.drawable.crown_is_vip, "驾币特惠", "驾币商品会员价",
                "会员在驾币商城兑换商品可享会员特惠价格。"));
        list.add(new VipPrerogativeBean(R.drawable.sign_in, "自动签到", "每天自动签到领驾币",
                "会员每天打开应用即自动签到，领取驾币奖励。"));
        list.add(new VipPrerogativeBean(R.drawable.msg_service, "会员反馈", "专属客服优先处理",
                "会员的意见和问题由专属客服优先处理。"));
        return list;
    }

    /** Shows the badge of the level's range: 1-2, 3-5, 6-9, 10 and up; hides it without a level. */
    public static void setLevel(String level, ImageView view) {
        int value;
        try {
            value = Integer.parseInt(level.trim());
        } catch (RuntimeException e) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(value >= 1 ? View.VISIBLE : View.GONE);
        if (value < 3) {
            view.setImageResource(R.drawable.level12);
        } else if (value < 6) {
            view.setImageResource(R.drawable.level35);
        } else if (value < 10) {
            view.setImageResource(R.drawable.level69);
        } else {
            view.setImageResource(R.drawable.level10);
        }
    }

    public static void setMedalExperience(String level, ImageView view) {
        setMedal(level, view, R.drawable.medal_experience_1, R.drawable.medal_experience_2,
                R.drawable.medal_experience_3, R.drawable.medal_experience_4, R.drawable.medal_experience_5);
    }

    public static void setMedalStudyCarQa(String level, ImageView view) {
        setMedal(level, view, R.drawable.medal_study_car_qa_1, R.drawable.medal_study_car_qa_2,
                R.drawable.medal_study_car_qa_3, R.drawable.medal_study_car_qa_4, R.drawable.medal_study_car_qa_5);
    }

    /** Medal levels 1 to 5 show their icon; any other value hides it. */
    private static void setMedal(String level, ImageView view, int... icons) {
        int value;
        try {
            value = Integer.parseInt(level.trim());
        } catch (RuntimeException e) {
            value = 0;
        }
        if (value >= 1 && value <= icons.length) {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(icons[value - 1]);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /** a - b, rounded half up to the given number of decimals. */
    public static String sub(String a, String b, int scale) {
        return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(sp(context).getString("useraccount", ""));
    }

    /** Puts the stored user's single values into the application's fields. */
    public static void setUserInfo(Context context) {
        SharedPreferences sp = sp(context);
        MjiajiaApplication app = (MjiajiaApplication) context.getApplicationContext();
        app.useraccount = sp.getString("useraccount", "");
        app.password = sp.getString("password", "");
        app.nickname = sp.getString("nickname", "");
        app.user_photo = sp.getString("user_photo", "");
        app.txk = sp.getString("txk", "");
        app.viplevel = sp.getString("viplevel", "");
        app.vipinfo = sp.getString("vipinfo", "");
        app.signaturecontent = sp.getString("signaturecontent", "");
        app.jxid = sp.getString("jxid", "");
        app.platform = sp.getString("platform", "");
        app.idcard = sp.getString("cardno", "");
        app.sch_name = sp.getString("schname", "");
        app.perid = sp.getString("per_id", "");
        app.train_learnid = sp.getString("train_id", "");
    }

    /** The stored user, or null when no one is logged in. */
    public static UserInfoBean getUnserInfoFromSP(Context context) {
        String json = sp(context).getString("userinfo", "");
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, UserInfoBean.class);
    }

    public static void setUserInfoSP(Context context, UserInfoBean user) {
        sp(context).edit().putString("userinfo", JSON.toJSONString(user)).apply();
    }

    /** Stores the user's single values (the account, profile and school) under their own keys. */
    public static void setUserInfoSPOld(Context context, UserInfoBean user) {
        sp(context).edit()
                .putString("useraccount", text(user.getUser_account()))
                .putString("nickname", text(user.getNickname()))
                .putString("user_photo", text(user.getUser_photo()))
                .putString("txk", text(user.getTxk()))
                .putString("viplevel", text(user.getViplevel()))
                .putString("vipinfo", text(user.getVipinfo()))
                .putString("signaturecontent", text(user.getSignaturecontent()))
                .putString("jxid", text(user.getJxid()))
                .putString("cardno", text(user.getCardno()))
                .putString("schname", text(user.getJxname()))
                .putString("per_id", text(user.getPer_id()))
                .putString("train_id", text(user.getTrain_id()))
                .apply();
    }

    /** Forgets the logged-in user, in SharedPreferences and in the application, and that they are signed in to chat. */
    public static void reSetUserInfo(Context context) {
        SharedPreferences.Editor editor = sp(context).edit();
        for (String key : USER_KEYS) {
            editor.remove(key);
        }
        editor.apply();
        MjiajiaApplication app = (MjiajiaApplication) context.getApplicationContext();
        app.setUserInfo(null);
        app.hxBoolean = "false";
        setUserInfo(context);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
