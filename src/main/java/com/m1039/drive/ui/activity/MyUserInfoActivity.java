/*
 * Shows the signed-in user's own profile page and lets them edit their signature or open related
 * screens. Loading runs as a chain. getUserInfo fetches the profile and gift summary, caches them
 * in the application object and preferences, and fills the views. It then starts the fans,
 * avatar-history and student-record requests, each of which reads the userInfoBean it set. Every
 * request first obtains a network time through DateUtil, and the jjxc.ashx calls append that time
 * to their query plus a signature from RandomUtil.setSign. The loading dialog opened at the start
 * is closed by the student-record request or by a failed profile request, and a
 * DecorationUpdateResult event reruns the whole chain.
 */
package com.m1039.drive.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.MyFansBean;
import com.m1039.drive.bean.UserGiftAndFansBean;
import com.m1039.drive.bean.UserImagesBean;
import com.m1039.drive.bean.UserInfoBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.DecorationUpdateResult;
import com.m1039.drive.service.LoginSucessResult;
import com.m1039.drive.ui.adapter.FansListAdapter;
import com.m1039.drive.ui.adapter.MyGiftListAdapter;
import com.m1039.drive.ui.adapter.UserImagesAdapter;
import com.m1039.drive.ui.adapter.UserInfoMedalAdapter;
import com.m1039.drive.ui.view.EditTextDialog;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.mingle.widget.ShapeLoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyUserInfoActivity extends Activity {


    /**
     * ButterKnife injects these fields in onCreate, so every bound view is null until
     * ButterKnife.bind has run.
     */
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.avatar_frame)
    ImageView avatarFrame;
    @BindView(R.id.ck_user_avatar)
    RoundImageView ckUserAvatar;
    @BindView(R.id.ck_edit_info)
    LinearLayout ckEditInfo;
    @BindView(R.id.my_signature)
    TextView mySignature;
    @BindView(R.id.ck_edit_signature)
    ImageView ckEditSignature;
    @BindView(R.id.praise_number)
    TextView praiseNumber;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_gender)
    TextView userGender;
    @BindView(R.id.user_age)
    TextView userAge;
    @BindView(R.id.user_province)
    TextView userProvince;
    @BindView(R.id.user_city)
    TextView userCity;
    @BindView(R.id.user_account)
    TextView userAccount;
    @BindView(R.id.ck_account_info)
    LinearLayout ckAccountInfo;
    @BindView(R.id.vip_state)
    TextView vipState;
    @BindView(R.id.vip_date)
    TextView vipDate;
    @BindView(R.id.ck_vip_info)
    LinearLayout ckVipInfo;
    @BindView(R.id.level_info)
    LinearLayout levelInfo;
    @BindView(R.id.level_number)
    TextView levelNumber;
    @BindView(R.id.level_content)
    TextView levelContent;
    @BindView(R.id.message_number)
    TextView meessageNumber;
    @BindView(R.id.first_message)
    TextView firstMessage;
    @BindView(R.id.ck_message_board)
    LinearLayout ckMessageBoard;
    @BindView(R.id.gift_number)
    TextView giftNumber;
    @BindView(R.id.gift_list)
    RecyclerView giftList;
    @BindView(R.id.ck_my_gift)
    LinearLayout ckMyGift;
    @BindView(R.id.ck_my_footprint)
    LinearLayout ckMyFootprint;
    @BindView(R.id.fans_number)
    TextView fansNumber;
    @BindView(R.id.fans_list)
    RecyclerView fansList;
    @BindView(R.id.ck_my_fans)
    LinearLayout ckMyFans;
    @BindView(R.id.photo_list)
    RecyclerView photoList;
    @BindView(R.id.ck_photo_album)
    LinearLayout ckPhotoAlbum;
    @BindView(R.id.ck_change_decoration)
    TextView ckChangeDecoration;
    @BindView(R.id.user_lable_1)
    TextView userLable1;
    @BindView(R.id.user_lable_2)
    TextView userLable2;
    @BindView(R.id.user_lable_3)
    TextView userLable3;

    /**
     * context is this activity itself, set in init. app supplies the current user account and
     * receives the fetched profile and student ids.
     */
    private Context context;
    private EditTextDialog editTextDialog;
    private MjiajiaApplication app;
    /**
     * Stays null until the first profile response arrives. getUserImages, getFansList, getPerId,
     * VipSelfMotionSign and the photo album click all read it.
     */
    private UserInfoBean userInfoBean;
    /**
     * Parsed from the profile response's Gift array; its first entry's num decides the gift count
     * text and whether the gift list is shown.
     */
    private List<UserGiftAndFansBean> giftAndFansBeanList;
    private List<MyFansBean> myFansBeanList;
    private List<UserImagesBean> userImagesBeanList;
    /**
     * Shown when getUserInfo starts and dismissed from the profile error callback or from either
     * getPerId callback.
     */
    private ShapeLoadingDialog loading;
    /**
     * Looked up with findViewById rather than bound; it gets its adapter only once profile data
     * has arrived.
     */
    private RecyclerView medalList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_user_info);
        // Binding must come before init, because initView writes to bound views such as the title.
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; without it a DecorationUpdateResult would not
        // reload the page.
        EventBus.getDefault().register(this);
        init();
    }


    private void init() {
        // Both fields are set before initView and initData because the loading dialog and the
        // request builders use them.
        context = this;
        app = (MjiajiaApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        titleCenter.setText("我的信息");
        loading = new ShapeLoadingDialog(context);
        loading.setLoadingText("拼命加载中...");
        // Outside taps do not dismiss the dialog, so it stays until a request callback closes it.
        loading.setCanceledOnTouchOutside(false);
        // the medal strip: a tap on a medal opens 我的勋章
        medalList = (RecyclerView) findViewById(R.id.medal_list);
        medalList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The handler is set each time a medal item view is attached, so re-attached views keep
        // one. Every medal opens the same screen for the current account.
        medalList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> startActivity(new Intent(context, MedalInfoActivity.class).putExtra("account", app.useraccount)));
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    private void initData() {
        // Only the profile fetch starts here; every other section is filled from its callback.
        getUserInfo();
    }

    /**
     * Sends the new signature and, only when the Result object's result field is "1", writes it
     * into the signature view. The profile is not refetched, so the view shows the locally entered
     * text.
     */
    private void saveSignature(final String commentText) {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {

            @Override
            public void onSuccess(String millisecond, String date) {
                // The signed string uses the raw text while the URL carries the encoded text. For
                // input "hi you", param holds "hi you" and query holds "hi%20you".
                String param = "methodName=AddUserSignature&UserAccount=" + app.useraccount + "&SignatureContent=" + commentText + millisecond;
                String query = "methodName=AddUserSignature&UserAccount=" + app.useraccount + "&SignatureContent=" + encodeQueryValue(commentText) + millisecond;
                OkHttpUtils.get()
                        .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + query + RandomUtil.setSign(param))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtils.showToast("修改失败，请重试");
                            }


                            @Override
                            public void onResponse(String response, int id) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                JSONObject jsonObject1 = jsonObject.getJSONObject("Result");
                                if (TextUtils.equals(jsonObject1.getString("result"), "1")) {
                                    ToastUtils.showToast("修改签名成功");
                                    mySignature.setText(commentText);
                                } else {
                                    ToastUtils.showToast("修改失败，请重试");
                                }
                            }
                        });

            }
        });
    }


    /**
     * Percent-encodes a value as UTF-8, then turns the "+" that URLEncoder uses for spaces into
     * %20. A literal plus was already encoded as %2B, so only spaces change: "a+b c" becomes
     * "a%2Bb%20c". Every Java platform must support UTF-8, so the raw-value fallback is not
     * expected to run.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Loads the avatar history for the user's own account, with MyAccount and UserAccount both set
     * to it, and shows it horizontally. A failed request leaves the photo list as it was.
     */
    private void getUserImages() {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {

            @Override
            public void onSuccess(String millisecond, String date) {
                String param = "methodName=GetFriendInfo&MyAccount=" + userInfoBean.getUser_account() +
                        "&UserAccount=" + userInfoBean.getUser_account() + millisecond;
                OkHttpUtils.get()
                        .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                            }


                            @Override
                            public void onResponse(String response, int id) {
                                JSONObject jsonObject = JSON.parseObject(response);

                                // Each response builds a new layout manager and adapter, so a
                                // reload replaces the earlier list.
                                userImagesBeanList = JSON.parseArray(jsonObject.getString("HeadImgHistory"), UserImagesBean.class);


                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                photoList.setLayoutManager(linearLayoutManager);
                                UserImagesAdapter imagesAdapter = new UserImagesAdapter(context, userImagesBeanList);
                                photoList.setAdapter(imagesAdapter);
                            }
                        });

            }
        });
    }


    /**
     * Starts the page's load chain and shows the loading dialog, which stays up until the getPerId
     * callbacks or this request's error callback close it.
     */
    private void getUserInfo() {
        loading.show();
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {

            @Override
            public void onSuccess(String millisecond, String date) {
                String param = "methodName=SearchUserInfo&UserAccount=" + app.useraccount + millisecond;
                OkHttpUtils.get()
                        .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                loading.dismiss();
                                ToastUtils.showToast("加载失败，请重试");
                            }


                            @Override
                            public void onResponse(String response, int id) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                // The Gift array is parsed first because setUserInfoToView reads
                                // its first entry.
                                giftAndFansBeanList = JSON.parseArray(jsonObject.getString("Gift"), UserGiftAndFansBean.class);

                                JSONArray jsonArray = jsonObject.getJSONArray("UserInfo");
                                // Only the first element of the UserInfo array is used.
                                userInfoBean = JSON.parseObject(jsonArray.getJSONObject(0).toString(), UserInfoBean.class);
                                // The profile is stored in the application object and written
                                // through both preference helpers before any view is filled.
                                app.setUserInfo(userInfoBean);
                                BasicUtil.setUserInfoSPOld(context, userInfoBean);
                                BasicUtil.setUserInfoSP(context, userInfoBean);

                                // Views are filled first, then three follow-up requests start.
                                // They all read userInfoBean, so they must run after it is set;
                                // getPerId closes the loading dialog.
                                setUserInfoToView();
                                getFansList();
                                getUserImages();

                                getPerId();
                            }
                        });

            }
        });
    }

    /**
     * 会员自动签到。
     */
    private void VipSelfMotionSign() {
        // Requests the daily sign-in. A toast with the awarded coin count appears only when
        // head.stateinfo is "有数据" and the first body row's result is "ok"; failures are silent.
        // setUserInfoToView calls this for every VIP profile shown, so each reload repeats the
        // request.
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {

            @Override
            public void onSuccess(String millisecond, String date) {
                String param = "methodName=JJApp&prc=prc_app_qiandao&parms=account=" + userInfoBean.getUser_account() + millisecond;
                OkHttpUtils.get()
                        .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                            }


                            @Override
                            public void onResponse(String response, int id) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                JSONObject head = jsonObject.getJSONObject("head");
                                if (TextUtils.equals(head.getString("stateinfo"), "有数据")) {
                                    JSONObject body = jsonObject.getJSONArray("body").getJSONObject(0);
                                    if (body.getString("result").equals("ok")) {
                                        ToastUtils.showToast("尊贵的会员，今天已自动签到，获得" + body.getString("coin") + "驾币");
                                    }
                                }
                            }
                        });

            }
        });
    }

    /**
     * Copies the loaded userInfoBean and gift summary into the views, so it must run after both
     * are assigned, as it does from the profile response.
     */
    private void setUserInfoToView() {
        Glide.with(getApplicationContext()).load(userInfoBean.getUser_photo()).placeholder(R.drawable.meirenphoto).into(ckUserAvatar);
        CommonUtil.setHeadFrame(context, userInfoBean.getTxk(), avatarFrame);

        mySignature.setText(userInfoBean.getSignaturecontent());

        praiseNumber.setText(userInfoBean.getZan());

        userName.setText(userInfoBean.getNickname());
        // Any sex value other than "1", including an empty one, shows 女.
        if (userInfoBean.getUser_sex().equals("1")) {
            userGender.setText("男");
        } else {
            userGender.setText("女");
        }
        userAge.setText(userInfoBean.getUser_age());
        userProvince.setText(userInfoBean.getUser_province());
        userCity.setText(userInfoBean.getUser_city());
        userAccount.setText(userInfoBean.getUser_account());

        try {
            // Level bands: 3–5 use level35, 6–9 use level69, and 10 and above use level10. Lower
            // values keep the layout's background. Example: "7" passes 5 < 7 < 10 and gets
            // level69. A non-numeric level throws before the number and name are set, so both keep
            // their previous text.
            int levelValue = Integer.parseInt(userInfoBean.getLevel());
            if (2 < levelValue && levelValue < 6) {
                levelInfo.setBackgroundResource(R.drawable.level35);
            } else if (5 < levelValue && levelValue < 10) {
                levelInfo.setBackgroundResource(R.drawable.level69);
            } else if (9 < levelValue) {
                levelInfo.setBackgroundResource(R.drawable.level10);
            }
            levelNumber.setText("LV" + userInfoBean.getLevel());
            levelContent.setText(userInfoBean.getLevelname());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Only the viplevel "人中龙凤" counts as VIP here. It colours the name red, triggers the
        // automatic sign-in, offers renewal and shows vipinfo; any other value offers activation
        // and hides the date.
        if (TextUtils.equals(userInfoBean.getViplevel(), "人中龙凤")) {
            userName.setTextColor(Color.RED);
            VipSelfMotionSign();
            vipState.setText("续费");
            vipDate.setText(userInfoBean.getVipinfo());
        } else {
            vipState.setText("开通");
            vipDate.setVisibility(View.GONE);
        }

        // The medal strip always receives three entries in this order: viplevel, wdhz, fxhz.
        medalList.setAdapter(new UserInfoMedalAdapter(context, Arrays.asList(userInfoBean.getViplevel(), userInfoBean.getWdhz(), userInfoBean.getFxhz())));

        // The message count is wrapped in parentheses, e.g. 3 shows as "(3)".
        meessageNumber.setText("(" + userInfoBean.getMsgnum() + ")");
        firstMessage.setText(userInfoBean.getLastmsg());
        // The Gift array needs at least one entry, since its first entry is read here. A count of
        // "0" hides the gift list and shows a bare 0. Any other count, e.g. "5", shows as "(5)"
        // and fills the list.
        if (giftAndFansBeanList.get(0).getNum().equals("0")) {
            giftList.setVisibility(View.GONE);
            giftNumber.setText("0");
        } else {
            giftNumber.setText("(" + giftAndFansBeanList.get(0).getNum() + ")");
            setGiftListView();
        }
        if (BasicUtil.checkNotNull(userInfoBean.getLabel())) {
            // String.split drops trailing empty strings, so ",," yields zero parts and takes case
            // 0, which shows the raw label. "a" yields one part, and "a,,b" yields three with an
            // empty middle label. Parts beyond the third are not shown. If the label fails
            // checkNotNull, the three label views keep their layout visibility.
            String[] label = userInfoBean.getLabel().split(",");
            switch (label.length) {
                case 0:
                    userLable1.setVisibility(View.VISIBLE);
                    userLable2.setVisibility(View.GONE);
                    userLable3.setVisibility(View.GONE);
                    userLable1.setText(userInfoBean.getLabel());
                    break;
                case 1:
                    userLable1.setVisibility(View.VISIBLE);
                    userLable2.setVisibility(View.GONE);
                    userLable3.setVisibility(View.GONE);
                    userLable1.setText(userInfoBean.getLabel());
                    break;
                case 2:
                    userLable1.setVisibility(View.VISIBLE);
                    userLable2.setVisibility(View.VISIBLE);
                    userLable3.setVisibility(View.GONE);
                    userLable1.setText(label[0]);
                    userLable2.setText(label[1]);
                    break;
                default:
                    userLable1.setVisibility(View.VISIBLE);
                    userLable2.setVisibility(View.VISIBLE);
                    userLable3.setVisibility(View.VISIBLE);
                    userLable1.setText(label[0]);
                    userLable2.setText(label[1]);
                    userLable3.setText(label[2]);
                    break;
            }
        }

    }

    /**
     * Lays the gift summary entries out horizontally; it is called only when the gift count is not
     * "0".
     */
    private void setGiftListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        giftList.setLayoutManager(linearLayoutManager);
        MyGiftListAdapter giftListAdapter = new MyGiftListAdapter(context, giftAndFansBeanList);
        giftList.setAdapter(giftListAdapter);
    }

    /**
     * Fetches the user's fans, passing userid and index=1 in parms separated by "|". Only when
     * head.stateinfo is "有数据" does it fill the horizontal list and set the count to the number of
     * returned rows. Otherwise, and on failure, the fans section keeps its earlier state.
     */
    private void getFansList() {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {

            @Override
            public void onSuccess(String millisecond, String date) {
                String param = "methodName=JJApp&prc=prc_app_getmyfs&parms=userid=" + userInfoBean.getUser_account() +
                        "|index=1" + millisecond;
                OkHttpUtils.get()
                        .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                            }


                            @Override
                            public void onResponse(String response, int id) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                JSONObject head = jsonObject.getJSONObject("head");

                                if (head.getString("stateinfo").equals("有数据")) {
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    fansList.setLayoutManager(linearLayoutManager);

                                    myFansBeanList = JSON.parseArray(jsonObject.getString("body"), MyFansBean.class);
                                    FansListAdapter fansListAdapter = new FansListAdapter(context, myFansBeanList);
                                    fansList.setAdapter(fansListAdapter);
                                    fansNumber.setText("(" + myFansBeanList.size() + ")");
                                }
                            }
                        });

            }
        });
    }

    /**
     * Queries the student record by jxid as schoolId and cardno as accountId. It sends an XML
     * document inside the query string to Default.ashx and appends neither the fetched time nor a
     * signature.
     */
    private void getPerId() {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {

            @Override
            public void onSuccess(String millisecond, String date) {
                String param = "methodName=queryStudentInfo&xmlStr=<?xml version='1.0' encoding='utf-8' ?><MAP_TO_XML>" +
                        "<schoolId>" + userInfoBean.getJxid() + "</schoolId>" +
                        "<accountId>" + userInfoBean.getCardno() + "</accountId>" +
                        "<methodName>queryStudentInfo</methodName></MAP_TO_XML>";
                OkHttpUtils.get()
                        .url("http://service.example:12345/drivingServcie/rest/driving_json/Default.ashx?" + param)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Both callbacks close the loading dialog, since this request ends
                                // the chain that getUserInfo started.
                                loading.dismiss();
                            }


                            @Override
                            public void onResponse(String response, int id) {
                                loading.dismiss();
                                JSONObject jsonObject = JSON.parseObject(response);
                                JSONObject head = jsonObject.getJSONObject("head");

                                if (TextUtils.equals(head.getString("stateinfo"), "有数据")) {

                                    JSONObject jsonObject1 = jsonObject.getJSONObject("body");
                                    JSONObject jsonObjectPerson = jsonObject1.getJSONObject("person");
                                    // Only with stateinfo "有数据" are the ids stored in app and
                                    // saved to the "myjiajia" preferences as per_id and train_id.
                                    // apply writes asynchronously. LoginSucessResult is then
                                    // posted to bus subscribers.
                                    app.train_learnid = jsonObjectPerson.getString("train_learnid");
                                    app.perid = jsonObjectPerson.getString("per_id");

                                    SharedPreferences sp = getSharedPreferences("myjiajia", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.putString("per_id", app.perid);
                                    editor.putString("train_id", app.train_learnid);
                                    editor.apply();
                                    EventBus.getDefault().post(new LoginSucessResult());
                                }
                            }
                        });

            }
        });
    }


    /**
     * One handler serves every listed click target, dispatching on view id. The shared Intent is
     * filled only in branches that use it. The avatar and ck_change_decoration both open
     * AvatarInfoActivity with the same extras. Gifts and fans share UserGiftListActivity, told
     * apart by type 1 and 2.
     */
    @OnClick({R.id.title_left, R.id.ck_edit_signature, R.id.ck_account_info,
            R.id.ck_vip_info, R.id.ck_message_board, R.id.ck_change_decoration,
            R.id.ck_my_gift, R.id.ck_my_footprint, R.id.ck_my_fans, R.id.ck_photo_album,
            R.id.ck_user_avatar, R.id.ck_edit_info})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.ck_change_decoration:
                intent.putExtra("account", app.useraccount);
                intent.putExtra("photo", app.user_photo);
                intent.setClass(context, AvatarInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ck_edit_signature:
                // A new dialog is built on each tap, prefilled with the shown signature or with an
                // empty string.
                editTextDialog = new EditTextDialog(context);
                if (BasicUtil.checkNotNull(mySignature.getText().toString())) {
                    editTextDialog.setDialogText(mySignature.getText().toString());
                } else {
                    editTextDialog.setDialogText("");
                }
                editTextDialog.setDialogTitle("个性签名");
                editTextDialog.setEditHint("请输入个性签名");

                editTextDialog.setOnPositiveListener("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String commentText = editTextDialog.getCommentText();
                        // Input that fails checkNotNull sends nothing and leaves the dialog open.
                        // Otherwise the dialog closes right after the request starts, before the
                        // server answers.
                        if (BasicUtil.checkNotNull(commentText)) {
                            saveSignature(commentText);
                            editTextDialog.dismiss();
                        }
                    }
                });
                editTextDialog.setOnNegativeListener("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editTextDialog.dismiss();
                    }
                });
                editTextDialog.show();
                break;
            case R.id.ck_account_info:
                startActivity(new Intent(context, LevelSpecificationsActivity.class));
                break;
            case R.id.ck_vip_info:
                startActivity(new Intent(context, VipInfoActivity.class));
                break;
            case R.id.ck_message_board:
                intent.putExtra("useraccount", app.useraccount);
                intent.setClass(context, LeaveMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.ck_photo_album:
                intent.putExtra("title", "我的相册");
                // Unlike the other branches, this one reads the account from userInfoBean, so it
                // depends on the profile having loaded.
                intent.putExtra("useraccount", userInfoBean.getUser_account());
                intent.setClass(context, FriendImgActivity.class);
                startActivity(intent);
                break;
            case R.id.ck_my_gift:
                intent.putExtra("title", "我的礼物");
                intent.putExtra("type", 1);
                intent.setClass(this, UserGiftListActivity.class);
                startActivity(intent);
                break;
            case R.id.ck_my_footprint:
                startActivity(new Intent(context, MyTalkingActivity.class));
                break;
            case R.id.ck_my_fans:
                intent.putExtra("title", "我的粉丝");
                intent.putExtra("type", 2);
                intent.setClass(this, UserGiftListActivity.class);
                startActivity(intent);
                break;
            case R.id.ck_edit_info:
                startActivity(new Intent(context, ChangeUserInfoActivity.class));
                break;
            case R.id.ck_user_avatar:
                intent.putExtra("account", app.useraccount);
                intent.putExtra("photo", app.user_photo);
                intent.setClass(context, AvatarInfoActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * A decoration change reruns getUserInfo, which shows the loading dialog again and reloads
     * every section, including the avatar frame.
     */
    @Subscribe
    public void onEventMainThread(DecorationUpdateResult decorationUpdateResult) {
        getUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so the analytics library can measure time spent on
        // this page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 友盟
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus no longer delivers events to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
