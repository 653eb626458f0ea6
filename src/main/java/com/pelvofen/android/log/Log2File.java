/*
 * Appends one log line to L's current log file on an AsyncTask background thread, with one task
 * per line.
 */
package com.pelvofen.android.log;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class Log2File extends AsyncTask<String, Void, Void> {

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void start(String log) {
		// With no log file set, the line is dropped. From Honeycomb on, the thread pool executor
		// is used, so separate tasks can run at the same time and lines may land out of order.
		if (L.getLogFile() != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, log);
			} else {
				execute(log);
			}
		}
	}

	@Override
	protected Void doInBackground(String... params) {
		// Only the first parameter is written.
		String log = params[0];
		if (log != null) {
			PrintWriter out = null;
			try {
				// FileWriter opens in append mode and creates the file if it is absent. Write
				// failures are discarded, and the writer is closed in finally.
				out = new PrintWriter(new BufferedWriter(new FileWriter(
						L.getLogFile(), true)));
				out.println(log);
				out.flush();
			} catch (IOException e) {
				// a failed log write is ignored
			} finally {
				if (out != null)
					out.close();
			}
		}
		return null;
	}

}
