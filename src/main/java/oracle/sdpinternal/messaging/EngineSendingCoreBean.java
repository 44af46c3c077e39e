package oracle.sdpinternal.messaging;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.JMSException;
import javax.jms.ObjectMessage;

import oracle.igf.ids.EntityNotFoundException;
import oracle.igf.ids.ResultSet;
import oracle.igf.ids.User;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.AddressType;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessageInfo;
import oracle.sdp.messaging.MessageSessionType;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.NoPermissionException;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.deviceaddressselector.DeviceAddressSelector;
import oracle.sdpinternal.messaging.deviceaddressselector.NpDeviceAddressSelector;
import oracle.sdpinternal.messaging.jms.JMSSender;
import oracle.sdpinternal.messaging.jms.JMSUtil;
import oracle.sdpinternal.messaging.storage.MessagingStore;
import oracle.sdpinternal.messaging.util.EngineUtils;
import oracle.sdpinternal.messaging.util.IdentityStoreUtil;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.sdpinternal.messaging.xms.XMSException;
import oracle.sdpinternal.messaging.xms.XMSServer;
import oracle.security.jps.service.policystore.ApplicationRole;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.PolicyStore;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.UserCommunicationPreference;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsServicesFactory;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.messaging.config.MessagingConfig;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

import weblogic.security.spi.WLSGroup;
import weblogic.security.spi.WLSUser;

/**
 * Engine Core Bean to handle the sending of Messages.
 */
public class EngineSendingCoreBean implements EngineSendingCore, 
SessionBean {
	private static final Logger<CoreLogMessages> sLogger = LogFactory
			.getLogger(EngineSendingCoreBean.class);

	/**
	 * Maximum depth of nested application roles expanded by
	 * doExpandAppRoles.
	 */
	private static final int MAX_RECURSIVE_EXPAND_APPROLE_CALLS = 10;

	private boolean initialized = false;

	private static final long serialVersionUID = -1060026047022688510L;

	private MessagingStore store;

	private DriverSender sender;

	private UserCommunicationPreference ucp;

	private Map<QueueInfo, JMSSender> delaySenderMap;
	private SessionContext context;

	/**
	 * A static selector is shared by all bean instances.
	 */
	private static DeviceAddressSelector deviceAddressSelector = new NpDeviceAddressSelector();

	private static final int sMaxNumberOfRedeliveries = 1;

	/**
	 * Resources are built on first use. If creating the user preference service fails, initialized
	 * stays false and the next call retries. store and sender are then rebuilt as well.
	 */
	private void init() throws TransportException {
		if (initialized) {
			return;
		}

		// get runtime resources
		this.store = EngineLocator.getInstance().getStore();
		this.sender = new DriverSender(store);
		try {
			this.ucp = UserPrefsServicesFactory
					.createUserCommunicationPreference();
		} catch (UserPrefsException e) {
			throw new TransportException(TransportExceptionType.INTERNAL_ERROR,
					e);
		}
		this.initialized = true;
	}

	/**
	 * see EngineSendingCore#send(RequestInfo, Message)
	 */
	@Override
	public void send(RequestInfo requestInfo, Message message)
			throws TransportException {
		init();

		// load some important attributes of the request
		MessagingConfig.ServerConfig sc = MessagingConfigManager.getServerConfig();
		int defaultMaxResend = sc.getResendDefault();
		int maxMaxResend = sc.getResendMax();
		// The default is clamped to the maximum. For example, with default 5 and max 3, a message
		// with no maxResend gets 3, and a message asking for 7 also gets 3.
		if (defaultMaxResend > maxMaxResend) {
			defaultMaxResend = maxMaxResend;
		}

		// sanity check
		if (message.getRecipients().length == 0) {
			throw new TransportException(
					TransportExceptionType.INVALID_RECIPIENT,
					"There are no recipients for this message.");
		}

		// check that the incoming message is not a retry of an
		// already delivered message. If it is a redelivery, check
		// against database to see if the message has already
		// been delivered, and then ignore.
		if (EngineUtils.isRedelivery(message)) {
			if (isDelivered(message)) {
				sLogger.finer(new Object[] { "Message "
						+ message.getId()
						+ " is marked for retry but has "
						+ "already been delivered." });
				return;
			}
		}

		List<Status> statusList = new ArrayList<Status>();

		// get the message id
		String msgId = message.getId();

		// is message id null?
		if (msgId == null) {
			throw new TransportException(
					TransportExceptionType.INVALID_MESSAGE_ID,
					"message id is null");
		}

		annotateMessage(requestInfo, message);

		MessageInfo mi = message.getMessageInfo();
		// A negative maxResend means the message did not set one.
		if (mi.getMaxResend() < 0) {
			// The configuration default should be used
			mi.setMaxResend(defaultMaxResend);
		} else if (mi.getMaxResend() > maxMaxResend) {
			// The max from the config should be used
			sLogger.finer(new Object[] { "maxResend limited to "
					+ maxMaxResend + " for message id " + msgId });
			mi.setMaxResend(maxMaxResend);

		}
		try {
			// The message is stored before recipient expansion, so it is stored with its original
			// user, group and approle recipients. A duplication error means it is already stored,
			// so the call returns without sending. Any other error fails a redelivery with error
			// statuses and delays a first attempt for another try.
			store.storeMessage(requestInfo, message);
		} catch (Exception e) {
			// On any error other than a duplication error, fail a redelivery
			// and delay a first attempt; a duplicate is already stored.
			if (!EngineUtils.isDuplicationException(e)) { // !DuplicationException
				if (EngineUtils.isRedelivery(message)) {
					sLogger.log(CoreLogMessages.SDP_25009_WARNING, e);
					generateAndProcessErrorStatuses(message, statusList, e);
				} else {
					int duplicateMessageRetryDelay = MessagingConfigManager.
							getServerConfig().getDuplicateMessageRetryDelay();
					delayMessage(requestInfo, message, duplicateMessageRetryDelay);
				}
			}
			return;
		}

		expandRecipients(requestInfo, message, statusList);
		// send overwrites preferred addresses on normalization, while resend passes false.
		normalizeAddresses(message, true);
		sendCommon(requestInfo, message, statusList);
	}

	/**
	 * Generates error statuses for all recipients of the message and
	 * processes them.
	 * 
	 * @param message
	 * @param statusList
	 * @param exception
	 * @throws TransportException
	 */
	private void generateAndProcessErrorStatuses(Message message,
			List<Status> statusList, Exception exception)
			throws TransportException {
		// generate error statuses
		Address[] recipients = message.getRecipients();
		// In send this list is still empty here, so only the statuses generated in this loop are
		// processed.
		for (Address recipient : recipients) {
			EngineUtils.generateErrorStatuses(statusList, message, recipient,
					StatusType.ENGINE_PROCESSING_FAILURE,
					exception.getMessage());
		}

		// send error statuses to the enigne queue.
		Calendar now = Calendar.getInstance();
		for (Status status : statusList) {
			try {
				status.setDate(now);
				EngineLocator.getInstance().createReceivingCore()
						.processStatus(status);
			} catch (Exception e) {
				sLogger.log(CoreLogMessages.SDP_25012_WARNING, e);
			}
		}

	}

	/**
	 * A special local entry point used to handle sending messages during
	 * failover processing.
	 * 
	 * @param message
	 *            The special message used to initiate
	 *            failover.
	 */
	@Override
	public void sendFailover(Message message) throws TransportException {
		init();
		List<Status> statusList = new ArrayList<Status>();
		RequestInfo requestInfo = RequestInfo.getInternalRequestInfo();
		if(sLogger.isFineLoggable()) {
			sLogger.fine(new Object[] {"Send failover msg " + message.logShort()});
		}
		sendCommon(requestInfo, message, statusList);
	}

	/**
	 * @see EngineSendingCore#resend(String)
	 */
	@Override
	public void resend(String messageId) throws TransportException {
		init();
		try {
			Message message = store.retrieveMessage(messageId);
			if (message == null) {
				throw new TransportException(
						TransportExceptionType.INVALID_MESSAGE_ID,
						"No message exists for id=" + messageId);
			}
			Address[] recipients = message.getRecipients();
			List<Address> addrList = new ArrayList<Address>();
			for (Address recipient : recipients) {
				addrList.add(recipient);
			}
			resend(messageId, addrList, true);
		} catch (NoPermissionException e) {
			throw new TransportException(TransportExceptionType.NOT_ALLOWED, e
					.getMessage(), e);
		} catch (MessagingException e) {
			throw new TransportException(
					TransportExceptionType.INTERNAL_ERROR, e.getMessage(), e);
		}

	}

	/**
	 * @see EngineSendingCore#resend(java.lang.String,
	 *      java.util.List, boolean)
	 */
	@Override
	public void resend(String messageId, List<Address> addrList,
			boolean resetResend) throws TransportException {
		init();
		try {
			List<Status> statusList = new ArrayList<Status>();
			Message message = store.retrieveMessage(messageId);
			if (message == null) {
				throw new TransportException(
						TransportExceptionType.INVALID_MESSAGE_ID,
						"No message exists for id=" + messageId);
			}

			// The retrieved message is cloned so that recipient changes during resend do not touch
			// the stored instance. The clone is then reused for every requested address.
			Message messageClone = (Message) ((MessageImpl) message).clone();
			RequestInfo requestInfo = RequestInfo.getInternalRequestInfo();
			for (Address recipient : addrList) {
				// Each requested address is expanded and sent on its own, so one address resolving
				// to several devices yields a separate sendCommon call. statusList is shared
				// across all iterations and is emptied after each sendCommon call.
				messageClone.clearRecipients();
				messageClone.addRecipient(recipient);
				expandRecipients(requestInfo, messageClone, statusList);
				normalizeAddresses(messageClone, false);
				for (Address mRecipient : messageClone.getRecipients()) {
					List<Address> singleAddress = new ArrayList<Address>();
					singleAddress.add(mRecipient);

					List statuses = store.getStatus(messageId, singleAddress);
					// No stored status means this device address did not exist when the message
					// was first sent, for example after changed user preferences. It is therefore
					// resent without any state check.
					if (statuses == null || statuses.isEmpty()) {
						sLogger.finer(new Object[] { "New recipient " + mRecipient 
								+ " when resending mid=" + messageId }); 
						// Don't check for WHITE, allow changed preferences
						store.recordProcessingUpdate(messageId, mRecipient, ProcessingState.RESEND);
						// resetResend restarts the resend count, while a plain resend increments
						// it and so counts against maxResend.
						if (resetResend) {
							store.resetCurrentResend(messageId, mRecipient);
						} else {
							store.incrementCurrentResend(messageId, mRecipient);
						}
					} else {
						oracle.sdp.messaging.Status status = (oracle.sdp.messaging.Status) statuses.get(0);
						// Pending also covers any status further down the failover chain. A
						// failover that is still in progress suppresses the resend.
						if (isPendingState(status)) {
							sLogger.finer(new Object[] { "Message send ongoing, ignore resend of mid=" 
									+ messageId + " to " 
									+ mRecipient.toExternalFormat() });
							messageClone.removeRecipient(mRecipient);
						} else if ((resetResend || isSuccessState(status) == false)) {
							// (resetResend && isSuccessState(status) == false) => OK
							// (!resetResend && isSuccessState(status) == false) => OK
							// (!resetResend && isSuccessState(status) == true) => Return

							// Don't check for WHITE, allow changed preferences
							store.recordProcessingUpdate(messageId, mRecipient, ProcessingState.RESEND);
							if (resetResend) {
								store.resetCurrentResend(messageId, mRecipient);
							} else {
								store.incrementCurrentResend(messageId, mRecipient);
							}
						} else {
							sLogger.finer(new Object[] { "Message already sent successfully, "
									+ "ignore resend of mid=" + messageId 
									+ " to " + mRecipient.toExternalFormat() }); 
							messageClone.removeRecipient(mRecipient);
						}
					}
				}

				if (messageClone.getRecipients() == null
						|| messageClone.getRecipients().length <= 0) {
					sLogger.fine(new Object[] { "No resulting recipients to resend for " 
							+ "messageId = " + messageId 
							+ " for address " + recipient });
				} else {
					if(sLogger.isFineLoggable()) {
						sLogger.fine(new Object[] {"Resend msg " + messageClone.logShort()});
					}
					sendCommon(requestInfo, messageClone, statusList);
					statusList.clear();
				}
			}
		} catch (NoPermissionException e) {
			throw new TransportException(TransportExceptionType.NOT_ALLOWED, e
					.getMessage(), e);
		} catch (MessagingException e) {
			throw new TransportException(
					TransportExceptionType.INTERNAL_ERROR, e.getMessage(), e);
		} catch (CloneNotSupportedException e) {
			throw new TransportException(
					TransportExceptionType.INTERNAL_ERROR, e.getMessage(), e);
		}

	}

	/**
	 * Walks the whole failover chain and returns true if the head or any failover status is a
	 * pending type.
	 */
	private boolean isPendingState(oracle.sdp.messaging.Status status) {
		if (status.getType().isPendingType()) {
			return true;
		}

		while (status.getFailoverStatus() != null) {
			status = status.getFailoverStatus();
			if (status.getType().isPendingType()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns true if the head or any failover status in the chain is a success type.
	 */
	private boolean isSuccessState(oracle.sdp.messaging.Status status) {
		if (status.getType().isSuccessType()) {
			return true;
		}

		while (status.getFailoverStatus() != null) {
			status = status.getFailoverStatus();
			if (status.getType().isSuccessType()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Common implementation that forms the basis of
	 * {@link #send(RequestInfo, Message) send()},
	 * {@link #sendFailover(Message) sendFailover()}
	 * and {@link #resend(String, java.util.List, boolean) resend}. <br/>
	 */
	private void sendCommon(RequestInfo requestInfo, Message message,
			List<Status> statusList) throws TransportException {
		// Repeated here because sendFailover and resend do not go through the check in send, and
		// expansion in resend can remove every recipient.
		if (message.getRecipients().length == 0) {
			throw new TransportException(
					TransportExceptionType.INVALID_RECIPIENT,
					"There are no recipients for this message.");
		}

		try {

			// start delivery -- implies turning the message state to
			// delivery initiated.
			try {
				store.recordOutboundMessage(requestInfo, message);
			} catch (TransportException e) {
				// A duplicate outbound record on a first attempt is delayed so the original
				// attempt can finish. On a redelivery it is ignored, and delivery continues with
				// the current recipients.
				if (!EngineUtils.isDuplicationException(e)) {
					throw e;
				}

				// If duplication error and original has not yet been delivered, delay the retry,
				// if otherwise, we just send fresh recipients.
				if (EngineUtils.isDuplicationException(e) &&
				        !EngineUtils.isRedelivery(message)) {
					sLogger.log(CoreLogMessages.SDP_25085_WARNING, new Object[]{message.getId()});
					// delay message
					int duplicateMessageRetryDelay = MessagingConfigManager.
						getServerConfig().getDuplicateMessageRetryDelay();
					delayMessage(requestInfo, message, duplicateMessageRetryDelay);
					return;
				} else {
					sLogger.finer(new Object[] {"Retrying delivery of messageId " + message.getId()});
				}
			}

			// Drop unresolved user, group and approle recipients
			sanitizeAddresses(message);

			// check / establish application sessions
			establishApplicationSessions(requestInfo, message);

			evaluateWhitelist(message, statusList);
			// send the message to the drivers so they can send their
			// respective protocols. Here message is sent to the
			// drivers in groups (by delivery type)
			Address[] allRecipients = message.getRecipients();
			Set<MessagingUtil.ChannelPartition> partitions = (Set<MessagingUtil.ChannelPartition>) (Set) MessagingUtil
					.partitionByChannel(allRecipients);

			for (MessagingUtil.ChannelPartition partition : partitions) {

				try {
					// All recipients are passed for every partition. The transformation is
					// expected to pick those of this delivery type and scheme.
					List<Message> msgList = XMSServer.getInstance()
							.getTransformedMessages(message,
									partition.deliveryType, partition.scheme,
									allRecipients);

					// drop messages to driver
					for (Message msg : msgList) {
						try {
							sender.send(requestInfo, msg,
									partition.deliveryType, partition.scheme);
							// Timed failovers are scheduled only after the driver accepted the
							// message, and only for recipients with a positive timeout and a
							// failover address.
							scheduleTimedFailovers(msg);
						} catch (TransportException e) {
							if (e.getExceptionType() == TransportExceptionType.DRIVER_NOT_FOUND) {
								// generate status for any recipient type
								// where the send error was caused by the fact
								// that no runtime driver was found for the
								// message's delivery type
								// NOTE: this status must be handled by decoders
								Address[] allReplacedRecipients = msg
										.getRecipients();
								for (Address recipient : allReplacedRecipients) {
									EngineUtils.generateErrorStatuses(
											statusList, msg, recipient,
											StatusType.DELIVERY_TO_DRIVER_FAILURE,
											e.getMessage());
								}
							} else {
								Address[] allReplacedRecipients = msg
										.getRecipients();
								for (Address recipient : allReplacedRecipients) {
									EngineUtils.generateErrorStatuses(
											statusList, msg, recipient,
											StatusType.ENGINE_PROCESSING_FAILURE,
											e.getMessage());
								}
							}
						} catch (Exception e) {
							sLogger.log(CoreLogMessages.SDP_25010_WARNING, e);
							Address[] allReplacedRecipients = msg
									.getRecipients();
							for (Address recipient : allReplacedRecipients) {
								EngineUtils.generateErrorStatuses(statusList,
										msg, recipient,
										StatusType.UNKNOWN_FAILURE,
										"Caught unexpected exception while "
												+ "sending message to driver: "
												+ e);
							}
						}
					}

				} catch (XMSException e) {
					sLogger.log(CoreLogMessages.SDP_25011_WARNING, e);

					// no transformed message was delivered to the driver
					// for this delivery type, therefore we must generate
					// a different recipient status
					for (Address recipient : allRecipients) {
						// A recipient belongs to the failed partition if either its channel equals
						// the scheme or its delivery type equals the partition's delivery type.
						if (channelMatch(recipient, partition.deliveryType,
								partition.scheme)) {
							EngineUtils
									.generateErrorStatuses(
											statusList,
											message,
											recipient,
											StatusType.ENGINE_PROCESSING_FAILURE,
											"Caught unexpected exception while transforming message: "
													+ e);
						}
					}
				}
				// end processing per delivery-type group
			}
		} catch (Exception e) {
			// Statuses are generated for whatever recipients remain at this point, so recipients
			// already removed by sanitizing or the whitelist are not reported twice.
			sLogger.log(CoreLogMessages.SDP_25010_WARNING, e);

			Address[] allReplacedRecipients = message.getRecipients();
			for (Address recipient : allReplacedRecipients) {
				EngineUtils.generateErrorStatuses(statusList, message,
						recipient, StatusType.UNKNOWN_FAILURE,
						"Caught unexpected exception while sending message: "
								+ e);
			}
		}

		// update statuses for all delivery attempts
		// NOTE: these statuses must be handled by decoders
		// status date is set here for all statuses at once
		Calendar now = Calendar.getInstance();
		EngineReceivingCoreLocal recvCore = EngineLocator.getInstance()
				.createReceivingCore();
		for (Status status : statusList) {
			try {
				status.setDate(now);
				recvCore.processStatus(status);
			} catch (Exception e) {
				sLogger.log(CoreLogMessages.SDP_25012_WARNING, e);
			}
		}
	}

	private boolean channelMatch(Address recipient, DeliveryType deliveryType,
			String scheme) {
		return AddressImpl.getChannel(recipient).equals(scheme)
				|| recipient.getDeliveryType() == deliveryType;
	}

	private void scheduleTimedFailovers(Message msg) {
		Address[] allRecipients = msg.getRecipients();
		for (Address recipient : allRecipients) {
			if (recipient.getTimeout() > 0
					&& recipient.getFailoverAddress() != null) {
				EngineLocator.getInstance().getTimerManager()
						.scheduleFailover(msg.getId(), recipient);
			}
		}
	}

	private void expandRecipients(RequestInfo requestInfo, Message message,
			List<Status> statusList) {
		// The order matters. Approles can resolve to groups and users, and groups resolve to USER
		// addresses. Users must therefore be expanded last to become device addresses.
		expandAppRoles(requestInfo, message, statusList);
		expandGroups(requestInfo, message, statusList);
		expandUsers(requestInfo, message, statusList);
	}

	/**
	 * Expand all groups in the message's list of recipients. Replace group
	 * recipients with individual user recipients. Replacements are made for
	 * <i>all</i> delivery types and specific delivery types. Generate an error
	 * status for an group recipients that cannot be resolved. <br/>
	 * This method uses the Identity Framework to lookup and resolve Group
	 * recipients. <br/>
	 * 
	 */
	private void expandGroups(RequestInfo rInfo, Message message,
			List<Status> statusList) {

		Address[] recipients = message.getRecipients();
		for (Address recipient : recipients) {
			if (recipient.getAddressType() != AddressType.GROUP) {
				// not an group recipient
				continue;
			}

			String groupName = recipient.getValue();
			try {
				sLogger.finer(new Object[] { "expandGroups (using IGF) for " 
						+ "name: " + groupName });

				ResultSet rs = IdentityStoreUtil.getIdentityDirectory()
						.getGroupManager()
						.searchGroup("name", groupName, null)
						.getMembers(null, null);

				// A group with no members produces an error status and stays a GROUP recipient, so
				// the later user expansion skips it.
				if (rs.hasMore()) {
					while (rs.hasMore()) {
						User user = (User) rs.getNext();
						// The group recipient is removed before each member is added. It is
						// therefore gone as soon as at least one member is found.
						message.removeRecipient(recipient);

						Address newReceipient = MessagingFactory
								.createAddress("USER:"
										+ user.getName());
						// Set specifik delivery type, if recipient had any 

						if (recipient.getDeliveryType() != null) {
							newReceipient.setDeliveryType(recipient
									.getDeliveryType());
						}
						// Set original addressee before adding
						Address origRecipient = recipient;
						if (recipient instanceof AddressImpl) {
							Address original = ((AddressImpl) recipient).getOriginalRecipient();
							if (original != null) {
								origRecipient = original;
							}
						}
						((AddressImpl) newReceipient).setOriginalRecipient(origRecipient);

						message.addRecipient(newReceipient);

					}
				} else {
					sLogger.finer(new Object[] { "Group " + groupName 
							+ " found but contained no users." });

					EngineUtils
							.generateErrorStatuses(statusList,
									message,
									recipient,
									StatusType.ENGINE_PROCESSING_FAILURE,
									"Group could not be resolved to user addresses. Please see the log file for details.");
				}
			} catch (EntityNotFoundException e) {
				sLogger.finer(new Object[] { "Group " + groupName + " not " 
						+ "found." });

				EngineUtils
						.generateErrorStatuses(statusList,
								message,
								recipient,
								StatusType.ENGINE_PROCESSING_FAILURE,
								"Group could not be resolved to user addresses. Please see the log file for details.");
			} catch (Exception e) {
				EngineUtils
						.generateErrorStatuses(statusList,
								message,
								recipient,
								StatusType.ENGINE_PROCESSING_FAILURE,
								"Group could not be resolved to user addresses. Please see the log file for details.");
				sLogger.throwing("Expanding group " + groupName + " got "
						+ "exception", e);
			}

		}

	}

	/**
	 * Expand all users in the message's list of recipients. Replace user
	 * recipients with individual device recipients. Replacements are made for
	 * <i>all</i> delivery types and specific delivery types. The
	 * implementation relies on {@link #getDeviceAddresses(Address, Message)
	 * getDeviceAddresses()} to convert user addresses into device addresses.
	 * <br/>
	 * Generate an error status if a user cannot be converted into one or more
	 * device addresses.
	 * 
	 */
	private void expandUsers(RequestInfo requestInfo, Message message,
			List<Status> statusList) {
		Address[] recipients = message.getRecipients();
		for (Address recipient : recipients) {
			if (recipient.getAddressType() != AddressType.USER) {
				continue;
			}

			sLogger.finer(new Object[] {"Found User address. Resolving user " 
					+ recipient.getValue() + " to device addresses..." });

			try {
				Address[] deviceAddresses = getDeviceAddresses(recipient,
						message);
				// A null or empty result keeps the user recipient in place with an error status.
				// sanitizeAddresses removes it before sending.
				if (deviceAddresses != null && deviceAddresses.length > 0) {
					// The original addressee is carried through every level of expansion, so a
					// device reached through approle, group and user still points to the first
					// recipient the caller named.
					Address origRecipient = recipient;
					if (recipient instanceof AddressImpl) {
						Address original = ((AddressImpl) recipient).
								getOriginalRecipient();
						if (original != null) {
							origRecipient = original;
						}
					}

					for (Address device: deviceAddresses) {
						((AddressImpl)device).setOriginalRecipient(origRecipient);
					}

					message.removeRecipient(recipient);
					message.addAllRecipients(deviceAddresses);
				} else {
					sLogger.finer(new Object[] { "Found no (matching) device "
							+ "address for user " + recipient.getValue() });
					EngineUtils
							.generateErrorStatuses(statusList,
									message,
									recipient,
									StatusType.ENGINE_PROCESSING_FAILURE,
									"User could not be resolved to device addresses. Please see the log file for details.");
				}

			} catch (Throwable e) {
				if (sLogger.isThrowingLoggable()) {
					sLogger.throwing("Exception occurred while resolving user "
							+ recipient.getValue() + " to device addresses. "
							+ "Skipping delivery to this user.", e);
				}
				EngineUtils
						.generateErrorStatuses(statusList,
								message,
								recipient,
								StatusType.ENGINE_PROCESSING_FAILURE,
								"User could not be resolved to device addresses. Please see the log file for details.");
			}
		}

	}

	/**
	 * Evaluates the recipients of the message against the whitelist configured
	 * in the server config. If whitelist is not enabled the recipients are left
	 * unchanged.
	 * 
	 */
	private void evaluateWhitelist(Message message, List<Status> statusList) {
		// get server config
		MessagingConfig.ServerConfig sc = MessagingConfigManager.getServerConfig();

		// check if whitelist is enabled
		boolean isEnabled = Boolean.parseBoolean(sc.getWhiteListEnabled());

		if (isEnabled != true) {
			// whitelist not enabled, no need to do anything
			return;
		}

		if (sLogger.isFinerLoggable()) {
			sLogger.finer(new Object[] { "Evaluate recipients against whitelist '" 
					+ sc.getWhiteList() + "'" });
		}

		// Get the comma separated string of the whitelist
		String whiteList = sc.getWhiteList();

		// Convert to a string array
		String[] whiteListArray = whiteList.split(",");

		// Loop through the recipients to see if they are in the white list
		Address[] recipientsArray = message.getRecipients();
		for (Address recipient : recipientsArray) {
			// Whitelist entries have the form DELIVERYTYPE:value and are compared
			// case-insensitively without trimming. For example, "SMS:123" matches an SMS recipient
			// with value 123, but in "EMAIL:a,SMS:123 " the second entry carries a trailing space
			// and matches nothing.
			String incomingAddress = recipient.getDeliveryType().name() + ":"
					+ recipient.getValue();
			boolean validate = false;

			for (String address : whiteListArray) {
				if (incomingAddress.equalsIgnoreCase(address)) {
					validate = true;
					break;
				}
			}

			if (!validate) {
				// This recipient is not in the whitelist, so remove
				if (sLogger.isFinerLoggable()) {
					sLogger.finer(new Object[] {"Recipient=" 
							+ recipient.toExternalFormat()
							+ " not in whitelist => remove" });
				}
				message.removeRecipient(recipient);
				// A recipient removed by the whitelist is reported with ENGINE_BLACKLIST_SUCCESS
				// rather than a failure type.
				EngineUtils.generateErrorStatuses(statusList, message,
						recipient, StatusType.ENGINE_BLACKLIST_SUCCESS,
						"Aborting send due to whitelist");
			}
		}
	}

	/**
	 * Returns a collection of device addresses for the given user address. User
	 * addresses are resolved to device addresses by looking for all user
	 * addresses currently registered in the the Unified Communication Service.
	 * An address filter is provided by this method to filter out those user's
	 * device addresses that do not match the given user address specification's
	 * delivery type. If the address' delivery type is null, then no address
	 * filtering is performed.
	 * 
	 * @param recipient
	 *            - The recipient address. This is expected to be of
	 *            AddressType.USER.
	 * @return the corresponding device addresses, null if none are found.
	 * @throws UserPrefsException
	 * @throws MessagingException
	 * 
	 */
	private Address[] getDeviceAddresses(Address recipient, Message message)
			throws MessagingException, UserPrefsException {
		Address[] deviceAddresses = null;
		if (recipient.getDeliveryType() != null) {
			// address specification includes a delivery type
			// resolve address w/ delivery type
			Set ucsDeviceAddresses = ucp.getDeviceAddresses(recipient
					.getValue());
			ArrayList<Address> validDeviceAddressesList = new ArrayList<Address>();
			String deliveryType = recipient.getDeliveryType().toString();
			oracle.ucs.userprefs.DeliveryType deliveryTypeEnum = oracle.ucs.userprefs.DeliveryType
					.getDeliveryTypeFromExternalFormat(recipient
							.getDeliveryType().name());
			for (Object object : ucsDeviceAddresses) {
				DeviceAddress ucsAddress = (DeviceAddress) object;
				// Device addresses are kept only when their user-prefs delivery type equals the
				// one derived from the recipient's delivery type name. The new address is then
				// built from the messaging delivery type's toString form.
				if (deliveryTypeEnum == ucsAddress.getDeliveryType()) {
					Address deviceAddress = MessagingFactory
							.createAddress(deliveryType + ":"
									+ ucsAddress.getAddress());
					validDeviceAddressesList.add(deviceAddress);
				}
			}
			// An empty match list leaves the result null, which expandUsers reports as an
			// unresolved user.
			if (validDeviceAddressesList.isEmpty() == false) {
				deviceAddresses = validDeviceAddressesList.toArray(new Address[validDeviceAddressesList.size()]);
			}
		} else {
			// not specified, look-up based on configuration
			deviceAddresses = deviceAddressSelector.getDeviceAddresses(
					recipient, message);
		}

		return deviceAddresses;
	}

	/**
	 * Expand all approles in the message's list of recipients. Recursively 
     * Replace approle recipients with individual user, group or approle recipients. Replacements are made for
	 * <i>all</i> delivery types and specific delivery types. Generate an error
	 * status for approle recipients that cannot be resolved. <br/>
	 * This method uses the policy store to lookup and resolve approle
	 * recipients. <br/>
	 * 
	 */
	private void expandAppRoles(RequestInfo rInfo, Message message,
			List<Status> statusList) 
	{
        doExpandAppRoles(rInfo, message, statusList, 0);
	}
	
	private void doExpandAppRoles(RequestInfo rInfo, Message message,
			List<Status> statusList, int recursionCounter) 
	{
		boolean expandNext = false;
		Address[] recipients = message.getRecipients(); 
		for (Address recipient : recipients) {
			if (recipient.getAddressType() != AddressType.APPROLE) {
				// not an approle recipient
				continue;
			}

			String roleRecipient = recipient.getValue();
			try {
				sLogger.finer(new Object[] {"expandAppRoles for recipient: " + roleRecipient});
				   
	            // The depth check sits inside the per-recipient try. At depth
	            // MAX_RECURSIVE_EXPAND_APPROLE_CALLS, each remaining APPROLE recipient gets its
	            // own error status from the catch below. It is not removed here; sanitizeAddresses
	            // drops it later. Depths 0 to 9 expand, and depth 10 only reports.
	            if (recursionCounter == MAX_RECURSIVE_EXPAND_APPROLE_CALLS) {
	            	throw new IllegalStateException("Illegal Application Role configuration. " +
	            			"Reached max app role depth, " + MAX_RECURSIVE_EXPAND_APPROLE_CALLS);
				}

				String[] namePair = extractRolenameAndAppname(recipient
						.getValue());
				final String groupName = namePair[0];
				final String appName = namePair[1];

				sLogger.finer(new Object[] { "expandAppRoles for name:" 
						+ groupName + " stripe:" + appName });

				final PolicyStore ps = IdentityStoreUtil.getPolicyStore();
				// PolicyStoreException from the privileged action arrives wrapped in
				// PrivilegedActionException. It is unwrapped below to tell a missing role apart
				// from other store failures.
				List members = (List) AccessController.doPrivileged(new PrivilegedExceptionAction() {

					@Override
					public Object run() throws PolicyStoreException {
						return ps.getApplicationPolicy(appName)
								.getAppRolesMembers(groupName);
					}
				});

				if (members.isEmpty() == true) {
					sLogger.finer(new Object[] { "Found no groups or users for appRole " 
							+ groupName });

					EngineUtils
							.generateErrorStatuses(statusList,
									message,
									recipient,
									StatusType.ENGINE_PROCESSING_FAILURE,
									"Approle was resolved to an empty list.");
				}


				for(Object member : members) {
					Address resolvedRecipient = null;
					Principal approleMember = (Principal) member;
	            	// approle can contain group, user or approle
					if(approleMember instanceof WLSGroup) {
						resolvedRecipient = MessagingFactory.createAddress(AddressType.GROUP + ":"
								+ approleMember.getName());
			        } else if (approleMember instanceof WLSUser) {
			        	resolvedRecipient = MessagingFactory.createAddress(AddressType.USER + ":"
								+ approleMember.getName());
			        } else if (approleMember instanceof ApplicationRole) {
			        	// A nested application role inherits the parent's application name,
			        	// because the member Principal carries only the role name.
			        	resolvedRecipient = MessagingFactory.createAddress(AddressType.APPROLE + ":"
								+ approleMember.getName() +
								MessagingFactory.APPROLE_APPID_PREFIX + appName);
			        	// Setting this flag triggers one more full pass over the recipients. That
			        	// pass re-scans every APPROLE recipient still present, not only the ones
			        	// added here.
			        	expandNext = true;
			        } else {
			        	sLogger.finer(new Object[] {"Ignoring unknown AppRoleMember implementation: " 
			        			+ approleMember});
			        }

					sLogger.finer(new Object[] {"resolvedRecipient:" + resolvedRecipient});

					if (resolvedRecipient != null) {
						if (recipient.getDeliveryType() != null) {
							//Set specific delivery technique
							resolvedRecipient.setDeliveryType(recipient.getDeliveryType());
						}

						// Set original addressee before adding
						Address origRecipient = recipient;
						if (recipient instanceof AddressImpl) {
							Address original = ((AddressImpl) recipient).getOriginalRecipient();
							if (original != null) {
								origRecipient = original;
							}
						}
						((AddressImpl) resolvedRecipient).setOriginalRecipient(origRecipient);

						// The approle recipient is removed only once a member resolves. If the
						// member list is empty, or holds only unknown Principal types, the approle
						// stays in the recipient list until sanitizeAddresses drops it.
						message.removeRecipient(recipient);
						message.addRecipient(resolvedRecipient);
					}
				}

			} catch (PrivilegedActionException e) {
				if (e.getCause() != null 
						&& e.getCause() instanceof PolicyObjectNotFoundException) 
				{
					sLogger.finer(new Object[] {"Application role not found. recipient=" + recipient
							+ " e=" + e.getCause().getMessage() });

					EngineUtils
					.generateErrorStatuses(statusList,
							message,
							recipient,
							StatusType.ENGINE_PROCESSING_FAILURE,
							"Application role not found. " + e.getCause().getMessage());
				} else {
					sLogger.finer(new Object[] {"Failed to get AppRole members from PolicyStore." 
							+ " recipient=" + recipient + " e=" + e.getMessage() });
					EngineUtils
					.generateErrorStatuses(statusList,
							message,
							recipient,
							StatusType.ENGINE_PROCESSING_FAILURE,
							"Failed to get AppRole members from PolicyStore. " + e.getMessage());
				}
			} catch (Exception e) {
				sLogger.throwing("Exception when expanding application role " + roleRecipient, e);
				EngineUtils
						.generateErrorStatuses(statusList,
								message,
								recipient,
								StatusType.ENGINE_PROCESSING_FAILURE,
								"Failed to resolve Approle: " + e.getMessage());
			}

		}

		if (expandNext) {
			sLogger.finer(new Object[] {"AppRole resolved to AppRole, continue. AppRole depth=" + recursionCounter});
			doExpandAppRoles(rInfo, message, statusList, recursionCounter + 1);      						
		}
	}

	/**
	 * Subroutine splits an approle address into its rolename and appname sub components.
	 *  
	 * @param str the APPROLE address value
	 * @return String[] rolename and appname
	 * 
	 */
	private String[] extractRolenameAndAppname(String str)
	{
		if (str == null) {
			throw new IllegalArgumentException("APPROLE String cannot be null");
		}

		// Only the first occurrence of the prefix splits the value. The role name is the part
		// before it and the application name is the rest, both trimmed. A missing prefix or an
		// empty side throws IllegalArgumentException, which the caller turns into an error status.
		int appPrefixIdx = str.indexOf(MessagingFactory.APPROLE_APPID_PREFIX);
		if (appPrefixIdx == -1) {
			throw new IllegalArgumentException("Found no '"
					+ MessagingFactory.APPROLE_APPID_PREFIX + "' in " + str);
		}

		String rname = str.substring(0, appPrefixIdx);
		String appName = str.substring(appPrefixIdx
				+ MessagingFactory.APPROLE_APPID_PREFIX.length());

		if (rname == null || rname.trim().length() == 0) {
			throw new IllegalArgumentException("Could not extract rolename from " + str);
		}

		if (appName == null || appName.trim().length() == 0) {
			throw new IllegalArgumentException("Could not extract appId from " + str);
		}

		return new String[] {rname.trim(), appName.trim()};
	}

	/**
	 * Remove any recipients of type user, group or approle.
	 * 
	 * @param message
	 */
	private static void sanitizeAddresses(Message message) {
		Address[] recipients = message.getRecipients();

		for (Address recipient : recipients) {
			if (recipient.getAddressType() == AddressType.USER
					|| recipient.getAddressType() == AddressType.GROUP
					|| recipient.getAddressType() == AddressType.APPROLE) {
				message.removeRecipient(recipient);
			}
		}
	}

	/**
	 * Expand all 'prefered' addresses
	 * 
	 * @param message
	 *            The message whose recipients are to be expanded
	 */
	private static void normalizeAddresses(Message message, boolean overwrite) {
		((MessageImpl) message).normalizeRecipients(overwrite);
	}

	/**
	 * Check / establish application sessions for the given message's recipients
	 * only when the message is configured for inbound as well as outbound
	 * sessions or for inbound-only sessions; no sessions are established for
	 * messages that are to have outbound-only sessions nor for messages that
	 * have no session support. The application name and application instance
	 * name of the given request info are used to establish or update an
	 * application session entry in the messaging store.
	 * 
	 * @param requestInfo
	 *            The application information from which the store is updated.
	 * @param message
	 *            the message for which application session entries are created
	 */
	private void establishApplicationSessions(RequestInfo requestInfo,
			Message message) {
		// Sessions are recorded only for FULL_SESSION and INBOUND_SESSION messages, once per
		// recipient remaining after sanitizing.
		if (message.getMessageInfo().getSession() == MessageSessionType.FULL_SESSION
				|| message.getMessageInfo().getSession() == MessageSessionType.INBOUND_SESSION) {
			for (Address recipient : message.getRecipients()) {
				store.establishApplicationSession(recipient, requestInfo
						.getApplicationName(), requestInfo
						.getApplicationInstanceName());
			}
		}
	}

	private void annotateMessage(RequestInfo requestInfo, Message message) {
		// add application name as metadata
		String appname = requestInfo.getApplicationName();
		// Metadata is added only when the request carries a non-empty application name.
		if (!StringUtil.isEmpty(appname)) {
			message.setMetaData("UMS", "ApplicationName", appname);
		}
	}

	private void delayMessage(RequestInfo requestInfo, Message message,
			int tDelay) throws TransportException {
		try {
			// Check if the re-delivered (and delayed) counter exceeds
			// sMaxNumberOfRedeliveries
			EngineUtils.checkRedeliveredCounter(message,
					sMaxNumberOfRedeliveries);

			// looking up enging queue each time in case of multiple engines and
			// queue fail-over
			ArrayList<QueueInfo> queueInfoList = EngineLocator.getInstance()
					.getEngineSendingQueues().getQueueInfoList();
			if (queueInfoList != null && queueInfoList.size() > 0) {
				JMSSender sender = getDelaySender(queueInfoList);
				ObjectMessage objMsg = sender
						.createObjectMessage(message);
				// set requestinfo
				JMSUtil.setRequestInfo(objMsg, requestInfo);
				// Set redelivery flag
				objMsg.setBooleanProperty("MessagingRedelivered", true);
				// Increase counter
				objMsg
						.setIntProperty(
								"MessagingRedeliveredCounter",
								EngineUtils
										.getMessagingRedeliveredCounter(message) + 1);

				// Set initial delay
				sender.send(objMsg, tDelay);

			} else {
				throw new TransportException(
						TransportExceptionType.QUEUE_NOT_FOUND,
						"Could not look up engine sending queues");
			}

		} catch (JMSException jmse) {
			throw new TransportException(
					TransportExceptionType.QUEUE_NOT_FOUND, jmse);
		}

	}

	private JMSSender getDelaySender(ArrayList<QueueInfo> queueInfoList) {
		QueueInfo sendCoreQueueInfo = null;
		sendCoreQueueInfo = JMSUtil.selectQueueInfo(queueInfoList);

		// One sender is cached per selected queue for the bean's lifetime. Senders are created
		// lazily here and closed in ejbRemove.
		JMSSender sender = delaySenderMap.get(sendCoreQueueInfo);
		if (sender == null) {
			sender = new JMSSender(sendCoreQueueInfo);
			delaySenderMap.put(sendCoreQueueInfo, sender);
		}
		return sender;

	}

	private void releaseDelaySenders() {
		Collection<JMSSender> senders = delaySenderMap.values();
		for (JMSSender sender : senders) {
			sender.close();
		}
		delaySenderMap.clear();
	}

	private boolean isDelivered(Message message) {
		// get flat status
		List statusArray = store.getStatus(message.getId());
		// An empty or null status list, or a null first entry, is treated as "not delivered", so
		// the redelivery is processed normally.
		if (statusArray == null || statusArray.size() == 0
				|| statusArray.get(0) == null) {
			// We can't find the original message so it must be it's fine to retry
			return false;
		}

		boolean allRecipientsDelivered = true;
		// Only statuses from the driver hand-off stage onward count as delivered. A success,
		// pending or failure status whose code is below the matching DELIVERY_TO_DRIVER code means
		// the message has not yet reached a driver for that recipient, so the redelivery is
		// allowed to proceed.
		for (oracle.sdp.messaging.Status status : (List<oracle.sdp.messaging.Status>) statusArray) {
			StatusType type = status.getType();

			if (type.isSuccessType()
					&& type.getCode() < StatusType.DELIVERY_TO_DRIVER_SUCCESS.getCode()) {
				allRecipientsDelivered = false;
			} else if (type.isPendingType()
					&& type.getCode() < StatusType.DELIVERY_TO_DRIVER_PENDING.getCode()) {
				allRecipientsDelivered = false;
			} else if (type.isFailureType()
					&& type.getCode() < StatusType.DELIVERY_TO_DRIVER_FAILURE.getCode()) {
				allRecipientsDelivered = false;
			}

		}

		return allRecipientsDelivered;
	}

	public void destroy() {
		try {
			// finalize() is called directly so that cleanup happens at removal time rather than
			// waiting for garbage collection. Any failure is logged rather than thrown.
			this.finalize();
		} catch (Throwable t) {
			sLogger.log(CoreLogMessages.SDP_25006_ERROR, t);
		}
	}

	/**
	 * Finalizer used to clean up connection state should a busines interface
	 * not be explicitly removed or exceptions are encountered.
	 * 
	 * @throws Throwable
	 */
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		if (this.sender != null) {
			this.sender.destroy();
		}
		this.sender = null;
		this.store = null;
		this.ucp = null;
	}

	public void ejbCreate() throws CreateException, EJBException {
		// The map is created here rather than in init(), so delayMessage relies on ejbCreate
		// having run.
		delaySenderMap = new HashMap<QueueInfo, JMSSender>(1);
	}

	public void ejbRemove() throws EJBException, RemoteException {
		// Delay senders are closed before destroy() releases the driver sender and clears the
		// references.
		releaseDelaySenders();
		destroy();
	}

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext sessionContext)
			throws EJBException, RemoteException {
		this.context = sessionContext;
	}

}
