package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backend stand-in: api.picture.rotation answers the home banner's pictures of pictures.json for
 * the client_type sent, each {picture_url, title}, the url pointing at the file this server serves.
 */
public class HomeApis implements ApiGroup {

	@Override
	public void register(final BackendServer server) {
		server.on("api.picture.rotation", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				try {
					JSONArray all = BackendServer.<JSONObject>data("pictures").getJSONArray("pictures");
					JSONArray list = new JSONArray();
					for (int i = 0; i < all.length(); i++) {
						JSONObject picture = all.getJSONObject(i);
						if (picture.optLong("client_type") == call.num("client_type")) {
							list.put(new JSONObject().put("title", picture.getString("title"))
									.put("picture_url", server.baseUrl() + "files/" + picture.getString("file")));
						}
					}
					return new JSONObject().put("list", list);
				} catch (JSONException e) {
					throw new IllegalStateException(e);
				}
			}
		});
	}
}
