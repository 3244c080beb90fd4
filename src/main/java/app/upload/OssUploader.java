/*
 * Uploads a local file to an OSS bucket with the Alibaba Cloud OSS SDK's asynchronous put,
 * reporting every outcome to one UploadListener. uploadWithRandomName derives the object key from
 * a prefix, the current millisecond time and a .png suffix, while uploadFile uses the given key.
 * Both reject an empty name, a missing file or a set isFileUploaded flag through onError without
 * sending anything; otherwise they build a CRC64-checked request with a progress callback, start
 * it, and keep its task handle so cancelUpload can stop it.
 */
package app.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.Date;

/**
 * 阿里OSS上传
 */
public class OssUploader {
    private UploadListener listener;
    private OSS oss;
    private String bucket;
    /**
     * Holds only the latest started task; a new upload replaces it, so cancelUpload cannot reach
     * an earlier upload still running.
     */
    private OSSAsyncTask uploadTask;
    /**
     * Overwritten by every uploadWithRandomName call; the success callback reports the object key
     * of its own request instead.
     */
    private String uploadedName;

    public OssUploader(OSS oss, String bucket, UploadListener listener) {
        this.oss = oss;
        this.bucket = bucket;
        this.listener = listener;
    }

    /**
     * 以前缀加时间戳生成文件名后上传
     */
    public void uploadWithRandomName(String callbackAddress, String uploadFilePath, boolean isFileUploaded) {
        // A null or empty prefix ends the call before any state changes.
        if (callbackAddress == null || callbackAddress.equals("")) {
            listener.onError("文件名为空");
            return;
        }
        // Assigned before the file checks, so a rejected call still replaces it. Example: prefix
        // "img_" with time 1234 gives "img_1234.png".
        uploadedName = callbackAddress + new Date().getTime() + ".png";
        File file = new File(uploadFilePath);
        // new File throws NullPointerException for a null path, so the path must be non-null; a
        // missing file is reported, not thrown.
        if (!file.exists()) {
            listener.onError("文件不存在");
        } else if (isFileUploaded) {
            listener.onError("文件已经上传过");
        } else {

            PutObjectRequest put = new PutObjectRequest(bucket, uploadedName, uploadFilePath);
            // Asks the SDK to verify the uploaded data with a CRC64 checksum.
            put.setCRC64(OSSRequest.CRC64Config.YES);

            // 异步上传，可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    // Multiplying first keeps precision in long arithmetic: 512 of 2048 bytes
                    // gives 51200/2048 = 25; the result is then clamped to 0..100.
                    int progress = (int) (100 * currentSize / totalSize);
                    if (progress > 100) {
                        progress = 100;
                    } else if (progress < 0) {
                        progress = 0;
                    }
                    listener.onProgress(currentSize, totalSize, progress);
                }
            });

            // Returns immediately; results arrive later through the callbacks below.
            uploadTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    //上传成功回调
                    listener.onSuccess(request.getObjectKey());
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    String error = "";
                    // If both exceptions are present the service message wins because it is
                    // written last; if neither is, the listener gets an empty string.
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        error = clientExcepion.toString();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        error = serviceException.toString();
                    }
                    listener.onFailure(error);
                }
            });
        }
    }

    /**
     * 上传文件，fileName为上传后的文件名
     */
    public void uploadFile(String fileName, String uploadFilePath, boolean isFileUploaded) {
        // Unlike uploadWithRandomName, the key is used as given and no shared field is touched.
        if (fileName == null || fileName.equals("")) {
            listener.onError("文件名为空");
            return;
        }
        File file = new File(uploadFilePath);
        if (!file.exists()) {
            listener.onError("文件不存在");
        } else if (isFileUploaded) {
            listener.onError("文件已经上传过");
        } else {
            PutObjectRequest put = new PutObjectRequest(bucket, fileName, uploadFilePath);
            put.setCRC64(OSSRequest.CRC64Config.YES);

            // 异步上传，可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    int progress = (int) (100 * currentSize / totalSize);
                    if (progress > 100) {
                        progress = 100;
                    } else if (progress < 0) {
                        progress = 0;
                    }
                    listener.onProgress(currentSize, totalSize, progress);
                }
            });

            uploadTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                // Success reports a fixed message instead of the object key, so callers learn
                // nothing about the name from it.
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    //上传成功回调
                    listener.onSuccess("文件上传成功");
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    String error = "";
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        error = clientExcepion.toString();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        error = serviceException.toString();
                    }
                    listener.onFailure(error);
                }
            });
        }
    }

    public void cancelUpload() {
        // Does nothing if no upload has started yet.
        if (uploadTask != null) {
            uploadTask.cancel();
        }
    }
}
