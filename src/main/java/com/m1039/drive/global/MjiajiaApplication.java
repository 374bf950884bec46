/*
 * Holds the state the screens share in public fields, together with the logged-in user, and makes
 * it reachable from anywhere through getInstance. onCreate records the instance, reads the running
 * version name into currentVersion and copies the bundled question database into the files folder
 * on the first start. setUserInfo keeps the user object and copies its profile values into the
 * matching text fields. It turns nulls into empty text, so the screens can always read plain
 * strings.
 */
package com.m1039.drive.global;

import android.app.Application;
import android.content.pm.PackageManager;

import com.m1039.drive.bean.SupermeCardImageBean;
import com.m1039.drive.bean.UserInfoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The application: the state that the screens share, and the logged-in user.
 */
public class MjiajiaApplication extends Application {

    /**
     * Set in onCreate, so getInstance returns null before the application has started.
     */
    private static MjiajiaApplication instance;

    private UserInfoBean userInfo;

    //登录用户
    public String useraccount = "";
    public String password = "";
    public String nickname = "";
    public String user_photo = "";
    public String signaturecontent = "";
    public String txk = "";
    public String vipinfo = "";
    public String viplevel = "";
    public String coin_number = "";
    public String currentVersion = "";
    public String hxBoolean = "false";
    public boolean diaupdate;
    public boolean isupdate;
    public boolean isregister;

    //驾校
    public String jxid = "";
    public String sch_name = "";
    public String platform = "";
    public String idcard = "";
    public String perid = "";
    public String train_learnid = "";
    public String selectcx = "C";

    //位置
    public String city = "";
    public String sign_up_select_city = "";
    public String street = "";
    public String streetNum = "";
    public double jingdu;
    public double weidu;

    //约车
    public String seteacher = "";
    public String teaname = "";
    public String shuatime = "";
    public boolean zidongyue;
    public boolean isreflashtea;

    //支付和礼物
    public String pay_type = "";
    public String paytype = "";
    public String paymoney = "";
    public String payorderid = "";
    public String desc = "";
    public String liwuid = "";
    public String lwcoin = "";
    public String lwword = "";
    public String fsphone = "";

    //至尊卡
    public List<SupermeCardImageBean> supermeCardImageList = new ArrayList<>();
    public boolean superme_card_one_opend;
    public boolean superme_card_four_opend;

    public static MjiajiaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            // On a failed lookup currentVersion stays "" and the stack trace is printed.
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // This runs during application start, before any screen is created, so the database is in
        // place whenever MyDao first opens it.
        copyExamDatabase();
    }

    /** the question database ships in the assets; MyDao opens it, read-write, in the files folder */
    private void copyExamDatabase() {
        File dbFile = new File(getFilesDir(), "xuechetong.db");
        // An existing file is left untouched, so the copy happens once and later changes made to
        // the database in the files folder are kept.
        if (dbFile.exists()) {
            return;
        }
        try (InputStream in = getAssets().open("xuechetong.db"); OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream; each pass writes only the n bytes that were
            // actually read.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A partly written file is removed so the next start tries the copy again instead of
            // finding a file that already exists.
            dbFile.delete();
        }
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /** keeps the user, and the fields that the screens read of it (the school stays as BasicUtil.setUserInfo read it) */
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        // A null user clears only userInfo; the text fields keep whatever values they held before.
        if (userInfo == null) {
            return;
        }
        // Each value goes through text, so a missing one becomes "" rather than the word "null".
        useraccount = text(userInfo.getUser_account());
        nickname = text(userInfo.getNickname());
        user_photo = text(userInfo.getUser_photo());
        signaturecontent = text(userInfo.getSignaturecontent());
        txk = text(userInfo.getTxk());
        vipinfo = text(userInfo.getVipinfo());
        viplevel = text(userInfo.getViplevel());
    }

    /**
     * String.valueOf would turn null into "null". Mapping null to "" avoids that, and any
     * non-string value is turned into its text form.
     */
    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
