/*
 * Holds the state of one message transformation: the original message, delivery type, destination,
 * per-converter recipients and groups, checkpoints, attachment parts and a stack of per-level
 * messages and encodings. Converters chained in a pipeline share it. Each level reads its input
 * from slot level and writes its result to slot level+1, so incTransformLevel turns the previous
 * result into the next input. All constructors funnel into init, which resets fields and clears
 * the converter recipient, checkpoint and part maps before storing the input message. The
 * messageId constructor loads the message from the store first.
 */
package oracle.sdpinternal.messaging.xms;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;
import oracle.sdpinternal.messaging.MessageImpl;
import oracle.sdpinternal.messaging.xms.converters.MessageConversionContext;
import oracle.sdpinternal.messaging.xms.converters.MessageConversionException;
import oracle.sdpinternal.messaging.xms.converters.MessageConverter;
import oracle.sdpinternal.messaging.xms.converters.MessageConverterUtils;

import org.w3c.dom.Element;

public class TransformationContextImpl implements MessageConversionContext, TransformationContext, Cloneable {

	/**
	 * Constructor
	 * 
	 * @param messageId
	 * @param deliveryType
	 * @throws MessagingException
	 */

	public TransformationContextImpl(String messageId, DeliveryType deliveryType) throws MessagingException {
		// The message is fetched from the store before init runs, and init clears messageId, so
		// the id can only be recorded afterwards on the next line.
		this(XMSLocator.getInstance().getMessageStore().retrieveMessage(messageId), deliveryType);
		setMessageId(messageId);
	}

	/**
	 * Constructor
	 * 
	 * @param inputMessage
	 * @param deliveryType
	 * @throws MessagingException
	 */

	public TransformationContextImpl(Message inputMessage, DeliveryType deliveryType) throws MessagingException {
		// Input encoding defaults to UTF-8 when none is given.
		this(inputMessage, deliveryType, "UTF-8");
	}

	/**
	 * Constructor
	 * 
	 * @param inputMessage
	 * @param deliveryType
	 * @param inputEncoding
	 * @throws MessagingException
	 */

	public TransformationContextImpl(Message inputMessage, DeliveryType deliveryType, String inputEncoding) throws MessagingException {
		init(inputMessage, deliveryType, inputEncoding);
	}

	/**
	 * Resets to an empty context: no input message, email delivery and no input encoding.
	 */
	void init() throws MessagingException {
		init(null, DeliveryType.EMAIL, null);
	}

	/**
	 * Init
	 * 
	 * @param inputMessage
	 * @param deliveryType
	 * @param inputEncoding
	 */
	void init(Message inputMessage, DeliveryType deliveryType, String inputEncoding) throws MessagingException {
		messageId = null;
		this.origInputMessage = inputMessage;
		this.deliveryType = deliveryType;
		setOutputEncoding(null);
		// Back to the first level; slots of the message and encoding arrays at other levels are
		// not cleared here.
		transformLevel = INPUT_OFFSET;
		defaultMessageConverter = null;
		destination = null;
		setInputEncoding(inputEncoding);

		// Recipient groups are not cleared here and survive a reset.
		messageConverterRecipients.clear();
		checkpoints.clear();

		parentContext = null;
		mm1URL = null;
		baseURL = null;

		if (inputMessage != null) {
			setInputMessage(inputMessage);
		} else {
			setInputMessage(null);
		}
	}

	/**
	 * Level 14 is refused, so the highest reachable output slot is 14, inside the 16-slot arrays;
	 * a chain that keeps asking for another level stops here. The part map is cleared because it
	 * described the previous level's input.
	 */
	public void incTransformLevel() {
		transformLevel++;
		if (transformLevel >= 14)
			throw new IllegalStateException("Too many transform levels (unterminated recursion?)");
		resetCachedVariables();
	}

	/**
	 * Clamped at zero so extra calls cannot index below the first slot; messages and encodings
	 * stored at the level left behind are kept.
	 */
	public void decTransformLevel() {
		transformLevel--;
		if (transformLevel < 0)
			transformLevel = 0;
	}

	public Message getInputMessage() {
		// Slot transformLevel: at level 2 this is slot 2, the message that level 1 stored as its
		// result.
		return messages[transformLevel + INPUT_OFFSET];
	}

	protected void setInputMessage(Message msg) {
		messages[transformLevel + INPUT_OFFSET] = msg;
		resetCachedVariables();
	}

	/**
	 * Clears the part map in place, so a map handed in through setInputMessageParts is emptied as
	 * well.
	 */
	private void resetCachedVariables() {
		inputMessageParts.clear();
	}

	public URL getMM1URL() {
		return mm1URL;
	}

	public void setMM1URL(URL url) {
		mm1URL = url;
	}

	/**
	 * Gets the base URL of the MM1 request. This will be used as the base for relative URLs.
	 * 
	 * @return
	 */

	public URL getBaseURL() {
		return baseURL;
	}

	/**
	 * Sets the base URL of the MM1 request. This will be used as the base for relative URLs.
	 * 
	 * @param url
	 */

	public void setBaseURL(URL url) {
		baseURL = url;
	}

	public Object clone() throws CloneNotSupportedException {
		// super.clone copies fields shallowly: the recipient, group, checkpoint and part maps, the
		// URLs and the destination stay shared with the original, so changes through one context
		// show in the other.
		TransformationContextImpl copy = (TransformationContextImpl) super.clone();

		// The encodings array gets its own copy so the two contexts' levels can diverge.
		copy.encodings = new String[encodings.length];
		System.arraycopy(encodings, 0, copy.encodings, 0, copy.encodings.length);

		copy.messages = new Message[messages.length];

		// Each non-null message is copied through MessageImpl.clone, so every stored message must
		// be a MessageImpl or the cast throws ClassCastException.
		for (int i = 0; i < messages.length; i++) {
			if (messages[i] != null)
				copy.messages[i] = (Message) ((MessageImpl) messages[i]).clone();
		}

		return copy;
	}

	/**
	 * Returns the delivery type being used.
	 * 
	 * @return
	 */
	public DeliveryType getDeliveryType() {
		return deliveryType;
	}

	/**
	 * Sets the delivery type being used.
	 * 
	 * @param deliveryType
	 */
	public void setDeliveryType(DeliveryType deliveryType) {
		this.deliveryType = deliveryType;
	}

	public Address getDestination() {
		return destination;
	}

	public void setDestination(Address destination) {
		this.destination = destination;
	}

	public String getOutputEncoding() {
		// Slot transformLevel+1, the same slot that becomes the input encoding after
		// incTransformLevel.
		return encodings[transformLevel + OUTPUT_OFFSET];
	}

	public void setOutputEncoding(String outputEncoding) {
		encodings[transformLevel + OUTPUT_OFFSET] = outputEncoding;
	}

	public TransformationContext getParentContext() {
		return parentContext;
	}

	public void setParentContext(TransformationContext parentContext) {
		this.parentContext = parentContext;
	}

	public Map<String, MediaFileInfo> getInputMessageParts() {
		return inputMessageParts;
	}

	public void setInputMessageParts(Map<String, MediaFileInfo> imps) {
		// Stores the caller's map itself; later resets and addInputMessageParts act on that map.
		inputMessageParts = imps;
	}

	public String getInputEncoding() {
		return encodings[transformLevel + INPUT_OFFSET];
	}

	public void setInputEncoding(String encoding) {
		encodings[transformLevel + INPUT_OFFSET] = encoding;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	/**
	 * Always false, so XMSServer's transformed-message cache lookup never skips this context for
	 * being personalized.
	 */
	public boolean isPersonalized() {
		return false;
	}

	public String getInputMarkup() {
		throw new RuntimeException("TODO: Implement this.");
	}

	public Element getInputElement() {
		throw new RuntimeException("TODO: Implement this.");
	}

	private Object getContent() throws Exception {
		Object content = null;

		// For multipart content the first body part is the main content and the remaining parts
		// replace the part map; with no input message the result is null.
		Message msg = getInputMessage();
		if (msg == null) {
			content = null;
		} else if (msg.getContent() instanceof MimeMultipart) {
			MimeMultipart mimeMultipart = (MimeMultipart) msg.getContent();
			content = mimeMultipart.getBodyPart(0).getContent();

			setInputMessageParts(getMessagePartMap(mimeMultipart));
		} else {
			content = msg.getContent();
		}

		return content;
	}

	public Message getResultMessage() {
		// At level 0 this is slot 1, which becomes the input once the level is raised to 1.
		return messages[transformLevel + OUTPUT_OFFSET];
	}

	public void setResultMessage(Message msg) {
		messages[transformLevel + OUTPUT_OFFSET] = msg;
	}

	public Set<MessageConverter> getMessageConverters() {
		// A live key view of a HashMap: iteration order is unspecified and removing a key drops
		// that converter's recipients.
		return messageConverterRecipients.keySet();
	}

	public Address[] getRecipients(MessageConverter cvtr) {
		List<Address> recipients = messageConverterRecipients.get(cvtr);
		// Throws NullPointerException when no recipient was ever added for cvtr, because the map
		// lookup then returns null.
		return recipients.toArray(new Address[recipients.size()]);
	}

	public void addConverterRecipients(MessageConverter cvtr, Address[] addrs) {
		for (Address addr : addrs)
			addConverterRecipient(cvtr, addr);
	}

	public void addConverterRecipient(MessageConverter cvtr, Address addr) {
		// Lists are created on first use; the same address added twice appears twice.
		List<Address> recipients = messageConverterRecipients.get(cvtr);
		if (recipients == null) {
			recipients = new ArrayList<Address>();
			messageConverterRecipients.put(cvtr, recipients);
		}
		recipients.add(addr);
	}

	public Collection getRecipientGroups(MessageConverter cvtr) {
		// Null when no groups were set for cvtr.
		return messageConverterRecipientGroups.get(cvtr);
	}

	public void setRecipientGroups(MessageConverter cvtr, Collection<RecipientGroup> groups) {
		messageConverterRecipientGroups.put(cvtr, groups);
	}

	public MessageConverter getDefaultMessageConverter() {
		return defaultMessageConverter;
	}

	public Message getOrigInputMessage() {
		return origInputMessage;
	}

	public void setDefaultMessageConverter(MessageConverter umc) {
		defaultMessageConverter = umc;
	}

	private Map<String, MediaFileInfo> getMessagePartMap(MimeMultipart mimeMultipart) throws Exception {
		Map<String, MediaFileInfo> messageMap = new HashMap<String, MediaFileInfo>();

		// Starts at 1 because part 0 is the main content. Keys are file names, so a later part
		// with the same name overwrites an earlier one and unnamed parts share the null key.
		for (int i = 1; i < mimeMultipart.getCount(); i++) {
			MimeBodyPart mimeBodyPart = (MimeBodyPart) mimeMultipart.getBodyPart(i);
			String fileName = mimeBodyPart.getFileName();
			byte[] bytes = getContent(mimeBodyPart);

			String contentType = mimeBodyPart.getContentType();

			messageMap.put(fileName, new MediaFileInfo(fileName, bytes, contentType, null));

		}
		return messageMap;
	}

	private byte[] getContent(MimeBodyPart bodyPart) throws Exception {
		byte[] bytes = null;
		// byte[] content is returned as is, and String content is encoded with the platform
		// default charset. Any other content type leaves the result null.
		if (bodyPart.getContent() instanceof byte[]) {
			bytes = (byte[]) bodyPart.getContent();
		} else if (bodyPart.getContent() instanceof String) {
			bytes = ((String) (bodyPart.getContent())).getBytes();
		}

		return bytes;
	}

	public void addInputMessageParts(Map<String, MediaFileInfo> parts) {
		inputMessageParts.putAll(parts);
	}

	public Message saveCheckpoint(String key, Message msg) {
		// Returns the message previously saved under key, or null if there was none.
		return checkpoints.put(key, msg);
	}

	public Message readCheckpoint(String key) {
		return checkpoints.get(key);
	}

	/**
	 * Builds an output message based on the input message.
	 * 
	 * @return
	 */

	public Message buildOutputMessage() throws MessageConversionException {
		// Built from the current level's input, not from the original message.
		return MessageConverterUtils.createMessage(getInputMessage());
	}

	private String messageId = null;

	private Message origInputMessage;

	private DeliveryType deliveryType;

	private URL mm1URL;

	private URL baseURL;

	private Address destination;

	// A list of recipients for each converter.

	private Map<MessageConverter, List<Address>> messageConverterRecipients = new HashMap<MessageConverter, List<Address>>();

	// Recipient groups for each converter. Any group may have a different
	// encoding. Use this map to remember which recipients to generate
	// content for.

	private Map<MessageConverter, Collection<RecipientGroup>> messageConverterRecipientGroups = new HashMap<MessageConverter, Collection<RecipientGroup>>();

	private MessageConverter defaultMessageConverter;

	/**
	 * Attachments of the current input keyed by file name; cleared whenever the level rises or the
	 * input message is replaced.
	 */
	private Map<String, MediaFileInfo> inputMessageParts = new HashMap<String, MediaFileInfo>();

	// Map of intermediate results.

	private Map<String, Message> checkpoints = new HashMap<String, Message>();

	// The context this one was derived from, if any. Reset to null in init().

	private TransformationContext parentContext;

	/**
	 * The arrays hold 16 slots while incTransformLevel caps the level at 13, so index level+1
	 * stays in range.
	 */
	static final int MAX_TRANSFORMS = 16;

	static final int INPUT_OFFSET = 0;

	static final int OUTPUT_OFFSET = 1;

	/**
	 * Base index into encodings and messages: input sits at this index and output one above.
	 */
	private int transformLevel = 0;

	String[] encodings = new String[MAX_TRANSFORMS];

	Message[] messages = new Message[MAX_TRANSFORMS];
}
