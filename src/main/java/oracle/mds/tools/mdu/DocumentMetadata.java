package oracle.mds.tools.mdu;

/**
 * Holds metadata corresponding to a document present in the dump archive.
 * 
 */
public class DocumentMetadata {

	/**
	 * Package-private, so only classes in this package create instances, from rows read out of the
	 * dump archive.
	 */
	DocumentMetadata(final String fullName, final int version,
			final String encoding, final int contentId, boolean isTip) {
		mFullName = fullName;
		mVersion = version;
		mEncoding = encoding;
		mContentId = contentId;
		mIsTip = isTip;
	}

	/**
	 * @return the complete path of document in the MDS repository. e.g.
	 *         /test/mds/example.txt.
	 * 
	 */
	public String getDocumentFullName() {
		return mFullName;
	}

	/**
	 * @return the version of the document.
	 */
	public int getDocumentVersion() {
		return mVersion;
	}

	/**
	 * @return the encoding.
	 */
	public String getDocumentEncoding() {
		// Null when the row held the literal text "null" for the encoding.
		return mEncoding;
	}

	/**
	 * @return true if the document being represented was the latest version at
	 *         the time of dump archive generation.
	 */
	public boolean isTipVersion() {
		return mIsTip;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("("); //$NON-NLS-1$
		sb.append("Name="); //$NON-NLS-1$
		sb.append(getDocumentFullName());
		sb.append(", Version="); //$NON-NLS-1$
		sb.append(getDocumentVersion());
		sb.append(", ContentId="); //$NON-NLS-1$
		// The content id has no getter and is shown only here. It is parsed from the same column
		// that names the document's archive entry.
		sb.append(mContentId);
		sb.append(", Encoding="); //$NON-NLS-1$
		sb.append(getDocumentEncoding());
		sb.append(", isTip="); //$NON-NLS-1$
		sb.append(isTipVersion());
		sb.append(")"); //$NON-NLS-1$
		return sb.toString();
	}

	private boolean mIsTip;
	private String mEncoding;
	private int mVersion;
	private long mContentId;
	private String mFullName;
}
