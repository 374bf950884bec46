/*
 * Builds a community screen: a tab strip over a pager of topic lists, a title-bar popup of
 * shortcuts, and a floating menu for publishing posts. onCreateView inflates the layout, registers
 * with EventBus and binds the views. onViewCreated then reads the cached user from the application
 * object and builds the popup and the pager. onActivityCreated, which the platform calls after
 * that, attaches the menu icon animation. Bound views are only usable between onCreateView and
 * onDestroyView, where the binding is released, and most shortcuts check login first and otherwise
 * show the login prompt.
 */
package com.m1039.drive.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.m1039.drive.R;
import com.m1039.drive.bean.UserInfoBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.LoginSucessResult;
import com.m1039.drive.ui.activity.MyTalkingActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.NewRankingListActivity;
import com.m1039.drive.ui.activity.PublishTopicActivity;
import com.m1039.drive.ui.activity.SearchHuaTiActivity;
import com.m1039.drive.ui.view.ActionItem;
import com.m1039.drive.ui.view.TitlePopup;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.CommonUtil;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommunityFragment extends Fragment {
    @BindView(R.id.popwindow)
    ImageView popwindow;
    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.fab_create_topic)
    android.support.design.widget.FloatingActionButton fabCreateTopic;
    @BindView(R.id.floating_menu)
    FloatingActionMenu floatingMenu;
    @BindView(R.id.btn_complain)
    FloatingActionButton btnComplain;
    @BindView(R.id.btn_skill)
    FloatingActionButton btnSkill;
    @BindView(R.id.btn_experience)
    FloatingActionButton btnExperience;
    @BindView(R.id.btn_qa)
    FloatingActionButton btnQa;
    @BindView(R.id.btn_god_girls)
    FloatingActionButton btnGodGirls;
    @BindView(R.id.btn_talk)
    FloatingActionButton btnTalk;
    @BindView(R.id.btn_informal_essay)
    FloatingActionButton btnInformalEssay;
    @BindView(R.id.iv_red_dot_left)
    ImageView ivRedDotLeft;


    /**
     * Tab labels in display order. Each label is also what decides which page fragment is built,
     * and it is only assigned in initView, so initData must not run before it.
     */
    private List<String> titles;
    private Context context;
    private MjiajiaApplication app;
    /**
     * Read once in init and may be null; both chat-room branches fill the URL with empty
     * parameters in that case.
     */
    private UserInfoBean userInfoBean;
    private TitlePopup titlePopup;
    /**
     * Assigned only when the popwindow icon is tapped, which is also the only place the popup is
     * shown, so the ranking item can rely on it being set.
     */
    private SharedPreferences preferences;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;


    public CommunityFragment() {
        // Required empty public constructor
    }
    /**
     * Any message, whatever its content, rebuilds the pager through initData on the Looper of the
     * thread that constructed the fragment.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            initData();
        }
    };

    /**
     * The empty arguments bundle keeps the fragment re-creatable by the framework through the
     * public no-argument constructor.
     */
    public static CommunityFragment newInstance() {
        Bundle args = new Bundle();
        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_community_layout, container, false);
        // Registration happens when the view is first created and is undone only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            // onCreateView can run again for the same instance when its view is rebuilt; EventBus
            // throws if an already registered subscriber is registered a second time.
            EventBus.getDefault().register(this);
        }

        unbinder = ButterKnife.bind(this, view);

        return view;
    }
    @Subscribe
    public void onEventMainThread(LoginSucessResult event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * initView has to come before initData, because the pager adapter reads the titles list that
     * initView creates.
     */
    private void init() {
        context = getActivity();
        app = ((MjiajiaApplication) context.getApplicationContext());
        userInfoBean = app.getUserInfo();
        initView();
        initData();

    }

    private void initView() {

        floatingMenu.setClosedOnTouchOutside(true);
        // Five tabs. "学车女神" gets its own fragment type, and every other label is passed on to
        // TopicFragment as its topic string.
        titles = Arrays.asList("热门话题", "最新话题", "我的驾校", "与我相关","学车女神");

        titlePopup = new TitlePopup(context, -1, -1);
        // 给标题栏弹窗添加子类
        setPop();
    }

    private void initData() {
        // Uses the child fragment manager so the pages belong to this fragment. Each call creates
        // a new adapter, and setting it replaces the old one.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public Fragment getItem(int position) {
                Fragment fragment;
                // Example: position 4 gives "学车女神" and builds StudyCarGirlsFragment; position 0
                // builds TopicFragment.newInstance("热门话题").
                switch (titles.get(position)) {
                    case "学车女神":
                        fragment = StudyCarGirlsFragment.newInstance();
                        break;
                    default:
                        fragment = TopicFragment.newInstance(titles.get(position));
                        break;
                }
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {

                return titles.get(position);
            }
        };
        viewPager.setAdapter(adapter);
        // With five pages and a limit of five, every page stays in range of any current page, so
        // all of them are created and none are torn down while swiping.
        viewPager.setOffscreenPageLimit(titles.size());

        // Creates one tab per page from getPageTitle. setIndicator must run after this, because
        // before it the tab views it resizes do not exist.
        tabTitle.setupWithViewPager(viewPager);
        setIndicator(tabTitle,6,6);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        createCustomAnimation();

    }
    /**
     * Reads TabLayout's private "slidingTabIndicator" field (design 28.0.0) by reflection to get the row that holds the tab
     * views. Each tab gets zero width with weight 1, so all tabs share the width equally, with the
     * given dp margins on both sides.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels with the system display metrics and truncates the result; for
        // example, 6 dp at density 3.0 gives 18.0, then 18 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A zero width with weight 1 splits the row's space equally among the tabs, after the
            // margins are taken out. The padding is cleared first, so the tab width is set only by
            // these parameters.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the view fields are no longer bound and must not be touched until the next
        // onCreateView.
        unbinder.unbind();
    }

    /**
     * Closes the floating menu, animated, before either branch, so it never stays open behind the
     * new screen or the login prompt. The type string reaches PublishTopicActivity as the
     * "topic_type" extra.
     */
    private void openPublishTopic(String type) {
        if (floatingMenu.isOpened()) {
            floatingMenu.toggle(true);
        }

        if (BasicUtil.isLogin(context)) {
            Intent intent = new Intent(context, PublishTopicActivity.class);
            intent.putExtra("topic_type", type);
            startActivity(intent);
        } else {
            CommonUtil.showLogin(context);
        }
    }

    @OnClick({R.id.popwindow, R.id.fab_create_topic, R.id.btn_god_girls, R.id.btn_informal_essay,
            R.id.btn_complain, R.id.btn_skill, R.id.btn_experience, R.id.btn_qa,R.id.btn_talk})
    public void onViewClicked(View view) {
        // Only the chat-room case fills and uses this intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            // 点击左上角布局的弹窗
            case R.id.popwindow:
                titlePopup.show(view);
                // Records that the popup has been opened and hides the red dot. The editor uses
                // apply, so the write finishes in the background.
                preferences = context.getSharedPreferences("myjiajia", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("isfirstJiaoYou", "1");
                editor.apply();
                ivRedDotLeft.setVisibility(View.GONE);
                break;
            // When the user is logged in, this button does nothing here; it only prompts login
            // when the user is not.
            case R.id.fab_create_topic:
                if (!BasicUtil.isLogin(context)) {
                    CommonUtil.showLogin(context);
                }

                break;
            case R.id.btn_god_girls:
                openPublishTopic("女神");
                break;
            case R.id.btn_informal_essay:
                openPublishTopic("随笔");
                break;
            case R.id.btn_complain:
                openPublishTopic("吐槽");
                break;
            case R.id.btn_skill:
                openPublishTopic("技巧");
                break;
            case R.id.btn_experience:
                openPublishTopic("经验");
                break;
            case R.id.btn_qa:
                openPublishTopic("求助");
                break;
            // The user's fields are concatenated into the query string as they are, and jxname is
            // filled from getIsstudent().
            case R.id.btn_talk:
                intent.putExtra("title", "聊天室");
                if(userInfoBean == null){
                    intent.putExtra("weburl", "http://chat.example/chatroom/index.html?jxid" + "=" + "" + "&nickname=" + "" + "&photo=" + "" + "&uid=" + "" + "&sex=" + "" + "&jxname=" + "");
                }else {
                    intent.putExtra("weburl", "http://chat.example/chatroom/index.html?jxid" + "=" + userInfoBean.getJxid() + "&nickname=" + userInfoBean.getNickname() + "&photo=" + userInfoBean
                            .getUser_photo() + "&uid=" + userInfoBean.getUser_account() + "&sex=" + userInfoBean.getUser_sex() + "&jxname=" + userInfoBean.getIsstudent());
                }

                intent.setClass(context,NetWorkActivity.class);
                startActivity(intent);
                // Closes the menu after the chat screen is started, matching what openPublishTopic
                // does for the publish buttons.
                if (floatingMenu.isOpened()) {
                    floatingMenu.toggle(true);
                }
                break;

        }
    }

    /**
     * 添加数据弹出框的数据
     */
    private void setPop() {
        // The order of addAction calls sets the positions 0 to 4 that the click switch below
        // relies on, so reordering these lines requires changing the cases too.
        titlePopup.addAction(new ActionItem(context, "我要说说", R.drawable.wodeshuoshuo));
        titlePopup.addAction(new ActionItem(context, "我的足迹", R.drawable.wodezuji));
        titlePopup.addAction(new ActionItem(context, "搜索话题", R.drawable.research_banding));
        titlePopup.addAction(new ActionItem(context, "排行榜  ", R.drawable.paihangbang));
        titlePopup.addAction(new ActionItem(context, "聊天室  ", R.drawable.topic_reply));

        titlePopup.setItemOnClickListener((item, position) -> {

            Intent intent = new Intent();
            switch (position) {
                // 点击我要说说做的操作
                case 0:

                    // The analytics event is sent before the login check, so taps are counted
                    // whether or not the user is logged in.
                    MobclickAgent.onEvent(context, "jyaddshuo");
                    if (!BasicUtil.isLogin(context)) {
                        CommonUtil.showLogin(context);
                    } else {
                        // openPublishTopic checks login again and also closes the floating menu if
                        // it is open.
                        openPublishTopic("0");
                    }
                    break;
                // 我的足迹
                case 1:
                    MobclickAgent.onEvent(context, "jymezuji");
                    if (!BasicUtil.isLogin(context)) {
                        CommonUtil.showLogin(context);
                    } else {
                        intent.setClass(context, MyTalkingActivity.class);
                        context.startActivity(intent);
                    }
                    break;
                case 2:
                    MobclickAgent.onEvent(context, "jysousuo");
                    if (!BasicUtil.isLogin(context)) {
                        CommonUtil.showLogin(context);
                    } else {
                        intent.setClass(context, SearchHuaTiActivity.class);
                        context.startActivity(intent);
                    }
                    break;
                // 排行榜
                case 3:
                    // preferences is non-null here because the popup can only be opened by the
                    // popwindow click, which assigns it before showing the popup.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("isfirstRank", "1");
                    editor.apply();
                    intent.setClass(context, NewRankingListActivity.class);
                    context.startActivity(intent);
                    break;
                //聊天室
                case 4:
                    intent.putExtra("title", "聊天室");
                    if(userInfoBean == null){
                        // Same URL as the floating chat button: empty parameters when there is no
                        // cached user, otherwise that user's fields.
                        intent.putExtra("weburl", "http://chat.example/chatroom/index.html?jxid" + "=" + "" + "&nickname=" + "" + "&photo=" + "" + "&uid=" + "" + "&sex=" + "" + "&jxname=" + "");
                    }else {
                        intent.putExtra("weburl", "http://chat.example/chatroom/index.html?jxid" + "=" + userInfoBean.getJxid() + "&nickname=" + userInfoBean.getNickname() + "&photo=" + userInfoBean
                                .getUser_photo() + "&uid=" + userInfoBean.getUser_account() + "&sex=" + userInfoBean.getUser_sex() + "&jxname=" + userInfoBean.getIsstudent());
                    }
                    intent.setClass(context,NetWorkActivity.class);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Shrinks the menu icon to 20% in 50 ms, then grows it back over 150 ms, swapping the image
     * while it is small. The overshoot interpolator (tension 2) makes the growth pass slightly
     * beyond full size before it settles.
     */
    private void createCustomAnimation() {
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(floatingMenu.getMenuIconView(), "scaleX", 1.0f, 0.2f);
        ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(floatingMenu.getMenuIconView(), "scaleY", 1.0f, 0.2f);

        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(floatingMenu.getMenuIconView(), "scaleX", 0.2f, 1.0f);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(floatingMenu.getMenuIconView(), "scaleY", 0.2f, 1.0f);

        scaleOutX.setDuration(50);
        scaleOutY.setDuration(50);

        scaleInX.setDuration(150);
        scaleInY.setDuration(150);

        scaleInX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Shows the close icon when the menu reports itself open, otherwise the
                // create-topic icon.
                floatingMenu.getMenuIconView().setImageResource(floatingMenu.isOpened()
                        ? R.drawable.ic_close : R.drawable.create_topic);
            }
        });

        set.play(scaleOutX).with(scaleOutY);
        // after(scaleOutX) holds the grow pair until the shrink has finished, so the image swap in
        // the listener happens at the smallest scale.
        set.play(scaleInX).with(scaleInY).after(scaleOutX);
        set.setInterpolator(new OvershootInterpolator(2));

        floatingMenu.setIconToggleAnimatorSet(set);
    }

}
