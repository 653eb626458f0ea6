package backend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Backend stand-in: the hospital's server is not part of this project, so this small HTTP server on
 * loopback answers the app's API names with real work on the data files in stubs/resources/backend.
 * Wire format: POST with form field requestData = {"api_name", "client_version", "session",
 * "params"}; answer {"return_code", "return_msg", "return_params"}. GET /files/NAME serves
 * stubs/resources/backend/files/NAME. The port comes from the url in
 * src/main/res/raw/lanrelor_config.properties. Start on its own:
 * mvn -q -B compile exec:java -Dexec.mainClass=backend.BackendServer -Dexec.classpathScope=compile
 */
public class BackendServer implements HttpHandler {

	private static final String CONFIG = "src/main/res/raw/lanrelor_config.properties";

	private static BackendServer instance;

	private final Map<String, Api> apis = new ConcurrentHashMap<String, Api>();
	private final Map<String, String> sessions = new ConcurrentHashMap<String, String>();
	private final Map<String, JSONArray> tables = new ConcurrentHashMap<String, JSONArray>();
	private String baseUrl;

	public static synchronized BackendServer startOnce() {
		if (instance == null) {
			try {
				BackendServer s = new BackendServer();
				s.start();
				instance = s;
			} catch (IOException e) {
				throw new IllegalStateException("backend stand-in did not start", e);
			}
		}
		return instance;
	}

	public static void main(String[] args) throws Exception {
		startOnce();
		Thread.currentThread().join();
	}

	private void start() throws IOException {
		Properties p = new Properties();
		InputStream in = new FileInputStream(new File(System.getProperty("user.dir"), CONFIG));
		try {
			p.load(in);
		} finally {
			in.close();
		}
		URL url = new URL(p.getProperty("url"));
		HttpServer http;
		try {
			http = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		} catch (BindException e) {
			// the configured port is taken (another run on this machine): take a free one
			http = HttpServer.create(new InetSocketAddress(url.getHost(), 0), 0);
		}
		baseUrl = "http://" + url.getHost() + ":" + http.getAddress().getPort() + "/";
		http.createContext("/", this);
		http.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "backend");
			t.setDaemon(true);
			return t;
		}));
		for (ApiGroup group : ServiceLoader.load(ApiGroup.class, BackendServer.class.getClassLoader())) {
			group.register(this);
		}
		http.start();
		log("listening on " + baseUrl);
	}

	public String baseUrl() {
		return baseUrl;
	}

	public void on(String apiName, Api api) {
		apis.put(apiName, api);
	}

	public void log(String line) {
		System.out.println("[backend] " + line);
	}

	public String newSession(String user) {
		String session = UUID.randomUUID().toString();
		sessions.put(session, user);
		return session;
	}

	String userOf(String session) {
		return session == null ? null : sessions.get(session);
	}

	/** A named list the stand-in keeps in memory for stored writes (feedback, orders...). */
	public JSONArray table(String name) {
		JSONArray t = tables.get(name);
		if (t == null) {
			tables.putIfAbsent(name, new JSONArray());
			t = tables.get(name);
		}
		return t;
	}

	/** Slices by page_no (from 1) and page_size; puts the slice under key, with total and total_page. */
	public JSONObject page(JSONArray all, Call call, String key) {
		long size = call.num("page_size") > 0 ? call.num("page_size") : Math.max(all.length(), 1);
		long no = Math.max(call.num("page_no"), 1);
		JSONArray slice = new JSONArray();
		for (long i = (no - 1) * size; i < all.length() && i < no * size; i++) {
			slice.put(all.opt((int) i));
		}
		JSONObject out = new JSONObject();
		try {
			out.put(key, slice);
			out.put("page_no", no);
			out.put("total", all.length());
			out.put("total_page", (all.length() + size - 1) / size);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return out;
	}

	/**
	 * Reads backend/NAME.json: from the folder that the system property backend.data names when
	 * the file is there, else from the classpath (stubs/resources/backend).
	 */
	@SuppressWarnings("unchecked")
	public static <T> T data(String name) {
		try {
			String dir = System.getProperty("backend.data");
			File file = dir == null ? null : new File(dir, name + ".json");
			InputStream in = file != null && file.isFile() ? new FileInputStream(file)
					: BackendServer.class.getResourceAsStream("/backend/" + name + ".json");
			if (in == null) {
				throw new IllegalArgumentException("no data file " + name);
			}
			return (T) new JSONTokener(new String(read(in), "UTF-8")).nextValue();
		} catch (IOException | JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] read(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] b = new byte[8192];
			for (int n; (n = in.read(b)) > 0;) {
				out.write(b, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
				InputStream in = path.contains("..") ? null : BackendServer.class.getResourceAsStream("/backend" + path);
				if (in == null) {
					send(ex, 404, "application/octet-stream", new byte[0]);
				} else {
					send(ex, 200, "application/octet-stream", read(in));
				}
				return;
			}
			String body = new String(read(ex.getRequestBody()), "UTF-8");
			String json = null;
			for (String pair : body.split("&")) {
				if (pair.startsWith("requestData=")) {
					json = URLDecoder.decode(pair.substring(12), "UTF-8");
				}
			}
			JSONObject answer = json == null ? reply(400, "没有请求数据", null) : answer(new JSONObject(json));
			send(ex, 200, "application/json;charset=utf-8", answer.toString().getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", new byte[0]);
		}
	}

	private JSONObject answer(JSONObject data) throws JSONException {
		Call call = new Call(this, data);
		Api api = call.api() == null ? null : apis.get(call.api());
		if (api == null) {
			log("unknown api " + call.api());
			return reply(404, "未知接口 " + call.api(), null);
		}
		try {
			JSONObject params = api.answer(call);
			return reply(200, call.message(), params == null ? new JSONObject() : params);
		} catch (Refused e) {
			return reply(400, e.getMessage(), null);
		} catch (RuntimeException e) {
			e.printStackTrace();
			return reply(500, "服务器错误", null);
		}
	}

	private static JSONObject reply(int code, String msg, JSONObject params) throws JSONException {
		return new JSONObject().put("return_code", code).put("return_msg", msg).putOpt("return_params", params);
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}
}
