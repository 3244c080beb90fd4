/*
 * Three outcomes that WxPayEvent holds as its only state.
 */
package app.event2;

public enum WxPayType {
    SUCCESS, CANCEL, FAIL
}
