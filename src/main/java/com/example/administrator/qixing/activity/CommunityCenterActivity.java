/*
 * Shows member counts for two groups fetched from the members center endpoint. initView sends one
 * authorized GET while a loading dialog is shown. The response is parsed into CommunityCenterBean.
 * Its self and refer sections each fill one title with the direct count and one description with
 * the VIP and speaker counts. The back icon only closes the screen.
 */
package com.example.administrator.qixing.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.CommunityCenterBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.LoadingCustom;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class CommunityCenterActivity extends BaseActicvity {


    @Override
    protected int setContentViewRes() {
        return R.layout.activity_community_center;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        getCommunityCenter();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("社群中心");
    }

    /**
     * The authorization header comes from the session preferences and is an empty string when no
     * entry is stored.
     */
    private void getCommunityCenter() {
        LoadingCustom.showprogress(this, "正在加载", false);
        OkHttpUtils.get().url(URL.MEMBERSCENTER).addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // The dialog is dismissed before any text is set. For example, self values
                        // direct 3, vip 1 and speaker 2 give the title 直属社群(3) and the description
                        // VIP(1),代言人(2).
                        LoadingCustom.dismissprogress();
                        CommunityCenterBean communityCenterBean = new Gson().fromJson(response, CommunityCenterBean.class);
                        tvZhishu.setText("直属社群(" + communityCenterBean.getData().getSelf().getDirect() + ")");
                        tvZhishuDesc.setText("VIP(" + communityCenterBean.getData().getSelf().getVip() + "),代言人(" + communityCenterBean.getData().getSelf().getSpeaker() + ")");
                        tvGuanli.setText("管理社群(" + communityCenterBean.getData().getRefer().getDirect() + ")");
                        tvGuanliDesc.setText("VIP(" + communityCenterBean.getData().getRefer().getVip() + "),代言人(" + communityCenterBean.getData().getRefer().getSpeaker() + ")");


                    }

                });
    }
    /**
     * These fields are declared after the methods, but the binding class fills them, so their
     * position in the class does not matter.
     */
    @BindView(R.id.tv_zhishu)
    TextView tvZhishu;
    @BindView(R.id.tv_zhishu_desc)
    TextView tvZhishuDesc;
    @BindView(R.id.tv_guanli)
    TextView tvGuanli;
    @BindView(R.id.tv_guanli_desc)
    TextView tvGuanliDesc;
    @BindView(R.id.LinearLayout1)
    AutoLinearLayout LinearLayout1;

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
