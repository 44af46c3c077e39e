/*
 * Session bean that serves the management store operations. Each business method passes its
 * arguments unchanged to a StoreRealization and returns that store's result. The store is obtained
 * from StoreFactory in ejbCreate and kept in mStore, and the bean holds no other state besides the
 * session context. Because mStore is assigned only during ejbCreate, the container's create step
 * must run before any business method is called. The remove, activate and passivate callbacks do
 * no work.
 */
package oracle.sdpinternal.messaging.storage;

import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.Status;
import oracle.sdpinternal.messaging.management.runtime.ClientApplication;
import oracle.sdpinternal.messaging.management.runtime.DriverInstance;
import oracle.sdpinternal.messaging.management.runtime.ManagementQuery;
import oracle.sdpinternal.messaging.management.runtime.MessageStatus;

/**
 * This is the SessionBean implementation for the management
 * store. The calls simply delegate to the appropriate store ops.
 */
public class ManagementStoreBean implements ManagementStore, SessionBean {
  
  private static final long serialVersionUID = -1221872493492180278L;
  
  /**
   * The store that every business method delegates to, fetched once per bean instance at creation.
   */
  private StoreRealization mStore;

  /**
   * The session context.
   */
  private SessionContext sessionContext;

  /**
   * Called during create() of an EJB
   */
  public void ejbCreate() throws CreateException, EJBException {
    try {
      mStore = StoreFactory.getInstance().getManagementStoreInstance();
    } catch (MessagingException e) {
      // A factory failure turns into a CreateException that carries only the message text, so the
      // container reports that the bean could not be created.
      throw new CreateException(e.getMessage());
    }
  }

  /**
   * Called during remove() of an EJB
   */
  public void ejbRemove() throws EJBException {
  }

  /**
   * Called during activation of an EJB
   */
  public void ejbActivate() throws EJBException {
  }

  /**
   * Called during passivation of an EJB
   */
  public void ejbPassivate() throws EJBException {

  }

  /**
   * Sets the context for an EJB
   */
  public void setSessionContext(SessionContext sessionContext)
      throws EJBException {
    // Under the session bean lifecycle, the container calls this before ejbCreate.
    this.sessionContext = sessionContext;
  }
  
  /**
   * @see oracle.sdpinternal.messaging.storage.StoreRealization#getStatus(
   *    java.lang.String)
   */
  public List<Status> getStatus(String messageId) {
    return mStore.getStatus(messageId);
  }
  
  /**
   * @see StoreRealization#getStatus(java.lang.String, java.util.List)
   */
  public List<Status> getStatus(String messageId, List<Address> recipients) {
    return mStore.getStatus(messageId, recipients);
  }
  
  /**
   * See StoreRealization.deleteMessages
   */
  public void deleteMessages(String applicationName,
    String applicationInstanceName) {
    mStore.deleteMessages(applicationName, applicationInstanceName);
  }

  /**
   * See StoreRealization.countMessagesForDeletion
   */
  public int countMessagesForDeletion(String applicationName,
    String applicationInstanceName) {
    // Returns whatever count the store computes for the application and instance names, with no
    // checks added here.
    return mStore.countMessagesForDeletion(applicationName, applicationInstanceName);
  }

  /**
   * See StoreRealization.deleteMessage
   */
  public void deleteMessage(String messageId, String applicationName, String applicationInstanceName) {
    mStore.deleteMessage(messageId, applicationName, applicationInstanceName);
  }

  /**
   * See StoreRealization.queryMessageCount
   */
  public int queryMessageCount(ManagementQuery query) {
    return mStore.queryMessageCount(query);
  }

  /**
   * See StoreRealization.queryMessageIDs
   */
  public List<String> queryMessageIDs(ManagementQuery query) {
    return mStore.queryMessageIDs(query);
  }

  /**
   * See StoreRealization.queryMessages
   */
  public List<MessageStatus> queryMessages(ManagementQuery query) {
    return mStore.queryMessages(query);
  }
  
  /**
   * See StoreRealization.queryMessages
   */
  public List<MessageStatus> queryMessages(ManagementQuery query, int maxSize) {
    return mStore.queryMessages(query, maxSize);
  }

  /**
   * See StoreRealization.getDrivers
   */
  public List<DriverInstance> getDrivers() {
    return mStore.getDrivers();
  }

  /**
   * See StoreRealization.getClients
   */
  public List<ClientApplication> getClients() {
    return mStore.getClients();
  }

  /**
   * See StoreRealization.unregisterDriver
   */
  public boolean unregisterDriver(String driverName) {
    return mStore.unregisterDriver(driverName);
  }

  /**
   * See StoreRealization.unregisterClient
   */
  public boolean unregisterClient(String clientName) {
    return mStore.unregisterClient(clientName);
  }

  /**
   * See StoreRealization.getResendRecipient
   */
  public Address getResendRecipient(String messageId, String applicationName,
    String applicationInstanceName) {
    // May return null only if the store does, because the result is passed back unchanged.
    return mStore.getResendRecipient(messageId, applicationName,
      applicationInstanceName);
  }
  
  /**
   * See StoreRealization.canServerResendMessage
   */
  public boolean canServerResendMessage(String messageId) {
    return mStore.canServerResendMessage(messageId);
  }
}
