package backend;

/** Backend stand-in: a request the server turns down; answered as a failure with this message. */
public class Refused extends Exception {

	private static final long serialVersionUID = 1L;

	public Refused(String message) {
		super(message);
	}
}
