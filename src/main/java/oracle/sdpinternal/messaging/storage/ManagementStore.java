/*
 * Declares the management operations on stored messaging data: status records by type, deleting or
 * counting messages by store ID and type, and querying message details, IDs or counts through a
 * ManagementQuery. It also covers listing and unregistering drivers and client applications, and
 * finding resend recipients.
 */
package oracle.sdpinternal.messaging.storage;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Status;
import oracle.sdpinternal.messaging.management.runtime.ClientApplication;
import oracle.sdpinternal.messaging.management.runtime.DriverInstance;
import oracle.sdpinternal.messaging.management.runtime.ManagementQuery;
import oracle.sdpinternal.messaging.management.runtime.MessageStatus;

public interface ManagementStore {

  public java.util.List<Status> getStatus(String type);

  public java.util.List<Status> getStatus(String type, java.util.List<Address> excludeAddresses);

  /**
   * A single message is addressed by store ID, type and message ID, the same triple that
   * getResendRecipient takes.
   */
  public void deleteMessage(String storeId, String type, String messageId);

  public void deleteMessages(String storeId, String type);

  public int countMessagesForDeletion(String storeId, String type);

  public java.util.List<MessageStatus> queryMessages(ManagementQuery query);

  public java.util.List<MessageStatus> queryMessages(ManagementQuery query, int maxResults);

  public java.util.List<String> queryMessageIDs(ManagementQuery query);

  public int queryMessageCount(ManagementQuery query);

  public java.util.List<DriverInstance> getDrivers();

  public java.util.List<ClientApplication> getClients();

  public boolean unregisterDriver(String driverName);

  public boolean unregisterClient(String clientName);

  public Address getResendRecipient(String storeId, String type, String messageId);

  /**
   * Unlike the other per-message methods, this takes only a message ID, with no store ID or type.
   */
  public boolean canServerResendMessage(String messageID);
}
