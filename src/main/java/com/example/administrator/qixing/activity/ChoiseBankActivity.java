/*
 * Lists the user's bank cards and, when asked, returns the tapped one to the caller. Each onResume
 * fetches the cards with the session's authorization value, parses them into userBankBean and
 * gives the list to a new ChoiseBankAdapter along with an item click listener. The listener reads
 * the tapped card from userBankBean, so the rows shown and the data read by position come from the
 * same response. The add button opens AddBankActivity, and returning from it triggers onResume and
 * a fresh fetch.
 */
package com.example.administrator.qixing.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.ChoiseBankAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.UserBankBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ClickUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class ChoiseBankActivity extends BaseActicvity {


    ListView lvList;
    /**
     * Holds the latest parsed response; it is replaced on each fetch and read by the item click
     * listener.
     */
    private UserBankBean userBankBean;

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_choise_bank;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("选择银行卡");
    }

    @Override
    protected void initView() {

    }

    /**
     * Fetching here rather than in initView refreshes the list each time the screen comes back,
     * for example after a card has been added.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserBank();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_add_bank:
                // Both outcomes of the fast-click check open AddBankActivity.
                if (ClickUtil.isFastClick()){
                    startActivity(new Intent(ChoiseBankActivity.this,AddBankActivity.class));
                }else {
                    startActivity(new Intent(ChoiseBankActivity.this,AddBankActivity.class));
                }
                break;
        }
    }

    private void getUserBank(){
        OkHttpUtils.get().url(URL.MEMBERSBANKS)
                .addParams("limit","-1")
                .addHeader("authorization",getSharedPreferences("session",MODE_PRIVATE).getString("headers",""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        userBankBean = new Gson().fromJson(response,UserBankBean.class);
                        // A new adapter is built on each response, so the list always shows the
                        // cards from the latest getData().
                        ChoiseBankAdapter choiseBankAdapter = new ChoiseBankAdapter(userBankBean.getData(),ChoiseBankActivity.this);
                        lvList.setAdapter(choiseBankAdapter);

                        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                // Only hands the chosen card back when opened for a result
                                if (ClickUtil.isFastClick()){
                                    // The caller asks for a pick by setting "result" to -1.
                                    // Without that extra the default 0 applies and a tap does
                                    // nothing. Example: when opened with result = -1, tapping the
                                    // second row sends that card's name, number, logo and id back
                                    // under result code 8888 and closes the screen.
                                    if (getIntent().getIntExtra("result",0) == -1) {
                                        Intent intent = new Intent();
                                        intent.putExtra("name", userBankBean.getData().get(position).getBankName());
                                        intent.putExtra("number", userBankBean.getData().get(position).getBankCard());
                                        intent.putExtra("icon", userBankBean.getData().get(position).getBankLogo());
                                        intent.putExtra("id", userBankBean.getData().get(position).getId());
                                        // The caller gets this result under code 8888, not
                                        // RESULT_OK (-1).
                                        setResult(8888, intent);
                                        finish();
                                    }
                                }else {
                                    if (getIntent().getIntExtra("result",0) == -1) {
                                        Intent intent = new Intent();
                                        intent.putExtra("name", userBankBean.getData().get(position).getBankName());
                                        intent.putExtra("number", userBankBean.getData().get(position).getBankCard());
                                        intent.putExtra("icon", userBankBean.getData().get(position).getBankLogo());
                                        intent.putExtra("id", userBankBean.getData().get(position).getId());
                                        setResult(8888, intent);
                                        finish();
                                    }
                                }
                            }
                        });
                    }
                });
    }




}
