package com.pelvofen.httpclient.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.updata.manager.UpdataConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import zj.health.patient.AppContext;
import zj.health.patient.Until;

/** The HTTP client against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppHttpRequestTest {

	private BackendServer server;
	private Activity activity;

	/** Records what the client calls, in order; parse fails while failParse is set. */
	private static class Recorder implements RequestCallback<JSONArray> {
		final List<String> calls = new ArrayList<String>();
		AppHttpPageRequest<?> pages;
		boolean failParse;
		JSONArray result;
		/**
		 * The what of the message given to finishRequest: 200 after success, 500 after a failed
		 * parse in these tests.
		 */
		int what;

		@Override
		public int getSuccess() {
			calls.add("success");
			return -1;
		}

		@Override
		public int getError() {
			calls.add("error");
			return -1;
		}

		@Override
		public void beforeRequest() {
			calls.add("before");
		}

		@Override
		public JSONArray parse(JSONObject json) {
			if (failParse) {
				throw new NullPointerException("no rays");
			}
			return json.optJSONArray("rays");
		}

		@Override
		public void result(JSONArray t) {
			// Checked while result runs, so isEnd already reflects the page just fetched.
			calls.add(pages != null && pages.isEnd() ? "result end" : "result");
			result = t;
		}

		@Override
		public void finishRequest(Message msg) {
			calls.add("finish");
			what = msg.what;
		}

		void await() {
			// Any finish counts, so calls must be cleared before a request is reused.
			Until.met(() -> calls.contains("finish"));
		}
	}

	@Before
	public void setUp() {
		server = BackendServer.startOnce();
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(server.baseUrl());
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		AppContext.session = null;
	}

	@Test
	public void pagesReachTheEnd() {
		Recorder cb = new Recorder();
		AppHttpPageRequest<JSONArray> rays = new AppHttpPageRequest<JSONArray>(activity, cb);
		cb.pages = rays;
		rays.setApiName("api.qd.ray.list");
		rays.add("no", "100001");
		rays.add("name", "李四");
		rays.add("name", "张三");
		rays.add("type", "1");

		rays.requestInit();
		cb.await();
		// A full first page holds 10 rows; the second holds only 2, which makes the list end.
		assertEquals(10, cb.result.length());
		assertFalse(rays.isEnd());

		cb.calls.clear();
		rays.request();
		cb.await();
		assertEquals(2, cb.result.length());
		// result comes before success, both between before and finish.
		assertEquals("[before, result end, success, finish]", cb.calls.toString());
		assertEquals(200, cb.what);
		assertTrue(rays.isEnd());
	}

	@Test
	public void aFailedParseIsAFailureAndThePageIsFetchedAgain() {
		Recorder cb = new Recorder();
		AppHttpPageRequest<JSONArray> rays = new AppHttpPageRequest<JSONArray>(activity, cb);
		rays.setApiName("api.qd.ray.list");
		cb.failParse = true;
		rays.request();
		cb.await();
		assertEquals("[before, error, finish]", cb.calls.toString());
		assertEquals(500, cb.what);

		cb.failParse = false;
		cb.calls.clear();
		// The failed parse did not advance the page: the retry gets the first page again, starting
		// at id 1.
		rays.request();
		cb.await();
		assertEquals(10, cb.result.length());
		assertEquals("1", cb.result.optJSONObject(0).optString("id"));
	}

	@Test
	public void aRefusalReachesGetErrorWithTheServersText() {
		Recorder cb = new Recorder();
		AppHttpRequest<JSONArray> feedback = new AppHttpRequest<JSONArray>(activity, cb);
		feedback.setApiName("api.user.feedback");
		// The server refuses blank content, and its text is what the client toasts.
		feedback.add("content", "  ");
		feedback.request();
		cb.await();
		assertEquals("[before, error, finish]", cb.calls.toString());
		assertTrue(cb.what != 200 && cb.what != 0);
		assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theSessionGoesOutOnceSet() throws Exception {
		AppContext.session = server.newSession("13800000000");
		Recorder cb = new Recorder();
		AppHttpRequest<JSONArray> feedback = new AppHttpRequest<JSONArray>(activity, cb);
		feedback.setApiName("api.user.feedback");
		feedback.add("content", "挂号很方便");
		feedback.add("contact_way", null);
		feedback.request();
		cb.await();
		assertEquals(200, cb.what);
		JSONArray stored = server.table("feedback");
		JSONObject last = stored.getJSONObject(stored.length() - 1);
		assertEquals("挂号很方便", last.getString("content"));
		assertEquals("13800000000", last.getString("user"));
	}
}
