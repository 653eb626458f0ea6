package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backend stand-in: health articles and medicine news from articles.json. The lists page the
 * articles of a class_id (api.article.list for the weekly and medicine classes, below 10;
 * api.article.else.list for the others); the details answer one article by id, the weekly one
 * with its related articles. Photo paths are served by this server under /files/.
 */
public class ArticleApis implements ApiGroup {

	@Override
	public void register(final BackendServer server) {
		Api list = new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				JSONArray all = articles();
				JSONArray found = new JSONArray();
				for (int i = 0; i < all.length(); i++) {
					JSONObject a = all.optJSONObject(i);
					if (a.optLong("class_id") == call.num("class_id")) {
						found.put(item(server, a));
					}
				}
				return server.page(found, call, "list");
			}
		};
		server.on("api.article.list", list);
		server.on("api.article.else.list", list);
		server.on("api.article.detail.list", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				JSONObject a = find(call.num("id"));
				JSONArray related = new JSONArray();
				JSONArray ids = a.optJSONArray("related");
				for (int i = 0; ids != null && i < ids.length(); i++) {
					related.put(item(server, find(ids.optLong(i))));
				}
				return wrap("news", detail(server, a), related);
			}
		});
		server.on("api.article.detail", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				return wrap("news", detail(server, find(call.num("id"))), null);
			}
		});
		server.on("api.article.new.detail", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				return wrap("article", detail(server, find(call.num("id"))), null);
			}
		});
	}

	private static JSONArray articles() {
		JSONObject data = BackendServer.data("articles");
		return data.optJSONArray("articles");
	}

	private static JSONObject find(long id) throws Refused {
		JSONArray all = articles();
		for (int i = 0; i < all.length(); i++) {
			if (all.optJSONObject(i).optLong("id") == id) {
				return all.optJSONObject(i);
			}
		}
		throw new Refused("文章不存在");
	}

	/** The keys of a list row. */
	private static JSONObject item(BackendServer server, JSONObject a) {
		return copy(server, a, "id", "title", "date", "small_photo");
	}

	private static JSONObject detail(BackendServer server, JSONObject a) {
		return copy(server, a, "id", "title", "date", "big_photo", "content", "source");
	}

	private static JSONObject copy(BackendServer server, JSONObject a, String... keys) {
		JSONObject out = new JSONObject();
		try {
			for (String key : keys) {
				Object value = a.opt(key);
				if (key.endsWith("photo") && value != null && !"".equals(value) && !value.toString().contains("://")) {
					value = server.baseUrl() + value;
				}
				out.putOpt(key, value);
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return out;
	}

	/** The answer: the article under key, with the related list when there is one. */
	private static JSONObject wrap(String key, JSONObject value, JSONArray list) {
		try {
			return new JSONObject().put(key, value).putOpt("list", list);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
