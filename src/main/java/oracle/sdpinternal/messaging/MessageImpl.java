package oracle.sdpinternal.messaging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.Header;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimePart;
import javax.mail.internet.MimeUtility;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessageInfo;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.MessagingObject;
import oracle.sdp.messaging.util.ByteArrayDataSource;
import oracle.sdp.messaging.util.ContentUtil;
import oracle.sdp.messaging.util.StringDataSource;
import oracle.sdpinternal.messaging.util.ActivationUtil;
import oracle.sdpinternal.messaging.util.Conversion;
import oracle.sdpinternal.messaging.util.Externalizer;
import oracle.sdpinternal.messaging.util.UUIDGenerator;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public class MessageImpl extends MimeBodyPart implements Message {
	private static final long serialVersionUID = -8077374966100750984L;

	private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(MessageImpl.class);

	public static final String CONTENT_TYPE_KEY               = "Content-Type";
	public static final String CONTENT_TRANSFER_ENCODING_KEY  = "Content-Transfer-Encoding";
	
	private static final String NON_MATCHING_HDRS[] = {
		CONTENT_TYPE_KEY,
		CONTENT_TRANSFER_ENCODING_KEY
	};

	/** the unique message-id of this message. */
	private String mid = UUIDGenerator.getInstance().getID();

	/** the subject of this message. */
	private String mSubject;

	/** a set of senders of this message. */
	private List<AddressImpl> mSenders = new ArrayList<AddressImpl>();

	/** a set of reply-to addresses of this message. */
	private List<AddressImpl> mReplyTos = new ArrayList<AddressImpl>();

	/** the list of recipient (to) addresses of this message (sorted by insert order). */
	private List<AddressImpl> mRecipients = new ArrayList<AddressImpl>();

	/** metadata stored within the message. not encapsulated by text part. */
	private MessagingObject metaDataObject = new MessagingObjectImpl();

	/** internal message notifications and data. */
	private MessageInfo messageInfo = MessagingFactory.createMessageInfo();


	/**
	 * Default constructor. creates an empty message.
	 */
	public MessageImpl() {
		super();
	}
	
	/**
	 * internal constructor. do not call this.
	 * 
	 * @param inputstream the raw input stream with mime bytes.
	 * @throws MessagingException if something goes wrong.
	 */
	public MessageImpl(InputStream inputstream) throws MessagingException {
		super(inputstream);
	}

	/* (non-Javadoc)
	 * @see oracle.sdp.messaging.Message#getId()
	 */
	public String getId() {
		return this.mid;
	}

	/**
	 * sets the assigned id for this message. 
	 * @param id the assigned id.
	 */
	public void setId(String id) {
		this.mid = id;
	}
	
	/* (non-Javadoc)
	 * @see oracle.sdp.messaging.Message#getSubject()
	 */
	public String getSubject() {
		return mSubject;
	}
	
	/**
	 * sets the subject for this message.
	 * @param subject the subject.
	 */
	public void setSubject(String subject)
	{
		mSubject = subject;
	}

	//--------------------------------------------------------------
	// methods related to body
	//--------------------------------------------------------------
	@Override
	public void setContent(Object content, String contentType)
	{
		try {
			if (content instanceof byte[])
			{
				ByteArrayDataSource byteArrayDataSource = new ByteArrayDataSource((byte[]) content, contentType);
				super.setDataHandler(new DataHandler(byteArrayDataSource));
			}
			else if (content instanceof String)
			{
				// A String body without a charset gets UTF-8, e.g. "text/html" becomes "text/html;
				// charset=utf-8".
				if (!contentType.contains("charset"))
				{
					contentType += "; charset=utf-8";
				}
				StringDataSource stringDataSource = new StringDataSource((String) content, contentType);
				super.setDataHandler(new DataHandler(stringDataSource));
			}
			else if (content == null)
			{
				StringDataSource stringDataSource = new StringDataSource("", "text/plain");
				super.setDataHandler(new DataHandler(stringDataSource));
			}
			else
			{
				super.setContent(content, contentType);
			}
			// Headers are refreshed at once so Content-Type and encoding match the new data
			// handler.
			super.updateHeaders();
		} catch (MessagingException e) {
			// A MessagingException is only logged; the caller cannot tell that the content was not
			// set.
			sLogger.log(CoreLogMessages.SDP_25702_WARNING, e);
		}
	}
	
	
	public void setContent(Multipart multipart) throws MessagingException {
		super.setContent(multipart);
		super.updateHeaders();
    }
	
	@Override
	public Object getContent() throws IOException,MessagingException
	{
		return ContentUtil.getContent(this);
	}

	public boolean hasContent()
	{
		Object thisContent = null;
		try {
			// Any exception while fetching content counts as having no content.
			thisContent = super.getContent();
		} catch (Exception t) {}
		return (thisContent != null);
	}
	
	/**
	 * convenience method: sets text.
	 * @param text the text to set.
	 * @param encoding the charset parameter of the text (can be null).
	 * @throws MessagingException 
	 */
	public void setText(String text, String encoding) throws MessagingException
	{
		String contentType;
		if (encoding != null) {
			// The charset is quoted, e.g. encoding "ISO-8859-1" gives text/plain;
			// charset="ISO-8859-1".
			contentType = "text/plain; charset=\"" + encoding + "\"";
		} else {
			contentType = "text/plain; charset=utf-8";
		}
		setContent(text, contentType);
	}
	
	/**
	 * convenience method: sets text.
	 * @param text the text to set.
	 * @throws MessagingException 
	 */
	public void setText(String text) throws MessagingException
	{
		setText(text, null);
	}
	
	
	
	
	@Override
	public void setDataHandler(DataHandler data)
	throws MessagingException {
		super.setDataHandler(data);
		super.updateHeaders();
	}

		
	
	//--------------------------------------------------------------
	// methods related to SERIALIZATION
	//--------------------------------------------------------------

	public void readExternal(ObjectInput in) 
	throws IOException, ClassNotFoundException {
		// Field order here must match writeExternal exactly: id, subject, senders, reply-tos,
		// recipients, metadata, message info, then the body.
		mid = Externalizer.readString(in);
		mSubject = Externalizer.readString(in);
		Externalizer.readList(in, mSenders);
		Externalizer.readList(in, mReplyTos);
		Externalizer.readList(in, mRecipients);
		metaDataObject = (MessagingObject) in.readObject();
		messageInfo = (MessageInfo) in.readObject();
		try {
		// A failure while reading the body is reported to the caller as an IOException.
		this.readBodyPart(this, in);
		} catch (MessagingException exception)
		{
			IOException ioe = new IOException(exception.getMessage());
			ioe.initCause(exception);
			throw ioe;
		}
	}

	//------------------------------------------------------------------------
	
	public void writeExternal(ObjectOutput out) 
	throws IOException {

		Externalizer.writeString(out, mid);
		Externalizer.writeString(out, mSubject);
		Externalizer.writeList(out, mSenders);
		Externalizer.writeList(out, mReplyTos);
		Externalizer.writeList(out, mRecipients);
		out.writeObject(metaDataObject);
		out.writeObject(messageInfo);
		try {
			writePart(this, out);
		} catch (IOException ioe) 
		{
			sLogger.log(CoreLogMessages.SDP_25725_ERROR, ioe);
			// Rethrown after logging so the caller's stream is not left looking like a completed
			// write.
			throw ioe;
		}
	}
	
	
	/**
	 * Serializes one MIME part in a layout that readBodyPart must mirror exactly: the header lines
	 * as an ArrayList of Strings, then a multipart flag. A multipart then writes its subtype
	 * (UTF), its part count and each part recursively. Otherwise it writes an object flag, then
	 * either the object, or a text flag, a length int and the raw bytes.
	 */
	private void writePart(MimeBodyPart messagePart, ObjectOutput out) throws IOException
	{
		try {
			//
			// HEADERS WRITING
			//
			Enumeration headerEnumeration = messagePart.getAllHeaderLines();
			ArrayList headerList = new ArrayList();
			while (headerEnumeration.hasMoreElements())
			{
				headerList.add(headerEnumeration.nextElement());
			}
			out.writeObject(headerList);
	
			// check the content type of this part
			String contentType = messagePart.getContentType();
			
			// MIMEMULTIPART
			if (ContentUtil.ANY_MULTIPART_TYPE.match(contentType))
			{
				// determine the number of parts
				MimeMultipart multipart = (MimeMultipart) messagePart.getContent();
				// write boolean whether this is a multipart.
				out.writeBoolean(true);
				// write the multipart-subtype
				out.writeUTF(new ContentType(contentType).getSubType());
				// write number of parts.
				out.writeInt(multipart.getCount());
				// write parts recursively
				for (int i=0; i<multipart.getCount(); i++)
				{
					MimeBodyPart part = (MimeBodyPart) multipart.getBodyPart(i);
					writePart(part, out);
				}
			}
			// OBJECTS
			else if (ActivationUtil.isObjectDataHandler(messagePart))
			{
				// write boolean whether this is a multipart.
				out.writeBoolean(false);
				// write boolean wheter this is an object or not
				out.writeBoolean(true);
				// write the object
				out.writeObject(ContentUtil.getContent(messagePart));
			} else if (ContentUtil.ANY_TEXT_TYPE.match(contentType))
			{
				// TEXTS
				ByteArrayOutputStream os = new ByteArrayOutputStream();
				// DataHandler.writeTo writes the decoded content, not the transfer-encoded form,
				// so readBodyPart gets plain bytes back.
				messagePart.getDataHandler().writeTo(os);
				// write boolean whether this is a multipart.
				out.writeBoolean(false);
				// write boolean wheter this is an object or not
				out.writeBoolean(false);
				// write whether text or bytes
				out.writeBoolean(true);
				// write as text
				// set length of the message.
				out.writeInt(os.size());
				// and write the contents.
				out.write(os.toByteArray());
			}
			else 
			{
				// OTHER BINARIES
				ByteArrayOutputStream os = new ByteArrayOutputStream();
				messagePart.getDataHandler().writeTo(os);
				// write boolean whether this is a multipart.
				out.writeBoolean(false);
				// write boolean wheter this is an object or not
				out.writeBoolean(false);
				// write whether text or bytes
				out.writeBoolean(false);
				// set length of the message.
				out.writeInt(os.size());
				// and write the contents.
				out.write(os.toByteArray());
			}
		} catch (MessagingException e) {
			// Only the message text of the MessagingException survives; its cause and stack are
			// dropped.
			throw new IOException(e.getMessage());
		}
		
	}
	
	/**
	 * Rebuilds a part from the layout writePart produced, reading fields in the same order. Any
	 * change to either method must be made to both, or later fields are read from the wrong
	 * offsets.
	 */
	private MimeBodyPart readBodyPart(MimeBodyPart part, ObjectInput in) throws IOException, ClassNotFoundException, MessagingException
	{
		//
		// HEADERS READING
		//
		ArrayList headerList = (ArrayList)in.readObject();
		Iterator headerIterator = headerList.iterator();
		while (headerIterator.hasNext())
		{
			try {
			// A header line that cannot be added is printed and skipped; the remaining lines and
			// the body are still read.
			part.addHeaderLine((String)headerIterator.next());
			} catch (MessagingException me)
			{
				me.printStackTrace();
			}
		}
		// read whether this is a multipart
		boolean isMultipart = in.readBoolean(); // multipart
		String contentType = null;
		String contentEncoding = null;
		if (isMultipart)
		{
			//
			// MULTIPART
			//
			String multipartType = in.readUTF();
			int multipartCount = in.readInt();
			MimeMultipart mimeMultipart = new MimeMultipart(multipartType);
			for (int parts=0; parts<multipartCount; parts++)
			{
				MimeBodyPart subBody = readBodyPart(new MimeBodyPart(), in);
				mimeMultipart.addBodyPart(subBody);
			}
			// save the content-type for later
			contentType = part.getContentType();
			// save the content-encoding for later
			contentEncoding = part.getEncoding();
			// create the data handler.
			part.setContent(mimeMultipart);
		} else {
			// read whether this is an object
			boolean isObject = in.readBoolean();
			if (isObject)
			{
				//
				// OBJECTS
				//
				Object obj = in.readObject();
				// save the content-type for later
				contentType = part.getContentType();
				contentEncoding = part.getEncoding();
				// create the data handler.
				part.setContent(obj, contentType);
			} else {
				//
				// DATA/TEXT
				//
				boolean isText = in.readBoolean(); // text
				int dataLen = in.readInt();
				byte[] dataBytes = new byte[dataLen];
				in.readFully(dataBytes);
				// determine if this is a text payload or a data payload
				DataSource dataSource;
				if (isText)
				{
					// create the data source
					dataSource = new StringDataSource(dataBytes, part.getContentType());
				} else {
					// create the data source
					dataSource = new ByteArrayDataSource(dataBytes, part.getContentType());
				}
				// obtain the data handler
				DataHandler dataHandler = new DataHandler(dataSource);
				// save the content-type for later
				contentType = dataHandler.getContentType();
				
				// A transfer encoding restored from the serialized headers wins. Only when none
				// was sent is one chosen from the data by MimeUtility (7bit, quoted-printable or
				// base64).
				String _existingContentEncoding = part.getEncoding();
				if (_existingContentEncoding!=null)
				{
					// save the content-encoding for later
					contentEncoding = _existingContentEncoding;
				} else {
					// save the content-encoding for later
					contentEncoding = MimeUtility.getEncoding(dataHandler);
				}				
				// create the data handler.
				part.setDataHandler(dataHandler);
			}
		}
		// manually set headers.
		// the reason is that the PART may already contain content-type headers 
		// created by the data handler. 
		part.setHeader(CONTENT_TYPE_KEY, contentType);
		if (contentEncoding != null)
		{
			part.setHeader(CONTENT_TRANSFER_ENCODING_KEY, contentEncoding);
		}
		// return the created and deserialized body part.
		return part;
	}
	
	
	//--------------------------------------------------------------
	// methods related to SENDERS
	//--------------------------------------------------------------

	/* (non-Javadoc)
	 * @see oracle.sdp.messaging.Message#getSenders()
	 */
	public Address[] getSenders() {
		// Returns a new array, so changing it does not change the senders of this message.
		return mSenders.toArray(new Address[mSenders.size()]);
	}
	
	/**
	 * sets the passed address as the sender.
	 * if an address having the same delivery type already exists, 
	 * it replaces it.
	 * 
	 * @param address the address to set.
	 */
	public void addSender(Address address)
	{
		addOrUpdate(mSenders, address);
	}
	
	/**
	 * Adds all given addresses as senders; an existing sender with the
	 * same delivery type is replaced.
	 * 
	 * @param addresses the given address(es)
	 * @see #addSender(Address)
	 */
	public void addAllSenders(Address[] addresses)
	{
		for (Address address : addresses)
		{
			addOrUpdate(mSenders, address);
		}
	}
	
	public boolean removeSender(Address addr) {
		return mSenders.remove(addr);
	}
	
	/**
	 * Clears the senders that are added to this {@link Message}.
	 * @see #addSender(Address)
	 */
	public void clearSenders() {
		mSenders.clear();
	}

	//--------------------------------------------------------------
	// methods related to REPLY-TOS
	//--------------------------------------------------------------

	/* (non-Javadoc)
	 * @see oracle.sdp.messaging.Message#getReplyTos()
	 */
	public Address[] getReplyTos() {
		return mReplyTos.toArray(new Address[mReplyTos.size()]);
	}
	
	public void addReplyTo(Address rto)
	{
		addOrUpdate(mReplyTos, rto);
	}
	
	public void addAllReplyTos(Address[] rtos)
	{
		for (Address rt : rtos)
		{
			addOrUpdate(mReplyTos, rt);
		}
	}
	
	public boolean removeReplyTo(Address rto) {
		return mReplyTos.remove(rto);
	}
	
	public void clearReplyTos() {
		mReplyTos.clear();
	}


	//--------------------------------------------------------------
	// methods related to RECIPIENTS
	//--------------------------------------------------------------

	/* (non-Javadoc)
	 * @see oracle.sdp.messaging.Message#getRecipients()
	 */
	public Address[] getRecipients() {
		return mRecipients.toArray(new Address[mRecipients.size()]);
	}
	
	public void addRecipient(Address addr)
	{
		if (addr == null){
			throw new IllegalArgumentException("address to add cannot be null!");
		}
		// Unlike senders and reply-tos, recipients are not deduplicated by delivery type;
		// duplicates are kept in insertion order.
		mRecipients.add((AddressImpl)addr);
	}
	
	public void addAllRecipients(Address[] addrs)
	{
		for (Address a : addrs)
		{
			addRecipient(a);
		}
	}
	
	public boolean removeRecipient(Address a) {
		return mRecipients.remove(a);
	}
	
	public void clearRecipients() {
		mRecipients.clear();
	}

	/* (non-Javadoc)
	 * @see oracle.sdp.messaging.Message#getMessageInfo()
	 */
	public MessageInfo getMessageInfo()
	{
		return this.messageInfo;
	}

	/**
	 * sets the message info.
	 * @param messageInfo the message info. cannot be null.
	 */
	public void setMessageInfo(MessageInfo messageInfo)
	{
		this.messageInfo = messageInfo;
	}
	
	//--------------------------------------------------------------
	// misc methods
	//--------------------------------------------------------------
	/**
	 * Checks whether the passed address exists(senders or reply-tos).
	 * if so, updates it.
	 * otherwise it adds it as a new entry.
	 * 
	 * @param addresses the address list (senders or reply-tos).
	 * @param address the address to add or update.
	 * @throws IllegalArgumentException
	 */
	private static void addOrUpdate(List<AddressImpl> addresses, Address address) {
		if (address == null){
			throw new IllegalArgumentException("address to add cannot be null!");
		}
		
		for (Address addr : addresses)
		{
			if (addr.getDeliveryType() == address.getDeliveryType())
			{
				// The break right after remove is required: continuing the for-each after a change
				// to the list would throw ConcurrentModificationException. At most one address per
				// delivery type is kept, and a replacement moves to the end of the list.
				addresses.remove(addr);
				break;
			}
		}
		// Any Address that is not an AddressImpl fails here with ClassCastException.
		addresses.add((AddressImpl)address);
	}
	
	
	
	
	
	
	
	

	
	
	// ----------------------------------------------------------
	//
	// methods related to metadata holding capabilities
	//
	// ----------------------------------------------------------
	
	/* (non-Javadoc)
	 * @see oracle.sdp.messaging.Message#setMetaData(java.lang.String, java.lang.String, java.lang.String)
	 */
	public void setMetaData(String namespace, String propertyName, String value)
	{
		metaDataObject.setMetaData(namespace, propertyName, value);
	}
	
	/* (non-Javadoc)
	 * @see oracle.sdp.messaging.Message#getMetaData(java.lang.String, java.lang.String)
	 */
	public String getMetaData(String namespace, String propertyName)
	{
		return metaDataObject.getMetaData(namespace, propertyName);
	}
	
	/* (non-Javadoc)
	 * @see oracle.sdp.messaging.Message#removeMetaData(java.lang.String, java.lang.String)
	 */
	public String removeMetaData(String namespace, String propertyName)
	{
		return metaDataObject.removeMetaData(namespace, propertyName);
	}
	
	/* (non-Javadoc)
	 * @see oracle.sdp.messaging.Message#getMetaDataNames(java.lang.String)
	 */
	public Set<String> getMetaDataNames(String namespace)
	{
		return metaDataObject.getMetaDataNames(namespace);
	}
	
	/* (non-Javadoc)
	 * @see oracle.sdp.messaging.Message#getAllNamespaces()
	 */
	public Set<String> getAllNamespaces()
	{
		return metaDataObject.getAllNamespaces();
	}
	
	
	
	
	
	
	// ----------------------------------------------------------
	//
	// misc methods
	//
	// ----------------------------------------------------------

	/**
	 * returns a short dump of this message. good for logging
	 * purposes.
	 * 
	 * @return a short dump of this message.
	 */
	public String logShort()
	{
		int maxToPrint = 3;
		StringBuilder sb = new StringBuilder(200);
		sb
		.append("mid=").append(this.mid)
		.append(" senders=");
		logAddrList(maxToPrint, mSenders, sb);
		sb.append(" recipients=");
		logAddrList(maxToPrint, mRecipients, sb);
		return sb.toString();
	}

	/**
	 * internal helper method for logShort().
	 * prints pretty printed object.
	 *  
	 * @param maxToPrint
	 * @param toPrint
	 * @param sb
	 */
	private void logAddrList(int maxToPrint, List<AddressImpl> toPrint, StringBuilder sb) {
		// With at most maxToPrint addresses the whole list is printed; e.g. five addresses with a
		// limit of three print the first three followed by "...(2 more)".
		if (toPrint.size() <= maxToPrint)
		{
			sb.append(toPrint);
		}
		else {
			for (int i=0; i<maxToPrint; i++)
			{
				sb.append(toPrint.get(i)).append(" ");
			}
			sb.append("...(" + (toPrint.size() - maxToPrint) + " more)");
		}
		
	}
	
	public String toString()
	{
		return logShort();
	}

	/**
	 * internal debugging method.
	 * writes the complete headers of this message + all of its parts
	 * into a string.
	 */
	public String logCompleteObject()
	{
		StringBuffer dumpBuffer = new StringBuffer();
		dumpBuffer.append( "Sender: " + mSenders );
		dumpBuffer.append("\nReply-To: " + mReplyTos );
		dumpBuffer.append("\nRecipient: " + mRecipients );
		dumpBuffer.append("\nMessage-ID: " + mid );
		dumpBuffer.append("\nSubject: " + mSubject );
		
		printPart(this, dumpBuffer);
		return dumpBuffer.toString();
	}

	/**
	 * internal helper method to dump contents to a string.
	 * 
	 * @param part the mimepart to print
	 * @param buffer the stringbuffer to write information to.
	 */
	@SuppressWarnings("unchecked")
	private void printPart(MimePart part, StringBuffer buffer)
	{
		try {
			buffer.append("\n----- Headers -----"); 
			Enumeration<String> headerLines = part.getAllHeaderLines();
			while (headerLines.hasMoreElements())
			{
				String headerLine = headerLines.nextElement();
				buffer.append("\n").append(headerLine);
			}
			buffer.append("\n----- Content -----");
			// getContent is called again for each test, so content may be decoded several times
			// for one part.
			if (part.getContent() instanceof MimeMultipart)
			{
				MimeMultipart multi = (MimeMultipart)part.getContent();
				int count = multi.getCount();
				
				for (int i = 0; i < count; i++) {
					MimePart p = (MimePart) multi.getBodyPart(i);
					
					buffer.append("\n---- Part " + (i+1) + " of " + count + " ----");
					printPart(p, buffer);
					buffer.append("\n");
				}
				
			} else if (part.getContent() instanceof String)
			{
				buffer.append("\n" + part.getContent());
			} else if (part.getContent() instanceof byte[])
			{
				buffer.append("\nBinary Content (Hex): {");
				byte[] bytes = (byte[]) part.getContent();
				// Every byte is dumped as hex, so large binary parts make very long output.
				for (byte b : bytes)
				{
					buffer.append(Conversion.toHexString(b) + " ");
				}
				buffer.append("}");
			} else {
				buffer.append("\n" + part.getContent());
			}
		} catch (Exception e) {
			sLogger.log(CoreLogMessages.SDP_25705_WARNING, e);
			buffer.append("\nERROR!\nException: " + e);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		// The copy is built from the factory and cast, so the factory must return a MessageImpl.
		MessageImpl copy = (MessageImpl)MessagingFactory.createMessage();
		
		// The copy keeps the same message id as this message.
		copy.setId(this.getId());
		copy.addAllSenders(this.getSenders());
		copy.addAllReplyTos(this.getReplyTos());
		copy.addAllRecipients(this.getRecipients());
		
		copy.setSubject(this.getSubject());
		// Metadata is cloned, while the same MessageInfo and DataHandler objects are shared
		// between this message and the copy.
		copy.metaDataObject = (MessagingObject)((MessagingObjectImpl)metaDataObject).clone();
		copy.setMessageInfo(this.getMessageInfo());
		
		// copy data handler (content).
		try {
			copy.setDataHandler(this.getDataHandler());
		} catch (Exception e) {
			sLogger.log(CoreLogMessages.SDP_25706_WARNING, e);
		}
		
		// copy headers
		// the data handler migh have created different headers.
		// copy the remaining headers into the copy.
		try {
			// All headers except Content-Type and Content-Transfer-Encoding are copied first.
			// Those two are then set from this message, replacing whatever setDataHandler produced
			// on the copy.
			Enumeration<String> nonMatchingHeaderLines = this.getNonMatchingHeaderLines(NON_MATCHING_HDRS);
			while (nonMatchingHeaderLines.hasMoreElements())
			{
				copy.addHeaderLine(nonMatchingHeaderLines.nextElement());
			}

			// then set the relevant CT and CE headers.
			for(String hdrName : NON_MATCHING_HDRS){
				if (this.getHeader(hdrName, null) != null){
					copy.setHeader(hdrName, this.getHeader(hdrName,null));
				}
			}
			
		} catch (MessagingException e) {
			sLogger.log(CoreLogMessages.SDP_25707_WARNING, e,new Object[]{ this.toString() });
		}
		
		
		return copy;
	}

	public void normalizeRecipients() {
		normalizeRecipients(true);
	}
	
	public void normalizeRecipients(boolean cloneToOriginal) {
		int index = 0;
		for (AddressImpl recp : mRecipients)
		{
			// With cloneToOriginal true the recipient's own primary key is cleared; with false the
			// key of its original recipient is cleared instead.
			if (cloneToOriginal) {
				recp.clearPrimaryKey();
			}
			
			// A recipient with no original recipient becomes its own original.
			if (recp.getOriginalRecipient() == null){
				recp.setOriginalRecipient(recp);
			} else {
				recp.setOriginalRecipient(recp.getOriginalRecipient());
			}
			
			if(!cloneToOriginal){				
				recp.getOriginalRecipient().clearPrimaryKey();
			}
			
			// Recipient ids are list positions as strings, "0", "1", "2" and so on, given to both
			// the recipient and its original recipient. Reordering mRecipients before this call
			// changes every id.
			String recipientIdStr = String.valueOf(index++);
			recp.getOriginalRecipient().setRecipientId(recipientIdStr);
			recp.setRecipientId(recipientIdStr);
		}
		
		for (AddressImpl snd : mSenders)
		{
			if (cloneToOriginal) {
				snd.clearPrimaryKey();
			}
		}
	}

	public Set<String> getAllHeaderNames() {
		Set<String> headerNames = new HashSet<String>();
		
		try {
			// Names repeated across header lines are collapsed by the set. On a
			// MessagingException, the names gathered so far are returned.
			Enumeration<Header>headers = this.getAllHeaders();
			while (headers.hasMoreElements()) {
				headerNames.add(headers.nextElement().getName());
			}
		} catch (MessagingException e) {
		}
		
		return headerNames;
	}
	
	// constant
	private static final String HEADER_MULTIPLE_PAYLOAD = "X-Oracle-SDPM-Multiple-Payload";
	
	/**
	 * evaluates whether this message contains multiple payload.
	 * @return true if the message contains multiple payloads.
	 * false otherwise.
	 */
	public boolean isMultiplePayload() {
		
		boolean isMultiple = false;
		try {
			// A missing header gives Boolean.valueOf(null), which is false; any value other than
			// "true" in any letter case is also false.
			isMultiple = Boolean.valueOf(getHeader(HEADER_MULTIPLE_PAYLOAD, null));
		} catch (MessagingException me) {
			isMultiple = false;
		}
		return isMultiple;
	}
	
	
	/** 
	 * sets whether this message contains multiple payload.
	 * @param multiple set true if you want to indicate that these message contains 
	 * multiple payloads.
	 * set false otherwise.
	 */
	public void setMultiplePayload(boolean multiple){
		try {
			setHeader(HEADER_MULTIPLE_PAYLOAD, Boolean.toString(multiple));
		} catch (MessagingException e) {
			sLogger.log(CoreLogMessages.SDP_25704_WARNING, e);
		}
	}
	
}
