package oracle.sdpinternal.messaging.xms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;
import oracle.sdpinternal.messaging.AddressImpl;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.sdpinternal.messaging.xms.converters.MessageConverter;
import oracle.sdpinternal.messaging.xms.converters.MessageConverterManager;
import oracle.sdpinternal.messaging.xms.converters.MessageConverterPipeline;
import oracle.sdpinternal.messaging.xms.converters.NullMessageConverter;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * The XMSServer generates output messages. It determines the messages to generate from the input message based on the addresses that are receiving
 * this message.
 * <p>
 * In its most basic use, the supported methods let clients retrieve all messages that a particular input message needs to be sent as.
 * 
 */

public class XMSServer {
	/**
	 * Singleton; use {@link #getInstance()}.
	 */

	private XMSServer() {
	}

	/**
	 * Method getInstance
	 * 
	 * 
	 * @return {@link XMSServer}
	 */
	public static XMSServer getInstance() {
		return instance;
	}

	/**
	 * Create output messages for the given input message based on the list of current devices that are recipients of this message.
	 * 
	 * @param inputMessage
	 * @return {@link List}
	 * @throws XMSException
	 */
	public List<Message> getTransformedMessages(Message inputMessage) throws XMSException {
		List<Message> ret = new ArrayList<Message>();
		// Read once before the loop because each call below clears the input message's recipients.
		Address[] allDeviceAddresses = inputMessage.getRecipients();

        // Every partition receives the full address list, and the overload picks the matching
        // addresses itself.
        Set<MessagingUtil.ChannelPartition> channelPartition = MessagingUtil.partitionByChannel(allDeviceAddresses);
		for (MessagingUtil.ChannelPartition currentChannelPartition : channelPartition){
			List<Message> transMessages =
					getTransformedMessages(inputMessage, currentChannelPartition.deliveryType, currentChannelPartition.scheme, allDeviceAddresses);
            ret.addAll(transMessages);			
		}
		return ret;

	}

	/**
	 * Generates all output messages that match the given delivery type or address scheme based on the given input messages and device addresses.
	 * 
	 * @param inputMessage
	 * @param deliveryType
	 * @param scheme
	 * @param allDeviceAddresses
	 * @return {@link List}
	 * @throws XMSException
	 */
	public List<Message> getTransformedMessages(Message inputMessage, DeliveryType deliveryType, String scheme, Address[] allDeviceAddresses)
			throws XMSException {
		List<Message> ret = new ArrayList<Message>();
		Address[] deviceAddresses = selectAddresses(allDeviceAddresses, deliveryType, scheme);

		// At this point, there is no way of knowing whether these device addresses are valid.

		if (scheme == null && deliveryType == null) { throw new XMSException("No channel or delivery type specified"); }

		// This checks only the selected addresses. Right after it, the input message loses all of
		// its recipients.
		if (deviceAddresses.length == 0) { throw new XMSException("No recipients specified"); }

		// Clear out the message's address list. Recipients are added back to each
		// output message generated for a group of recipients.

		inputMessage.clearRecipients();

		// Set up the transformation context based on the input message.

		TransformationContextImpl ctxt;
		try {
			ctxt = TransformationContextFactory.getInstance().getTransformationContext(inputMessage, deliveryType, deviceAddresses);
		} catch (MessagingException e) {
			throw new XMSException(e);
		}

        List<Address> selectedAddresses;
			
		Iterator<MessageConverter> it = ctxt.getMessageConverters().iterator();
		while (it.hasNext()) {
			// If the server is stopped, discard the messages collected so far.
			if (stopped) {
				sLogger.finer("XMS Server is stopped");
				// Once stopped, each remaining converter resets the list and its groups are
				// skipped, so the call returns an empty list.
				ret = new ArrayList<Message>();
			}

			MessageConverter cvtr = it.next();

			// Every converter the context returns needs a recipient group collection; a null one
			// throws NullPointerException here.
			Collection recipGrps = ctxt.getRecipientGroups(cvtr);
			int nbrRecipGrps = recipGrps.size();

			// Iterate over all the recipient groups associated with this MessageConverter.

			sLogger.finer("Processing messages, " + nbrRecipGrps + " encodings");
			String prevEncoding = null;
			for (Iterator recipGrpIt = recipGrps.iterator(); recipGrpIt.hasNext() && !stopped;) {
				RecipientGroup recipGrp = (RecipientGroup) recipGrpIt.next();
				selectedAddresses = recipGrp.getRecipients();

				Address[] selectedAddressArr = selectedAddresses.toArray(new Address[selectedAddresses.size()]);

				// Set per group before transforming, because converters read the output encoding
				// from the context. Each group gets its own context so it starts at the first level.
				TransformationContextImpl grpCtxt;
				try {
					grpCtxt = TransformationContextFactory.getInstance().getTransformationContext(inputMessage, deliveryType, deviceAddresses);
				} catch (MessagingException e) {
					throw new XMSException(e);
				}
				grpCtxt.setOutputEncoding(recipGrp.getEncoding());

				Message msg = createTransformedMessage(grpCtxt, cvtr, selectedAddressArr);
				if (msg != null) ret.add(msg);
			}
		}
		return ret;
	}
	
	
	

	/**
	 * Returns a transformation context for the given message identifier.
	 * 
	 * @param messageId
	 * @param deliveryType
	 * 
	 * @return
	 * @throws XMSException
	 */
	static TransformationContextImpl getTransformationContext(String messageId, DeliveryType deliveryType) throws XMSException {
		try {
			Message inputMessage = XMSLocator.getInstance().getMessageStore().retrieveMessage(messageId);
			// No device addresses are passed for a context built from a stored message.
			return TransformationContextFactory.getInstance().getTransformationContext(inputMessage, deliveryType, null);
		} catch (MessagingException e) {
			throw new XMSException(e);
		}
	}

	/**
	 * Creates a message that will be sent to the given recipients. Returns null when no transformed message could be created.
	 * 
	 * @param messageTransformationCtxt
	 * @param messageConverter
	 * @param addresses
	 * @return
	 * @throws XMSException
	 */

	final Message createTransformedMessage(TransformationContext messageTransformationCtxt, MessageConverter messageConverter, Address[] addresses)
			throws XMSException {
		Message msg = getTransformedMessage(messageTransformationCtxt, messageConverter);
		return createOutputMessage(messageTransformationCtxt, msg, addresses);
	}

	/**
	 * Searches for a cached transformed message by delivery type and message ID if caching is enabled in the XMSStore properties. If no output message was found the
	 * resulting output message will be generated and cached if caching is enabled.
	 * 
	 * @param messageTransformationCtxt
	 * @param messageConverter
	 * @return
	 * @throws XMSException
	 */
	private Message getTransformedMessage(TransformationContext messageTransformationCtxt, MessageConverter messageConverter) throws XMSException {
		// The lock is the singleton, so all transformations run one at a time. The cache check,
		// the pipeline run and the cache write happen as one step.
		Message outputMessage = null;
        //Sync on this.
        synchronized(this){
			outputMessage = getCachedMessageIfPossible(messageTransformationCtxt);
			if (outputMessage == null) {
				// Let's run the transformation.
				TransformationContextImpl tempTransformationContext;
				outputMessage = messageConverter.createTransformedMessage(messageTransformationCtxt);

				// Any converter other than NullMessageConverter must be a
				// MessageConverterPipeline, or the cast throws ClassCastException.
				if (!(messageConverter instanceof NullMessageConverter)) {
					MessageConverterPipeline umcp = (MessageConverterPipeline) messageConverter;

					tempTransformationContext = (TransformationContextImpl) messageTransformationCtxt;

					// Now go through the rest of the converters.
					boolean atEndOfPipeline = umcp.isFinalConverter();
					// Each pass raises the level so the previous result becomes the input, then
					// asks the manager for the next converter. The loop ends when the same
					// converter comes back, when a NullMessageConverter produces the output, when
					// an intermediate step returns null, or after a final converter runs.
					for (MessageConverter lastUmc = messageConverter; !atEndOfPipeline;) {
						// The level is never lowered here, so the context stays at the last level
						// reached. incTransformLevel throws once level 14 is reached.
						tempTransformationContext.incTransformLevel();
						MessageConverter umc;
						try {
							umc = MessageConverterManager.getInstance().getMessageConverter(tempTransformationContext);
						} catch (MessagingException e) {
							throw new XMSException(e);
						}
						if (umc == lastUmc) {
							atEndOfPipeline = true;
							break;
						} else if (umc instanceof NullMessageConverter) {
							outputMessage = umc.createTransformedMessage(tempTransformationContext);
							atEndOfPipeline = true;
						} else {
							umcp = (MessageConverterPipeline) umc;
							outputMessage = umcp.createTransformedMessage(tempTransformationContext);
							// A null return on intermediate pipeline indicates error
							atEndOfPipeline = (outputMessage == null) || umcp.isFinalConverter();
						}
						lastUmc = umc;
					}
				}
			}
			// This also runs for a message that came from the cache, storing it again. Only
			// non-null messages with an ID are stored.
			cacheMessageIfNecessary(outputMessage, messageTransformationCtxt);
		}
		return outputMessage;
	}

	private Message getCachedMessageIfPossible(TransformationContext messageTransformationCtxt) throws XMSException {
		Message outputMessage = null;
		// The lookup key is only the message ID and delivery type. Encoding and recipients do not
		// tell cached entries apart.
		boolean useCache = XMSPropertyStore.getInstance().getProperty(XMSPropertyStore.XMS_STORE_CACHE_TRANSFORMED_KEY, false);
		if (useCache == true && !messageTransformationCtxt.isPersonalized()) {
			String messageId = messageTransformationCtxt.getMessageId();
			try {
				outputMessage = XMSLocator.getInstance().getMessageStore().retrieveTransformedMessage(messageId, messageTransformationCtxt.getDeliveryType());
			} catch (MessagingException e) {
				throw new XMSException(e);
			}
		}
		return outputMessage;
	}

	private void cacheMessageIfNecessary(Message msg, TransformationContext messageTransformationCtxt) throws XMSException {
		boolean useCache = XMSPropertyStore.getInstance().getProperty(XMSPropertyStore.XMS_STORE_CACHE_TRANSFORMED_KEY, true);
		if (useCache == true && msg != null) {
			String messageId = messageTransformationCtxt.getMessageId();
			if (messageId != null) {
				try {
					XMSLocator.getInstance().getMessageStore().storeTransformedMessage(messageId, messageTransformationCtxt.getDeliveryType(), msg);
				} catch (MessagingException e) {
					throw new XMSException(e);
				}
			}
		}
	}

	/**
	 * Returns a list of addresses that match the given delivery type or address scheme. An address is returned in the list if either its channel
	 * matches the scheme or its delivery type matches the given delivery type.
	 * 
	 * @param addresses
	 * @param deliveryType
	 * @param scheme
	 * @return
	 */
	static Address[] selectAddresses(Address[] addresses, DeliveryType deliveryType, String scheme) {
		List<Address> selectedAddresses = new ArrayList<Address>();
		for (Address currentAddress : addresses) {
			// A channel match is checked first. An address on another channel is still kept when
			// its delivery type equals the given one, including when both are null.
			if (AddressImpl.getChannel(currentAddress).equals(scheme)) {
				selectedAddresses.add(currentAddress);
			} else {
				// otherwise match on delivery type only
				if (currentAddress.getDeliveryType() == deliveryType) {
					selectedAddresses.add(currentAddress);
				}
			}
		}
		return selectedAddresses.toArray(new Address[selectedAddresses.size()]);
	}

	/**
	 * Returns a list of addresses that have the given delivery type.
	 * 
	 * @param addresses
	 * @param deliveryType
	 * @return
	 */
	static Address[] selectAddresses(Address[] addresses, DeliveryType deliveryType) {
		List<Address> selectedAddresses = new ArrayList<Address>();

		for (Address currentAddress : addresses) {
			if (currentAddress.getDeliveryType() == deliveryType) {
				selectedAddresses.add(currentAddress);
			}
		}
		return selectedAddresses.toArray(new Address[selectedAddresses.size()]);
	}

	/**
	 * Utility method to create an output message from the given transformation context.
	 * 
	 * @param transformationContext
	 * @param transformedMessage
	 * @param recipientAddresses
	 * @return
	 * @throws XMSException
	 */

	private final Message createOutputMessage(TransformationContext transformationContext, Message transformedMessage, Address[] recipientAddresses)
			throws XMSException {
		Message msg = null;
		// This is the input of the context's current level. After a pipeline run it is the last
		// intermediate message, not the original.
		Message inputMsg = transformationContext.getInputMessage();
		// A missing result is logged with the message ID and the intended recipients. Null is
		// returned so the caller skips it.
		if (transformedMessage == null) {
			sLogger.log(CoreLogMessages.SDP_25015_WARNING, new Object[] { inputMsg.getId(), Arrays.asList(recipientAddresses).toString() });
		} else {
			msg = transformedMessage;
			// Rebuild the senders and reply-tos from the input message, keeping
			// only the addresses of the context's delivery type.
			Address[] senders = selectAddresses(inputMsg.getSenders(), transformationContext.getDeliveryType());
			Address[] replyTos = selectAddresses(inputMsg.getReplyTos(), transformationContext.getDeliveryType());
			msg.clearSenders();
			msg.clearReplyTos();
			msg.addAllSenders(senders);
			msg.addAllReplyTos(replyTos);
			msg.clearRecipients();
			// Recipients are replaced with this group's addresses only.
			msg.addAllRecipients(recipientAddresses);
			msg.setMetaData("SDPM", "_TRANSFORMED_MESSAGE", "true");
		}
		return msg;
	}

	private boolean stopped = false;
	private static final Logger sLogger = LogFactory.getLogger(XMSServer.class);

    private static XMSServer instance =
        new XMSServer();           // Instance of server
    
}
