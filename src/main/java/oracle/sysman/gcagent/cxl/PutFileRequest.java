/*
 * Describes a request that streams a file to the receiving side and converts it to and from a
 * JaxbEntry as a PUT_FILE command with positional string arguments. Setting permissions, a charset
 * encoding, or a path-creation mode other than NONE raises the protocol version to V_12_1_0_2.
 * packEntry writes the permission and path-creation arguments only at that version or later, so
 * the setters must run before packing. The charset encoding travels as a named entry property
 * rather than as an argument.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.auth.TMNativeAgentAuthScheme;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.emSDK.agent.client.TMFileAttributes;
import oracle.sysman.emSDK.agent.client.TMVersion;
import oracle.sysman.emSDK.agent.jobs.InternalCommandType;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

public class PutFileRequest extends PerformStreamedOperationRequest
{
	/** {@inheritDoc} */
	@Override
	public boolean isCharacterOutput()
	{
		// Output of this request is always binary, so the matching setter ignores its argument.
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public void setCharacterOutput(boolean pCharacterOutput)
	{
		// Nothing here
	}

	public String getFileName()
	{
		return m_fileName;
	}

	public void setFileName(String pFileName)
	{
		m_fileName = pFileName;
	}

	public long getFileLength()
	{
		return m_fileLength;
	}

	public void setFileLength(long pFileLength)
	{
		m_fileLength = pFileLength;
	}

	public byte[] getFilePermissions()
	{
		return m_filePermissions;
	}

	public void setFilePermissions(byte[] pFilePermissions) {
		if(pFilePermissions != null)
			m_protocolVersion = TMVersion.V_12_1_0_2;
		m_filePermissions = pFilePermissions;
	}

	public String getCharsetEncoding() {
		return m_fileCharsetEncoding;
	}

	public void setCharsetEncoding(String pCharsetEncoding) {
		if(pCharsetEncoding != null)
			m_protocolVersion = TMVersion.V_12_1_0_2;
		m_fileCharsetEncoding = pCharsetEncoding;
	}

	public TMFileAttributes.PathCreation getPathCreation()
	{
		return m_createFilePath;
	}

	public void setPathCreation(TMFileAttributes.PathCreation pCreationFlag)
	{
		// NONE does not need the newer argument layout, and a null flag is stored as NONE so
		// packEntry can always call name() on it.
		if(pCreationFlag != null && !TMFileAttributes.PathCreation.NONE.equals(pCreationFlag))
			m_protocolVersion = TMVersion.V_12_1_0_2;
		m_createFilePath = pCreationFlag == null ? TMFileAttributes.PathCreation.NONE : pCreationFlag;
	}

	public PutFileRequest()
	{
		setEnvironment(new TMEnvironment());
	}

	/** {@inheritDoc} **/
	@Override
	protected String contentString() {
		// m_fileName must be set first, since StringBuffer rejects a null string. Example: name
		// a.txt, length 12, perms {6,4,4} and binary input give a.txt length=12 perms=0644 BIN.
		// The default length of -1 leaves the length part out.
		StringBuffer content = new StringBuffer(m_fileName);
		if ( m_fileLength >= 0 ) {
			content.append(" length=").append(m_fileLength);
		}
		if ( m_filePermissions != null ) {
			content.append(" perms=").append(toPermissionsString(m_filePermissions));
		}
		if(getAuthScheme() instanceof TMNativeAgentAuthScheme) {
			content.append(" owner=").append(((TMNativeAgentAuthScheme)getAuthScheme()).getUsername());
		}
		content.append(' ');
		if(isCharacterInput()) {
			content.append("ASC");
			if(m_fileCharsetEncoding != null)
				content.append('[').append(m_fileCharsetEncoding).append(']');
		}
		else
			content.append("BIN");
		if(m_createFilePath != TMFileAttributes.PathCreation.NONE)
			content.append(' ').append(m_createFilePath);
		return content.toString();
	}

	/** {@inheritDoc} */
	@Override
	protected void packEntry(JaxbEntry pRequest)
	{
		m_command = InternalCommandType.PUT_FILE.name();

		m_arguments.clear();
		m_arguments.add(m_fileName);
		m_arguments.add(Long.toString(m_fileLength));
		// Arguments are name and length, then permissions and path mode only from V_12_1_0_2 on;
		// null permissions go out as agent-umask.
		if(getProtocolVersion().ordinal() >= TMVersion.V_12_1_0_2.ordinal()) {
			m_arguments.add(toPermissionsString(m_filePermissions));
			m_arguments.add(m_createFilePath.name());
		}
		
		super.packEntry(pRequest);

		// Written as a property keyed charsetEncoding rather than as an argument, and only when
		// one was given.
		if(m_fileCharsetEncoding != null)
			CxlUtils.setStringProperty(pRequest, CHARSET_ENCODING, m_fileCharsetEncoding);
	}

	/** {@inheritDoc} */
	@Override
	protected void unpackEntry(JaxbEntry pRequest)
	{
		m_fileCharsetEncoding = CxlUtils.getStringProperty(pRequest, CHARSET_ENCODING);
		super.unpackEntry(pRequest);

		// Read the arguments that are present, in order
		int ARGC = m_arguments.size();
		if (ARGC > 0) {
			m_fileName = m_arguments.get(0);
			if ( ARGC > 1 ) {
				// Long.valueOf throws NumberFormatException on a non-numeric length. In character
				// mode the field keeps the parsed length while only the list entry becomes -1.
				m_fileLength = Long.valueOf(m_arguments.get(1));
				if ( isCharacterInput() ) {
					// In character mode the length argument is replaced by "unspecified"
					m_arguments.remove(1);
					m_arguments.add(1, Long.toString(FILE_LENGTH_UNSPECIFIED));
				}
				if ( ARGC > 2 ) {
					m_filePermissions = fromPermissionsString(m_arguments.get(2));
					if ( ARGC > 3 ) {
						// valueOf throws IllegalArgumentException for an unknown path-creation
						// name.
						m_createFilePath = TMFileAttributes.PathCreation.valueOf(m_arguments.get(3));
					}
				}
			}
		}
	}

	/**
	 * Accepts only four characters with a leading 0, so 0755 yields {7,5,5}. agent-umask, null,
	 * other lengths and non-numeric text all give null, meaning no explicit permissions. Each
	 * digit is masked to the range 0 to 7.
	 */
	public static byte[] fromPermissionsString(final String pPermissions) {
		int mods = -1;
		if (!"agent-umask".equals(pPermissions) && pPermissions != null &&
			pPermissions.length() == 4 && pPermissions.charAt(0) == '0') {
			try {
				mods = Integer.parseInt(pPermissions.substring(1));
			}
			catch (NumberFormatException nfx) {
				mods = -1;
			}
		}

		if (mods == -1) {
			return null;
		}
		else {
			byte[] perms = new byte[3];
			perms[0] = (byte) (mods % 1000 / 100 & 07);
			perms[1] = (byte) (mods % 100 / 10 & 07);
			perms[2] = (byte) (mods % 10 & 07);
			return perms;
		}
	}

	public static String toPermissionsString(final byte[] pPermissions) {
		// Inverse of fromPermissionsString: {6,4,4} becomes 0644, while null or any length other
		// than 3 becomes agent-umask.
		if (pPermissions == null || pPermissions.length != 3) {
			return "agent-umask";
		}
		StringBuilder mod = new StringBuilder("0");
		for (int i = 0; i < 3; ++i) {
			mod.append(pPermissions[i] & 07);
		}
		return mod.toString();
	}

	private static final long FILE_LENGTH_UNSPECIFIED = -1;
	private static final String CHARSET_ENCODING = "charsetEncoding";

	private String m_fileName;
	private long m_fileLength = FILE_LENGTH_UNSPECIFIED;
	private byte[] m_filePermissions;
	private String m_fileCharsetEncoding;
	private TMFileAttributes.PathCreation m_createFilePath = TMFileAttributes.PathCreation.NONE;
}
