package doll.com.cn.main.event;

/**
 * Posted on EventBus when a phone number has been bound to the account.
 */
public final class BindPhoneSuccessEvent {
}
