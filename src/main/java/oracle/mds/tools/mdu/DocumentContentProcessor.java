package oracle.mds.tools.mdu;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * An implementation of this interface may be registered with an
 * {@link MDSDumpArchiveProcessor} to intercept documents present in the input
 * archive during
 * {@link MDSDumpArchiveProcessor#update(java.io.File) update}.<br>
 * The callbacks should return before the
 * {@link MDSDumpArchiveProcessor#update(java.io.File) update} operation is
 * complete.
 * 
 */
public interface DocumentContentProcessor {

	/**
	 * The callback receives the metadata associated with the document, its
	 * content, and an output stream.
	 * <p>
	 * In order to update the content, the revised content must be written to
	 * the output stream.<br>
	 * After finishing writing to that stream, it must close the output stream
	 * (by calling {@link OutputStream#flush()} and {@link OutputStream#close()})
	 * and return.<br>
	 * 
	 * @param md
	 *            the metadata associated with the document.
	 * @param inputStream
	 *            the original content.
	 * @param updatedStream
	 *            the output stream where the revised content of the document
	 *            should be written.
	 * @throws Exception
	 *             if any error occurs.<br>
	 *             If any exception is thrown the update operation on the dump
	 *             archive will be stopped and
	 *             {@link MDSDumpArchiveProcessor#update(java.io.File)} is
	 *             expected to re throw it.
	 */
	void update(DocumentMetadata md, InputStream inputStream,
			OutputStream updatedStream) throws Exception;

	/**
	 * @return the name of this listener
	 */
	String getName();
}
