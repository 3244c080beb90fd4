/*
 * Three outcomes that AlipayPayEvent holds as its only state.
 */
package app.event2;

public enum AlipayPayType {
    SUCCESS, CONFIRM, FAIL
}
