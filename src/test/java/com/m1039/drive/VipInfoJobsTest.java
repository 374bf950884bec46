/*
 * Exercises the membership screen against the local Backend: loading a member's expiry and the
 * member count, opening or renewing from the balance, a payment that stays unpaid, vouchers taken
 * off the amount due and shared from a popup, the privilege list, and the two EventBus events the
 * screen reacts to. Each test logs in by writing the account into the application object and its
 * preferences, builds the screen through open, and waits for the loading dialog to close. It then
 * drives buttons and the dialogs found through ShadowDialog. Only one controller is held at a
 * time, and tearDown destroys it before the backend stops.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.OpenVipPayResult;
import com.m1039.drive.ui.activity.ChangeDecorationActivity;
import com.m1039.drive.ui.activity.QiangshiduanActivity;
import com.m1039.drive.ui.activity.VipInfoActivity;
import com.m1039.drive.ui.activity.VipPrerogativeDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The member screen: its data chain, opening through balance or the unpaid payment, the voucher share, the grid. */
@RunWith(RobolectricTestRunner.class)
public class VipInfoJobsTest {

    /**
     * Holds only the most recent screen; a test that opens a second screen must destroy the first
     * itself.
     */
    private ActivityController<VipInfoActivity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        clicksEnabled();
    }

    /** ButterKnife lets one click through per looper turn; a turn dropped at the end of another test must not block this one */
    static void clicksEnabled() throws Exception {
        Screen.butterKnifeClicksOn();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    static MjiajiaApplication logIn(String account, String nickname) {
        // Logs in without the login screen: the account goes into the myjiajia preferences and
        // onto the application object, while viplevel is emptied and txk set to 0 so membership
        // and frame come only from what the screen loads afterwards; commit writes synchronously,
        // so the value is in place before any screen is built.
        MjiajiaApplication app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("myjiajia", Context.MODE_PRIVATE).edit().putString("useraccount", account).commit();
        app.useraccount = account;
        app.nickname = nickname;
        app.viplevel = "";
        app.txk = "0";
        return app;
    }

    private VipInfoActivity open(String account, String nickname) {
        logIn(account, nickname);
        controller = Robolectric.buildActivity(VipInfoActivity.class).setup();
        VipInfoActivity vip = controller.get();
        // The screen counts as ready once the member count has text and the latest dialog, the
        // loading one, has been shown and closed again.
        Screen.until(() -> opened(vip).length() > 0 && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing(), 3000);
        return vip;
    }

    private static String opened(VipInfoActivity vip) {
        // opend_number holds the member count; empty text means the count has not arrived yet.
        return ((TextView) vip.findViewById(R.id.opend_number)).getText().toString();
    }

    private static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The dialog is captured right after the click and before settling, so a later dialog such as
     * the success one cannot be mistaken for the pay dialog.
     */
    private static Dialog clickOpen(VipInfoActivity vip, int button) {
        vip.findViewById(button).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        Screen.settle(300);
        return pay;
    }

    @Test
    public void startShowsTheMembershipAndTheMemberCount() {
        VipInfoActivity vip = open("13800000001", "小明学车");

        // The first account is a member, so the button reads 续费 instead of 开通, and loading fills
        // in the viplevel that logIn had emptied.
        assertEquals("2027-06-30到期", text(vip, R.id.vip_expire));
        assertEquals("续费", text(vip, R.id.ck_open_one_month));
        assertEquals("1", opened(vip));
        assertEquals("人中龙凤", ((MjiajiaApplication) vip.getApplication()).viplevel);
    }

    @Test
    public void oneMonthPaidFromTheBalanceOpensTheMembership() {
        VipInfoActivity vip = open("13800000003", "驾校女神");
        // The third account is not a member, so the button reads 开通; the final amount of 0.00元
        // shows the month is covered without further payment.
        assertEquals("开通", text(vip, R.id.ck_open_one_month));

        Dialog pay = clickOpen(vip, R.id.ck_open_one_month);
        assertEquals("0.00元", text(pay.getWindow().getDecorView(), R.id.final_money));
        pay.findViewById(R.id.ck_pay).performClick();
        // The success dialog is a new one that has a view_dialog_title; comparing against pay
        // keeps the pay dialog, still the latest one, from satisfying the wait.
        Screen.until(() -> ShadowDialog.getLatestDialog() != pay && ShadowDialog.getLatestDialog().findViewById(R.id.view_dialog_title) != null, 3000);

        assertEquals("恭喜您开通会员成功", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.view_dialog_title));
        // The success dialog's right button is pressed, and the label then has up to 3000 to
        // change to 续费.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_dialog_right).performClick();
        Screen.until(() -> "续费".equals(text(vip, R.id.ck_open_one_month)), 3000);
        assertEquals("续费", text(vip, R.id.ck_open_one_month));
    }

    @Test
    public void aRenewalTakesTheShownPriceAndRunsOnFromTheExpiry() {
        VipInfoActivity vip = open("13800000001", "小明学车");
        Dialog pay = clickOpen(vip, R.id.ck_open_one_month);
        // The balance field in the renewal dialog is expected to read 10元.
        assertEquals("10元", text(pay.getWindow().getDecorView(), R.id.balance));
        pay.findViewById(R.id.ck_pay).performClick();
        Screen.until(() -> ShadowDialog.getLatestDialog() != pay && ShadowDialog.getLatestDialog().findViewById(R.id.view_dialog_title) != null, 3000);
        ShadowDialog.getLatestDialog().findViewById(R.id.view_dialog_right).performClick();
        Screen.until(() -> "2027-07-30到期".equals(text(vip, R.id.vip_expire)), 3000);

        assertEquals("2027-07-30到期", text(vip, R.id.vip_expire));
        // Queries the backend's user record directly and checks the stored balance, yue, so the
        // charge is confirmed on the server side and not only on screen.
        assertTrue(Screen.ask("methodName=JJApp&prc=prc_app_GetPlatformUserinfo&parms=useraccount=13800000001").contains("\"yue\":\"40.00\""));
    }

    @Test
    public void threeMonthsWithoutBalanceGoesToPaymentWhichStaysUnpaid() {
        VipInfoActivity vip = open("13800000002", "路人甲");

        Dialog pay = clickOpen(vip, R.id.ck_open_three_month);
        // The second account has nothing to pay from, so the full 30.00元 is due and paying goes to
        // the payment service, which here reports that it is unavailable.
        assertEquals("30.00元", text(pay.getWindow().getDecorView(), R.id.final_money));
        pay.findViewById(R.id.ck_pay).performClick();
        Screen.settle(300);

        assertEquals("支付未完成：支付服务不可用", ShadowToast.getTextOfLatestToast());
        // pay_type is still set by the payment attempt, while viplevel and the button show that
        // nothing was opened.
        assertEquals("开通会员", ((MjiajiaApplication) vip.getApplication()).pay_type);
        assertEquals("", ((MjiajiaApplication) vip.getApplication()).viplevel);
        assertEquals("开通", text(vip, R.id.ck_open_three_month));
    }

    @Test
    public void payDialogTakesAPickedVoucherOffTheAmountDue() {
        VipInfoActivity vip = open("13800000001", "小明学车");
        Dialog pay = clickOpen(vip, R.id.ck_open_three_month);
        View root = pay.getWindow().getDecorView();
        // The first account holds one voucher; ck_voucher reveals the voucher list, and picking
        // its entry hides the list again.
        assertEquals("1张代金券", text(root, R.id.voucher_num));

        pay.findViewById(R.id.ck_voucher).performClick();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.voucher_info).getVisibility());
        pickTheVoucher(pay);

        assertEquals(View.GONE, pay.findViewById(R.id.voucher_info).getVisibility());
        // The expected figures fit the 30.00 three-month price from the unpaid test less the 20
        // voucher: 10.00 in the balance field and nothing left in final_money.
        assertEquals("-20元", text(root, R.id.voucher_num));
        assertEquals("10.00元", text(root, R.id.balance));
        assertEquals("0.00元", text(root, R.id.final_money));
    }

    private static void pickTheVoucher(Dialog pay) {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) pay.findViewById(R.id.voucher_list);
        // A RecyclerView only creates child views during layout, so it is measured and laid out by
        // hand before its first child is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
    }

    @Test
    public void aVoucherSpentOnOpeningIsNoLongerOffered() {
        VipInfoActivity vip = open("13800000001", "小明学车");
        Dialog pay = clickOpen(vip, R.id.ck_open_one_month);
        // The voucher is picked for the one-month purchase and spent by paying; the success dialog
        // is then dismissed rather than confirmed.
        pickTheVoucher(pay);
        pay.findViewById(R.id.ck_pay).performClick();
        Screen.until(() -> ShadowDialog.getLatestDialog() != pay && ShadowDialog.getLatestDialog().findViewById(R.id.view_dialog_title) != null, 3000);
        assertEquals("恭喜您开通会员成功", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.view_dialog_title));
        ShadowDialog.getLatestDialog().dismiss();
        Screen.settle(300);

        Dialog again = clickOpen(vip, R.id.ck_open_one_month);
        // The reopened dialog shows no voucher count, so the spent voucher is no longer offered.
        assertEquals("", text(again.getWindow().getDecorView(), R.id.voucher_num));
    }

    @Test
    public void sharingTheVoucherCreditsOneAndThePopupCloses() {
        VipInfoActivity vip = open("13800000001", "小明学车");
        vip.findViewById(R.id.ck_voucher).performClick();
        // The voucher popup is a PopupWindow, so it is found through the application shadow's
        // latest popup and not as a dialog.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("5元", text(popup.getContentView(), R.id.money));

        popup.getContentView().findViewById(R.id.ck_share).performClick();
        // Sharing ends with a toast, and by then the popup must already be closed.
        Screen.until(() -> ShadowToast.getTextOfLatestToast() != null, 3000);

        assertTrue(!popup.isShowing());
        assertEquals("恭喜你，获得代金券一张", ShadowToast.getTextOfLatestToast());
        // A second popup is opened only to check that its close control dismisses it.
        vip.findViewById(R.id.ck_voucher).performClick();
        PopupWindow again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        again.getContentView().findViewById(R.id.ck_close).performClick();
        assertTrue(!again.isShowing());
    }

    @Test
    public void gridOpensTheMemberFeatureOrTheDetailsForNonMembers() {
        VipInfoActivity vip = open("13800000001", "小明学车");
        ListView grid = (ListView) vip.findViewById(R.id.vip_prerogative_list);
        // For a member, positions 3 and 4 start their features directly, and position 5 opens the
        // detail page with its own position.
        grid.performItemClick(null, 3, 3);
        assertNotNull(Screen.started(vip, ChangeDecorationActivity.class));
        grid.performItemClick(null, 4, 4);
        assertNotNull(Screen.started(vip, QiangshiduanActivity.class));
        grid.performItemClick(null, 5, 5);
        assertEquals(5, Screen.started(vip, VipPrerogativeDetailsActivity.class).getIntExtra("position", -1));
        // Destroyed here because open will replace controller, and tearDown only destroys the
        // controller it holds at the end.
        controller.pause().stop().destroy();

        VipInfoActivity plain = open("13800000002", "路人甲");
        ((ListView) plain.findViewById(R.id.vip_prerogative_list)).performItemClick(null, 3, 3);
        // For a non-member the same position 3 opens the detail page instead, passing 3 as
        // position.
        assertEquals(3, Screen.started(plain, VipPrerogativeDetailsActivity.class).getIntExtra("position", -1));
    }

    @Test
    public void aPaidEventShowsTheSuccessDialog() {
        VipInfoActivity vip = open("13800000002", "路人甲");
        // Posted on the default bus; the live screen shows the success dialog after a short
        // settle.
        EventBus.getDefault().post(new OpenVipPayResult());
        Screen.settle(100);
        assertEquals("恭喜您开通会员成功", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.view_dialog_title));
    }

    @Test
    public void aNewFrameEventShowsTheFrame() {
        VipInfoActivity vip = open("13800000001", "小明学车");
        // With txk 0 from logIn, the frame starts invisible; once txk is 2 the update event makes
        // it visible, and this is asserted with no settle, so the handling completes inside post.
        assertEquals(View.INVISIBLE, vip.findViewById(R.id.avatar_frame).getVisibility());
        ((MjiajiaApplication) vip.getApplication()).txk = "2";
        EventBus.getDefault().post(new com.m1039.drive.service.DecorationUpdateResult());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.avatar_frame).getVisibility());
    }

    @Test
    public void closeFinishes() {
        VipInfoActivity vip = open("13800000002", "路人甲");
        vip.findViewById(R.id.ck_close_activity).performClick();
        assertTrue(vip.isFinishing());
    }
}
