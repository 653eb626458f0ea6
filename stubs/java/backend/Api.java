package backend;

import org.json.JSONObject;

/** Backend stand-in: one API name's handler; the object it returns goes back as return_params. */
public interface Api {

	JSONObject answer(Call call) throws Refused;
}
