package com.example.administrator.qixing.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.qixing.util.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every screen: sets the layout from setContentViewRes(), binds the views through the
 * generated *_ViewBinding, registers on EventBus when needEventBus() says so, then runs
 * initTitle() and initView(). The title bar views are bound by BaseActicvity_ViewBinding.
 */
public abstract class BaseActicvity extends AppCompatActivity {
    public TextView titleTV;
    public TextView rightTV;
    public ImageView backIV;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentViewRes());
        unbinder = ButterKnife.bind(this);
        if (needEventBus()) {
            EventBus.getDefault().register(this);
        }
        initTitle();
        initView();
    }

    protected abstract int setContentViewRes();

    protected abstract void initView();

    protected abstract void initTitle();

    protected abstract boolean needEventBus();

    public void showToastShort(String text) {
        ToastUtils.showShort(this, text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (needEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
