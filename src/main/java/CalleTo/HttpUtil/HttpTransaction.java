/*
 * Performs one HTTP request to a fixed URL, choosing between a direct connection and the APN proxy
 * and remembering in SharedPreferences which choice last worked. getResponseData decides the order
 * of attempts. getHttpData runs a single attempt, with its own loop for 503 retries and redirects.
 * isSameOrigin decides which URLs receive the Basic Authorization header. responesCode is shared
 * state: it is reset on each call and overwritten by every response status read.
 */
package CalleTo.HttpUtil;

import org.apache.commons.codec.binary.Base64;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;

public class HttpTransaction {
	protected static final int BUFFER_SIZE = 1024;
	protected static final int KTimeout = 30000;
	protected static final int MAX_RETRY_CNT = 3 ;
	protected static final int MAX_REDIRECT_CNT = 3;
	/**
	 * Preferences file and key that keep proxyMode across instances. Both constructors read it,
	 * and it is written only when the fallback mode succeeds.
	 */
	protected static final String PAPN_KEY = "USE_APN";
	protected static final String PAPN_SET = "USE_APN_SET";
	protected static final int PAPN_PROXY_DISABLE = 0;
	protected static final int PAPN_PROXY_ABLE = 1;
	private static final int RESCODE_200 = 200;
	private static final int RESCODE_301 = 301;
	private static final int RESCODE_302 = 302;
	private static final int RESCODE_303 = 303;
	private static final int RESCODE_307 = 307;
	private static final int RESCODE_503 = 503;
	/**
	 * Last HTTP status read, or 0 when none was read. It is public so HttpHandler can copy it
	 * after getResponseData.
	 */
	public int responesCode = 0;


	private int proxyMode = PAPN_PROXY_DISABLE;
	
	private Context context = null;
	private String targetUrl = null;
	private byte[] requestData = null;
	/**
	 * Kept as a field so the catch block can disconnect whichever connection was open when the
	 * exception occurred.
	 */
	private HttpURLConnection httpurlconnection = null;
	
	/**
	 * With no body, every attempt made by this instance is a GET.
	 */
	public HttpTransaction(Context aContext, String aUrl) {
		context = aContext;
		SharedPreferences setPre = context.getSharedPreferences(PAPN_SET,
				Context.MODE_PRIVATE);
		proxyMode = setPre.getInt(PAPN_KEY, PAPN_PROXY_DISABLE);
		targetUrl = aUrl;
	}

	public HttpTransaction(Context aContext, String aUrl, byte[] aRequestBytes) {
		context = aContext;
		targetUrl = aUrl;
		SharedPreferences setPre = context.getSharedPreferences(PAPN_SET,
				Context.MODE_PRIVATE);
		proxyMode = setPre.getInt(PAPN_KEY, PAPN_PROXY_DISABLE);
		requestData = aRequestBytes;
	}

	/**
	 * get data from server by proxy or not, and remember the mode that worked
	 */
	public byte[] getResponseData() {
		// On Wi-Fi the proxy is never used and the saved mode is untouched. Otherwise the saved
		// mode is tried first, and the other mode only when it yields null. A switch is persisted
		// only when that fallback succeeds. The fallback sends the same body, because requestData is
		// kept across attempts.
		byte[] _resultBytes = null;
		responesCode = 0;
		if (ApnUtil.isWifi(context))
			_resultBytes = getHttpData(null);
		else {
			Proxy proxyHere = ApnUtil.getApnProxy(context);
			if (proxyMode == PAPN_PROXY_DISABLE) {
				_resultBytes = getHttpData(null);
				if (_resultBytes == null) {
					byte[] _result = getHttpData(proxyHere);
					if (_result != null) {
						proxyMode = PAPN_PROXY_ABLE;
						SharedPreferences setPre = context
								.getSharedPreferences(PAPN_SET,
										Context.MODE_PRIVATE);
						SharedPreferences.Editor nameEidt = setPre.edit();
						nameEidt.putInt(PAPN_KEY, proxyMode);
						nameEidt.commit();
						_resultBytes = _result;
					}
				}
			} else {
				_resultBytes = getHttpData(proxyHere);
				if (_resultBytes == null) {
					byte[] _result = getHttpData(null);
					if (_result != null) {
						proxyMode = PAPN_PROXY_DISABLE;
						SharedPreferences setPre = context
								.getSharedPreferences(PAPN_SET,
										Context.MODE_PRIVATE);
						SharedPreferences.Editor nameEidt = setPre.edit();
						nameEidt.putInt(PAPN_KEY, proxyMode);
						nameEidt.commit();
						_resultBytes = _result;
					}
				}
			}
			
		}
		return _resultBytes;
	}
	
	/**
	 * Returns the body of a 200 response, or null on a bad URL, an exception, or when retries or
	 * redirects run out. The loop runs while fewer than MAX_REDIRECT_CNT redirects have been
	 * followed, and retries do not advance redirectCnt. Example for 503: passes with retryCnt 0, 1
	 * and 2 retry, and the fourth pass sees 3 and breaks, so at most four requests go out. Other
	 * non-200 codes also allow four requests before breaking.
	 */
	private byte[] getHttpData(Proxy aProxy){
		responesCode = 0;
		byte[] resultBytes = null;
		// One buffer is reused for every read on every pass.
		byte[] data = new byte[BUFFER_SIZE] ;
		int retryCnt = 0 ;
		int redirectCnt = 0 ;
		String headerContentLocation = null ;
		
		while( redirectCnt < MAX_REDIRECT_CNT  ){
			URL url = null;
			try {
				if( headerContentLocation == null ){
					url = new URL(targetUrl);
				}else{
					url = new URL(headerContentLocation);
				}
			} catch (MalformedURLException e1) {
				// A malformed target or Location value ends the attempt with null. A missing
				// Location header also lands here, because parsing a null spec throws
				// MalformedURLException.
				return resultBytes;
			}
			try {
				if (aProxy == null)
					httpurlconnection = (HttpURLConnection) url.openConnection();
				else 
					httpurlconnection = (HttpURLConnection) url.openConnection(aProxy);
				// The header is added only when the URL matches the original target's protocol,
				// host and port, so a redirect to another origin is sent without it.
				if (isSameOrigin(url))
					httpurlconnection.addRequestProperty("Authorization", "Basic " + new String(Base64.encodeBase64("USERNAME:PASSWORD".getBytes())));
				if(requestData!=null){
					httpurlconnection.setRequestMethod("POST");
					// Properties are set before getOutputStream, because a connection that has
					// started writing no longer accepts request properties.
					httpurlconnection.setRequestProperty("Content-Length", ""+Integer.toString(requestData.length));
					httpurlconnection.setDoOutput(true);
				}else{
					httpurlconnection.setRequestMethod("GET");
					httpurlconnection.setDoOutput(false);
				}
				httpurlconnection.setDoInput(true);
				if(requestData!=null){
					httpurlconnection.setUseCaches(false) ;
					httpurlconnection.setRequestProperty("Content-Type", "application/octet-stream");
					// The body is written before the status is read, so after a 503 or a redirect
					// the whole body is sent again on the next pass.
					DataOutputStream dos=new DataOutputStream(httpurlconnection.getOutputStream());
					dos.write(requestData);
					dos.flush() ;
					dos.close() ;
				}
				
				//发送请求
				httpurlconnection.setConnectTimeout(KTimeout);
				httpurlconnection.connect() ;
				
				//获得服务器返回的http码
				int httpStatusCode = httpurlconnection.getResponseCode() ;
				responesCode = httpStatusCode;
				if( httpStatusCode == RESCODE_503 ){
					if( retryCnt < MAX_RETRY_CNT ){
						retryCnt ++ ;
						httpurlconnection.disconnect() ;
						continue ;
					}else{
						httpurlconnection.disconnect() ;
						break ;
					}
				}else if( httpStatusCode == RESCODE_301 || httpStatusCode == RESCODE_302 || httpStatusCode == RESCODE_303 || httpStatusCode == RESCODE_307 ){
					// The next pass parses this value as an absolute URL. A relative or absent
					// Location therefore ends the attempt with null.
					headerContentLocation = httpurlconnection.getHeaderField("Location");
					redirectCnt ++ ;
					httpurlconnection.disconnect() ;
					continue ;
				}else if( httpStatusCode == RESCODE_200 ){
					String cType = httpurlconnection.getContentType(); 
					// A content type containing wml is not read. The same URL, or the last
					// Location, is fetched again and counts as a redirect, so repeated wml
					// responses end the loop with null once the redirect limit is reached.
					if( cType != null && cType.contains("wml") ){
						//如果下载的是 wml内容，就简单跟随跳转一次
						if( httpStatusCode == RESCODE_200 && redirectCnt <= MAX_REDIRECT_CNT ){
							 redirectCnt ++ ;
							 httpurlconnection.disconnect() ;
							 continue ;
						}
					}
					
					InputStream indataStream = httpurlconnection.getInputStream() ;
					
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					int bytesRead = indataStream.read(data) ;
					while( -1 != bytesRead ){
						baos.write(data,0,bytesRead);
						bytesRead = indataStream.read(data);
						retryCnt = 0 ;
					}
					
					// An empty 200 body gives a zero-length array, not null, so getResponseData
					// treats it as success and does not fall back to the other mode.
					resultBytes = baos.toByteArray();
					baos.close() ;
					
					httpurlconnection.disconnect() ;
					break ;
				}else{
					httpurlconnection.disconnect() ;
					retryCnt ++ ;
					// other status codes are retried only a limited number of times
					if( retryCnt > MAX_RETRY_CNT ){
						break ;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				if (httpurlconnection != null)
					httpurlconnection.disconnect() ;
				retryCnt ++ ;
				resultBytes = null ;
				// Any exception, including a timeout, ends this attempt at once with no retry.
				// getResponseData may still try the other proxy mode.
				break ;
			}
		}//while		
		return resultBytes;
	}
	
	/**
	 * Missing ports are replaced by the protocol's default, so for http an explicit port 80 and an
	 * omitted port compare equal. Returns false if the stored target URL cannot be parsed.
	 */
	private boolean isSameOrigin(URL aUrl) {
		try {
			URL origin = new URL(targetUrl);
			int originPort = origin.getPort() == -1 ? origin.getDefaultPort() : origin.getPort();
			int port = aUrl.getPort() == -1 ? aUrl.getDefaultPort() : aUrl.getPort();
			return origin.getProtocol().equalsIgnoreCase(aUrl.getProtocol())
					&& origin.getHost().equalsIgnoreCase(aUrl.getHost())
					&& originPort == port;
		} catch (MalformedURLException e) {
			return false;
		}
	}
	
}
