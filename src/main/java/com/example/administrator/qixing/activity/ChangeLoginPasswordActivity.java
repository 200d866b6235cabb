/*
 * Lets a signed-in user change the login password. The confirm button reaches onViewClicked, which
 * checks the three text fields in a fixed order and only then calls chengeLoginPassword. That
 * method posts the old and new passwords with the authorization value stored in the "session"
 * preferences. When MyCallBack hands back a response, the stored session is cleared, the login
 * screen is opened and this screen closes. ChangeLoginPasswordActivity_ViewBinding fills the view
 * fields from the layout and routes clicks here.
 */
package com.example.administrator.qixing.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class ChangeLoginPasswordActivity extends BaseActicvity {


    /**
     * These view fields are filled by the view binding and set to null again by its unbind, so
     * they can only be used while the screen is bound.
     */
    EditText etOldPassword;
    EditText etNewPassword;
    EditText etConfirmPassword;
    TextView tvConfim;

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_change_login_password;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("修改登录密码");
    }

    @Override
    protected void initView() {

    }


    /**
     * Reached through the click listeners the binding sets on the back arrow and the confirm
     * button; the view id picks the branch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_confim:
                 // Both outcomes of ClickUtil.isFastClick() run the same checks, so a request goes
                 // out whenever they pass. The first failing check shows its toast and returns:
                 // old empty, then new empty, then confirm empty, then mismatch. Example: new
                 // "abc" with confirm "abd" passes the three empty checks and stops at the
                 // mismatch toast.
                 if (ClickUtil.isFastClick()){
                     if (etOldPassword.getText().toString().equals("")){
                         ToastUtils.showLong(ChangeLoginPasswordActivity.this,"请先输入旧密码！");
                         return;
                     }
                     if (etNewPassword.getText().toString().equals("")){
                         ToastUtils.showLong(ChangeLoginPasswordActivity.this,"请先输入新密码！");
                         return;
                     }
                     if (etConfirmPassword.getText().toString().equals("")){
                         ToastUtils.showLong(ChangeLoginPasswordActivity.this,"请先输入确认密码！");
                         return;
                     }

                     if (!etConfirmPassword.getText().toString().equals(etNewPassword.getText().toString())){
                         ToastUtils.showLong(ChangeLoginPasswordActivity.this,"两次密码输入不一致！");
                         return;
                     }

                     chengeLoginPassword();

                 }else {
                     if (etOldPassword.getText().toString().equals("")){
                         ToastUtils.showLong(ChangeLoginPasswordActivity.this,"请先输入旧密码！");
                         return;
                     }
                     if (etNewPassword.getText().toString().equals("")){
                         ToastUtils.showLong(ChangeLoginPasswordActivity.this,"请先输入新密码！");
                         return;
                     }
                     if (etConfirmPassword.getText().toString().equals("")){
                         ToastUtils.showLong(ChangeLoginPasswordActivity.this,"请先输入确认密码！");
                         return;
                     }

                     if (!etConfirmPassword.getText().toString().equals(etNewPassword.getText().toString())){
                         ToastUtils.showLong(ChangeLoginPasswordActivity.this,"两次密码输入不一致！");
                         return;
                     }


                     chengeLoginPassword();
                 }
                break;
        }
    }

    /**
     * The old password goes out as "password" and the new one as "newpassword"; if no header is
     * stored, an empty string is sent as authorization.
     */
    private void chengeLoginPassword() {
        OkHttpUtils.post().url(URL.MEMBERSSAFE)
                .addParams("password",etOldPassword.getText().toString())
                .addParams("newpassword",etNewPassword.getText().toString())
                .addHeader("authorization",getSharedPreferences("session",MODE_PRIVATE).getString("headers",""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {

                        // The session is dropped so the user has to log in again with the new password
                        getSharedPreferences("session",MODE_PRIVATE).edit().putString("headers","").commit();
                        getSharedPreferences("session",MODE_PRIVATE).edit().putString("isLogin","0").commit();
                        showToastShort("修改成功！");
                        // The login screen is started first, and finish() then removes this screen
                        // so Back does not return to it.
                        Intent intent = new Intent();
                        intent.setClass(ChangeLoginPasswordActivity.this,LoginActivity.class);
                        startActivity(intent);
                        finish();

                    }
                });

    }
}
