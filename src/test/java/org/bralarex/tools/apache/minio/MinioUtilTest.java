/*
 * Tests MinioUtil's two ways of building a MinioClient: a new instance on every call, and one
 * shared instance. Both run against an S3-compatible server started for the class on a free port.
 * Each client is built from a MinioParam that points at that server over plain HTTP.
 */
package org.bralarex.tools.apache.minio;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.minio.BucketExistsArgs;
import io.minio.MakeBucketArgs;
import io.minio.MinioClient;
import io.minio.errors.ErrorResponseException;

import java.io.IOException;

import org.bralarex.tools.apache.minio.param.MinioParam;
import org.bralarex.tools.apache.minio.util.MinioUtil;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.S3StandIn;

class MinioUtilTest {

    private static S3StandIn s3;

    @BeforeAll
    static void start() throws IOException {
        // Port 0 picks a free port; the tests treat "access" as the access key the server accepts
        // and "other" as one it refuses.
        s3 = new S3StandIn(0, "access");
    }

    @AfterAll
    static void stop() {
        s3.stop();
    }

    private static MinioParam param(String accessKey) {
        MinioParam param = new MinioParam();
        param.setEndpoint("127.0.0.1");
        param.setPort(s3.getPort());
        // secure false makes the client use http, matching the server started above.
        param.setSecure(false);
        param.setRegion("us-east-1");
        param.setAccessKey(accessKey);
        param.setSecretKey("secret-key");
        return param;
    }

    @Test
    void prototypeClientReachesTheServer() throws Exception {
        MinioClient client = MinioUtil.prototypeMinioClient(param("access"));
        assertNotSame(client, MinioUtil.prototypeMinioClient(param("access")));
        // The no-argument form also returns a fresh client on each call.
        assertNotSame(MinioUtil.prototypeMinioClient(), MinioUtil.prototypeMinioClient());
        client.makeBucket(MakeBucketArgs.builder().bucket("photos").build());
        assertTrue(client.bucketExists(BucketExistsArgs.builder().bucket("photos").build()));
        assertFalse(client.bucketExists(BucketExistsArgs.builder().bucket("missing").build()));
        // A client whose access key the server rejects fails with the server's error response on
        // its first request, not when it is built.
        assertThrows(ErrorResponseException.class, () -> MinioUtil.prototypeMinioClient(param("other"))
                .makeBucket(MakeBucketArgs.builder().bucket("denied").build()));
    }

    @Test
    void singletonClientIsSharedAndReachesTheServer() throws Exception {
        MinioClient client = MinioUtil.singletonMinioClient(param("access"));
        // The no-argument call returns the very client the param call built, so that call stored
        // it for later reuse.
        assertSame(client, MinioUtil.singletonMinioClient());
        assertFalse(client.bucketExists(BucketExistsArgs.builder().bucket("never-made").build()));
    }
}
