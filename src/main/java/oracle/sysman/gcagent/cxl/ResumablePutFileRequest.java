/*
 * Describes a resumable upload of a file, sent as a SEEKPUT_FILE command with four positional
 * arguments: file name, total length, bytes not yet sent and an initial checksum. packEntry always
 * writes all four, and unpackEntry reads them only when all four are present. There are no
 * permission, charset or path-creation settings, and the text form always reports binary mode.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.auth.TMNativeAgentAuthScheme;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.emSDK.agent.jobs.InternalCommandType;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

public class ResumablePutFileRequest extends PerformStreamedOperationRequest {

    public void setFileName(String fileName) {
	m_fileName = fileName;
    }

    public String getFileName() {
	return m_fileName;
    }

    public void setFileLength(long fileLength) {
	m_fileLength = fileLength;
    }

    public long getFileLength() {
	return m_fileLength;
    }

    public void setBytesNotSent(long bytesNotSent) {
	m_bytesNotSent = bytesNotSent;
    }

    public long getBytesNotSent() {
	return m_bytesNotSent;
    }

    public void setInitialChecksum(long initialChecksum) {
	m_initialChecksum = initialChecksum;
    }
    
    public long getInitialChecksum() {
	return m_initialChecksum;
    }

    /** {@inheritDoc} **/
    @Override
    protected String contentString() {
	StringBuffer content = new StringBuffer(m_fileName);
	// A negative length is left out. Example: a.bin with length 200, 100 bytes not sent and
	// checksum 5 gives a.bin length=200 starting byte=100b, initial cksum=5 BIN.
	if (m_fileLength >= 0) {
	    content.append(" length=").append(m_fileLength);
	}
    content.append(" starting byte=").append(m_bytesNotSent).append("b, initial cksum=")
            .append(m_initialChecksum);
	if (getAuthScheme() instanceof TMNativeAgentAuthScheme) {
	    content.append(' ').append("owner=").append(((TMNativeAgentAuthScheme) getAuthScheme()).getUsername());
	}
	return content.append(" BIN").toString();
    }

    /** {@inheritDoc} */
    @Override
    protected void packEntry(JaxbEntry pRequest) {
        m_command = InternalCommandType.SEEKPUT_FILE.name();

	m_arguments.clear();
	m_arguments.add(m_fileName);
	m_arguments.add(Long.toString(m_fileLength));
	m_arguments.add(Long.toString(m_bytesNotSent));
	m_arguments.add(Long.toString(m_initialChecksum));
	// Replaces any environment set earlier with a fresh TMEnvironment on every pack, before the
	// superclass writes the entry.
	setEnvironment(new TMEnvironment());
	super.packEntry(pRequest);
    }

    /** {@inheritDoc} */
    @Override
    protected void unpackEntry(JaxbEntry pRequest) {
        super.unpackEntry(pRequest);
	int ARGC = m_arguments.size();
	// Read the arguments only when all of them are present
	if (ARGC > 3) {
	    m_fileName = m_arguments.get(0);
	    // parseLong throws NumberFormatException on non-numeric text; with fewer than four
	    // arguments all fields keep their previous values.
	    m_fileLength = Long.parseLong(m_arguments.get(1));
            m_bytesNotSent = Long.parseLong(m_arguments.get(2));
            m_initialChecksum = Long.parseLong(m_arguments.get(3));
	}
    }

    private String m_fileName;
    private long m_fileLength;
    private long m_bytesNotSent;
    private long m_initialChecksum;

}
