package app.upload;

/**
 * 上传监听
 */
public interface UploadListener {

    /**
     * 进度
     */
    void onProgress(long currentSize, long totalSize, int percent);

    /**
     * 上传成功
     */
    void onSuccess(String fileName);

    /**
     * 上传前校验失败
     */
    void onError(String message);

    /**
     * 上传请求失败
     */
    void onFailure(String message);
}
