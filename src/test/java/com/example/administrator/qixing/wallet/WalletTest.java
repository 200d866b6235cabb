package com.example.administrator.qixing.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.ShopTestCase;
import com.example.administrator.qixing.activity.AddBankActivity;
import com.example.administrator.qixing.activity.AddressManagerActivity;
import com.example.administrator.qixing.activity.BalanceActivity;
import com.example.administrator.qixing.activity.BalanceDetailActivity;
import com.example.administrator.qixing.activity.BindBankActivity;
import com.example.administrator.qixing.activity.ChoiseBankActivity;
import com.example.administrator.qixing.activity.CommissionDetailActivity;
import com.example.administrator.qixing.activity.EditorAressActivity;
import com.example.administrator.qixing.activity.JieyujifenActivity;
import com.example.administrator.qixing.activity.PeitaojifenActivity;
import com.example.administrator.qixing.bean.AddressManagerBean;
import com.example.administrator.qixing.event.AddressEvent;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends ShopTestCase {

    public static class AddressEvents {
        int count;

        @Subscribe
        public void on(AddressEvent event) {
            count++;
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.lv_list);
    }

    private static View row(Activity activity, int position) {
        ListView list = list(activity);
        return list.getAdapter().getView(position, null, list);
    }

    private static String rowText(Activity activity, int position, int id) {
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }

    private static void tapRow(Activity activity, int position) {
        list(activity).performItemClick(row(activity, position), position, position);
    }

    private void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private void confirmRefused(Activity activity, int button, String toast) {
        click(activity.findViewById(button));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private void pickRegion(Activity activity, int view, int item) {
        click(activity.findViewById(view));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private JsonObject row(String table, long id) {
        return server.db.find(table, id);
    }

    private int count(ListView list) {
        return list.getAdapter().getCount();
    }

    @Test
    public void balanceWithdrawsToThePickedCard() {
        loginAs("13800000001");
        BalanceActivity balance = launch(BalanceActivity.class, null);
        assertEquals("1000", text(balance, R.id.tv_balance_money));

        click(balance.findViewById(R.id.tv_check_detail));
        Intent detail = shadowOf(balance).getNextStartedActivity();
        assertEquals(BalanceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1000", detail.getStringExtra("money"));

        click(balance.findViewById(R.id.tv_recharge_type));
        ShadowActivity.IntentForResult pick = shadowOf(balance).getNextStartedActivityForResult();
        ChoiseBankActivity choise = launch(ChoiseBankActivity.class, pick.intent);
        assertEquals(2, count(list(choise)));
        tapRow(choise, 1);
        assertEquals(8888, shadowOf(choise).getResultCode());
        shadowOf(balance).receiveResult(pick.intent, 8888, shadowOf(choise).getResultIntent());
        assertEquals("招商银行（尾号6789）", text(balance, R.id.tv_recharge_type));

        type(balance, R.id.et_withdraw_money, "100.5");
        click(balance.findViewById(R.id.tv_confirm_withdraw));
        assertEquals("899.50", text(balance, R.id.tv_balance_money));
        List<JsonObject> records = server.db.table("accounts");
        JsonObject record = records.get(records.size() - 1);
        assertEquals(-100.5, record.get("money").getAsDouble(), 0.001);
        assertEquals("提现至招商银行（尾号6789）", record.get("remark").getAsString());
    }

    @Test
    public void withdrawalRefusesNoAmountNoCardAndMoreThanTheBalance() {
        loginAs("13800000001");
        BalanceActivity balance = launch(BalanceActivity.class, null);
        confirmRefused(balance, R.id.tv_confirm_withdraw, "请输入提现金额！");
        type(balance, R.id.et_withdraw_money, "50");
        confirmRefused(balance, R.id.tv_confirm_withdraw, "请选择银行卡！");

        Intent card = new Intent().putExtra("name", "中国工商银行").putExtra("number", "6222021234567890123").putExtra("id", 1);
        click(balance.findViewById(R.id.tv_recharge_type));
        shadowOf(balance).receiveResult(shadowOf(balance).getNextStartedActivityForResult().intent, 8888, card);
        type(balance, R.id.et_withdraw_money, "1000.01");
        confirmRefused(balance, R.id.tv_confirm_withdraw, "余额不足");
        assertEquals("1000", text(balance, R.id.tv_balance_money));
        assertEquals(1000, row("members", 1).get("balance").getAsDouble(), 0);
    }

    @Test
    public void balanceRecordsShowTheMoneyAndTheBalanceRecords() {
        loginAs("13800000001");
        BalanceDetailActivity detail = launch(BalanceDetailActivity.class, new Intent().putExtra("money", "1000"));
        assertEquals("￥ 1000", text(detail, R.id.tv_balance_money));
        assertEquals(2, count(list(detail)));
        assertEquals("订单支付 Q20240302001", rowText(detail, 0, R.id.tv_remark));
        assertEquals("-200.00", rowText(detail, 0, R.id.tv_money));
        assertEquals("+1200.00", rowText(detail, 1, R.id.tv_money));
    }

    @Test
    public void bankCardsListMaskedSwitchDefaultDeleteAddAndPick() {
        loginAs("13800000001");
        BindBankActivity banks = launch(BindBankActivity.class, new Intent().putExtra("result", -1));
        assertEquals(2, count(list(banks)));
        assertEquals("622202*********0123", rowText(banks, 0, R.id.tv_bank_number));

        final Object before = list(banks).getAdapter();
        row(banks, 1).findViewById(R.id.iv_set_defult).performClick();
        waitFor(() -> list(banks).getAdapter() != before);
        settle();
        assertEquals(1, row("banks", 2).get("isDefault").getAsInt());
        assertEquals(0, row("banks", 1).get("isDefault").getAsInt());

        click(row(banks, 0).findViewById(R.id.tv_delete));
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertNull(row("banks", 1));
        assertEquals(1, count(list(banks)));

        click(banks.findViewById(R.id.tv_add_bank));
        assertEquals(AddBankActivity.class.getName(), shadowOf(banks).getNextStartedActivity().getComponent().getClassName());

        tapRow(banks, 0);
        assertEquals(8888, shadowOf(banks).getResultCode());
        assertEquals(2, shadowOf(banks).getResultIntent().getIntExtra("id", 0));
        assertEquals("招商银行", shadowOf(banks).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void addBankRefusesEmptyFieldsInOrderThenAddsTheDefaultCard() {
        loginAs("13800000001");
        AddBankActivity add = launch(AddBankActivity.class, null);
        confirmRefused(add, R.id.tv_confim, "请输入银行名称！");
        type(add, R.id.et_bank_name, "中国银行");
        confirmRefused(add, R.id.tv_confim, "请输入银行卡号！");
        type(add, R.id.et_bank_number, "6013820000123456");
        confirmRefused(add, R.id.tv_confim, "请输入真实姓名！");
        type(add, R.id.et_real_name, "张三");
        confirmRefused(add, R.id.tv_confim, "请输入开户银行！");
        type(add, R.id.et_account_bank, "上海浦东支行");
        click(add.findViewById(R.id.iv_is_default));
        click(add.findViewById(R.id.tv_confim));
        assertTrue(add.isFinishing());

        JsonObject card = row("banks", 4);
        assertEquals(1, card.get("memberId").getAsInt());
        assertEquals("6013820000123456", card.get("bankCard").getAsString());
        assertEquals(1, card.get("isDefault").getAsInt());
        assertEquals(0, row("banks", 1).get("isDefault").getAsInt());
        ChoiseBankActivity choise = launch(ChoiseBankActivity.class, null);
        assertEquals("中国银行（默认）", rowText(choise, 2, R.id.tv_bank_name));
    }

    @Test
    public void commissionShowsInterestAndStandbyWithTheirRecords() {
        loginAs("13800000001");
        CommissionDetailActivity commission = launch(CommissionDetailActivity.class, null);
        JsonObject member = row("members", 1);
        assertEquals(member.get("interest").getAsString(), text(commission, R.id.tv_balance_money));
        assertEquals(2, count(list(commission)));
        assertEquals("团队奖励", rowText(commission, 0, R.id.tv_remark));

        TextView need = commission.findViewById(R.id.tv_need_send);
        TextView already = commission.findViewById(R.id.tv_aleardy_send);
        click(need);
        assertEquals(member.get("standby").getAsString(), text(commission, R.id.tv_balance_money));
        assertEquals(1, count(list(commission)));
        assertEquals("待结算奖励", rowText(commission, 0, R.id.tv_remark));
        int main = commission.getResources().getColor(R.color.main);
        int white = commission.getResources().getColor(R.color.white);
        assertEquals(main, ((ColorDrawable) need.getBackground()).getColor());
        assertEquals(white, need.getCurrentTextColor());
        assertEquals(white, ((ColorDrawable) already.getBackground()).getColor());

        // When the member request is refused (the session has ended), a tab still switches.
        MyApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("headers", "").commit();
        CommissionDetailActivity refused = launch(CommissionDetailActivity.class, null);
        click(refused.findViewById(R.id.tv_need_send));
        assertEquals(main, ((ColorDrawable) refused.findViewById(R.id.tv_need_send).getBackground()).getColor());
    }

    @Test
    public void pointsListsShowTheirMoneyAndRecords() {
        loginAs("13800000001");
        JieyujifenActivity jieyu = launch(JieyujifenActivity.class, new Intent().putExtra("money", "300"));
        assertEquals("300", text(jieyu, R.id.tv_balance_money));
        assertEquals(1, count(list(jieyu)));
        assertEquals("结余积分转入", rowText(jieyu, 0, R.id.tv_remark));

        PeitaojifenActivity peitao = launch(PeitaojifenActivity.class, new Intent().putExtra("money", "200"));
        assertEquals("200", text(peitao, R.id.tv_balance_money));
        assertEquals(1, count(list(peitao)));
        assertEquals("购物赠送配套积分", rowText(peitao, 0, R.id.tv_remark));
    }

    @Test
    public void addressesDeleteSwitchDefaultEditAddAndPick() {
        loginAs("13800000001");
        AddressEvents events = new AddressEvents();
        EventBus.getDefault().register(events);
        try {
            AddressManagerActivity manager = launch(AddressManagerActivity.class,
                    new Intent().putExtra("result", -1).putExtra("addressId", 2));
            assertEquals(2, count(list(manager)));
            assertEquals("广东省广州市天河区体育西路1号", rowText(manager, 0, R.id.tv_address));

            final Object before = list(manager).getAdapter();
            row(manager, 1).findViewById(R.id.iv_set_defult).performClick();
            waitFor(() -> list(manager).getAdapter() != before);
            settle();
            assertEquals(1, row("addresses", 2).get("isDefault").getAsInt());
            assertEquals(0, row("addresses", 1).get("isDefault").getAsInt());

            click(row(manager, 0).findViewById(R.id.tv_editor));
            Intent edit = shadowOf(manager).getNextStartedActivity();
            assertEquals(EditorAressActivity.class.getName(), edit.getComponent().getClassName());
            Bundle bundle = edit.getBundleExtra("bundle");
            assertEquals(1, ((AddressManagerBean.DataBean) bundle.getSerializable("address")).getId());

            click(manager.findViewById(R.id.tv_add_address));
            Intent add = shadowOf(manager).getNextStartedActivity();
            assertEquals(EditorAressActivity.class.getName(), add.getComponent().getClassName());
            assertNull(add.getBundleExtra("bundle"));

            click(row(manager, 1).findViewById(R.id.tv_delete));
            assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
            assertEquals(1, events.count);
            assertEquals(1, count(list(manager)));

            tapRow(manager, 0);
            assertEquals(8888, shadowOf(manager).getResultCode());
            Intent picked = shadowOf(manager).getResultIntent();
            assertEquals(1, picked.getIntExtra("id", 0));
            assertEquals("张三", picked.getStringExtra("name"));
            assertEquals("广东省广州市天河区体育西路1号", picked.getStringExtra("address"));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void addressFormRefusesEmptyFieldsAddsWithRegionsAndEdits() {
        loginAs("13800000001");
        EditorAressActivity form = launch(EditorAressActivity.class, null);
        confirmRefused(form, R.id.tv_confim, "请输入联系人！");
        type(form, R.id.et_contact, "王五");
        confirmRefused(form, R.id.tv_confim, "请输入手机号！");
        type(form, R.id.et_phone, "13900000009");
        confirmRefused(form, R.id.tv_confim, "请输入邮编！");
        type(form, R.id.et_zip_code, "518000");
        confirmRefused(form, R.id.tv_confim, "请选择省份！");
        confirmRefused(form, R.id.tv_choise_city, "请先选择省份！");
        pickRegion(form, R.id.tv_choise_province, 2);
        confirmRefused(form, R.id.tv_confim, "请选择城市！");
        pickRegion(form, R.id.tv_choise_city, 1);
        confirmRefused(form, R.id.tv_confim, "请选择区县！");
        pickRegion(form, R.id.tv_choise_area, 1);
        confirmRefused(form, R.id.tv_confim, "请输入详细地址！");
        type(form, R.id.et_real_name, "科技园1栋");
        click(form.findViewById(R.id.iv_is_default));
        click(form.findViewById(R.id.tv_confim));
        assertTrue(form.isFinishing());

        JsonObject added = row("addresses", 4);
        assertEquals("广东省", added.get("addrProvince").getAsString());
        assertEquals("深圳市", added.get("addrCity").getAsString());
        assertEquals(440305, added.get("areaId").getAsInt());
        assertEquals(1, added.get("isDefault").getAsInt());
        assertEquals(0, row("addresses", 1).get("isDefault").getAsInt());
        AddressManagerActivity manager = launch(AddressManagerActivity.class, null);
        assertEquals("广东省深圳市南山区科技园1栋", rowText(manager, 2, R.id.tv_address));

        click(row(manager, 0).findViewById(R.id.tv_editor));
        EditorAressActivity edit = (EditorAressActivity) follow(manager);
        assertEquals("张三", text(edit, R.id.et_contact));
        assertEquals("天河区", text(edit, R.id.tv_choise_area));
        pickRegion(edit, R.id.tv_choise_area, 0);
        type(edit, R.id.et_real_name, "环市东路2号");
        click(edit.findViewById(R.id.tv_confim));
        assertTrue(edit.isFinishing());
        assertEquals("越秀区", row("addresses", 1).get("addrArea").getAsString());
        assertEquals("广东省广州市越秀区环市东路2号", rowText(launch(AddressManagerActivity.class, null), 0, R.id.tv_address));
    }
}
