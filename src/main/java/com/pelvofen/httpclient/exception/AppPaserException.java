package com.pelvofen.httpclient.exception;

/** Thrown when an answer of the server can not be read into the caller's model. */
public class AppPaserException extends Exception {

	private static final long serialVersionUID = 1L;

	public AppPaserException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as the cause, so its stack trace travels with this exception.
	 */
	public AppPaserException(Throwable cause) {
		super(cause);
	}
}
