// A stand-in of a network receipt printer, for the tests: it listens on TCP (port 9100, the
// app's, unless the test picks another), accepts each connection and keeps the bytes it receives,
// as a printer would print them. Not part of the app or of the merchant-server stand-in.
package printerdevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;

/**
 * A raw-TCP printer: what every connection sends, up to its end, is appended to what it has
 * printed.
 */
public final class NetworkPrinter {

    public static final int PORT = 9100;

    private final ServerSocket server;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    private NetworkPrinter(String host, int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(host, port));
        Thread accept = new Thread(this::serve, "network printer " + host + ":" + port);
        accept.setDaemon(true);
        accept.start();
    }

    /** Starts a printer on the given address and port 9100. */
    public static NetworkPrinter start(String host) throws IOException {
        return start(host, PORT);
    }

    public static NetworkPrinter start(String host, int port) throws IOException {
        return new NetworkPrinter(host, port);
    }

    /** What it has received so far, decoded with the given charset. */
    public String printed(Charset charset) {
        synchronized (printed) {
            return new String(printed.toByteArray(), charset);
        }
    }

    public void stop() throws IOException {
        server.close();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket s = server.accept(); InputStream in = s.getInputStream()) {
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) {
                    synchronized (printed) {
                        printed.write(b, 0, n);
                    }
                }
            } catch (IOException e) {
                // Closed by stop(), or the connection broke off: what arrived is kept.
            }
        }
    }
}
