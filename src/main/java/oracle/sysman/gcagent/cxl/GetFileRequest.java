package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.auth.TMNativeAgentAuthScheme;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.emSDK.agent.jobs.InternalCommandType;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Agent command request for the contents of a file, either from the
 * beginning or starting at a given block.
 * 
 */
public class GetFileRequest extends PerformOperationRequest {
    /**
     * Returns the name of the file to be fetched.
     * 
     * @return the name of the file to be fetched.
     */
    public String getFileName() {
        return m_fileName;
    }

    /**
     * Specifies the name of the file to be fetched.
     * 
     * @param fileName
     *            the name of the file to be fetched.
     */
    public void setFileName(String fileName) {
        m_fileName = fileName;
    }

    /**
     * Returns whether the request was tagged as for character data.
     * 
     * @return whether the request was tagged as for character data.
     */
    public boolean isCharacterOutput() {
        return m_characterOutput;
    }

    /**
     * Specifies whether the request was tagged as for character data
     * 
     * @param characterOutput
     *            whether the request is tagged as for character data.
     */
    public void setCharacterOutput(boolean characterOutput) {
        m_characterOutput = characterOutput;
    }

    /**
     * Return the block size for data collection.
     * 
     * @return the block size for data collection.
     */
    public int getBlockSize() {
        return m_blockSize;
    }

    /**
     * Specify the block size for data collection.
     * 
     * @param blockSize
     *            the block size for data collection.
     */
    public void setBlockSize(int blockSize) {
        m_blockSize = blockSize;
    }

    /**
     * Returns the start block for the file being fetched. A start block of 0 or
     * less indicates that collection is starting from
     * the beginning of the file.
     * 
     * @return the start block number.
     */
    public int getStartBlock() {
        return m_startBlock;
    }

    /**
     * Sets the start block number for the file being fetched. If start block is
     * 0 then the file is being fetched from the beginning.
     * 
     * @param startBlock
     *            the file block number from which collection has started.
     */
    public void setStartBlock(int startBlock) {
        m_startBlock = startBlock;
    }

    /**
     * Instantiate a request command to retrieve the content of a file.
     */
    public GetFileRequest() {
        setEnvironment(new TMEnvironment());
    }

    // //////////////////////////////////////////////////////////////////////////
    // // CxlEntryBinding ////////////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////////////
    protected String contentString() {
        StringBuffer content = new StringBuffer(m_fileName);
        if (m_blockSize > 0) {
            // The cast to long happens before multiplying, to avoid int overflow. For example,
            // 1048576 times 4096 gives 4294967296, which is past the int range.
            long startingByte = (long) m_blockSize * m_startBlock;
            content.append(" starting byte=").append(startingByte).append("b") //$NON-NLS-1$ //$NON-NLS-2$
                    .append(" (").append("block size=").append(m_blockSize) //$NON-NLS-1$ //$NON-NLS-2$
                    .append(" & next block=").append(m_startBlock).append(')'); //$NON-NLS-1$
        }
        // The owner is shown only for the native agent auth scheme.
        if (getAuthScheme() instanceof TMNativeAgentAuthScheme) {
            content.append(" owner=").append( //$NON-NLS-1$
                    ((TMNativeAgentAuthScheme) getAuthScheme()).getUsername());
        }
        return content.append(' ')
                .append(isCharacterOutput() ? "ASC" : "BIN").toString(); //$NON-NLS-1$ //$NON-NLS-2$
    }

    protected void packEntry(JaxbEntry entry) {
        // A start block above 0 selects SEEKGET_FILE with arguments [fileName, blockSize,
        // startBlock]. Otherwise GET_FILE is used with [fileName] alone, and the block size is not
        // sent.
        m_command = m_startBlock > 0 ? InternalCommandType.SEEKGET_FILE.name()
                : InternalCommandType.GET_FILE.name();
        if (m_fileName == null)
            throw new IllegalStateException("m_fileName == null"); //$NON-NLS-1$
        // Clearing first keeps repeated packing from piling up arguments.
        m_arguments.clear();
        m_arguments.add(m_fileName);
        if (m_startBlock > 0) {
            m_arguments.add(Integer.toString(m_blockSize));
            m_arguments.add(Integer.toString(m_startBlock));
        }

        // The command and arguments are prepared above, before the superclass packs the entry.
        super.packEntry(entry);
        // Character output is only flagged for GET_FILE, so a seek request always packs false.
        CxlUtils.setBooleanProperty(
                entry,
                CHARACTER_OUTPUT,
                m_characterOutput
                        && m_command.equals(InternalCommandType.GET_FILE.name()));
    }

    protected void unpackEntry(JaxbEntry entry) {
        super.unpackEntry(entry);
        // One to three arguments are accepted: the file name, an optional block size and an
        // optional start block. A non-numeric value throws NumberFormatException.
        if ((m_arguments.size() < 1) || (m_arguments.size() > 3))
            throw new IllegalStateException(
                    "m_arguments.size() < 1 || m_arguments.size() > 3"); //$NON-NLS-1$
        m_fileName = m_arguments.get(0);
        if (m_arguments.size() > 1) {
            m_blockSize = Integer.parseInt(m_arguments.get(1));
            // With exactly two arguments the start block keeps its current value, which is 0 on a
            // new instance.
            if (m_arguments.size() > 2)
                m_startBlock = Integer.parseInt(m_arguments.get(2));
        }
        m_characterOutput = CxlUtils.getBooleanProperty(entry, CHARACTER_OUTPUT);
    }

    private String m_fileName;
    private boolean m_characterOutput;
    private int m_blockSize;
    private int m_startBlock;

    private static final String CHARACTER_OUTPUT = "characterOutput"; //$NON-NLS-1$
}
