package com.example.administrator.qixing.adapter;

import android.content.Context;

import com.example.administrator.qixing.bean.MessagePromotionBean;

import java.util.List;

/**
 * Rows of the promotions, drawn as the notices are.
 */
public class MessageAdapter extends MessageNoticeAdapter {

    public MessageAdapter(List<MessagePromotionBean.DataBean.ListBean> list, Context context) {
        super(list, context);
    }
}
