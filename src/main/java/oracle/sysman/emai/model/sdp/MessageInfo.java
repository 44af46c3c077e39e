/*
 * Holds one message status row as a mutable bean: a caller fills it through the setters in any
 * order, and a reader takes each value back through its getter. No setter checks, converts or
 * derives anything, so each getter returns exactly the last value passed in, or null if its setter
 * was never called.
 */
package oracle.sysman.emai.model.sdp;

/**
 * One row of the message status table: a message to one address, with its overall status, the
 * status of that address's delivery, and the driver and engine that handled it. All fields start
 * as null.
 */
public class MessageInfo
{
    /**
     * The message ID, recipient, recipient ID and combined ID-recipient value are four separate
     * fields; setting one never fills or checks the others, so a caller that needs them to agree
     * must set each itself.
     */
    private String msgID = null;
    private String recipient = null;
    private String recipientID = null;
    private String msgIDRecipient = null;
    /**
     * The operation text and its code are kept apart, as are the status text and the status code
     * below; neither of a pair is derived from the other, so setting only the text leaves the code
     * null, and the reverse.
     */
    private String operation = null;
    private String operationCode = null;
    private String status = null;
    private String clientApp = null;
    private String clientAppInstance = null;
    private String statusDetails = null;
    private String statusCode = null;
    /**
     * The driver and engine instances are plain strings, with no link to any driver or engine
     * object here.
     */
    private String driverInstance = null;
    private String engineInstance = null;
    private String toAddr = null;
    private String fromAddr = null;
    private String gatewayMsg = null;
    /**
     * The timestamp is held twice, as text and as a boxed Long, and the two setters are
     * independent: setting one leaves the other null or at its earlier value, so a caller that
     * sorts by one and shows the other must set both.
     */
    private String timestamp = null;
    private Long timestampLong = null;
    private String resendInfo = null;

    public void setMsgID(String msgID)
    {
        this.msgID = msgID;
    }

    public String getMsgID()
    {
        return msgID;
    }

    public void setRecipient(String recipient)
    {
        this.recipient = recipient;
    }

    public String getRecipient()
    {
        return recipient;
    }

    public void setRecipientID(String recipientID)
    {
        this.recipientID = recipientID;
    }

    public String getRecipientID()
    {
        return recipientID;
    }

    public void setMsgIDRecipient(String msgIDRecipient)
    {
        this.msgIDRecipient = msgIDRecipient;
    }

    public String getMsgIDRecipient()
    {
        return msgIDRecipient;
    }

    public void setOperation(String operation)
    {
        this.operation = operation;
    }

    public String getOperation()
    {
        return operation;
    }

    public void setOperationCode(String operationCode)
    {
        this.operationCode = operationCode;
    }

    public String getOperationCode()
    {
        return operationCode;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getStatus()
    {
        return status;
    }

    public void setClientApp(String clientApp)
    {
        this.clientApp = clientApp;
    }

    public String getClientApp()
    {
        return clientApp;
    }

    public void setClientAppInstance(String clientAppInstance)
    {
        this.clientAppInstance = clientAppInstance;
    }

    public String getClientAppInstance()
    {
        return clientAppInstance;
    }

    public void setStatusDetails(String statusDetails)
    {
        this.statusDetails = statusDetails;
    }

    public String getStatusDetails()
    {
        return statusDetails;
    }

    public void setStatusCode(String statusCode)
    {
        this.statusCode = statusCode;
    }

    public String getStatusCode()
    {
        return statusCode;
    }

    public void setDriverInstance(String driverInstance)
    {
        this.driverInstance = driverInstance;
    }

    public String getDriverInstance()
    {
        return driverInstance;
    }

    public void setEngineInstance(String engineInstance)
    {
        this.engineInstance = engineInstance;
    }

    public String getEngineInstance()
    {
        return engineInstance;
    }

    public void setToAddr(String toAddr)
    {
        this.toAddr = toAddr;
    }

    public String getToAddr()
    {
        return toAddr;
    }

    public void setFromAddr(String fromAddr)
    {
        this.fromAddr = fromAddr;
    }

    public String getFromAddr()
    {
        return fromAddr;
    }

    public void setGatewayMsg(String gatewayMsg)
    {
        this.gatewayMsg = gatewayMsg;
    }

    public String getGatewayMsg()
    {
        return gatewayMsg;
    }

    public void setTimestamp(String timestamp)
    {
        this.timestamp = timestamp;
    }

    public String getTimestamp()
    {
        return timestamp;
    }

    public void setTimestampLong(Long timestampLong)
    {
        this.timestampLong = timestampLong;
    }

    /**
     * The result is null until setTimestampLong runs, so unboxing it straight into a long throws
     * NullPointerException; check for null first.
     */
    public Long getTimestampLong()
    {
        return timestampLong;
    }

    public void setResendInfo(String resendInfo)
    {
        this.resendInfo = resendInfo;
    }

    public String getResendInfo()
    {
        return resendInfo;
    }
}
