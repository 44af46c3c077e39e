/*
 * Builds a TransformationContextImpl for a message and its recipients. It creates the context and
 * fetches the converter map from MessageConverterManager. It then assigns each recipient to a
 * converter and asks each used converter's RecipientFilter to split those recipients into
 * RecipientGroups, which are stored back on the context. The message is either passed in directly
 * or loaded by id from the XMSLocator message store. getInstance returns a lazily created
 * singleton.
 */
package oracle.sdpinternal.messaging.xms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;
import oracle.sdpinternal.messaging.xms.converters.MessageConverter;
import oracle.sdpinternal.messaging.xms.converters.MessageConverterManager;
import oracle.sdpinternal.messaging.xms.converters.MessageConverterMap;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;

public class TransformationContextFactory 
{
	private static final Logger sLogger = LogFactory.getLogger(TransformationContextFactory.class);

	public final static String X_RECIPIENTDEVICE_HEADER_KEY = "X-RecipientDevice";

	protected TransformationContextFactory()
	{
	}

	public TransformationContextImpl getTransformationContext(String messageId,
			DeliveryType deliveryType, Address[] recipients) throws MessagingException
	{
		Message message = XMSLocator.getInstance().getMessageStore().retrieveMessage(messageId);

		return getTransformationContext(message, deliveryType, recipients);
	}

	public TransformationContextImpl getTransformationContext(Message message, DeliveryType deliveryType,
			Address[] recipients) throws MessagingException
	{		
        TransformationContextImpl transformationContext = new TransformationContextImpl(message, deliveryType);

		MessageConverterMap messageConverters = MessageConverterManager.getInstance().getMessageConverters(transformationContext);
		
		Map mapping = null;

		// A null recipient array counts as zero recipients, which skips both the assignment loop
		// and the grouping step and leaves the context with no converter assignments.
		int recipCount = recipients != null ? recipients.length : 0;
				
		for (int i = 0; i < recipCount; i++)
		{
			Address recipient = recipients[i];			
			
			PhysicalDevice device = null;
			
			// This branch runs only when mapping is non-null. The recipient key selects a device
			// name; for example, a delivery type printing "EMAIL" with value "a@b" gives
			// "EMAIL:a@b". A failed device lookup is only logged, and the recipient then falls
			// back to the default converter.
			if (mapping != null)
			{
				String recipientKey = createRecipientKey(recipient);
				String name = (String)mapping.get(recipientKey);
				
				if (sLogger.isFinerLoggable())
                {
					sLogger.finer("Found physical device mapping " + name + " for recipient " + recipientKey + " in message header.");
                }
				
				if (name != null)
				{
					// Look up the physical device.
					DeviceLocator deviceLocator = XMSLocator.getInstance().getDeviceLocator();
								
					try
					{
						device = deviceLocator.lookupPhysicalDevice(name);
					}
					catch (XMSException e)
					{
						sLogger.finer("Could not lookup physical device " + name + " for recipient " + recipientKey);
					}				
				}
			}
			
			MessageConverter messageConverter;
			
			// A resolved device selects its own converter; otherwise the recipient goes under the
			// map's default converter. Either way, each recipient is added once.
			if (device != null)
			{
				messageConverter = messageConverters.getMessageConverter(device);			
				transformationContext.addConverterRecipient(messageConverter, recipient);
			}
			else
			{
				messageConverter = messageConverters.getDefaultMessageConverter();
				transformationContext.addConverterRecipient(messageConverter, recipient);
			}
		}
		
		if (recipCount > 0)
		{
			// Filter recipients for each converter.
			Set<MessageConverter> sConverters = transformationContext.getMessageConverters();
	
			for (MessageConverter converter : sConverters)
			{
				Address[] recipientForConverter = transformationContext.getRecipients(converter);
	
				RecipientFilter recFilter = MessageConverterManager.getInstance().getRecipientFilter(transformationContext, converter);
	
				Collection<RecipientGroup> recipientGroups;
	
				// With no filter for this converter, all of its recipients form one group with no
				// encoding, held in a fixed-size list backed by the returned array.
				if (recFilter == null)
				{
					RecipientGroup tempGrp = new RecipientGroup();
					tempGrp.setRecipients(Arrays.asList(recipientForConverter));
	
					recipientGroups = new ArrayList<RecipientGroup>(1);
					recipientGroups.add(tempGrp);
				}
				else
				{
					recipientGroups = recFilter.getRecipientGroups(recipientForConverter, transformationContext);
				}
				
				transformationContext.setRecipientGroups(converter, recipientGroups);
			}
		}

		return transformationContext;
	}

	/**
	 * Double-checked locking on the class object; the instance field is declared at the bottom of
	 * the class.
	 */
	public static TransformationContextFactory getInstance()
	{
		if (instance == null)
		{			
			synchronized(TransformationContextFactory.class)
			{
				if (instance == null)
				{
					instance = new TransformationContextFactory();
				}
			}
		}
		
		return instance;			
	}

	/*
	 * Private methods.
	 */
	private final String createRecipientKey(Address recipient)
	{
		// The key format is deliveryType:value, the same form the mapping lookup in
		// getTransformationContext expects.
		final StringBuilder keyBuilder = new StringBuilder();
		keyBuilder.append(recipient.getDeliveryType().toString()).append(":");
		keyBuilder.append(recipient.getValue());
		return keyBuilder.toString();
	}

	private static TransformationContextFactory instance = null;
}
