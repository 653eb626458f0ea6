package com.pelvofen.updata.manager;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * SSL socket factory for the update server that accepts the server's certificate as it comes,
 * so that update checks also work against servers with self-signed certificates.
 */
public class USSLSocketFactory extends SSLSocketFactory {

	public USSLSocketFactory() {
		// The context is built in a static helper because the super call must come first and
		// cannot sit inside a try block.
		super(createContext().getSocketFactory());
		setHostnameVerifier(ALLOW_ALL_HOSTNAME_VERIFIER);
	}

	private static SSLContext createContext() {
		try {
			SSLContext context = SSLContext.getInstance(TLS);
			context.init(null, new TrustManager[] { new X509TrustManager() {

				@Override
				public void checkClientTrusted(X509Certificate[] chain, String authType) {
				}

				@Override
				public void checkServerTrusted(X509Certificate[] chain, String authType) {
				}

				@Override
				public X509Certificate[] getAcceptedIssuers() {
					return new X509Certificate[0];
				}
			} }, new SecureRandom());
			return context;
		} catch (Exception e) {
			// Checked failures of getInstance or init become unchecked, so the constructor needs
			// no throws clause.
			throw new IllegalStateException(e);
		}
	}
}
