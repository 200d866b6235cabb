/*
 * Lists the current member's complaint records. initView sends one authorized GET to the complaint
 * endpoint. The response is parsed into ComplaintRecordBean, and its data list backs a new
 * ComplaintRecordAdapter that is set on the ListView. Unlike the other screens here, no loading
 * dialog is shown during the request. The back icon closes the screen.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.ComplaintRecordAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.ComplaintRecordBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class ComplaintRecordActivity extends BaseActicvity {
    @BindView(R.id.lv_list)
    ListView lvList;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_complaint_record;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        getComplain();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("投诉记录");
    }


    /**
     * Only the back icon is wired to this handler, so the switch has a single case.
     */
    @OnClick(R.id.title_back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

    /**
     * The header value falls back to an empty string when the session preferences hold no
     * "headers" entry.
     */
    private void getComplain() {
        OkHttpUtils.get().url(URL.COMPLAIN).addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        ComplaintRecordBean complaintRecordBean = new Gson().fromJson(response, ComplaintRecordBean.class);
                        // A new adapter is created for each response, replacing whatever the list
                        // showed before.
                        ComplaintRecordAdapter complaintRecordAdapter = new ComplaintRecordAdapter(complaintRecordBean.getData(), ComplaintRecordActivity.this);
                        lvList.setAdapter(complaintRecordAdapter);

                    }

                });
    }
}
