/*
 * Screen where the user types a comment and publishes it. The title bar's right-hand text becomes
 * the publish button, which posts the typed text with the "pid" intent extra to the comments
 * endpoint and closes the screen once the server answers. The back icon, wired by the view
 * binding, calls onViewClicked() to close without sending.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class FriendEvaluationActivity extends BaseActicvity {

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_friend_evaluation;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initTitle() {
        titleTV.setText("评价内容");
        rightTV.setText("发表");
        rightTV.setVisibility(View.VISIBLE);
        // Text and pid are read at click time, so edits made after the screen opened are included;
        // an empty field is sent as an empty string, since nothing checks it.
        rightTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendComment(etSend.getText().toString(),getIntent().getStringExtra("pid"));
            }
        });
    }

    EditText etSend;

    @Override
    protected boolean needEventBus() {
        return false;
    }


    public void onViewClicked() {
        finish();
    }

    private void sendComment(String content,String pid){
        // The same pid goes out as both pid and objectId. The authorization header is the session
        // value stored under "headers", or an empty string when none is saved.
        OkHttpUtils.post()
                .url(URL.COMMENTS)
                .addParams("type","1")
                .addParams("content",content)
                .addParams("pid",pid)
                .addParams("objectId",pid)
                .addHeader("authorization", getSharedPreferences
                        ("session", Context.MODE_PRIVATE).getString("headers", "")).build()
                .execute(new MyCallBack() {
                             @Override
                             public void onResponse(String response) throws IOException {
                                 ToastUtils.showLong(FriendEvaluationActivity.this,"评论成功！");
                                 finish();
                             }
                         }
                );
    }
}
