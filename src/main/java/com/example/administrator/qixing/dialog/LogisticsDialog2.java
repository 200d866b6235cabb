/*
 * Dialog that shows the logistics data it receives in its constructor. The data is written into
 * the bound views once, in onCreate, and onViewClicked closes the dialog.
 */
package com.example.administrator.qixing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.bean.OrderExpressBean;

/**
 * The logistics of an order on its detail screen: express company, its phone and the waybill.
 */
public class LogisticsDialog2 extends Dialog {
    TextView tvTitle;
    ImageView ivClose;
    TextView tvName;
    TextView tvPhone;
    TextView tvMsg;
    private OrderExpressBean.DataBean dataBean;

    public LogisticsDialog2(Context context, OrderExpressBean.DataBean dataBean) {
        super(context, R.style.Dialog);
        this.dataBean = dataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logistics);
        // Binding has to follow setContentView, because the views are looked up in the content
        // just set.
        ButterKnife.bind(this);
        // dataBean must not be null by the time the dialog first shows. A null phone or number
        // still shows, because concatenation turns it into the text null, for example 电话：null.
        tvName.setText(dataBean.getCompanyName());
        tvPhone.setText("电话：" + dataBean.getPhone());
        tvMsg.setText("单号：" + dataBean.getExpressNum());
    }

    /**
     * Only dismisses the dialog. The texts set in onCreate stay as they are, so showing the same
     * instance again shows the same waybill.
     */
    public void onViewClicked() {
        dismiss();
    }
}
