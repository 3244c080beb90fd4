/*
 * Constant endpoint, bucket and directory names for object-storage uploads; no logic.
 */
package app.upload;

/**
 * OssConfig 配置工具类
 */
public class OssConfig {
    public static final String ENDPOINT = "http://oss-cn-beijing.aliyuncs.com";
    public static final String BUCKET = "sample-bucket";         // 储存空间
    public static final String DIRECTORY = "upload-dir";    // 上传文件夹
}
