/*
 * Shows the password-management screen and opens one of three screens depending on which row is
 * tapped: change login password, change pay password, or password recovery. The base activity
 * inflates the layout returned by setContentViewRes. PasswordManagerActivity_ViewBinding fills the
 * row fields and routes the rows and the back arrow to onViewClicked. Only the recovery screen
 * receives the phone number this activity was started with.
 */
package com.example.administrator.qixing.activity;

import android.content.Intent;
import android.view.View;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.util.ClickUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class PasswordManagerActivity extends BaseActicvity {
    /**
     * These fields are set by PasswordManagerActivity_ViewBinding. They are null before binding
     * and after unbind.
     */
    AutoRelativeLayout rlLoginPassword;
    AutoRelativeLayout rlPayPassword;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_password_manager;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("密码管理");
    }


    /**
     * One Intent is created per click and only given a target class inside the matching case. A
     * view id not listed here falls through the switch and nothing is started.
     */
    public void onViewClicked(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.rl_login_password:
                if (ClickUtil.isFastClick()) {
                    intent.setClass(PasswordManagerActivity.this,ChangeLoginPasswordActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(PasswordManagerActivity.this,ChangeLoginPasswordActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rl_pay_password:
                if (ClickUtil.isFastClick()) {
                    intent.setClass(PasswordManagerActivity.this,ChangePayPasswordActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(PasswordManagerActivity.this,ChangePayPasswordActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_back_password:
                if (ClickUtil.isFastClick()) {
                    intent.setClass(PasswordManagerActivity.this,GetBackPasswordActivity.class);
                    // The phone extra is copied from the Intent that started this screen. If it
                    // was never supplied, getStringExtra returns null and null is what gets passed
                    // on.
                    intent.putExtra("phone",getIntent().getStringExtra("phone"));
                    startActivity(intent);
                } else {
                    intent.setClass(PasswordManagerActivity.this,GetBackPasswordActivity.class);
                    intent.putExtra("phone",getIntent().getStringExtra("phone"));
                    startActivity(intent);
                }
                break;
        }
    }
}
