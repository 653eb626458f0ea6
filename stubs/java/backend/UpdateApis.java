package backend;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backend stand-in: the update check (api_name as in lanrelor_config.properties). Answers the
 * release in update.json (version, url, status "0" optional / "1" forced, message); a relative
 * url is served by this server under /files/.
 */
public class UpdateApis implements ApiGroup {

	@Override
	public void register(final BackendServer server) {
		server.on("api.version.update", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				JSONObject release = BackendServer.data("update");
				try {
					JSONObject out = new JSONObject(release.toString());
					String url = release.optString("url");
					if (!url.contains("://")) {
						out.put("url", server.baseUrl() + url);
					}
					return out;
				} catch (JSONException e) {
					throw new IllegalStateException(e);
				}
			}
		});
	}
}
