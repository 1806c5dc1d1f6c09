/*
 * Turns a MinioParam into a MinIO client. prototypeMinioClient builds a new client on each call,
 * while singletonMinioClient lazily creates one shared client, keeps it in a static field and
 * returns it from then on. The no-argument forms pass a MinioParam holding only DEFAULT_ENDPOINT.
 */
package org.bralarex.tools.apache.minio.util;

import io.minio.MinioClient;

import org.bralarex.tools.apache.minio.param.MinioParam;
import org.bralarex.tools.oracle.empty.util.ContentUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

public abstract class MinioUtil {
    /**
     * Volatile, so a thread that reads a non-null value also sees the fully built client; it is
     * written only inside the class lock.
     */
    private static volatile MinioClient minioClient;

    /**
     * Endpoint of the no-argument forms: a MinIO server on this host at its default port.
     */
    private static final String DEFAULT_ENDPOINT = "http://localhost:9000";

    public static MinioClient singletonMinioClient() {
        return singletonMinioClient(new MinioParam(DEFAULT_ENDPOINT, null, null, null, null, null, null, null, null, null, null));
    }

    /**
     * The given parameters are only used when the shared client is first created.
     */
    public static MinioClient singletonMinioClient(MinioParam minioParam) {
        // The outer check skips locking once the client exists. The inner check stops two threads
        // that both saw null from each building a client.
        if (NullUtil.isNull(minioClient)) {
            synchronized (MinioUtil.class) {
                if (NullUtil.isNull(minioClient)) {
                    minioClient = prototypeMinioClient(minioParam);
                }
            }
        }
        return minioClient;
    }

    public static MinioClient prototypeMinioClient() {
        return prototypeMinioClient(new MinioParam(DEFAULT_ENDPOINT, null, null, null, null, null, null, null, null, null, null));
    }

    /**
     * Steps run in order, and a later endpoint or httpClient call replaces an earlier one. With
     * endpoint "host", port 9000 and secure false, the one-argument endpoint call runs first and
     * the three-argument call then replaces it; a non-null url would replace both. A null
     * minioParam throws NullPointerException at the first getter.
     */
    public static MinioClient prototypeMinioClient(MinioParam minioParam) {
        MinioClient.Builder builder = MinioClient.builder();
        if (EmptyUtil.isNotNull(minioParam.getEndpoint())) {
            builder.endpoint(minioParam.getEndpoint());
        }
        if (EmptyUtil.isNotNull(minioParam.getEndpoint()) && NullUtil.isNotNull(minioParam.getPort()) && NullUtil.isNotNull(minioParam.getSecure())) {
            builder.endpoint(minioParam.getEndpoint(), minioParam.getPort(), minioParam.getSecure());
        }
        if (NullUtil.isNotNull(minioParam.getUrl())) {
            builder.endpoint(minioParam.getUrl());
        }
        if (NullUtil.isNotNull(minioParam.getHttpUrl())) {
            builder.endpoint(minioParam.getHttpUrl());
        }
        if (EmptyUtil.isNotNull(minioParam.getRegion())) {
            builder.region(minioParam.getRegion());
        }
        if (ContentUtil.isNotNull(minioParam.getAccessKey(), minioParam.getSecretKey())) {
            builder.credentials(minioParam.getAccessKey(), minioParam.getSecretKey());
        }
        if (NullUtil.isNotNull(minioParam.getProvider())) {
            builder.credentialsProvider(minioParam.getProvider());
        }
        if (NullUtil.isNotNull(minioParam.getOkHttpClient())) {
            builder.httpClient(minioParam.getOkHttpClient());
        }
        if (NullUtil.isNotNull(minioParam.getOkHttpClient()) && NullUtil.isNotNull(minioParam.getClose())) {
            builder.httpClient(minioParam.getOkHttpClient(), minioParam.getClose());
        }
        return builder.build();
    }
}
