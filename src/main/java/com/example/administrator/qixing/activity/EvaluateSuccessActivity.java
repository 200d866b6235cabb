/*
 * Shows a confirmation screen after the order's reviews are posted. Its back view and its "my
 * order" view both only finish this screen. It does not register with EventBus.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;

public class EvaluateSuccessActivity extends BaseActicvity {
    TextView tvMyOrder;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_evaluate_success;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {
        titleTV.setText("订单晒单");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }


    /**
     * Both cases only close this screen; neither one opens another activity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_my_order:
                finish();
                break;
        }
    }
}
