package oracle.mds.tools.mdu;

import java.io.InputStream;

/**
 * An implementation of this interface may be registered with an
 * {@link MDSDumpArchiveProcessor} to intercept documents present in the input
 * archive during
 * {@link MDSDumpArchiveProcessor#inspect() inspect}.<br>
 * The callbacks should return before the
 * {@link MDSDumpArchiveProcessor#inspect() inspect} operation is complete.
 * 
 */
public interface DocumentInspectProcessor {

	/**
	 * The callback receives the metadata associated with the document and its
	 * content as input stream.
	 * 
	 * @param md
	 *            the metadata associated with the document.
	 * @param inputStream
	 *            the content.
	 * @throws Exception
	 *             if any error occurs.<br>
	 *             If any exception is thrown the inspect operation will be
	 *             stopped and {@link MDSDumpArchiveProcessor#inspect()} is
	 *             expected to re throw it.
	 */
	void inspect(DocumentMetadata md, InputStream inputStream) throws Exception;

	/**
	 * @return the name of this listener
	 */
	String getName();
}
