package cn.brilelix.statecouncil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.rules.ExternalResource;

/**
 * Test helper: a MockWebServer that the app reaches as the JVM's HTTPS proxy, as runs reach the
 * portal stand-in: it opens each CONNECT tunnel with the build's certificate for
 * www.portal.example (target/portal/portal.p12) and answers what a test queues, in order.
 */
public class Portal extends ExternalResource {
    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws Throwable {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, "portal".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "portal".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        server.useHttps(tls.getSocketFactory(), true);
        server.setDispatcher(new QueueDispatcher() {
            private final MockResponse tunnel = new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);

            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return "CONNECT".equals(request.getMethod()) ? tunnel : super.dispatch(request);
            }

            @Override
            public MockResponse peek() {
                return tunnel;
            }
        });
        server.start();
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
    }

    @Override
    protected void after() {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
    }

    /** Queues a successful page of the given JSON items. */
    public void page(String items) {
        answer("{\"status\":1,\"data\":{\"pageCount\":1,\"data\":[" + items + "]}}");
    }

    public void answer(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    /** The next request the app made, past the tunnels' CONNECTs. */
    public RecordedRequest request() throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        } while (request != null && "CONNECT".equals(request.getMethod()));
        return request;
    }

    /** Runs the main looper until the condition holds, while background loads go on. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.call()) {
            throw new AssertionError("timed out");
        }
    }
}
