/*
 * Lists system messages and reloads them each time the screen resumes. getMessageData sends a GET
 * request with limit, order and authorization values, parses the reply into messageBean and puts a
 * new adapter on the list. The same response installs an item click listener that reads
 * messageBean when a tap happens. A message of type 4 opens OrderActivity with type "receive",
 * type 5 opens it with "finish", and any other type does nothing.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.MessageListAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.MessageBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ClickUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class MessageActivity extends BaseActicvity {

    @BindView(R.id.lv_list)
    ListView lvList;
    /**
     * Shared by the response and the click listener; because the listener reads this field on each
     * tap, positions index the list most recently loaded.
     */
    private MessageBean messageBean;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_message;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume refreshes the list whenever the screen comes back into view, for
        // example on return from OrderActivity.
        getMessageData();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("系统信息");
    }

    private void getMessageData() {
        // Results are ordered by "createDate.desc", and the session "headers" value, or "", is
        // sent as authorization.
        OkHttpUtils.get().url(URL.MEMBERSMESSAGE)
                .addParams("limit", "-1")
                .addParams("orderStr", "createDate.desc")
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String s) throws IOException {
                        messageBean = new Gson().fromJson(s, MessageBean.class);
                        // Each response replaces the adapter rather than updating the old one.
                        lvList.setAdapter(new MessageListAdapter(messageBean.getData().getList(), MessageActivity.this));
                        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (ClickUtil.isFastClick()) {
                                    // Message type decides the order tab: 4 goes to "receive", 5
                                    // to "finish", and other types leave the tap with no effect.
                                    if (messageBean.getData().getList().get(position).getType() == 4) {
                                        Intent intent = new Intent();
                                        // The application context only names the target class;
                                        // startActivity is still called on this activity.
                                        intent.setClass(MyApplication.getInstance(), OrderActivity.class);
                                        intent.putExtra("type", "receive");
                                        startActivity(intent);
                                    } else if (messageBean.getData().getList().get(position).getType() == 5) {
                                        Intent intent = new Intent();
                                        intent.setClass(MyApplication.getInstance(), OrderActivity.class);
                                        intent.putExtra("type", "finish");
                                        startActivity(intent);
                                    }
                                } else {
                                    if (messageBean.getData().getList().get(position).getType() == 4) {
                                        Intent intent = new Intent();
                                        intent.setClass(MyApplication.getInstance(), OrderActivity.class);
                                        intent.putExtra("type", "receive");
                                        startActivity(intent);
                                    } else if (messageBean.getData().getList().get(position).getType() == 5) {
                                        Intent intent = new Intent();
                                        intent.setClass(MyApplication.getInstance(), OrderActivity.class);
                                        intent.putExtra("type", "finish");
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                    }
                });
    }

    @OnClick({R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }
}
