/*
 * Collects a text comment and posts it to the comments endpoint, then closes. Tapping the right
 * title button sends the EditText content along with the "pid" intent extra as the object id. Once
 * a response arrives, a toast is shown and the screen finishes. It reuses the friend evaluation
 * layout and does not register for the event bus.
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

public class TeachEvaluationActivity extends BaseActicvity {

    EditText etSend;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_friend_evaluation;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {
        titleTV.setText("评价内容");
        rightTV.setText("发表");
        // Made visible here because initTitle is where the send action is attached to it.
        rightTV.setVisibility(View.VISIBLE);
        rightTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so whatever is typed then is sent; an empty
                // field goes out as an empty content string.
                sendComment(etSend.getText().toString(), getIntent().getStringExtra("pid"));
            }
        });
    }

    /**
     * Back button target; the binding calls it without passing the clicked view.
     */
    public void onViewClicked() {
        finish();
    }

    private void sendComment(String content, String pid) {
        // Posted as form parameters: a fixed type "2", the comment text, and pid as objectId, with
        // the stored session header for authorization.
        OkHttpUtils.post().url(URL.COMMENTS)
                .addParams("type", "2")
                .addParams("content", content)
                .addParams("objectId", pid)
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                // The screen closes only after the server replies, so the user stays here until
                // the post completes.
                ToastUtils.showLong(TeachEvaluationActivity.this, "评论成功！");
                finish();
            }
        });
    }
}
