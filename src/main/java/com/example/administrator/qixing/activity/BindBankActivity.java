/*
 * Lists the member's bank cards and lets them be deleted, made default or chosen. The list is
 * reloaded on each resume and again after every delete or default change, and each reload rebuilds
 * the adapter and reattaches its item, delete and change listeners. All requests carry the stored
 * session token. A tapped card is returned to the caller only when this screen was opened with the
 * "result" extra set to -1. In that case it finishes with result code 8888 and the card's name,
 * number, logo and id as extras.
 */
package com.example.administrator.qixing.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.BankAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.UserBankBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ClickUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BindBankActivity extends BaseActicvity {

    ListView lvList;
    TextView tvAddBank;
    /**
     * Replaced on each reload. The listeners read it by position, so positions always refer to the
     * most recently loaded list.
     */
    private UserBankBean userBankBean;
    private BankAdapter bankAdapter;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserBank();
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("银行卡管理");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_add_bank:
                // Both results of isFastClick() lead to the same action, opening AddBankActivity.
                if (ClickUtil.isFastClick()) {
                    startActivity(new Intent(BindBankActivity.this, AddBankActivity.class));
                } else {
                    startActivity(new Intent(BindBankActivity.this, AddBankActivity.class));
                }
                break;
        }
    }

    private void getUserBank() {
        SharedPreferences settings = getSharedPreferences("session", MODE_PRIVATE);
        // Fetches the cards with the stored token, or an empty header value if none is stored.
        OkHttpUtils.get().url(URL.MEMBERSBANKS)
                .addParams("limit", "-1")
                .addHeader("authorization", settings.getString("headers", ""))
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String result) throws IOException {
                Gson gson = new Gson();
                userBankBean = gson.fromJson(result, UserBankBean.class);
                // The adapter and every listener are recreated here rather than in initView(),
                // because they need the data this response brings.
                bankAdapter = new BankAdapter(userBankBean.getData(), BindBankActivity.this);
                lvList.setAdapter(bankAdapter);
                lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (ClickUtil.isFastClick()) {
                            // A tap does nothing unless the caller asked for a result. Without the
                            // extra the default 0 is read, so the check fails.
                            if (BindBankActivity.this.getIntent().getIntExtra("result", 0) == -1) {
                                Intent intent = new Intent();
                                intent.putExtra("name", userBankBean.getData().get(i).getBankName());
                                intent.putExtra("number", userBankBean.getData().get(i).getBankCard());
                                intent.putExtra("icon", userBankBean.getData().get(i).getBankLogo());
                                intent.putExtra("id", userBankBean.getData().get(i).getId());
                                // Callers recognise this result code when reading the picked card
                                // from the returned intent.
                                BindBankActivity.this.setResult(8888, intent);
                                BindBankActivity.this.finish();
                            }
                        } else {
                            if (BindBankActivity.this.getIntent().getIntExtra("result", 0) == -1) {
                                Intent intent = new Intent();
                                intent.putExtra("name", userBankBean.getData().get(i).getBankName());
                                intent.putExtra("number", userBankBean.getData().get(i).getBankCard());
                                intent.putExtra("icon", userBankBean.getData().get(i).getBankLogo());
                                intent.putExtra("id", userBankBean.getData().get(i).getId());
                                BindBankActivity.this.setResult(8888, intent);
                                BindBankActivity.this.finish();
                            }
                        }
                    }
                });
                //删除监听
                bankAdapter.setDeleteListener(new BankAdapter.DeleteListener() {
                    @Override
                    public void onDelete(int position) {
                        // Deletes by the card's server id. The success handler then reloads the
                        // list, which replaces the adapter and with it the positions.
                        deleteUserBank(userBankBean.getData().get(position).getId() + "");
                        
                    }
                });

                //切换默认银行卡监听
                bankAdapter.setChangeListener(new BankAdapter.ChangeListener() {
                    @Override
                    public void onChange(int position) {
                        setDefultUserBank(position);
                    }
                });
            }
        });
    }

    //取消银行卡请求
    private void deleteUserBank(String id) {
        SharedPreferences settings = getSharedPreferences("session", MODE_PRIVATE);
        // The card id is appended to the path and sent as a DELETE request.
        OkHttpUtils.delete().url(URL.URLBASEURL + "shop/membersbanks/" + id)
                .addHeader("authorization", settings.getString("headers", ""))
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String result) throws IOException {
                showToastShort("删除成功！");
                getUserBank();
            }
        });
    }

    //设置默认银行卡请求
    private void setDefultUserBank(int position) {
        String isDefult;
        // Toggles the flag: a card whose isDefault is 0 is sent "1", and any other value is sent
        // "0". For example, tapping a card with isDefault 1 sends "0".
        if (userBankBean.getData().get(position).getIsDefault() == 0) {
            isDefult = "1";

        } else {
            isDefult = "0";
        }
        SharedPreferences settings = getSharedPreferences("session", MODE_PRIVATE);
        // Uses a plain OkHttpClient with a form-encoded PUT body instead of OkHttpUtils. Its
        // enqueue callbacks run on OkHttp's background threads, not the main thread.
        OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("isDefault", isDefult)
                .build();
        Request request = new Request.Builder()
                .url(URL.URLBASEURL + "shop/membersbanks/" + userBankBean.getData().get(position).getId())
                .addHeader("authorization", settings.getString("headers", ""))
                .put(requestBody)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the response releases its connection. Its body is never read, and any
                // reply status leads to a reload.
                response.close();
                getUserBank();
            }
        });
    }
}
