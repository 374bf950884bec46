/*
 * Shows a coin-stealing screen: one signed GET fills a three-place ranking, and another fills up
 * to five candidate targets for the current account into fixed slots. Tapping a filled target slot
 * locks all five slots and sends a steal request for that index. An "ok" result then fetches the
 * remaining steal count before a full-screen popup shows the outcome. Each request first gets a
 * network timestamp from DateUtil, builds its query string and appends RandomUtil.setSign of that
 * same string. The fields goodHandList and list keep the last parsed responses, and StealCoin
 * indexes into list, so it relies on getStealoPerson having filled it.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.GoodHandBean;
import com.m1039.drive.bean.StealCoinPersonBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.view.GlideCircleTransform;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Owns every field below; all network callbacks write into these views and lists, so their state
 * lives as long as the activity instance.
 */
public class StealCoinActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    /**
     * The shen, sheng and xia view triples receive ranking rows 1, 0 and 2 respectively in
     * getGoodHandList.
     */
    @BindView(R.id.shen_image)
    RoundImageView shenImage;
    @BindView(R.id.shen_name)
    TextView shenName;
    @BindView(R.id.shen_coin)
    TextView shenCoin;
    @BindView(R.id.sheng_image)
    ImageView shengImage;
    @BindView(R.id.sheng_name)
    TextView shengName;
    @BindView(R.id.sheng_coin)
    TextView shengCoin;
    @BindView(R.id.xia_image)
    RoundImageView xiaImage;
    @BindView(R.id.xia_name)
    TextView xiaName;
    @BindView(R.id.xia_coin)
    TextView xiaCoin;
    /**
     * Opens GoodHandListActivity when tapped; it is never locked by setTargetsClickable.
     */
    @BindView(R.id.ck_complete_list)
    LinearLayout ckCompleteList;
    /**
     * The five ck_user containers map to list indices 0 to 4 in onViewClicked, and the user_*
     * avatar, name and coin views inside them are filled by getStealoPerson.
     */
    @BindView(R.id.ck_user_one)
    LinearLayout ckUserOne;
    @BindView(R.id.ck_user_two)
    LinearLayout ckUserTwo;
    @BindView(R.id.ck_user_three)
    LinearLayout ckUserThree;
    @BindView(R.id.ck_user_four)
    LinearLayout ckUserFour;
    @BindView(R.id.ck_user_five)
    LinearLayout ckUserFive;
    @BindView(R.id.title_center)
    TextView titleCenter;

    private Context context;
    private MjiajiaApplication app;
    /**
     * Ranking rows parsed from prc_app_stealranklist; only the first three are displayed.
     */
    private List<GoodHandBean> goodHandList;
    /**
     * Target rows parsed from prc_app_getstealoper; index i is shown in slot i+1 and is the index
     * StealCoin(i) reads when that slot is tapped.
     */
    private List<StealCoinPersonBean> list;
    /**
     * A single ScaleAnimation instance shared by every slot that gets revealed.
     */
    private ScaleAnimation animation;
    @BindView(R.id.user_one_avatar)
    RoundImageView userOneAvatar;
    @BindView(R.id.user_one_name)
    TextView userOneName;
    @BindView(R.id.user_one_coin)
    TextView userOneCoin;
    @BindView(R.id.user_two_avatar)
    RoundImageView userTwoAvatar;
    @BindView(R.id.user_two_name)
    TextView userTwoName;
    @BindView(R.id.user_two_coin)
    TextView userTwoCoin;
    @BindView(R.id.user_three_avatar)
    RoundImageView userThreeAvatar;
    @BindView(R.id.user_three_name)
    TextView userThreeName;
    @BindView(R.id.user_three_coin)
    TextView userThreeCoin;
    @BindView(R.id.user_four_avatar)
    RoundImageView userFourAvatar;
    @BindView(R.id.user_four_name)
    TextView userFourName;
    @BindView(R.id.user_four_coin)
    TextView userFourCoin;
    @BindView(R.id.user_five_avatar)
    RoundImageView userFiveAvatar;
    @BindView(R.id.user_five_name)
    TextView userFiveName;
    @BindView(R.id.user_five_coin)
    TextView userFiveCoin;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks the @BindView ids up in
        // it. init runs after bind because initView already dereferences bound fields.
        setContentView(R.layout.activity_steal_coin);
        ActivityManagerUtils.getInstance().addActivity(this);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Kept as a field so the anonymous callbacks and the popup can reach the activity for
        // Glide transforms, inflation and intents.
        context = this;
        app = (MjiajiaApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        titleCenter.setText("偷驾币");
        // Scales from 0 to full size on both axes, with the pivot at half the view's own width and
        // height, so each slot grows out from its centre.
        animation = new ScaleAnimation(0,1,0,1,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(1000);
    }

    private void initData() {
        // The two requests run independently and their responses may arrive in either order; they
        // touch disjoint views.
        getGoodHandList();
        getStealoPerson();
    }

    private void getGoodHandList() {
        // The lambda receives a long timestamp (aLong) that becomes the last part of the parms
        // value.
        new DateUtil().getTimeByNetwork((aLong, s) -> {
            // The timestamp is concatenated straight after "type=1" with no separator, so a
            // timestamp of 1700 yields "parms=type=11700".
            String httpString = "methodName=JJApp&prc=prc_app_stealranklist&parms=type=1" + aLong;
            // The signature is computed from the very httpString placed in the URL, so any change
            // to the query must happen before this call.
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + httpString + RandomUtil.setSign(httpString)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络连接失败，请稍后重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject res = JSON.parseObject(response);
                    JSONObject head = res.getJSONObject("head");
                    String stateinfo = head.getString("stateinfo");
                    // Only the exact "有数据" marker in head.stateinfo counts as data; any other
                    // state leaves the ranking views unchanged and shows nothing.
                    if (TextUtils.equals(stateinfo,"有数据")){
                        goodHandList = JSON.parseArray(res.getString("body"), GoodHandBean.class);
                        // Row 0 is read without a size check once data is reported; rows 1 and 2
                        // are guarded, so a one-row response fills only the sheng views.
                        GoodHandBean shengPersonInfo = goodHandList.get(0);
                        // Glide is bound to the application context, so the load follows the
                        // application lifecycle rather than this activity's.
                        Glide.with(getApplicationContext()).load(shengPersonInfo.getUser_photo()).transform(new GlideCircleTransform(context)).into(shengImage);
                        shengName.setText(shengPersonInfo.getNickname());
                        shengCoin.setText(shengPersonInfo.getCoin());

                        if (goodHandList.size()>1){
                            GoodHandBean shenPersonInfo = goodHandList.get(1);
                            Glide.with(getApplicationContext()).load(shenPersonInfo.getUser_photo()).transform(new GlideCircleTransform(context)).into(shenImage);
                            shenName.setText(shenPersonInfo.getNickname());
                            shenCoin.setText(shenPersonInfo.getCoin());
                        }
                        
                        if (goodHandList.size()>2){
                            GoodHandBean xiaPersonInfo = goodHandList.get(2);
                            Glide.with(getApplicationContext()).load(xiaPersonInfo.getUser_photo()).transform(new GlideCircleTransform(context)).into(xiaImage);
                            xiaName.setText(xiaPersonInfo.getNickname());
                            xiaCoin.setText(xiaPersonInfo.getCoin());
                        }
                        
                    }
                }
            });
        });
    }

    private void getStealoPerson() {
        new DateUtil().getTimeByNetwork((aLong, s) -> {
            // The current account from the application object is followed directly by the
            // timestamp inside parms.
            String httpString = "methodName=JJApp&prc=prc_app_getstealoper&parms=account=" + app.useraccount + aLong;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + httpString + RandomUtil.setSign(httpString)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络连接失败，请稍后重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject res = JSON.parseObject(response);
                    JSONObject head = res.getJSONObject("head");
                    String stateinfo = head.getString("stateinfo");
                    if (TextUtils.equals(stateinfo,"有数据")){
                        list = JSON.parseArray(res.getString("body"), StealCoinPersonBean.class);
                        // Once data is reported the first target is always shown. The switch then
                        // fills slots two up to list.size(): size 5 fills all five, size 2 fills
                        // two, and size 1 or any size above 5 matches no case, leaving only slot
                        // one filled.
                        Glide.with(getApplicationContext()).load(list.get(0).getUser_photo()).transform(new GlideCircleTransform(context)).into(userOneAvatar);
                        // The shared animation is started on the slot just before it is made
                        // visible, so it appears scaling up from nothing.
                        ckUserOne.startAnimation(animation);
                        ckUserOne.setVisibility(View.VISIBLE);
                        userOneCoin.setText(list.get(0).getCoin());
                        userOneName.setText(list.get(0).getNickname());
                        // Each case repeats the lower cases' work instead of falling through, so
                        // every case ends with break.
                        switch (list.size()){
                            case 5:
                                Glide.with(getApplicationContext()).load(list.get(1).getUser_photo()).transform(new GlideCircleTransform(context)).into(userTwoAvatar);
                                Glide.with(getApplicationContext()).load(list.get(2).getUser_photo()).transform(new GlideCircleTransform(context)).into(userThreeAvatar);
                                Glide.with(getApplicationContext()).load(list.get(3).getUser_photo()).transform(new GlideCircleTransform(context)).into(userFourAvatar);
                                Glide.with(getApplicationContext()).load(list.get(4).getUser_photo()).transform(new GlideCircleTransform(context)).into(userFiveAvatar);
                                ckUserTwo.startAnimation(animation);
                                ckUserThree.startAnimation(animation);
                                ckUserFour.startAnimation(animation);
                                ckUserFive.startAnimation(animation);
                                ckUserTwo.setVisibility(View.VISIBLE);
                                ckUserThree.setVisibility(View.VISIBLE);
                                ckUserFour.setVisibility(View.VISIBLE);
                                ckUserFive.setVisibility(View.VISIBLE);
                                userTwoCoin.setText(list.get(1).getCoin());
                                userThreeCoin.setText(list.get(2).getCoin());
                                userFourCoin.setText(list.get(3).getCoin());
                                userFiveCoin.setText(list.get(4).getCoin());
                                userTwoName.setText(list.get(1).getNickname());
                                userThreeName.setText(list.get(2).getNickname());
                                userFourName.setText(list.get(3).getNickname());
                                userFiveName.setText(list.get(4).getNickname());
                                break;
                            case 4:
                                Glide.with(getApplicationContext()).load(list.get(1).getUser_photo()).transform(new GlideCircleTransform(context)).into(userTwoAvatar);
                                Glide.with(getApplicationContext()).load(list.get(2).getUser_photo()).transform(new GlideCircleTransform(context)).into(userThreeAvatar);
                                Glide.with(getApplicationContext()).load(list.get(3).getUser_photo()).transform(new GlideCircleTransform(context)).into(userFourAvatar);
                                ckUserTwo.startAnimation(animation);
                                ckUserThree.startAnimation(animation);
                                ckUserFour.startAnimation(animation);
                                ckUserTwo.setVisibility(View.VISIBLE);
                                ckUserThree.setVisibility(View.VISIBLE);
                                ckUserFour.setVisibility(View.VISIBLE);
                                userTwoCoin.setText(list.get(1).getCoin());
                                userThreeCoin.setText(list.get(2).getCoin());
                                userFourCoin.setText(list.get(3).getCoin());
                                userTwoName.setText(list.get(1).getNickname());
                                userThreeName.setText(list.get(2).getNickname());
                                userFourName.setText(list.get(3).getNickname());
                                break;
                            case 3:
                                Glide.with(getApplicationContext()).load(list.get(1).getUser_photo()).transform(new GlideCircleTransform(context)).into(userTwoAvatar);
                                Glide.with(getApplicationContext()).load(list.get(2).getUser_photo()).transform(new GlideCircleTransform(context)).into(userThreeAvatar);
                                ckUserTwo.startAnimation(animation);
                                ckUserThree.startAnimation(animation);
                                ckUserTwo.setVisibility(View.VISIBLE);
                                ckUserThree.setVisibility(View.VISIBLE);
                                userTwoCoin.setText(list.get(1).getCoin());
                                userThreeCoin.setText(list.get(2).getCoin());
                                userTwoName.setText(list.get(1).getNickname());
                                userThreeName.setText(list.get(2).getNickname());
                                break;
                            case 2:
                                Glide.with(getApplicationContext()).load(list.get(1).getUser_photo()).transform(new GlideCircleTransform(context)).into(userTwoAvatar);
                                ckUserTwo.startAnimation(animation);
                                ckUserTwo.setVisibility(View.VISIBLE);
                                userTwoCoin.setText(list.get(1).getCoin());
                                userTwoName.setText(list.get(1).getNickname());
                                break;
                        }
                        
                    }
                }
            });
        });
    }

    /**
     * One handler serves the back arrow, the full-list link and all five target slots.
     */
    @OnClick({R.id.title_left, R.id.ck_complete_list, R.id.ck_user_one, R.id.ck_user_two, R.id.ck_user_three, R.id.ck_user_four, R.id.ck_user_five})
    public void onViewClicked(View view) {
        // Target slots are locked before dispatch so further taps cannot start concurrent steal
        // requests; the back arrow and list link are excluded so they never lock the targets.
        if (view.getId() != R.id.title_left && view.getId() != R.id.ck_complete_list) {
            setTargetsClickable(false);
        }
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.ck_complete_list:
                startActivity(new Intent(context,GoodHandListActivity.class));
                break;
            case R.id.ck_user_one:
                // The slot number minus one is the list index passed on.
                StealCoin(0);
                break;
            case R.id.ck_user_two:
                StealCoin(1);
                break;
            case R.id.ck_user_three:
                StealCoin(2);
                break;
            case R.id.ck_user_four:
                StealCoin(3);
                break;
            case R.id.ck_user_five:
                StealCoin(4);
                break;
            }
    }

    /**
     * Toggles all five target slots together. StealCoin turns them back on after an out-of-range
     * index, a network error, or any parsed response.
     */
    private void setTargetsClickable(boolean clickable) {
        ckUserOne.setClickable(clickable);
        ckUserTwo.setClickable(clickable);
        ckUserThree.setClickable(clickable);
        ckUserFour.setClickable(clickable);
        ckUserFive.setClickable(clickable);
    }

    /**
     * position is the list index of the tapped slot.
     */
    private void StealCoin(int position) {
        // A tapped slot whose index lies beyond the current list unlocks the targets and sends
        // nothing; for example, tapping slot four while list holds three rows gives position 3 >=
        // 3.
        if (position >= list.size()) {
            setTargetsClickable(true);
            return;
        }
        new DateUtil().getTimeByNetwork((aLong, s) -> {
            // Within parms, "|" separates the account field from stealaccount, and the timestamp
            // follows the target's account directly.
            String httpString = "methodName=JJApp&prc=prc_app_stealcoin&parms=account="+ app.useraccount + "|stealaccount=" + list.get(position).getUser_account() + aLong;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + httpString + RandomUtil.setSign(httpString)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    setTargetsClickable(true);
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject res = JSON.parseObject(response);
                    JSONObject head = res.getJSONObject("head");
                    String stateinfo = head.getString("stateinfo");
                    // When data is reported, only the first body row is read. A result of "ok"
                    // goes on to the count request with that row's coin value and the target's
                    // nickname; any other result text is shown to the user as is.
                    if (TextUtils.equals(stateinfo,"有数据")){
                        JSONArray body = res.getJSONArray("body");
                        JSONObject jsonObject = body.getJSONObject(0);
                        String result = jsonObject.getString("result");
                        if (TextUtils.equals(result,"ok")){
                            getStealNum(jsonObject.getString("coin"),list.get(position).getNickname());
                        }else {
                            ToastUtils.showToast(result);
                        }
                    }
                    // Runs after either branch and also when no data marker came back, so any
                    // parsed response unlocks the slots.
                    setTargetsClickable(true);
                }
            });
        });
    }

    /**
     * coin and name are only passed through to the popup; this request supplies the
     * remaining-steals figure.
     */
    private void getStealNum(String coin,String name) {
        new DateUtil().getTimeByNetwork((aLong, s) -> {
            String httpString = "methodName=JJApp&prc=prc_app_getstealnum&parms=account=" + app.useraccount + aLong;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + httpString + RandomUtil.setSign(httpString)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed count request still shows the popup, with an empty count, so the
                    // successful steal is reported anyway.
                    showSuccessWindow("",coin,name);
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject res = JSON.parseObject(response);
                    JSONObject head = res.getJSONObject("head");
                    String stateinfo = head.getString("stateinfo");
                    // Without the data marker no popup is shown at all.
                    if (TextUtils.equals(stateinfo,"有数据")){
                        JSONArray body = res.getJSONArray("body");
                        JSONObject jsonObject = body.getJSONObject(0);
                        String result = jsonObject.getString("result");
                        showSuccessWindow(result,coin,name);
                    }
                }
            });
        });
    }

    /**
     * steal_number is displayed as the remaining chances, coin as the amount taken and name as the
     * target.
     */
    private void showSuccessWindow(String steal_number,String coin,String name) {
        View view = LayoutInflater.from(context).inflate(R.layout.steal_coin_success_layout,null);
        // Width and height of MATCH_PARENT make the popup cover the screen; the final true makes
        // it focusable.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        TextView steal_name = (TextView) view.findViewById(R.id.steal_name);
        Button again = (Button) view.findViewById(R.id.ck_steal_again);
        Button exchange = (Button) view.findViewById(R.id.ck_exchange_gift);
        ImageView close = (ImageView) view.findViewById(R.id.ck_close);
        TextView chance_num = (TextView) view.findViewById(R.id.chance_number);
        TextView coin_num = (TextView) view.findViewById(R.id.coin_number);

        steal_name.setText(name);
        coin_num.setText(coin);
        chance_num.setText(steal_number);

        // A count of "0" hides the steal-again button. The empty string passed after a count
        // failure does not match, so the button stays visible then.
        if (TextUtils.equals(steal_number,"0")){
            again.setVisibility(View.GONE);
        }
        close.setOnClickListener((view1) -> popupWindow.dismiss());
        // Reloads the target list and then closes the popup.
        again.setOnClickListener((view1) -> {
            getStealoPerson();
            popupWindow.dismiss();
        });
        // Closes the popup, starts the mall-URL request and finishes this screen; that request's
        // callback starts NetWorkActivity after finish has been called.
        exchange.setOnClickListener((view1) -> {
            popupWindow.dismiss();
            getDuiBaInfo();
            finish();
        });
        popupWindow.setTouchable(true);
        // Returning false passes every touch on to the popup's normal handling instead of
        // consuming it.
        popupWindow.setTouchInterceptor((view1, motionEvent) -> false);
        //显示PopupWindow

        popupWindow.showAtLocation(view, Gravity.CENTER,0,0);
    }

    /**
     * Fetches a web address from a separate endpoint whose query holds only the method name and
     * uid before the signature.
     */
    private void getDuiBaInfo() {
        new DateUtil().getTimeByNetwork((aLong, s) -> {
            String httpString = "methodName=getdburl&uid=" + app.useraccount;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/duibaserver.ashx?" + httpString + RandomUtil.setSign(httpString)).build().execute(new StringCallback() {
                // A failed request does nothing, so no mall page opens.
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // The whole raw response body is used as the URL extra with no JSON parsing,
                    // and the title extra names the page.
                    Intent intent = new Intent();
                    intent.putExtra("title", "驾币商城");
                    intent.putExtra("weburl", response);
                    intent.setClass(context, NetWorkActivity.class);
                    startActivity(intent);
                }
            });
        });
    }
}
