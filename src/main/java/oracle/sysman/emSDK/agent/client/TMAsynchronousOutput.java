package oracle.sysman.emSDK.agent.client;

import java.io.InputStream;

import oracle.sysman.emSDK.agent.client.exception.AgentOperationMsgID;

/**
 * Models asynchronous output
 */
public class TMAsynchronousOutput implements TMOperationOutput
{
    /**
     * Retrieves handle to the operation service if operation was accepted for asynchronous execution
     *
     * @return handle if operation was accepted or null otherwise
     */
    @Override
    public TMAsynchronousTaskHandle getHandle()
    {
        return m_handle;
    }

    /**
     * Sets handle to the operation service
     *
     * @param handle to the operation
     */
    @Override
    public void setHandle(final TMAsynchronousTaskHandle handle)
    {
        m_handle = handle;
    }

    /**
     * Specifies if operation should be converted to the asynchronous execution
     *
     * @return true if operation will be converted to asynchronous execution
     */
    @Override
    public Boolean isConverted()
    {
        return m_converted;
    }

    /**
     * Sets value for the flag indicating if operation was converted to the asynchronous execution
     *
     * @param converted is set to true if operation will be converted to asynchronous execution
     */
    @Override
    public void setConverted(final Boolean converted)
    {
        m_converted = converted;
    }

    /**
     * To be used with response
     *
     * @return false
     */
    @Override
    public Boolean isSynchronous()
    {
        // This type always reports asynchronous execution. The matching setter ignores its
        // argument, so the value cannot be changed.
        return false;
    }

    /**
     * To be used with response (do nothing)
     *
     * @param synchronous flag indicating if operation is executed synchronously or asynchronously
     */
    @Override
    public void setSynchronous(final Boolean synchronous)
    {
    }

    /**
     * Returns notification ID for the asynchronous response
     *
     * @return the notification ID
     * @deprecated
     */
    @Deprecated
    public int getNotificationId()
    {
        // The cast keeps only the low 32 bits of the stored long, so an ID set through
        // setNotificationID above the int range comes back altered. For example, 4294967297L
        // returns 1.
        return (int) m_notificationId;
    }

    /**
     * Sets notification ID for the asynchronous request
     *
     * @param notificationId the notification ID
     * @deprecated
     */
    @Deprecated
    public void setNotificationId(final int notificationId)
    {
        m_notificationId = notificationId;
    }

    /**
     * Returns notification ID for the asynchronous response
     *
     * @return the notification ID
     */
    public long getNotificationID()
    {
        return m_notificationId;
    }

    /**
     * Sets notification ID for the asynchronous request
     *
     * @param notificationId the notification ID
     */
    public void setNotificationID(final long notificationId)
    {
        m_notificationId = notificationId;
    }

    /**
     * @return true if command channel should be used for asynchronous monitoring
     */
    public Boolean isCommandChannel()
    {
        return m_commandChannel;
    }

    /**
     * Sets flag indicating if command channel should be used (only the TRUE instance enables it)
     *
     * @param commandChannel the flag
     */
    public void setCommandChannel(final Boolean commandChannel)
    {
        // The identity test turns null and any Boolean other than the shared TRUE instance into
        // false. After this call the field is never null.
        m_commandChannel = (Boolean.TRUE == commandChannel);
    }

    /**
     * Returns limit for output
     *
     * @return the limit
     */
    public long getLimit()
    {
        return m_limit;
    }

    /**
     * Sets limit for output
     *
     * @param limit for output
     */
    public void setLimit(final long limit)
    {
        m_limit = limit;
    }

    /**
     * Returns status ID
     *
     * @return the status
     */
    @Override
    public AgentOperationMsgID getStatusId()
    {
        return m_statusId;
    }

    /**
     * Sets status ID
     *
     * @param statusId the status
     */
    @Override
    public void setStatusId(final AgentOperationMsgID statusId)
    {
        m_statusId = statusId;
    }

    /**
     * @see oracle.sysman.emSDK.agent.client.TMOperationOutput#getOutput()
     */
    @Override
    public String getOutput()
    {
        // Output, error and exit code are fixed at null, null and 0, and their setters discard
        // what they receive.
        return null;
    }

    /**
     * @see oracle.sysman.emSDK.agent.client.TMOperationOutput#setOutput(String)
     */
    @Override
    public void setOutput(final String output)
    {
    }

    /**
     * @see oracle.sysman.emSDK.agent.client.TMOperationOutput#getError()
     */
    @Override
    public String getError()
    {
        return null;
    }

    /**
     * @see oracle.sysman.emSDK.agent.client.TMOperationOutput#setError(String)
     */
    @Override
    public void setError(final String error)
    {
    }

    /**
     * @see oracle.sysman.emSDK.agent.client.TMOperationOutput#getExitCode()
     */
    @Override
    public int getExitCode()
    {
        return 0;
    }

    /**
     * @see oracle.sysman.emSDK.agent.client.TMOperationOutput#setExitCode(int)
     */
    @Override
    public void setExitCode(final int exitCode)
    {
    }

    /**
     * @see oracle.sysman.emSDK.agent.client.TMOperationOutput#isStreamed()
     */
    @Override
    public Boolean isStreamed()
    {
        // This is always TRUE, whatever is passed to setStreamed.
        return Boolean.TRUE;
    }

    /**
     * @see oracle.sysman.emSDK.agent.client.TMOperationOutput#setStreamed(Boolean)
     */
    @Override
    public void setStreamed(final Boolean streamed)
    {
    }

    /**
     * This class models no stream
     *
     * @return the stream (null)
     */
    @Override
    public InputStream getStream()
    {
        return null;
    }

    /**
     * Returns string representation of the asynchronous output.
     *
     * @return the string
     */
    @Override
    public String toString()
    {
        // A null or false converted flag prints as "BIN ". The null check must come before the
        // unboxing comparison, or a null flag would throw. Example: "Asynchronous ASC
        // notificationId:7 COMMAND (outputLimit:4096)".
        StringBuffer buf = new StringBuffer("Asynchronous ").
                append(((m_converted != null) && (m_converted == true) ? "ASC " : "BIN ")).
                append("notificationId:").append(m_notificationId);
        // The null guard keeps unboxing from throwing. The setter never stores null, but the field
        // is an object type.
        if ((m_commandChannel != null) && m_commandChannel)
        {
            buf.append(" COMMAND");
        }
        if (m_handle != null)
        {
            buf.append(" executionName:").append(m_handle.getExecutionName());
        }
        // Any negative limit, including the default UNLIMITED, leaves the limit out of the text.
        if (m_limit >= 0L)
        {
            buf.append(" (outputLimit:").append(m_limit).append(')');
        }
        if (m_statusId != null)
        {
            buf.append(" status(id):").append(m_statusId.name());
        }
        return buf.toString();
    }

    /**
     * This is null until setHandle is called, and getHandle then returns null.
     */
    private TMAsynchronousTaskHandle m_handle;
    /**
     * This stays null until set, so isConverted may return null rather than false.
     */
    private Boolean m_converted;
    private long m_notificationId;
    /**
     * This starts at FALSE, so isCommandChannel returns a non-null value even when
     * setCommandChannel is never called.
     */
    private Boolean m_commandChannel = Boolean.FALSE;
    /**
     * The default equals UNLIMITED. setLimit accepts any value without checking it.
     */
    private long m_limit = -1L;
    private AgentOperationMsgID m_statusId;

    /**
     * This matches the initial m_limit, and toString treats every negative limit the same way.
     */
    public final static long UNLIMITED = -1L;

}
