package oracle.mds.tools.mdu;

/**
 * The {@link ArchiveProcessorException} can be thrown by various methods on
 * {@link MDSDumpArchiveProcessor} while processing the MDS dump archive (JAR
 * file).<br>
 * It is an unchecked exception.
 * 
 */
public class ArchiveProcessorException extends RuntimeException {

	/**
	 * Creates an exception with a message.
	 * 
	 * @param message
	 *            the error message
	 */
	public ArchiveProcessorException(String message) {
		super(message);
	}

	/**
	 * Wraps the original exception.
	 * 
	 * @param cause
	 *            the error
	 */
	public ArchiveProcessorException(Throwable cause) {
		// inspect, update and iterator wrap every failure in this type, so callers need catch only
		// one unchecked exception.
		super(cause);
	}
}
