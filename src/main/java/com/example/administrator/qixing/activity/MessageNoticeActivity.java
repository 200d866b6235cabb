/*
 * Shows the messages the server returns for isDiscounts=0 and opens a screen for the message the
 * user taps. Each onResume calls getMessageData. It sends a GET with the stored session header,
 * parses the reply into messagePromotionBean, and installs a new adapter and item click listener.
 * A tap on an unread item (read == 0) goes through setRead, which PUTs read=1 and opens the screen
 * only after a code 200 reply. A tap on a read item opens the screen at once. Both paths choose
 * the screen from the item's type and look the item up by position in the messagePromotionBean
 * that the latest fetch stored.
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
import com.example.administrator.qixing.adapter.MessageNoticeAdapter;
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

public class MessageNoticeActivity extends BaseActicvity {


    /**
     * ViewBinding fills this from R.id.lv_list and sets it back to null in unbind.
     */
    @BindView(R.id.lv_list)
    ListView lvList;
    /**
     * Holds the last parsed reply, which each resume replaces. The click listener and setRead both
     * use it to find the tapped item's read flag, type and id.
     */
    private MessagePromotionBean messagePromotionBean;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_message_notice;
    }

    /**
     * Nothing is set up here, because the list gets its adapter only when the fetch in
     * getMessageData returns.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in initView reloads the list each time the screen comes back to
        // the front. After returning from a screen that a tap opened, the list therefore shows the
        // server's current read flags.
        getMessageData();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("系统消息");
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }

    private void getMessageData() {
        // This screen sends isDiscounts=0, while MessagePromotionActivity sends 1 to the same URL.
        // The authorization value is the "headers" string kept in the "session" preferences, or ""
        // when none is stored.
        OkHttpUtils.get().url(URL.MEMBERSMESSAGE)
                .addParams("isDiscounts", "0")
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build().execute(new MyCallBack() {

            @Override
            public void onResponse(String string) throws IOException {
                // The field is overwritten before the adapter is built, so later taps and setRead
                // index the same list that the adapter shows.
                messagePromotionBean = new Gson().fromJson(string, MessagePromotionBean.class);
                // Each fetch installs a new adapter over data.list of the reply instead of
                // updating the old one.
                lvList.setAdapter(new MessageNoticeAdapter(messagePromotionBean.getData().getList(), MessageNoticeActivity.this));
                // The listener is replaced on each fetch, and its position argument indexes
                // data.list of the current messagePromotionBean.
                lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Both branches of this check run the same steps, so a tap is handled the
                        // same way whatever isFastClick returns.
                        if (ClickUtil.isFastClick()) {
                            // An unread item is marked read on the server first, and setRead opens
                            // its screen only when the server accepts the change.
                            if (messagePromotionBean.getData().getList().get(position).getRead() == 0) {
                                setRead(position);
                            } else {
                                // Type 2 opens BalanceActivity and 3 opens BindBankActivity. Type
                                // 4 opens OrderActivity with extra type "receive", and 5 opens it
                                // with "finish". Any other type opens nothing.
                                Intent intent = new Intent();
                                if (messagePromotionBean.getData().getList().get(position).getType() == 2) {
                                    intent.setClass(MessageNoticeActivity.this, BalanceActivity.class);
                                    startActivity(intent);
                                } else if (messagePromotionBean.getData().getList().get(position).getType() == 3) {
                                    intent.setClass(MessageNoticeActivity.this, BindBankActivity.class);
                                    startActivity(intent);
                                } else if (messagePromotionBean.getData().getList().get(position).getType() == 4) {
                                    intent.setClass(MessageNoticeActivity.this, OrderActivity.class);
                                    intent.putExtra("type", "receive");
                                    startActivity(intent);
                                } else if (messagePromotionBean.getData().getList().get(position).getType() == 5) {
                                    intent.setClass(MessageNoticeActivity.this, OrderActivity.class);
                                    intent.putExtra("type", "finish");
                                    startActivity(intent);
                                }
                            }
                        } else {
                            if (messagePromotionBean.getData().getList().get(position).getRead() == 0) {
                                setRead(position);
                            } else {
                                Intent intent = new Intent();
                                if (messagePromotionBean.getData().getList().get(position).getType() == 2) {
                                    intent.setClass(MessageNoticeActivity.this, BalanceActivity.class);
                                    startActivity(intent);
                                } else if (messagePromotionBean.getData().getList().get(position).getType() == 3) {
                                    intent.setClass(MessageNoticeActivity.this, BindBankActivity.class);
                                    startActivity(intent);
                                } else if (messagePromotionBean.getData().getList().get(position).getType() == 4) {
                                    intent.setClass(MessageNoticeActivity.this, OrderActivity.class);
                                    intent.putExtra("type", "receive");
                                    startActivity(intent);
                                } else if (messagePromotionBean.getData().getList().get(position).getType() == 5) {
                                    intent.setClass(MessageNoticeActivity.this, OrderActivity.class);
                                    intent.putExtra("type", "finish");
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Marks one message read by PUTting read=1 to MEMBERSMESSAGE + "/" + id, so id 42 gives
     * MEMBERSMESSAGE/42. On success it opens the same screen by type as a tap on a read item. Each
     * call builds a new OkHttpClient and reads the session header through MyApplication.
     */
    private void setRead(final int position) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody requestBody = new FormBody.Builder()
                .add("read", "1")
                .build();
        okHttpClient.newCall(new Request.Builder().url(URL.MEMBERSMESSAGE + "/" + messagePromotionBean.getData().getList().get(position).getId())
                .addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .put(requestBody)
                .build()).enqueue(new Callback() {
            // A failed request is dropped without a toast or a new screen, so the user can tap the
            // item again.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read as a string before parsing. A body that is not JSON ends
                // in the JSONException catch, where only a stack trace is printed.
                final String string = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // optInt returns 0 when "code" is missing, so a reply without a code counts as
                    // rejected and shows its data.msg text.
                    if (jsonObject.optInt("code") == 200) {

                        // The local item keeps read == 0 here. The list picks up the change only
                        // on the next fetch, when this screen resumes.
                        Intent intent = new Intent();

                        if (messagePromotionBean.getData().getList().get(position).getType() == 2) {
                            intent.setClass(MessageNoticeActivity.this, BalanceActivity.class);
                            startActivity(intent);
                        } else if (messagePromotionBean.getData().getList().get(position).getType() == 3) {
                            intent.setClass(MessageNoticeActivity.this, BindBankActivity.class);
                            startActivity(intent);
                        } else if (messagePromotionBean.getData().getList().get(position).getType() == 4) {
                            intent.setClass(MessageNoticeActivity.this, OrderActivity.class);
                            intent.putExtra("type", "receive");
                            startActivity(intent);
                        } else if (messagePromotionBean.getData().getList().get(position).getType() == 5) {
                            intent.setClass(MessageNoticeActivity.this, OrderActivity.class);
                            intent.putExtra("type", "finish");
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.showLong(MessageNoticeActivity.this, jsonObject.optJSONObject("data").optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
