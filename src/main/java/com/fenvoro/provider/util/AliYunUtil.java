/*
 * Uploads a local file to Alibaba Cloud OSS with temporary STS credentials and reports the outcome
 * through uploadFileListener. upload calls onStart synchronously, builds a fresh client from the
 * token fields of the given bean, names the object with buildObjectKey and starts an asynchronous
 * put. The completion callback then passes the public file URL to onSuccess2 or calls onFailure2.
 * The static client field is replaced on every call.
 */
package com.fenvoro.provider.util;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.AliTokenBean;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AliYunUtil {

    private static OSS ossClient;

    /**
     * dataBean must carry the access key id, secret and security token. listener may be null; the
     * upload still runs, and a failure still logs its exceptions.
     */
    public static void upload(AliTokenBean.DataBean dataBean, final String localPath, final uploadFileListener listener){
        if (listener != null) {
            listener.onStart();
        }
        Logger.d("本地地址: " + localPath);

        if (ossClient != null) {
            ossClient = null;
        }
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(0x3a98); // 连接超时15秒
        conf.setSocketTimeout(0x3a98); // 套接字超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试2次
        OSSLog.enableLog();
        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(dataBean.getAccessKeyId(), dataBean.getAccessKeySecret(), dataBean.getSecurityToken());
        // A new client is made for each upload, using the Shanghai region endpoint and the
        // application instance, so the credentials from each token bean take effect at once.
        ossClient = new OSSClient(App.getInstance(), "oss-cn-shanghai.aliyuncs.com", credentialProvider, conf);

        // The completion callbacks build the public URL from the key carried by their own request.
        String uploadKey = buildObjectKey(localPath);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("example-bucket", uploadKey, localPath);

        // 设置上传过程回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // 不处理上传进度
            }
        });
        // Results arrive asynchronously from the SDK, so listener callbacks can fire after upload
        // has already returned.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                handleSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                handleFailure(request, clientException, serviceException);
            }

            public void handleSuccess(PutObjectRequest request, PutObjectResult result) {
                if (listener != null) {
                    Logger.d( "阿里云上传成功: https://files.example/" + request.getObjectKey());
                    listener.onSuccess2("https://files.example/" + request.getObjectKey());
                }
            }

            // The listener is told first, then the exceptions are logged. Either exception may be
            // null, depending on whether the failure was local or reported by the service.
            public void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (listener != null) {
                    Logger.d("阿里云上传失败: https://files.example/" + request.getObjectKey());
                    listener.onFailure2();
                }
                // 请求异常
                if (clientException != null) {
                    clientException.printStackTrace();// 本地异常如网络异常等
                    Logger.d("阿里云上传clientException: " + clientException.getMessage());
                }
                if (serviceException != null) {
                    serviceException.printStackTrace(); // 服务异常
                    Logger.d("阿里云上传serviceException: " + serviceException.getMessage());
                }
            }
        });
    }

    /**
     * Callers implement this to hear of the start, of success with the public file URL, and of
     * failure, which carries no details.
     */
    public static interface uploadFileListener {
        void onStart();

        void onSuccess2(String imgUrl);

        void onFailure2();
    }
    /**
     * Key layout is upload/<yyyy/MM/dd>/<current millis><random 0 to 9999><extension>. For a path
     * ending in photo.jpg the extension is .jpg, taken from the last dot, and a path with no dot
     * gets none. The time and random parts make clashes between uploads on the same day unlikely.
     */
    private static String buildObjectKey(String filePath){
        Date d = new Date();
        String format = new SimpleDateFormat("yyyy/MM/dd").format(d);
        String fix = "";
        int k = filePath.lastIndexOf(".");
        if(k != -1){
            fix = filePath.substring(k);
        }
        return "upload/" + format + "/"+ System.currentTimeMillis() + ((int) (Math.random() * 10000)) + fix;
    }
}
