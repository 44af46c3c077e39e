/*
 * Extends the public status interface with setters for its core fields and with chunk data: a
 * chunk count, chunk ids and one status per chunk.
 */
package oracle.sdpinternal.messaging;

import java.util.Calendar;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.StatusType;

/**
 * Internal status interface adding setters and chunk information.
 */
public interface Status extends oracle.sdp.messaging.Status {
    public void setAddress(Address address);
    public void setContent(String content);
    public void setDate(Calendar date);
    public void setMessageId(String messageId);
    public void setGatewayMessageId(String gatewayMessageId);
    public void setType(StatusType type);
    public void setDriver(String driver);
    /**
     * The count and the two arrays are set separately, and nothing here ties the count to the
     * array lengths.
     */
    public int getChunkCount();
    public String[] getChunkIds();
    public Status[] getChunkStatuses();
    public void setChunkCount(int chunkCount);
    public void setChunkIds(String[] chunkIds);
    public void setChunkStatuses(Status[] chunkStatuses);
}
