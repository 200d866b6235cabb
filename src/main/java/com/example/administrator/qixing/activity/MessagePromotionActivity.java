/*
 * Lists the messages the server returns for isDiscounts=1 and opens MessageDetailActivity with the
 * tapped message's content. Each onResume fetches again, stores the parsed reply in
 * messagePromotionBean, and installs a new MessageAdapter and item click listener over its
 * data.list. A tap that passes the isFastClick check opens a read item's detail at once. An unread
 * item (read == 0) goes through setRead first. The listener and setRead both look up the item by
 * the tapped position in the same messagePromotionBean.
 */
package com.example.administrator.qixing.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.MessageAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.MessagePromotionBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagePromotionActivity extends BaseActicvity {

    /**
     * ViewBinding sets this from R.id.lv_list and clears it in unbind.
     */
    @BindView(R.id.lv_list)
    ListView lvList;
    /**
     * Holds the last fetched reply. The click listener and setRead look up the tapped item in it.
     */
    private MessagePromotionBean messagePromotionBean;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_message_promotion;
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
        // Fetching on every resume means that, on return from MessageDetailActivity, the list
        // shows read flags as the server now has them.
        getMessageData();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("系统消息");

    }

    private void getMessageData() {
        // Uses the same URL as MessageNoticeActivity but sends isDiscounts=1. The token is the
        // "headers" entry in the "session" preferences, or "" when that entry is absent.
        OkHttpUtils.get().url(URL.MEMBERSMESSAGE)
                .addParams("isDiscounts", "1")
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build().execute(new MyCallBack() {

            @Override
            public void onResponse(String string) throws IOException {
                messagePromotionBean = new Gson().fromJson(string, MessagePromotionBean.class);
                // Uses MessageAdapter, not MessageNoticeAdapter, and each fetch replaces the old
                // adapter with a new one.
                lvList.setAdapter(new MessageAdapter(messagePromotionBean.getData().getList(), MessagePromotionActivity.this));
                lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A repeated tap within a second is ignored.
                        if (!ClickUtil.isFastClick()) {
                            // An unread message is marked read first, and its detail opens from
                            // setRead's callback only when that succeeds.
                            if (messagePromotionBean.getData().getList().get(position).getRead() == 0) {
                                setRead(position);
                            } else {
                                // The detail screen receives only the message body, through the
                                // "content" extra, and not the message id.
                                Intent intent = new Intent(MessagePromotionActivity.this, MessageDetailActivity.class);
                                intent.putExtra("content", messagePromotionBean.getData().getList().get(position).getContent());
                                startActivity(intent);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends a PUT with read=1 to MEMBERSMESSAGE/<id>. The detail screen opens only if the server
     * replies code 200. Any other code shows the reply's data.msg text as a toast.
     */
    private void setRead(final int position) {
        // Builds a new client for each call and reads the header through MyApplication's
        // preferences instead of the activity's own.
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody requestBody = new FormBody.Builder()
                .add("read", "1")
                .build();
        okHttpClient.newCall(new Request.Builder().url(URL.MEMBERSMESSAGE + "/" + messagePromotionBean.getData().getList().get(position).getId())
                .addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .put(requestBody)
                .build()).enqueue(new Callback() {
            // A network failure shows nothing and opens nothing, and messagePromotionBean keeps
            // read == 0 for the item.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A body that is not JSON ends in the JSONException catch, where only a stack
                // trace is printed.
                final String string = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // optInt gives 0 when "code" is missing, so such a reply goes to the toast
                    // branch.
                    if (jsonObject.optInt("code") == 200) {
                        Intent intent = new Intent(MessagePromotionActivity.this, MessageDetailActivity.class);
                        intent.putExtra("content", messagePromotionBean.getData().getList().get(position).getContent());
                        startActivity(intent);
                    } else {
                        ToastUtils.showLong(MessagePromotionActivity.this, jsonObject.optJSONObject("data").optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
