/*
 * Four outcomes held as the type field of WxLoginEvent.
 */
package app.event2;

public enum WxLoginType {
    SUCCESS, CANCEL, DENIED, BACK
}
