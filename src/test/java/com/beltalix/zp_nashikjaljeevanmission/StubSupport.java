package com.beltalix.zp_nashikjaljeevanmission;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.beltalix.zp_nashikjaljeevanmission.Session.SessionManager;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts stubs/stub_server.py once per test JVM and points APIClient at it. */
public class StubSupport {

    public static void start() throws Exception {
        if (System.getProperty("api.base.url") != null) {
            return;
        }
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process server = new ProcessBuilder("python3", "stubs/stub_server.py", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(new File("target/stub-server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception e) {
                if (System.currentTimeMillis() > deadline) throw e;
                Thread.sleep(50);
            }
        }
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    /** What the stub server has logged so far: one line a request, with its path. */
    public static String log() throws Exception {
        return new String(Files.readAllBytes(Paths.get("target/stub-server.log")), StandardCharsets.UTF_8);
    }

    /** Runs the main looper until the condition holds, failing after five seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Runs the main looper for half a second, for a test that waits for something not to happen. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The session that a GP login stores, for the gram with this id. */
    public static SessionManager loginGP(String gramId, String gramName, String tahsilId) {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.CreateGPLoginSession(gramId);
        session.CreateSessionforGP_Details(gramName, "name", tahsilId, "tahsil", "4");
        return session;
    }
}
