/*
 * Drives the 至尊卡 screen against a local Backend that is started before and stopped after each
 * test. Each test stores an account, builds SupremeCardActivity with a subject "type" extra, and
 * waits until the visible card page shows its holder count and open-button label and the latest
 * dialog is hidden. Helpers find the visible fragment's view, read its text views, and walk from
 * the open button through the 小车 choice to the payment dialog. The single controller field is
 * shared with tearDown, which destroys only the activity opened last, so a test that reopens the
 * screen must destroy the first one itself.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.ApplyForCompensationActivity;
import com.m1039.drive.ui.activity.LoginActivity;
import com.m1039.drive.ui.activity.SupremeCardActivity;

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

import java.time.Duration;

import backend.Backend;

/** 至尊卡: the subject tabs with their card page, the voucher share, opening a card by balance or the unpaid payment. */
@RunWith(RobolectricTestRunner.class)
public class SupremeCardJobsTest {

    /**
     * Set by open or directly by a test; tearDown dereferences it without a null check, so each
     * test here builds an activity before it returns.
     */
    private ActivityController<SupremeCardActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so requests made while the screen is set up have
        // something to answer them.
        Backend.start();
        Screen.butterKnifeClicksOn();
    }

    @After
    public void tearDown() throws Exception {
        // Destroys only the activity held now; an activity that a test replaced in controller must
        // already have been destroyed by that test.
        controller.pause().stop().destroy();
        Backend.stop();
    }

    private SupremeCardActivity open(String account, String type) {
        MjiajiaApplication app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        // The account goes both into the "useraccount" preference and into app.useraccount, and
        // commit() writes the preference before the activity is built.
        app.getSharedPreferences("myjiajia", Context.MODE_PRIVATE).edit().putString("useraccount", account).commit();
        app.useraccount = account;
        controller = Robolectric.buildActivity(SupremeCardActivity.class, new Intent().putExtra("type", type)).setup();
        SupremeCardActivity a = controller.get();
        // The wait ends only when the visible page has a non-empty holder count and open-button
        // label and the latest dialog is no longer showing; settle then gives a further 200 to
        // pending work before the tests read the page.
        Screen.until(() -> page(a) != null && text(page(a), R.id.open_number).length() > 0 && text(page(a), R.id.ck_open).length() > 0
                && !ShadowDialog.getLatestDialog().isShowing(), 3000);
        Screen.settle(200);
        return a;
    }

    /** the card page that is shown */
    private static View page(SupremeCardActivity a) {
        // Picks the first fragment, in manager order, that has a view and is not hidden; before
        // any fragment view exists it returns null, and open's wait relies on that null.
        for (Fragment f : a.getFragmentManager().getFragments()) {
            if (f.getView() != null && !f.isHidden()) {
                return f.getView();
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        // Throws NullPointerException if the id is absent from the page and ClassCastException if
        // it is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Dialog openCard(SupremeCardActivity a) {
        // Clicks the open button, then 小车 in the dialog that appears, and returns the dialog that
        // is latest afterwards, which the tests use as the payment dialog holding final_money and
        // ck_pay.
        page(a).findViewById(R.id.ck_open).performClick();
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "小车");
        Screen.settle(300);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void tabsSwitchBetweenTheSubjectCards() {
        SupremeCardActivity a = open("13800000001", "科目四");
        // Opened on 科目四 the price reads 28元; clicking subject_one changes which fragment is
        // visible, so page(a) then resolves to the card priced 50元.
        assertEquals("28元", text(page(a), R.id.open_price));

        a.findViewById(R.id.subject_one).performClick();
        Screen.until(() -> "50元".equals(text(page(a), R.id.open_price)), 3000);
        assertEquals("50元", text(page(a), R.id.open_price));
    }

    @Test
    public void sharingTheVoucherCreditsOneAndNoneIsLeftToShareFor() {
        SupremeCardActivity a = open("13800000002", "科目一");
        // Account 13800000002 is one whose voucher button is shown on opening.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ck_voucher).getVisibility());
        a.findViewById(R.id.ck_voucher).performClick();
        // The latest popup is the one the ck_voucher click opened; its ck_share button starts the
        // share.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.ck_share).performClick();
        // The wait ends once ck_voucher is hidden, and only then is the toast read.
        Screen.until(() -> a.findViewById(R.id.ck_voucher).getVisibility() == View.GONE, 3000);

        assertEquals("恭喜你，获得代金券一张", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.ck_voucher).getVisibility());
    }

    @Test
    public void backFinishes() {
        SupremeCardActivity a = open("13800000002", "科目一");
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void cardPageShowsHoldersAndPrivileges() {
        View page = page(open("13800000001", "科目一"));
        // For 13800000001 on 科目一 the Backend's data gives 3 holders and a single privilege row.
        assertEquals("3", text(page, R.id.open_number));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.privilege_list)).getAdapter().getItemCount());
    }

    @Test
    public void cardPageLoadsTheQuestionsPage() {
        View page = page(open("13800000001", "科目一"));
        // Only the prefix is compared, because the loaded address carries a t parameter after it.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.question_webview)).getLastLoadedUrl().startsWith("http://app.site.example/zzkqa.html?t="));
    }

    @Test
    public void anOpenedCardSaysSo() {
        assertEquals("您已开通", text(page(open("13800000001", "科目一")), R.id.ck_open));
        // Destroyed by hand because the next open replaces controller, and tearDown then destroys
        // only the second activity.
        controller.pause().stop().destroy();
        assertEquals("我要开通", text(page(open("13800000001", "科目四")), R.id.ck_open));
    }

    @Test
    public void openingFromTheBalanceOpensTheCardAndTheStateIsCheckedAgain() {
        SupremeCardActivity a = open("13800000001", "科目四");
        Dialog pay = openCard(a);
        // 0.00元 left to pay is the case where the price is taken from the balance of 13800000001.
        assertEquals("0.00元", text(pay.getWindow().getDecorView(), R.id.final_money));
        pay.findViewById(R.id.ck_pay).performClick();
        Screen.until(() -> ShadowToast.showedToast("开通成功"), 3000);
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        // Right after the success toast the label still reads 我要开通; it changes only after the
        // later check of the card state.
        assertEquals("我要开通", text(page(a), R.id.ck_open));

        // Advances the main looper's clock by 3 seconds so that delayed work, including the
        // renewed check, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screen.until(() -> "您已开通".equals(text(page(a), R.id.ck_open)), 3000);
        assertEquals("您已开通", text(page(a), R.id.ck_open));
        // Screen.ask queries the Backend directly; after the purchase the user info must report a
        // yue of 22.00.
        assertTrue(Screen.ask("methodName=JJApp&prc=prc_app_GetPlatformUserinfo&parms=useraccount=13800000001").contains("\"yue\":\"22.00\""));
    }

    @Test
    public void openingWithoutBalanceGoesToPaymentWhichStaysUnpaid() {
        SupremeCardActivity a = open("13800000002", "科目四");
        Dialog pay = openCard(a);
        // 13800000002 must pay the full 28.00元, so ck_pay goes on to payment, which in this
        // environment ends with the 支付服务不可用 toast.
        assertEquals("28.00元", text(pay.getWindow().getDecorView(), R.id.final_money));
        pay.findViewById(R.id.ck_pay).performClick();
        Screen.settle(300);

        assertEquals("支付未完成：支付服务不可用", ShadowToast.getTextOfLatestToast());
        // pay_type is recorded even though the payment did not complete, while the 科目四 opened flag
        // stays false.
        assertEquals("购买至尊卡", ((MjiajiaApplication) a.getApplication()).pay_type);
        assertFalse(((MjiajiaApplication) a.getApplication()).superme_card_four_opend);
    }

    @Test
    public void aVisitorWithoutALoginIsNotLeftBehindTheLoadingDialog() {
        MjiajiaApplication app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        // An empty account is the visitor case; the test requires only that a page appears and the
        // loading dialog is hidden within the wait.
        app.getSharedPreferences("myjiajia", Context.MODE_PRIVATE).edit().putString("useraccount", "").commit();
        app.useraccount = "";
        controller = Robolectric.buildActivity(SupremeCardActivity.class, new Intent().putExtra("type", "科目一")).setup();
        assertTrue(Screen.until(() -> page(controller.get()) != null && !ShadowDialog.getLatestDialog().isShowing(), 3000));
    }

    @Test
    public void claimingNeedsALogin() {
        SupremeCardActivity a = open("13800000001", "科目一");
        page(a).findViewById(R.id.ck_apply_compensation).performClick();
        // With an account set, the claim button starts ApplyForCompensationActivity.
        assertNotNull(Screen.started(a, ApplyForCompensationActivity.class));

        // Only the preference is cleared and app.useraccount keeps its value, yet the next click
        // is expected to start LoginActivity; settle(50) lets the change land before the click.
        a.getSharedPreferences("myjiajia", Context.MODE_PRIVATE).edit().putString("useraccount", "").commit();
        Screen.settle(50);
        page(a).findViewById(R.id.ck_apply_compensation).performClick();
        assertNotNull(Screen.started(a, LoginActivity.class));
    }
}
