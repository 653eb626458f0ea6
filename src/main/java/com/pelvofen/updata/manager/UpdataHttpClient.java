/*
 * Performs the two network steps of an update: it posts the request built by UpdataConfig and
 * returns the response text, and it downloads the update file while reporting progress to a
 * Handler. getUpdataInfo uses the client from UpdataConfig if one was set, otherwise it builds one
 * with getHttpClient, and it retries up to three times on I/O failure. httpParams, cm and
 * httpClient are static and replaced by each getHttpClient call, and close shuts down and clears
 * whatever client that field holds. setSSL has to be called before a client is built for its
 * factory to be used for https.
 */
package com.pelvofen.updata.manager;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelvofen.updata.manager.exception.UpdataHttpException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public final class UpdataHttpClient {

	private static final String TAG = "UpdataHttpClient";
	
	private static final boolean DEBUG = UpdataConstants.DEBUG;
	
	private UpdataHttpClient() {
	}

	private static final int SOCKET_BUFFER_SIZE = 16*1024;
	
	/**
	 * 数据连接超时 单位毫秒
	 */
	private static final int TIMEOUT_CONNECTION = 20000 ;
	
	/**
	 * socket连接超时 单位毫秒
	 */
	private static final int TIMEOUT_SOCKET= 20000;

	/**
	 * app_type 的取值类型
	 */
	public static final String TYPE_INT = "int";
	
	/**
	 * Only TYPE_INT is compared in UpdataConfig.customerEntity; any other app_type_type sends
	 * app_type as text.
	 */
	public static final String TYPE_STRING = "String";
	
	/**
	 * Rebuilt by getHttpClient and cleared by close; shared by all callers.
	 */
	private static BasicHttpParams httpParams = null;
	private static ThreadSafeClientConnManager cm = null;
	private static DefaultHttpClient httpClient = null;
	/**
	 * Set by setSSL; when it is null, https uses a new USSLSocketFactory.
	 */
	private static SocketFactory sslSocketFactory = null;

	
	// 下载更新文件
	public static void downloadUpdataFile(String downloadUrl, File file, Handler handler)
			throws Exception {
		// The handler receives what=1 with arg1 as the total bytes and arg2 as the bytes so far,
		// and what=3 once the file is complete. A non-200 response or an I/O error surfaces as an
		// Exception with a generic message.
		HttpURLConnection httpConnection = null;
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			URL m_url = new URL(downloadUrl);
			httpConnection = (HttpURLConnection) m_url.openConnection();
			httpConnection.setConnectTimeout(TIMEOUT_CONNECTION);
			// The read timeout also uses TIMEOUT_CONNECTION, so both limits are 20 seconds.
			httpConnection.setReadTimeout(TIMEOUT_CONNECTION);
			if(httpConnection.getResponseCode() != HttpStatus.SC_OK){
				throw new Exception("下载失败");
			}
			
			// getContentLength is -1 when the server sends no length; an existing file then never
			// matches and is deleted.
			int updateTotalSize = httpConnection.getContentLength();
					
			int updateLocalSize = 0;
			if (file.exists()) {
				// An existing file whose length equals the advertised size counts as already
				// downloaded: completion is signalled and nothing is read.
				if (updateTotalSize == file.length()) {
					// 下载完成
					handler.sendEmptyMessage(3);
					return;
				} else {
					file.delete();
				}
			}
			file.createNewFile();
			is = httpConnection.getInputStream();
			// false truncates the file, so writing always starts at the first byte.
			fos = new FileOutputStream(file, false);
			byte buffer[] = new byte[1024*4];
			int readsize = 0;
			int progressSize = 0;
			while ((readsize = is.read(buffer)) > 0) {
				fos.write(buffer, 0, readsize);
				updateLocalSize += readsize;
				progressSize += readsize;
				// Progress is reported each time more than 20480 bytes have arrived since the last
				// report; with full 4096-byte reads that happens every sixth read, at 24576 bytes.
				if (progressSize > UpdataConstants.UPDATA_NUMBER_SIZE) {
					seedMessage(handler, updateTotalSize,updateLocalSize);
					progressSize = 0;
				}
			}
			// 下载完成
			handler.sendEmptyMessage(3);
		}catch(MalformedURLException e){
			e.printStackTrace();
			throw new Exception("下载失败");
		}catch(IOException e){
			e.printStackTrace();
			throw new Exception("下载失败");
		} finally {
			// The connection is released on every path, including the early return for a file that
			// is already complete.
			if (httpConnection != null){
				httpConnection.disconnect();
			}
			if (is != null)
				is.close();
			if (fos != null)
				fos.close();
		}
	}

	private static void seedMessage(Handler handler, int updateTotalSize,
			int updateLocalSize) {
		Message msg = handler.obtainMessage();
		msg.what = 1;
		msg.arg1 = updateTotalSize;
		msg.arg2 = updateLocalSize;
		handler.sendMessage(msg);
	}
	/**
	 * 请求得到更新的信息
	 * @param config
	 * @return
	 * @throws UpdataHttpException 
	 */
	public static String getUpdataInfo(UpdataConfig config) throws UpdataHttpException {
		
		// Returns the response body of the first 200 reply. A ConnectTimeoutException or other
		// IOException aborts the request, builds a fresh HttpPost and retries after one second;
		// the third failure throws UpdataHttpException.http for a timeout or
		// UpdataHttpException.network for any other I/O error.
		String retVal = null;
		DefaultHttpClient httpClient = null;
		if(config.getClient() == null){
			httpClient = UpdataHttpClient.getHttpClient();
		}else{
			httpClient = config.getClient();
		}
		HttpPost httpRequest = getHttpPost(config.getUrl());
		int time = 0 ;
		do{
			try {
				// Header and body are rebuilt on each attempt, so the interceptor and the device
				// id lookup run again on every retry.
				httpRequest.setHeader(config.customerHeader());
				httpRequest.setEntity(config.customerEntity());
				HttpResponse httpResponse = httpClient.execute(httpRequest);
				int statusCode = httpResponse.getStatusLine().getStatusCode();
				// Any status other than 200 aborts the request, shuts down the static client and
				// throws with that status code.
				if(statusCode != HttpStatus.SC_OK){
				    // Abort the request  
				    httpRequest.abort();
				    close();
				    //抛出请求状态以及错误 
				    throw UpdataHttpException.http(statusCode);
				}
				HttpEntity entity = httpResponse.getEntity(); 
			    retVal = EntityUtils.toString(entity);  
			    entity.consumeContent();
			    break;
			} catch (ConnectTimeoutException  e) {
				// ConnectTimeoutException is an IOException, so it is caught first to be reported
				// as an http error rather than a network error.
				e.printStackTrace();
				time ++;
			  
			    // Abort the request  
			    httpRequest.abort();  
			    // The aborted HttpPost is replaced by a new one with the same default headers
			    // before the next attempt.
			    httpRequest = getHttpPost(config.getUrl());
			    if(time>= 3){
			    	close();
			    	throw UpdataHttpException.http(e);
			    }			    	
			    else
				try {
					Thread.sleep(1 * 1000);
				} catch (InterruptedException e1) {
				}
			}catch (IOException e){
				e.printStackTrace();
				time++;
				// Abort the request  
				httpRequest.abort();  
				httpRequest = getHttpPost(config.getUrl());
			    if(time>= 3)
				{					
			    	close();
			    	throw UpdataHttpException.network(e);
				}
			    else	    
				try {
					Thread.sleep(1 * 1000);
				} catch (InterruptedException e1) {
				}		
			}
		}while(time < 3);
		// Reached after a successful break; it shuts down the static client so the next call
		// builds a new one.
		close();
		if(UpdataConstants.DEBUG)Log.d(TAG, "UpdataHttpClient:  "+retVal);
		return retVal;
	}

	/**
	 * 清除请求配置
	 */
	private static void close() {
		// Acts only on the static field; a client passed through UpdataConfig.setClient is not
		// touched here unless it is the same object.
		if(httpClient != null){
			httpClient.getConnectionManager().shutdown();  
			httpClient = null;
			cm = null;
			httpParams = null;
		}
			
	}
	
	/**
	 * 自定义默认请求
	 * @return
	 */
	public static synchronized DefaultHttpClient getHttpClient() { 
		// Each call builds a new client with fresh parameters and a fresh connection manager and
		// replaces the static references; getHttpParams runs twice, so the client and its manager
		// get separate but equal parameter objects.
		httpClient = new DefaultHttpClient(getCMWithDefaultSSL(getHttpParams()), getHttpParams()); 
		return httpClient; 
	}
	
	/**
	 * 设置请求方式以及请求类型
	 * @param url
	 * @return
	 */
	private static HttpPost getHttpPost(String url) {
		HttpPost httpPost = new HttpPost(url);
		httpPost.addHeader("Content-type",
				"application/x-www-form-urlencoded;charset=utf-8");
		httpPost.addHeader(
				"Accept",
				"application/xml,application/xhtml+xml,text/html;q=0.9,text/plain;q=0.8,image/png,*/*;q=0.5");
		return httpPost;
	}

	/** 
	 * 设置请求的内容参数
	 * @return
	 */
	private static BasicHttpParams getHttpParams() { 
		// Both timeouts are 20 seconds, and redirects and authentication are off, so a 3xx reply
		// reaches getUpdataInfo as a non-200 status and fails.
		httpParams = new BasicHttpParams();
		
		HttpConnectionParams.setStaleCheckingEnabled(httpParams, true);
		
		HttpConnectionParams.setConnectionTimeout(httpParams, TIMEOUT_CONNECTION); // 建立连接的超时时长
		
		HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT_SOCKET); // Read data socket timeout
		
		HttpConnectionParams.setSocketBufferSize(httpParams, SOCKET_BUFFER_SIZE);
		
		HttpClientParams.setRedirecting(httpParams,false);

		HttpClientParams.setAuthenticating(httpParams, false); // 禁用 Authenticating
		
		HttpProtocolParams.setUserAgent(httpParams, "health"); // 设置 User-Agent
	    
		return httpParams;
	}
	
	/**
	 * 获取用户自定义ssl请求
	 * @param httpParams
	 * @return
	 */
	private static ThreadSafeClientConnManager getCMWithDefaultSSL(BasicHttpParams httpParams) {
		final SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		// https uses the factory given to setSSL, else a new USSLSocketFactory, on the default
		// ports 80 and 443.
		schemeRegistry.register(new Scheme("https", sslSocketFactory != null ? sslSocketFactory : getUSF(), 443));
		cm = new ThreadSafeClientConnManager(httpParams, schemeRegistry);
		return cm;
	}
	
	/**
	 * 默认SSLSocketFactory
	 * @return
	 */
	private static SocketFactory getDefaultSF() {
		SSLSocketFactory sslsf = SSLSocketFactory.getSocketFactory();
		HostnameVerifier hostnameVerifier = SSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
		sslsf.setHostnameVerifier((X509HostnameVerifier) hostnameVerifier);
		HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
		return sslsf;
	}
	
	/**
	 * 自定义SSLSocketFactory{@link USSLSocketFactory}
	 * @return
	 */
	private static SocketFactory getUSF(){
		return new USSLSocketFactory();
	}
	
	/**
	 * 设置SSL
	 * @param ssl
	 */
	public static void setSSL(SocketFactory ssl) {
		// Affects only clients built by later getHttpClient calls.
		sslSocketFactory = ssl;
	}

}
