/*
 * Wraps another SSLSocketFactory so that every socket it creates allows only TLSv1.2. Cipher suite
 * queries and each createSocket overload go straight to the wrapped factory. The result is then
 * cast to SSLSocket and its enabled protocols are replaced. If the wrapped factory returns a
 * socket that is not an SSLSocket, the cast throws ClassCastException. If it does not support
 * TLSv1.2, setEnabledProtocols throws IllegalArgumentException.
 */
package com.solvetix.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class MySSLSocketFactory extends SSLSocketFactory {

	SSLSocketFactory sslSocketFactory;
	/**
	 * The same array instance is handed to every socket this factory creates.
	 */
	String[] newProtocols = { "TLSv1.2" };

	public MySSLSocketFactory(SSLSocketFactory ns) {
		sslSocketFactory = ns;
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return sslSocketFactory.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return sslSocketFactory.getSupportedCipherSuites();
	}

	/**
	 * Layers TLS over an already connected socket; the boolean tells the wrapped factory whether
	 * closing the TLS socket also closes the underlying one.
	 */
	@Override
	public SSLSocket createSocket(Socket paramSocket, String paramString,
			int paramInt, boolean paramBoolean) throws IOException {
		SSLSocket socket = (SSLSocket) sslSocketFactory.createSocket(
				paramSocket, paramString, paramInt, paramBoolean);
		// Replaces, rather than adds to, the protocols the wrapped factory enabled, so older TLS
		// versions are turned off.
		socket.setEnabledProtocols(newProtocols);
		return socket;
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException,
			UnknownHostException {
		SSLSocket socket = (SSLSocket) sslSocketFactory.createSocket(host, port);
		socket.setEnabledProtocols(newProtocols);
		return socket;
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost,
			int localPort) throws IOException, UnknownHostException {
		SSLSocket socket = (SSLSocket) sslSocketFactory.createSocket(host, port, localHost, localPort);
		socket.setEnabledProtocols(newProtocols);
		return socket;
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		SSLSocket socket = (SSLSocket) sslSocketFactory.createSocket(host, port);
		socket.setEnabledProtocols(newProtocols);
		return socket;
	}

	@Override
	public Socket createSocket(InetAddress address, int port,
			InetAddress localAddress, int localPort) throws IOException {
		SSLSocket socket = (SSLSocket) sslSocketFactory.createSocket(address, port, localAddress, localPort);
		socket.setEnabledProtocols(newProtocols);
		return socket;
	}

}
