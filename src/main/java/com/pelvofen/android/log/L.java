/*
 * Static logger that prefixes each message with the thread id and the calling method's class, file
 * and line, writes it to Logcat, and can also append it to a file. Nothing is formatted or written
 * unless debug(true) has been called. File output also needs a log file set by setLogFile and a
 * policy that selects the message's level. Tag, debug flag, policy and file are static state
 * shared by the whole process.
 */
package com.pelvofen.android.log;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * 
 * LOG工具
 *
 */
public class L {
	public final static int LOG_NONE_TO_FILE = 0;
	public final static int LOG_WARN_TO_FILE = 1;
	public final static int LOG_ERROR_TO_FILE = 2;
	public final static int LOG_ALL_TO_FILE = 3;

	protected static boolean DEBUG = false;
	protected static String TAG = "Log";
	protected static File logFile = null;
	protected static int policy = LOG_NONE_TO_FILE;

	public static void debug(boolean debug) {
		DEBUG = debug;
	}

	public static void setTag(String tag) {
		TAG = tag;
	}

	public static void setPolicy(int logFileLevel) {
		policy = logFileLevel;
	}

	/**
	 * 设定日志文件
	 * @param context
	 * @param logName
	 */
	public static void setLogFile(Context context, String logName) {
		// A null argument throws at once. The file goes in the app's external cache directory only
		// when external storage is mounted. Otherwise logFile keeps its earlier value, which is
		// null until a call succeeds, and file logging stays off. A failure to create the file is
		// only printed, and logFile is still set.
		if (context == null || logName == null) {
			throw new NullPointerException("context or logName cann't null");
		}

		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			File dir= context.getExternalCacheDir();
			logFile = new File(dir, logName);
			if (!logFile.exists()) {
				try {
					logFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public boolean isDebugEnabled() {
		return DEBUG;
	}

	public static File getLogFile() {
		return logFile;
	}

	public static void i(String text, Object... args) {
		i(TAG, text, args);
	}

	public static void i(String tag, String text, Object... args) {
		if (DEBUG) {
			Log.i(tag, buildMessage(text, Log.INFO, args));
		}
	}

	public static void d(String text, Object... args) {
		d(TAG, text, args);
	}

	public static void d(String tag, String text, Object... args) {
		if (DEBUG) {
			Log.d(tag, buildMessage(text, Log.DEBUG, args));
		}
	}

	public static void e(String text, Object... args) {
		e(TAG, text, args);
	}

	public static void e(String tag, String text, Object... args) {
		if (DEBUG) {
			Log.e(tag, buildMessage(text, Log.ERROR, args));
		}
	}

	private static String buildMessage(String format, int logLevel,
			Object... args) {
		String msg;

		// The varargs overloads pass an empty array, not null, when no arguments are given. So
		// text is still run through String.format, and a literal % must be written as %%.
		if (args == null) {
			msg = format;
		} else {
			msg = String.format(Locale.CHINA, format, args);
		}

		StackTraceElement[] trace = new Throwable().fillInStackTrace()
				.getStackTrace();

		String caller = "<unknown>";

		// Skip frames inside this class to find the real caller
		for (int i = 2; i < trace.length; i++) {
			if (L.class.getName().equals(trace[i].getClassName())) {
				continue;
			}
			StringBuffer bufferlog = new StringBuffer();
			bufferlog.append(trace[i].getClassName()).append(".")
					.append(trace[i].getMethodName()).append("( ")
					.append(trace[i].getFileName()).append(": ")
					.append(trace[i].getLineNumber()).append(")").append(" : ");
			caller = bufferlog.toString();
			break;
		}

		// Continuing that example on thread 1, the result is "[1] Foo.bar( Foo.java: 42) : : x".
		String log = String.format(Locale.CHINA, "[%d] %s: %s", Thread
				.currentThread().getId(), caller, msg);
		
		cacheFile(log, logLevel);

		return log;
	}

	private static void cacheFile(String msg, int logLevel) {

		boolean isFileLog = false;

		// Each policy matches exactly one level. LOG_WARN_TO_FILE selects only Log.WARN, not
		// warnings and above, and LOG_ERROR_TO_FILE selects only Log.ERROR. Any value outside 0 to
		// 3 writes nothing.
		switch (policy) {
		case LOG_NONE_TO_FILE:
			isFileLog = false;
			break;
		case LOG_ERROR_TO_FILE:
			if (logLevel == Log.ERROR) {
				isFileLog = true;
			}
			break;
		case LOG_ALL_TO_FILE:
			isFileLog = true;
			break;
		case LOG_WARN_TO_FILE:
			if (logLevel == Log.WARN) {
				isFileLog = true;
			}
			break;
		}

		if (isFileLog) {
			// Every selected message starts its own Log2File task.
			new Log2File().start(msg);
		}

	}
}
