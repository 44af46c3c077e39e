package oracle.mds.tools.mdu;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.mds.internal.tools.mdu.ArchiveMergeStrategy;
import oracle.mds.internal.tools.mdu.CallbackInvocationStrategy;
import oracle.mds.internal.tools.mdu.FileUtils;
import oracle.mds.internal.tools.mdu.Messages;
import oracle.mds.internal.tools.mdu.PathsIteratorProcessor;
import oracle.mds.internal.tools.mdu.PathsIteratorTemplate;

/**
 * MDS Dump Archive Processor is a programmatic interface to
 * <ul>
 * <li>List all the documents present in an MDS Dump Archive</li>
 * <li>Extract the content of MDS documents present in the MDS Dump Archive</li>
 * <li>Update MDS Documents present in the MDS Dump Archive</li>
 * </ul>
 * 
 * <p>
 * The methods on this class process the archive synchronously.<br>
 * They call backs for user to inspect and update content of each document
 * present in the MDS Dump Archive.<br>
 * User is expected to create an implementation of
 * {@link DocumentInspectProcessor} and register it with this class.
 * {@link MDSDumpArchiveProcessor} invokes the registered callbacks during the
 * inspect operation
 * <p>
 * User is also expected to create an implementation of
 * {@link DocumentContentProcessor} and register it with this class.
 * {@link MDSDumpArchiveProcessor} invokes the registered callbacks during the
 * update operation
 * 
 * <p>
 * Users are expected to them self filter the paths (MDS path) they are
 * interested in.<br>
 * This can be achieved using the
 * {@link #addDocumentInspectProcessor(DocumentInspectProcessor, Pattern...)}
 * method.
 * 
 * @see DocumentContentProcessor
 * @see DocumentInspectProcessor
 */
public class MDSDumpArchiveProcessor {

	/**
	 * Only stores the file. A missing or unreadable archive is reported later, as an
	 * ArchiveProcessorException, when inspect, update or iterator opens it.
	 */
	public MDSDumpArchiveProcessor(File archiveFile) {
		mOriginalArchiveFile = archiveFile;

		// Create strategy and template objects
		mArchiveMergeStrategy = new ArchiveMergeStrategy();
		mCallbackInvocationStrategy = new CallbackInvocationStrategy();
		mPathsIteratorTemplate = new PathsIteratorTemplate();
	}

	/**
	 * Allows processing of documents to extract information.
	 * <p>
	 * For each document found in the
	 * {@link #MDSDumpArchiveProcessor(File) input archive}, invokes
	 * all the callbacks registered using
	 * {@link MDSDumpArchiveProcessor#addDocumentInspectProcessor(DocumentInspectProcessor, Pattern...)}
	 * . Callbacks are invoked on the order in which they were registered.
	 * <p>
	 * A single document could result into multiple callbacks.
	 * 
	 * @throws ArchiveProcessorException
	 *             if any error occurs.
	 */
	public void inspect() throws ArchiveProcessorException {

		// Checked before the archive is opened, so with no listeners nothing is read.
		if (!mCallbackInvocationStrategy.isInspectListenersRegistered()) {
			throw new ArchiveProcessorException(
					"No inspect listener registrations found."); //$NON-NLS-1$
		}

		mLogger.finer("Start of inspect operation."); //$NON-NLS-1$
		try (JarFile archiveJarFile = new JarFile(this.mOriginalArchiveFile)) {
			processArchiveFile(archiveJarFile, false /*processingForUpdate*/);
		} catch (Exception e) {
			// Any failure, including an exception thrown by a callback, reaches the caller
			// wrapped, with the original as the cause.
			throw new ArchiveProcessorException(e);
		}

		mLogger.finer("End of inspect operation."); //$NON-NLS-1$		
	}

	/**
	 * Allows processing of documents to update content.
	 * <p>
	 * For each document found in the
	 * {@link #MDSDumpArchiveProcessor(File) input archive}, an
	 * updated content must be written through the callback.
	 * <p>
	 * All the callbacks registered using
	 * {@link MDSDumpArchiveProcessor#addDocumentContentProcessor(DocumentContentProcessor, Pattern...)}
	 * must return normally before this method returns.<br>
	 * Input parameter targetFile must specify path where the resultant
	 * (updated) dump archive should be created.<br>
	 * 
	 * @param targetFile
	 *            the archive to be created.
	 * @throws ArchiveProcessorException
	 *             if any error occurs.
	 */
	public void update(File targetFile) throws ArchiveProcessorException {

		// Checked before any temporary file is created or the target is touched.
		if (!mCallbackInvocationStrategy.isUpdateListenersRegistered()) {
			throw new ArchiveProcessorException(
					"No update listener registrations found."); //$NON-NLS-1$
		}

		mLogger.finer("Start of update operation."); //$NON-NLS-1$

		// Kept in a field because processArchiveFile moves the merged result here. Unlike
		// iterator, update is not synchronized, and this field and the temporary-file fields are
		// reassigned on every call.
		mTargetArchiveFile = targetFile;

		try (JarFile archiveJarFile = new JarFile(this.mOriginalArchiveFile)) {
			// Must run before processing, because every document callback writes into the
			// intermediary stream opened here.
			initializeTemporaryArchiveFiles();
			processArchiveFile(archiveJarFile, true /*processingForUpdate*/);
		} catch (Exception e) {
			throw new ArchiveProcessorException(e);
		}

		mLogger.finer("End of update operation."); //$NON-NLS-1$		
	}

	/**
	 * Helps iterating over the documents present in the
	 * {@link MDSDumpArchiveProcessor#MDSDumpArchiveProcessor(File) input
	 * archive}.
	 * 
	 * @return metadata of the documents.
	 * @throws ArchiveProcessorException
	 *             if any problem occurs during the iteration of documents.
	 */
	public synchronized Iterator<DocumentMetadata> iterator()
			throws ArchiveProcessorException {

		// The iterator may be called multiple times from client code.
		if (mDocumentMetadataList != null) {
			// The archive is read only once per instance. Later calls return the first result even
			// if the file has changed since.
			mLogger.finer("Iterator returning cached content."); //$NON-NLS-1$
			return mDocumentMetadataList.iterator();
		}

		mLogger.finer("Building a list with details of all documents in the archive."); //$NON-NLS-1$

		try (JarFile archiveJarFile = new JarFile(this.mOriginalArchiveFile)) {
			buildMetadataList(archiveJarFile);
		} catch (Exception e) {
			throw new ArchiveProcessorException(e);
		}

		mLogger.finer("Completed building list with details of all documents in the archive, number of documents=" + mDocumentMetadataList.size() + "."); //$NON-NLS-1$ //$NON-NLS-2$

		return mDocumentMetadataList.iterator();
	}

	/**
	 * Adds a {@link DocumentInspectProcessor} implementation to process
	 * documents.
	 * <p>
	 * Registers a callback with patterns that will
	 * be invoked by this tool when
	 * {@link MDSDumpArchiveProcessor#inspect() inspect} operation is invoked.
	 * <P>
	 * This classes will be invoked on the order in which they are registered.
	 * <p>
	 * <p>
	 * e.g.,
	 * 
	 * <pre>
	 * {
	 * 	&#064;code
	 * 	Pattern java = Pattern.compile(&quot;.*\\.java&quot;);
	 * 	processor.addDocumentInspectProcessor(classNameLogger, java);
	 * }
	 * </pre>
	 * 
	 * @param dip
	 *            the listener
	 * @param fileTypes
	 *            pattern to filter documents by type.
	 */
	public void addDocumentInspectProcessor(DocumentInspectProcessor dip,
			Pattern... fileTypes) {
		mCallbackInvocationStrategy.addDocumentInspectProcessor(dip, fileTypes);
	}

	/**
	 * Adds a {@link DocumentContentProcessor} implementation to process
	 * documents.
	 *
	 * <p>
	 * Registers a callback with patterns that will
	 * be invoked by this tool when
	 * {@link MDSDumpArchiveProcessor#update(java.io.File)
	 * update} operation is invoked.
	 * <P>
	 * This classes will be invoked on the order in which they are registered.
	 * <p>
	 * e.g.,
	 *
	 * <pre>
	 * {
	 * 	&#064;code
	 * 	Pattern java = Pattern.compile(&quot;.*\\.java&quot;);
	 * 	processor.addDocumentContentProcessor(classNameLogger, java);
	 * }
	 * </pre>
	 *
	 * @param dcp
	 *            the listener
	 * @param fileTypes
	 *            pattern to filter documents by type.
	 */
	public void addDocumentContentProcessor(DocumentContentProcessor dcp,
			Pattern... fileTypes) {
		mCallbackInvocationStrategy.addDocumentContentProcessor(dcp, fileTypes);
	}

	/*
	 * Serves both inspection and update use cases
	 */
	private void processArchiveFile(
			final JarFile archiveFile, 
			boolean processingForUpdate) 
					throws Exception {
		processEachArchiveEntry(archiveFile, processingForUpdate);
		if (processingForUpdate) {
			// The intermediary stream was already closed in processEachArchiveEntry, so the merge
			// reads a finished archive.
			File mergedJarFile = mArchiveMergeStrategy
					.mergeMDSDumpArchiveAndIntermediateArchive(
							mOriginalArchiveFile, mIntermediaryArchiveFile,
							mTmpDir);
			// An existing target file is replaced rather than causing a failure.
			Files.move(mergedJarFile.toPath(), mTargetArchiveFile.toPath(),
					StandardCopyOption.REPLACE_EXISTING);
		}
	}

	private void processEachArchiveEntry(final JarFile archiveFile,
			final boolean processingForUpdate) throws Exception {
		try {

		mPathsIteratorTemplate.iterate(archiveFile, new PathsIteratorProcessor() {

			@Override
			public void process(String[] columns) throws Exception {
				processDocument(columns, archiveFile, processingForUpdate);
			}
		});
		
		} finally {
			// Closing writes the end of the JAR, which must be in place before the merge reads the
			// intermediary archive.
			if (processingForUpdate)
				mIntermediaryJarOutputStream.close();
		}
	}

	private void processDocument(
			String[] columns, 
			final JarFile archiveFile, 
			boolean processingForUpdate) 
					throws Exception {
		// Column 8 is the content id, which also names the entry: id 42 is looked up as 42.xml,
		// then as 42.so.
		String fileName = columns[8] + ".xml"; //$NON-NLS-1$
		
		JarEntry entry = archiveFile.getJarEntry(fileName);

		if (entry == null) {
			fileName = columns[8] + ".so"; //$NON-NLS-1$
			entry = archiveFile.getJarEntry(fileName);
		}

		// A row with neither entry is logged and skipped. It gets no callback and does not fail
		// the operation.
		if (entry == null) {
			logMissingDocument(columns);
			return;
		}

		// The stream is closed as soon as invokeCallback returns, so callbacks must finish reading
		// it before they return.
		try (InputStream is = archiveFile.getInputStream(entry)) {
			mCallbackInvocationStrategy.invokeCallback(fileName,
					getMetadataObject(columns), is,
					mIntermediaryJarOutputStream, processingForUpdate);
		}
	}

	private void buildMetadataList(final JarFile archiveFile) throws Exception {
		final List<DocumentMetadata> documentMetadataList = new ArrayList<>();

		mPathsIteratorTemplate.iterate(archiveFile, new PathsIteratorProcessor() {

			@Override
			public void process(String[] columns) throws IOException {
				documentMetadataList.add(getMetadataObject(columns));
			}
		});
		mDocumentMetadataList = documentMetadataList;
	}

	/*
	 * Extracts metadata from the column data. 
	 */
	private DocumentMetadata getMetadataObject(String[] columns) {
		String docFullName = columns[3];
		// Version and content id must be decimal integers. Otherwise NumberFormatException
		// propagates and the public callers wrap it.
		int version = Integer.parseInt(columns[9]);
		// The literal text "null" in column 13 becomes a Java null encoding.
		String xmlEncoding = "null".equals(columns[13]) ? //$NON-NLS-1$
				null : columns[13];
		int contentId = Integer.parseInt(columns[8]);
		// The tip flag is true only when column 7 holds the literal text "null".
		boolean isTipDoc = "null".equals(columns[7]);
		return new DocumentMetadata(docFullName, version,
				xmlEncoding, contentId, isTipDoc);
	}

	/*
	 * Creates the temporary directory and the intermediary archive written to
	 * during update. They are kept after exit when FINEST logging is enabled.
	 */
	private void initializeTemporaryArchiveFiles() throws IOException {
		// Create a tmp directory
		mTmpDir = FileUtils.createTempDirectory("mds_internal_dump_processor"); //$NON-NLS-1$
		mLogger.finer("Created temporary directory :" + mTmpDir); //$NON-NLS-1$

		// Create a tmp archive file
		mIntermediaryArchiveFile = File.createTempFile("mds_intermediate_dump", //$NON-NLS-1$
				".out", 
				mTmpDir);
		mLogger.finer("Created intermediary archive file :" + mIntermediaryArchiveFile); //$NON-NLS-1$

		// Temporary files are kept when FINEST is loggable. deleteOnExit removes files in reverse
		// registration order, so the archive file is deleted before its directory, which must be
		// empty by then.
		if (!mLogger.isLoggable(Level.FINEST)) {
			mTmpDir.deleteOnExit();
			mIntermediaryArchiveFile.deleteOnExit();
		}

		mIntermediaryJarOutputStream = FileUtils
				.createArchiveOutputStream(mIntermediaryArchiveFile);		
	}

	private void logMissingDocument(String[] columns) {

		// Reports the document name, version and content id, taken from columns 3, 9 and 8.
		mLogger.warning(Messages.getString(
				"missing.document", //$NON-NLS-1$
				new Object[] { 
						columns[3],
						columns[9],
						columns[8] 
						}));
	}

	/**
	 * Shared by all instances. Its FINEST level also decides whether temporary files survive exit.
	 */
	private static Logger mLogger = Logger.getLogger("oracle.mds.dumputil"); //$NON-NLS-1$

	private File mOriginalArchiveFile;
	private File mTargetArchiveFile;
	private File mIntermediaryArchiveFile;
	private File mTmpDir;
	private JarOutputStream mIntermediaryJarOutputStream;
	private List<DocumentMetadata> mDocumentMetadataList;
	private ArchiveMergeStrategy mArchiveMergeStrategy;
	private CallbackInvocationStrategy mCallbackInvocationStrategy;
	private PathsIteratorTemplate mPathsIteratorTemplate;
}
