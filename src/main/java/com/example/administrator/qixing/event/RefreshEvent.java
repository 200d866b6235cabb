package com.example.administrator.qixing.event;

/**
 * EventBus message with no payload.
 */
public class RefreshEvent {
}
