package com.pelvofen.updata.manager;

public final class UpdataConstants {

	
	
	/**
	 * Output debug information to the log (boolean).
	 */
	public static boolean DEBUG = false;
	
	/**
	 * Output debug information true  to the log (boolean).
	 */
	public static void debug(boolean b) {
		DEBUG = b;
	}
	
	/**
	 * A progress message is sent once more than this many bytes (20*1024 = 20480) have been read
	 * since the last one.
	 */
	public static final int UPDATA_NUMBER_SIZE = 20*1024; //下载更新
	
	
	
	
	/** 没有设置退出监听 */	
	public static final String NO_EXIT_LISTENER="没有设置退出接口";
	
	/** 没有设置解析监听*/	
	public static final String NO_PARSE_LISTENER="没有设置解析接口";
	
	public static final String SHERED_NAME = "updata_info";

	
	public static final String IGNORE_VERSION = "app_version";
	
	public static final String REQUEST_DATA = "requestData";

	
}
