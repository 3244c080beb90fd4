/*
 * Single-method callback that receives an int value from whatever notifies it.
 */
package app.listener;

public interface ValueListener {
    void onValue(int value);
}
