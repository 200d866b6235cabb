package com.example.administrator.qixing.bean;

/**
 * Answer of MEMBERSMESSAGE without isDiscounts: all the member's messages, shaped as the notices.
 */
public class MessageBean extends MessagePromotionBean {
}
