/*
 * Fills one page of the home menu grid with up to three entries and turns a tap on an entry into
 * navigation. The constructor copies this page's slice of the full menu list. getView inflates or
 * reuses a cell, then either shows an ad in place of the menu item or shows the item's image and
 * title with a click handler. That handler needs a signed-in account and then dispatches on the
 * entry's function string to an activity, a group chat or a web page. Ad clicks are reported to
 * the server after the network time is fetched, and joining a chat runs on a separate thread.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.db.ta.sdk.TMAwView;
import com.db.ta.sdk.TmListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.m1039.drive.R;
import com.m1039.drive.bean.HomeMenuViewPagerBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.AddxueshiActivity;
import com.m1039.drive.ui.activity.ChatActivity;
import com.m1039.drive.ui.activity.Ke2XunlianAcitivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.PayoutmentActivity;
import com.m1039.drive.ui.activity.PeopleNearByActivity;
import com.m1039.drive.ui.activity.SignInActivity;
import com.m1039.drive.ui.activity.TaskListActivity;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.m1039.drive.utils.isLogin;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @des 首页菜单每页的适配器
 */

public class HomeMenuItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeMenuViewPagerBean> mList;
    private int pageCount;
    /**
     * Number of menu entries per page; the constructor uses it to cut this page's slice.
     */
    public static final int APP_PAGE_SIZE = 3;
    /**
     * This one Intent is reused for every activity launch from this page; its target class is set
     * again before each start.
     */
    private Intent intent = new Intent();
    private MjiajiaApplication app;

    /**
     * page picks the slice that is kept. For page 2 the range is indices 6 to 8, and with a
     * 7-entry list only index 6 is kept; a page past the end gives an empty adapter. pageCount is
     * only stored for the ad check in getView.
     */
    public HomeMenuItemAdapter(Context context, List<HomeMenuViewPagerBean> list,
                               int page, int pageCount) {
        this.mContext = context;
        app = (MjiajiaApplication) mContext.getApplicationContext();
        this.pageCount = pageCount;
        this.mList = new ArrayList<HomeMenuViewPagerBean>();

        int c = APP_PAGE_SIZE;
        int from = page * c;
        int to = from + c;

        for (int i = from; i < list.size() && i < to; i++) {
            mList.add(list.get(i));
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Points to the holder of the cell handled by the latest getView call; the click listeners
     * below capture position, not this field.
     */
    private ViewHolder holder;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new cell is inflated and its three child views are cached in its tag. A recycled cell
        // reuses that tag, so those three lookups are not repeated.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_homemenu, null);
            holder.img = (ImageView) convertView.findViewById(R.id.item_image);
            holder.title = (TextView) convertView.findViewById(R.id.item_title);
            holder.item_ad = (TMAwView) convertView.findViewById(R.id.item_ad);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // When the adapter was built with a pageCount of 0, the cell at position 1 shows an ad
        // under a fixed title instead of its menu entry, and no menu click handler is attached to
        // it.
        if (pageCount == 0&&position==1) {
            holder.img.setVisibility(View.GONE);
            holder.title.setText("今日福利");
            holder.item_ad.setVisibility(View.VISIBLE);
            holder.item_ad.setAdListener(new TmListener() {
                @Override
                public void onReceiveAd() {
                    Log.d("========","onReceiveAd");
                }

                @Override
                public void onFailedToReceiveAd() {
                    Log.d("========","onFailedToReceiveAd");
                }

                @Override
                public void onLoadFailed() {
                    Log.d("========","onLoadFailed");
                }

                @Override
                public void onCloseClick() {
                    Log.d("========","onCloseClick");
                }

                @Override
                public void onAdClick() {
                    Log.d("========","onAdClick");
                    // Only a click on the ad leads to a server report; the other ad callbacks just
                    // log.
                    adclick();
                }

                @Override
                public void onAdExposure() {
                    Log.d("========","onAdExposure");
                }
            });
            holder.item_ad.loadAd(3021);

        }else {
            // Both visibilities are set here so that a recycled cell that last showed the ad goes
            // back to showing the image.
            holder.item_ad.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);

            Glide.with(mContext).load(mList.get(position).menuImage).centerCrop().into(holder.img);
            holder.title.setText(mList.get(position).menuTitle);

            LinearLayout rl_item_menu = (LinearLayout) convertView.findViewById(R.id.rl_item_menu);

            rl_item_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty account means no user is signed in, so the login check runs instead
                    // of the menu action.
                    if (TextUtils.isEmpty(app.useraccount)){
                        isLogin.islogin(mContext);
                    }else{
                        String func = mList.get(position).menuopenfunction;
                        String groupid = mList.get(position).groupid;
                        // Entries with no function string do nothing when tapped.
                        if (TextUtils.isEmpty(func)) {
                            return;
                        }
                        switch (func) {
                            case "JWMyTaskTV"://任务页面
                                MobclickAgent.onEvent(mContext, "JWMyTaskTV");
                                intent.setClass(mContext, TaskListActivity.class);
                                mContext.startActivity(intent);
                                break;
                            case "DailyCheckVC"://签到页面
                                MobclickAgent.onEvent(mContext, "DailyCheckVC");
                                intent.setClass(mContext, SignInActivity.class);
                                mContext.startActivity(intent);
                                break;
                            case "training":// 科二训练首页
                                MobclickAgent.onEvent(mContext, "training");
                                intent.setClass(mContext, Ke2XunlianAcitivity.class);
                                mContext.startActivity(intent);
                                break;
                            case "buylearntime":// 加时长
                                MobclickAgent.onEvent(mContext, "buylearntime");
                                intent.setClass(mContext, AddxueshiActivity.class);
                                mContext.startActivity(intent);
                                break;
                            case "payfees":// 科目补缴
                                MobclickAgent.onEvent(mContext, "homebujiao");
                                intent.setClass(mContext, PayoutmentActivity.class);
                                mContext.startActivity(intent);
                                break;
                            case "XMNChatController":// 群聊
                                MobclickAgent.onEvent(mContext, "homequnliao");
                                // The group chat opens only when the application's chat flag
                                // equals "true"; otherwise a toast asks the user to try again.
                                if (app.hxBoolean.equals("true")) {
                                    joinChat(groupid);
                                } else {
                                    ToastUtils.showToast("聊天登录失败，请重试");
                                }
                                break;
                            case "JJNearPeopleTV":// 附近的人
                                MobclickAgent.onEvent(mContext, "JJNearPeopleTV");
                                intent.setClass(mContext, PeopleNearByActivity.class);
                                mContext.startActivity(intent);
                                break;
                            default:
                                // 打开url
                                if (func.contains("http")) {
                                    intent.putExtra("weburl", func);
                                    intent.putExtra("title", mList.get(position).menuTitle);
                                    intent.setClass(mContext, NetWorkActivity.class);
                                    mContext.startActivity(intent);
                                }
                                break;
                        }
                    }

                }
            });
        }
        return convertView;
    }

    /**
     * Gets the time from the network, then sends an ad-view record for the current account as a
     * signed GET request. The sign is computed over the assembled query string and appended after
     * it. Both the response and any error are ignored.
     */
    private void adclick() {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String time = millisecond;
                String prc_name = "JJApp";
                String prc_method = "prc_app_viewad";
                String parameter = "account=" + app.useraccount + "|adtype=" + 2 + "" + time + "";
                String httpArg = "methodName=" + prc_name + "&prc=" + prc_method + "&parms=" + parameter;
                String sign = RandomUtil.setSign(httpArg);
                OkHttpUtils
                        .get()
                        .url("http://drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + httpArg + sign)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {

                            }
                        });
            }
        });
    }

    /**
     * Joins the group with the given id if needed, then opens its chat screen. The group-manager
     * calls run on a new thread. Any chat SDK exception raised during them ends in a failure
     * toast, and no chat screen is opened.
     */
    private void joinChat(final String groupid) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(groupid);

                    Log.e("zz", "group=" + group);
                    // If the account is already in the group, the chat opens directly and the join
                    // step is skipped.
                    List<EMGroup> list = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                    for (int i = 0; i < list.size(); i++) {
                        if (groupid.equals(list.get(i).getGroupId())) {
                            Intent intent = new Intent(mContext, ChatActivity.class);
                            intent.putExtra("name", app.nickname);
                            intent.putExtra("chatGroupImage", "1");
                            intent.putExtra("account", groupid);
                            intent.putExtra("chatType", 2);
                            mContext.startActivity(intent);
                            return;
                        }
                    }
                    Log.e("zz", "groupid=" + groupid);
                    // The join has to return before the chat screen is started; if it throws,
                    // control goes to the catch and no screen opens.
                    EMClient.getInstance().groupManager().joinGroup(groupid);//需异步处理
                    // Uses the same extras as the already-joined path, so the chat screen gets
                    // identical data whether or not a join was needed.
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("name", app.nickname);
                    intent.putExtra("chatGroupImage", "1");
                    intent.putExtra("account", groupid);
                    intent.putExtra("chatType", 2);
                    mContext.startActivity(intent);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("加入群聊失败，请重试");
                }
            }
        }).start();
    }

    /**
     * Cached once per cell through the view's tag.
     */
    class ViewHolder {
        public ImageView img;
        public TextView title;
        public TMAwView item_ad;
    }

}
