/*
 * Shows the team members found under level1 of the MEMBERSCHILD reply. getTeamMembers runs from
 * initView and this class does not override onResume, so coming back to the screen does not reload
 * the list. The reply is parsed into customerBean, and a CustomerAdapter is set over data.level1.
 * A reply with no data leaves the list without an adapter, so the list stays empty.
 */
package com.example.administrator.qixing.activity;

import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.CustomerAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.CustomerBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class MyTeamActivity extends BaseActicvity {
    @BindView(R.id.lv_list)
    ListView lvList;
    private CustomerBean customerBean;

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_customer;
    }

    @Override
    protected void initView() {
        getTeamMembers();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("我的团队");
    }

    private void getTeamMembers() {
        OkHttpUtils.get().url(URL.MEMBERSCHILD)
                .addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build().execute(new MyCallBack() {


            @Override
            public void onResponse(String string) throws IOException {
                // Logs the raw reply at error level with an empty tag.
                Log.e("", "" + string);
                customerBean = new Gson().fromJson(string, CustomerBean.class);
                // When data is null the method returns before any adapter is set, so the list
                // shows nothing.
                if (customerBean.getData() == null) return;
                // Only the level1 part of data is passed to the adapter.
                lvList.setAdapter(new CustomerAdapter(customerBean.getData().getLevel1(), MyTeamActivity.this));
            }
        });
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked(View view) {
        // The switch has one case, so a click from any other view id would do nothing.
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }
}
