/*
 * Test helpers for the local HTTP servers. serve keeps one ApiServer and resets ApiClient.BASE_URL
 * on every call. dropping runs a raw socket server that cuts each response short. await polls a
 * condition while running main-looper tasks, which is where Retrofit's Android callbacks are
 * delivered.
 */
package com.sd.snakevideostatusmaker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sd.snakevideostatusmaker.webapi.ApiClient;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * The stand-in web API on this machine, for the tests and the start, and a wait that runs the main
 * looper.
 */
class StubApi {
    /**
     * Static, so one server answers every test in the JVM; nothing here stops it.
     */
    static HttpServer server;

    /** Starts the server once and points ApiClient at it; returns its base URL. */
    static String serve() throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port. The data folder is resolved against the
            // working directory.
            server = ApiServer.start(0, Paths.get("stubs/server/data"));
        }
        // Set on every call, because a test may have pointed BASE_URL at another server, such as
        // the one from dropping.
        ApiClient.BASE_URL = "http://localhost:" + server.getAddress().getPort() + "/";
        return ApiClient.BASE_URL;
    }

    /**
     * A server that answers each call with the head of a chunked response and then drops the
     * connection, so the call fails with an exception that has no message; returns its base URL.
     */
    static String dropping() throws IOException {
        ServerSocket socket = new ServerSocket(0);
        Thread thread = new Thread(() -> {
            while (true) {
                try (Socket client = socket.accept()) {
                    // Reads up to one buffer of the request before replying; its content is
                    // ignored.
                    client.getInputStream().read(new byte[8192]);
                    // Announces a chunked body, but the socket closes when the try block ends, so
                    // no chunk ever follows.
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n".getBytes());
                } catch (IOException e) {
                    // The first I/O error, including a failed accept, ends the thread.
                    return;
                }
            }
        });
        // A daemon thread, so the endless loop does not keep the JVM alive after the tests.
        thread.setDaemon(true);
        thread.start();
        return "http://localhost:" + socket.getLocalPort() + "/";
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 tries 20 ms apart, about 10 seconds in all. The looper is idled before each
        // sleep so that posted callbacks run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle and check, so a condition met during the final sleep still passes.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
