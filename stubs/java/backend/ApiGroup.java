package backend;

/**
 * Backend stand-in: a group of API names, found through java.util.ServiceLoader (one class name a
 * line in META-INF/services/backend.ApiGroup).
 */
public interface ApiGroup {

	void register(BackendServer server);
}
