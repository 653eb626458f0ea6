/*
 * Loads update-check settings from the raw resource lanrelor_config and the app's icon and label,
 * keeps them in a process-wide singleton, and turns them into the form body and optional header of
 * the update request. getInstance builds the object once, and the constructor runs update, then
 * load, then rejects a config that lacks required keys. customerEntity and customerHeader both
 * branch on httpVersion, so the properties file decides the shape of the request. The device id
 * used by format 3 is cached in a static field that every instance shares.
 */
package com.pelvofen.updata.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Properties;
import java.util.UUID;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdataConfig {

	private static final String TAG = "UpdataConfig";

	/**
	 * Copied from UpdataConstants.DEBUG when this class is initialized, so a later
	 * UpdataConstants.debug call does not change this field; customerEntity reads
	 * UpdataConstants.DEBUG directly instead.
	 */
	public static final boolean DEBUG = UpdataConstants.DEBUG;
	
	/**
	 * Keys looked up in the properties file by load and update.
	 */
	public static final String URL = "url";

	/**
	 * Fully qualified service class name that checkManifest searches for among the package's
	 * declared services.
	 */
	public static final String NAME = "com.pelvofen.updata.manager.service.UpdataService";
	public static final String APP_ID = "app_id";
	public static final String APP_KEY = "app_key";
	public static final String API_NAME = "api_name";
	public static final String APP_NAME = "app_name";
	public static final String APP_CHANNEL = "app_channel";
	public static final String APP_EXPAND = "app_expand";
	public static final String APP_TYPE = "app_type";
	public static final String APP_TYPE_TYPE = "app_type_type";
	
	public static final String HTTP_VERSION = "http_version";
	
	/**
	 * These properties rename the JSON fields of the request; when a key is absent, the DEFAULT_*
	 * value below is used, e.g. the version goes out under client_version.
	 */
	public static final String APPID_REQUEST = "appid_request";
	public static final String APPKEY_REQUEST = "appkey_request";
	public static final String APPVERSION_REQUEST = "appversion_request";
	public static final String APPTYPE_REQUEST = "apptype_request";
	public static final String APPEXPAND_REQUEST = "appexpand_request";
	public static final String DEFAULT_APPIDREQUEST ="app_id";
	public static final String DEFAULT_APPKEYREQUEST = "app_key";
	public static final String DEFAULT_APPVERSIONREQUEST = "client_version";
	public static final String DEFAULT_APPTYPEREQUEST = "type";
	public static final String DEFAULT_APPEXPADREQUEST = "expand";
	/**
	 * Default for app_type_type; customerEntity sends app_type as a number only when this setting
	 * equals UpdataHttpClient.TYPE_INT.
	 */
	public static final String DEFAULT_APPTYPETYPE = "String";
	
	public static final String DEFAULT_APPCHANNEL = "1";
	public static final String DEFAULT_APPTYPE = "1";
	
	public static final String VERSION_NUM = "version_num";

	public static final String STORE_DIR = "store_dir";

	private static final String LANRELOR_CONFIG = "lanrelor_config";

	
	/**
	 * Resource id of the application icon, filled by update.
	 */
	private int appico ;
	
	private String appname; //application name

	private String storeDir;
	
	private String url;

	private String appkey;

	private String appid;

	private String apiname;

	private String appversion;
	
	private String appChannel;
	
	private String appExpand;

	private String appTypeType;
	
	/**
	 * http 请求的类型
	 */

	private String httpVersion;
	
	private String appidRequest;
	
	private String appkeyRequest;
	
	private String appversionRequest;
	
	private String appexpadRequest;
	
	private String apptypeRequest;
	
	
	public String getAppexpadRequest() {
		return appexpadRequest;
	}

	public void setAppexpadRequest(String appexpadRequest) {
		this.appexpadRequest = appexpadRequest;
	}
	
	public String getAppExpand() {
		return appExpand;
	}

	public void setAppExpand(String appExpand) {
		this.appExpand = appExpand;
	}

	private String appType;

	
	/**
	 * Values of httpVersion that select the request format in customerEntity and customerHeader.
	 */
	private final String TWO = "2";
	
	private final String THREE = "3";
	
	
	public void setApptypeRequest(String apptypeRequest) {
		this.apptypeRequest = apptypeRequest;
	}

	public String getApptypeRequest(){
		return apptypeRequest;
	}
	
	public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public String getAppversionRequest() {
		return appversionRequest;
	}

	public void setAppversionRequest(String appversionRequest) {
		this.appversionRequest = appversionRequest;
	}

	public String getAppkeyRequest() {
		return appkeyRequest;
	}

	public void setAppkeyRequest(String appkeyRequest) {
		this.appkeyRequest = appkeyRequest;
	}

	public String getAppidRequest() {
		return appidRequest;
	}

	public void setAppidRequest(String appidRequest) {
		this.appidRequest = appidRequest;
	}


	public String getAppChannel() {
		return appChannel;
	}

	public void setAppChannel(String appChannel) {
		this.appChannel = appChannel;
	}


	public String getAppname() {
		return appname;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}


	public int getAppico() {
		return appico;
	}

	public void setAppico(int appico) {
		this.appico = appico;
	}

	public String getStoreDir() {
		return storeDir;
	}

	public void setStoreDir(String storeDir) {
		this.storeDir = storeDir;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAppkey() {
		return appkey;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getApiname() {
		return apiname;
	}

	public void setApiname(String apiname) {
		this.apiname = apiname;
	}

	

	public String getAppversion() {
		return appversion;
	}

	public void setAppversion(String appversion) {
		this.appversion = appversion;
	}

	private Context mContext;

	private static UpdataConfig instance ;
	
	private DefaultHttpClient client;

	public void setClient(DefaultHttpClient client) {
		this.client = client;
	}

	public DefaultHttpClient getClient() {
		return client;
	}
	
	private UpdateRequestInterceptListener interceptListener;
	
	public void setInterceptListener(UpdateRequestInterceptListener interceptListener){
		this.interceptListener = interceptListener;
	}
	
	public UpdateRequestInterceptListener getInterceptListener() {
		return interceptListener;
	}
	
	/**
	 * 请求参数拦截接口
	 */
	public interface UpdateRequestInterceptListener{
		/**
		 * Called by customerEntity in format 2 with the nested params object and the outer request
		 * object before params is attached, so an implementation can add or change fields in
		 * either.
		 */
		void params(JSONObject params,JSONObject result);
	}
	
	/**
	 * update runs before load, and each reads the properties file on its own. A
	 * NameNotFoundException from update skips load, which leaves url and apiname null, so the
	 * check below throws.
	 */
	private UpdataConfig(Context context) {
		mContext = context;
		try {
			update(context);
			load(context);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// By Java precedence this reads apiname == null || url == null || (appid == null &&
		// httpVersion is "2"), so a missing appid is rejected only in format 2.
		if (apiname == null
				|| url == null
				|| appid == null 
				&& 
				(TWO.equals(httpVersion)
				)
		) {
			throw new NullPointerException(
					"update init params null point exption,you need set it in "
							+ LANRELOR_CONFIG + ".properties");
		}
	}
	
	/**
	 * Reads every request setting from the properties file and overwrites earlier values; a key
	 * absent from the file becomes null unless a default is given, e.g. a file without
	 * http_version selects format "2".
	 */
	public void load(Context mContext) throws PackageManager.NameNotFoundException {
		Properties proper = loadPro(mContext);
		
		storeDir = proper.getProperty(STORE_DIR);
		url = proper.getProperty(URL);
		appkey = proper.getProperty(APP_KEY);
		appid = proper.getProperty(APP_ID);
		apiname = proper.getProperty(API_NAME);
		httpVersion = proper.getProperty(HTTP_VERSION,TWO);
		
		appidRequest = proper.getProperty(APPID_REQUEST,DEFAULT_APPIDREQUEST);
		appkeyRequest= proper.getProperty(APPKEY_REQUEST,DEFAULT_APPKEYREQUEST);
		appversionRequest = proper.getProperty(APPVERSION_REQUEST,DEFAULT_APPVERSIONREQUEST);
		
		appChannel = proper.getProperty(APP_CHANNEL,DEFAULT_APPCHANNEL);
		appExpand = proper.getProperty(APP_EXPAND);
		appexpadRequest  = proper.getProperty(APPEXPAND_REQUEST,DEFAULT_APPEXPADREQUEST);
		appType  = proper.getProperty(APP_TYPE,DEFAULT_APPTYPE);
		apptypeRequest = proper.getProperty(APPTYPE_REQUEST,DEFAULT_APPTYPEREQUEST);

		appTypeType = proper.getProperty(APP_TYPE_TYPE,DEFAULT_APPTYPETYPE);
		
	}
	
	/**
	 * 读取应用图标与名称
	 * @throws PackageManager.NameNotFoundException
	 */
	public void update(Context mContext) throws PackageManager.NameNotFoundException {
		String packageName = mContext.getPackageName();
		PackageManager packageManager = mContext.getPackageManager();
		Properties proper = loadPro(mContext);

		ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName,PackageManager.GET_META_DATA);
		appico = appInfo.icon;
		appname = appInfo.loadLabel(packageManager).toString();
		// An app_name entry in the properties file replaces the label loaded above, even when its
		// value is empty.
		appname = proper.getProperty(APP_NAME,appname);
	}
	
	/**
	 * 加载配置文件
	 * @param mContext
	 * @return
	 */
	private Properties loadPro(Context mContext) {
		// Looks the file up as a raw resource named lanrelor_config in the calling package. On an
		// IOException the returned Properties is empty, so every lookup falls back to its default
		// or to null.
		Properties props = new Properties();
		int id;
		try {
			id = mContext.getResources().getIdentifier(
					UpdataConfig.LANRELOR_CONFIG, "raw", mContext.getPackageName());
			InputStream in = mContext.getResources().openRawResource(id);
			try {
				props.load(in);
			} finally {
				// Closed in finally so the stream is released even when parsing fails.
				in.close();
			}
		} catch (java.io.IOException e) {
			if (DEBUG) 
				Log.e(TAG, "Could not find the properties file." + " #file name#"
						+ UpdataConfig.LANRELOR_CONFIG);
		}
		return props;

	}

	// instance method 
	
	/**
	 * 单例
	 * @param context
	 * @return
	 */
	public static UpdataConfig getInstance(Context context){
		// Later calls return the first instance whatever context they pass, and the first context
		// is the one kept for device id generation.
		if(instance == null){
			instance = new UpdataConfig(context);
		}
		return instance;
	} 
	
	// service check
	private void checkManifest(PackageManager pm, String contextPackageName)
	{
		// Throws IllegalStateException unless the package declares a service whose class name
		// equals NAME.
		PackageInfo info;
		try
		{
			info = pm.getPackageInfo(contextPackageName, PackageManager.GET_SERVICES);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			throw new IllegalStateException(
					"Could not get services for package " + contextPackageName);
		}
		ServiceInfo[] services = info.services;
		if (services == null || services.length == 0)
		{
			throw new IllegalStateException(
					"No services for package " + contextPackageName);
		}
		if (services == null || services.length == 0)
		{
			throw new IllegalStateException(
					"No services for package " + contextPackageName);
		}
		boolean found = false;
		for (ServiceInfo serviceInfo : services)
		{
			String service = serviceInfo.name;
			if (NAME.equals(service))
			{
				found = true;
				break;
			}
		}
		if (!found)
		{
			throw new IllegalStateException("not find service: " + NAME);
		}
	}
	
	/**
	 * 生成请求参数
	 * @return
	 */
	public HttpEntity customerEntity() throws UnsupportedEncodingException {
		// Format 2 puts key, id, api name, channel and version at the top level, and type, expand
		// and version_num in a nested params object. Format 3 builds a flat object with short keys
		// and the device id. Any other httpVersion sends an empty object. A JSONException is only
		// logged, so the body can lack fields.
		JSONObject obj = new JSONObject();
		try {
			if(TWO.equals(httpVersion)){
				JSONObject params = new JSONObject();
				obj.put( getAppkeyRequest(), getAppkey());
				obj.put( getAppidRequest(), getAppid());
				obj.put( API_NAME, getApiname());
				obj.put( "api_Channel", getAppChannel());
				obj.put( getAppversionRequest(), getAppversion());
				// Example with defaults: app_type_type is "String", so params gets "type":"1";
				// with app_type_type "int" it gets "type":1, and a non-numeric app_type then
				// throws NumberFormatException out of this method.
				if(UpdataHttpClient.TYPE_INT.equals(getAppTypeType())){
					params.put(getApptypeRequest(), Integer.parseInt(getAppType()));
				}else{
					params.put(getApptypeRequest(), getAppType());
				}
				params.put(getAppexpadRequest(), getAppExpand());
				params.put(VERSION_NUM, getAppversion());
				if(getInterceptListener() != null){
					getInterceptListener().params(params,obj);
				}
				obj.put("params",params);
			}
			
			else if(THREE.equals(httpVersion)){
				obj.put("TX", apiname);
				obj.put("T", getAppChannel());
				obj.put("D", getDeviceId());
				obj.put("V", getAppversion());
				// Format 3 parses app_type as an int whatever app_type_type says.
				obj.put("id", Integer.parseInt(getAppType()));
				obj.put(VERSION_NUM, getAppversion());
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if(UpdataConstants.DEBUG)
		Log.d(TAG, obj.toString());
		ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		// The whole JSON text travels as a single form field named requestData, URL-encoded as
		// UTF-8.
		BasicNameValuePair nameValuePair = new BasicNameValuePair(UpdataConstants.REQUEST_DATA, obj.toString());
		paramsList.add(nameValuePair );
		return new UrlEncodedFormEntity(paramsList,HTTP.UTF_8);
	}
	
	/**
	 * 自定义请求头
	 * @return
	 */
	public Header customerHeader() {
		// Returns null for every format except "3", where the app key is sent in header K.
		Header hearders = null;
		if(THREE.equals(httpVersion)){
			hearders = new BasicHeader("K",  getAppkey());
		}
		return hearders;
	}
	
	
	/**
	 * Builds a UUID whose high 64 bits come from the ANDROID_ID hash and whose low bits come from
	 * the IMEI and IMSI hashes; the "" + concatenation turns a null result into the text "null"
	 * before hashing. With no context it returns the default marker, which makes getDeviceId try
	 * again on its next call.
	 */
	private String generateDeviceId(Context context) {
		String uniqueId = DEFAILT_DEVICE_ID;
		if (context != null) {
			final TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			final String androidId, imei, imsi;
		    imei = ""+ tm.getDeviceId(); 
		    imsi = ""+ tm.getSubscriberId();   
		    androidId = ""+ Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);  
		    UUID deviceUuid = new UUID(androidId.hashCode(), ((long)imei.hashCode() << 32) | imsi.hashCode()); 
		    uniqueId = deviceUuid.toString(); 
		}
		return uniqueId;
	}
	
	public static final String DEFAILT_DEVICE_ID = "APP_DEVICEID_DEFAULT";
	
	/**
	 * Shared by every instance; it holds null, the default marker or a generated id.
	 */
	public static String DEVICE_ID = null;
	
	/**
	 * Regenerates only while the cached id is missing or still the default marker, so a generated
	 * id is computed once per process.
	 */
	public String getDeviceId() {
		if (DEVICE_ID == null 
				|| DEVICE_ID.equals(DEFAILT_DEVICE_ID)) {
			
			DEVICE_ID = generateDeviceId(mContext);
		}
		return DEVICE_ID;
	}
	
	public String getAppTypeType() {
		return appTypeType;
	}
}
