/*
 * Callback that receives an integer progress value and, separately, a finish signal.
 */
package app.listener;

public interface ProgressListener {
    void onProgress(int p);
    void onFinish();
}
