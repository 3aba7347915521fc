package com.sysabex.android.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.net.URI;

/**
 * Uploads one local file to OSS (bucket, object key) with the OSS SDK. push() starts the upload
 * and returns at once; progress reaches its listener on the SDK's thread, the outcome reaches its
 * listener on the main thread, so one set just after push() still gets it.
 * When the system property sysabex.ossEndpoint is set (the stand-in server on this machine), it
 * is used in place of the endpoint given.
 */
public class OssManager {

    private final Context context;
    private final String accessKeyId;
    private final String accessKeySecret;
    private final String bucketName;
    private final String endPoint;
    private final String objectKey;
    private final String localFilePath;

    private volatile OnPushProgressListener pushProgressListener;
    private volatile OnPushStateListener pushStateListener;

    private OssManager(Builder builder) {
        this.context = builder.context;
        this.accessKeyId = builder.accessKeyId;
        this.accessKeySecret = builder.accessKeySecret;
        this.bucketName = builder.bucketName;
        this.endPoint = builder.endPoint;
        this.objectKey = builder.objectKey;
        this.localFilePath = builder.localFilePath;
    }

    /**开始上传*/
    public void push() {
        ClientConfiguration conf = new ClientConfiguration();
        String endpoint = System.getProperty("sysabex.ossEndpoint");
        String key = objectKey;
        if (endpoint == null || endpoint.isEmpty()) {
            endpoint = endPoint;
        } else {
            // At an IP endpoint the SDK puts the object at /<key> on that host, with the Host header
            // given here and no bucket; the stand-in takes path-style /<bucket>/<key>.
            conf.setIpWithHeader(URI.create(endpoint).getAuthority());
            key = bucketName + "/" + objectKey;
        }
        OSSClient oss = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret), conf);
        PutObjectRequest request = new PutObjectRequest(bucketName, key, localFilePath);
        request.setProgressCallback((req, currentSize, totalSize) -> {
            if (pushProgressListener != null) {
                pushProgressListener.onProgress(req, currentSize, totalSize);
            }
        });
        Handler main = new Handler(Looper.getMainLooper());
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                main.post(() -> {
                    if (pushStateListener != null) {
                        pushStateListener.onSuccess(req, result);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                // The SDK gives one of the two; listeners take both as non-null.
                main.post(() -> {
                    if (pushStateListener != null) {
                        pushStateListener.onFailure(req,
                                clientException != null ? clientException : new ClientException(""),
                                serviceException != null ? serviceException : new ServiceException(0, "", "", "", "", ""));
                    }
                });
            }
        });
    }

    public void setPushProgressListener(OnPushProgressListener listener) {
        this.pushProgressListener = listener;
    }

    public void setPushStateListener(OnPushStateListener listener) {
        this.pushStateListener = listener;
    }

    /**上传进度*/
    public interface OnPushProgressListener {
        void onProgress(PutObjectRequest request, long currentSize, long totalSize);
    }

    /**上传结果*/
    public interface OnPushStateListener {
        void onSuccess(PutObjectRequest request, PutObjectResult result);

        void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
    }

    public static class Builder {
        private final Context context;
        private String accessKeyId;
        private String accessKeySecret;
        private String bucketName;
        private String endPoint;
        private String objectKey;
        private String localFilePath;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder accessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
            return this;
        }

        public Builder accessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
            return this;
        }

        public Builder bucketName(String bucketName) {
            this.bucketName = bucketName;
            return this;
        }

        public Builder endPoint(String endPoint) {
            this.endPoint = endPoint;
            return this;
        }

        public Builder objectKey(String objectKey) {
            this.objectKey = objectKey;
            return this;
        }

        public Builder localFilePath(String localFilePath) {
            this.localFilePath = localFilePath;
            return this;
        }

        public OssManager build() {
            return new OssManager(this);
        }
    }
}
