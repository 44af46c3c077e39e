package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the oracle.ucs.messaging.ws.types package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: oracle.ucs.messaging.ws.types
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link MessagingObject }
	 * 
	 */
	public MessagingObject createMessagingObject() {
		// JAXBContext reads this registry when a context is built from the package name, so each
		// type returned here becomes known to that context. Every call returns a new instance, and
		// the factory keeps no state.
		return new MessagingObject();
	}

	/**
	 * Create an instance of {@link Message }
	 * 
	 */
	public Message createMessage() {
		return new Message();
	}

	/**
	 * Create an instance of {@link Status }
	 * 
	 */
	public Status createStatus() {
		return new Status();
	}

	/**
	 * Create an instance of {@link MessagingFault }
	 * 
	 */
	public MessagingFault createMessagingFault() {
		return new MessagingFault();
	}

	/**
	 * Create an instance of {@link MimeHeader }
	 * 
	 */
	public MimeHeader createMimeHeader() {
		return new MimeHeader();
	}

	/**
	 * Create an instance of {@link Address }
	 * 
	 */
	public Address createAddress() {
		return new Address();
	}

	/**
	 * Create an instance of {@link AccessPoint }
	 * 
	 */
	public AccessPoint createAccessPoint() {
		return new AccessPoint();
	}

	/**
	 * Create an instance of {@link MessageFilter }
	 * 
	 */
	public MessageFilter createMessageFilter() {
		return new MessageFilter();
	}

	/**
	 * Create an instance of {@link MetadataEntry }
	 * 
	 */
	public MetadataEntry createMetadataEntry() {
		return new MetadataEntry();
	}

	/**
	 * Create an instance of {@link MessageInfo }
	 * 
	 */
	public MessageInfo createMessageInfo() {
		return new MessageInfo();
	}

	/**
	 * Create an instance of {@link ListenerReference }
	 * 
	 */
	public ListenerReference createListenerReference() {
		// Like the others, this returns a fresh instance on each call and shares nothing between
		// calls.
		return new ListenerReference();
	}

	/**
	 * Create an instance of {@link Parameter }
	 * 
	 */
	public Parameter createParameter() {
		return new Parameter();
	}

	/**
	 * Create an instance of {@link MessageQuery }
	 * 
	 */
	public MessageQuery createMessageQuery() {
		return new MessageQuery();
	}

	/**
	 * Create an instance of {@link MessagingObject.Metadata }
	 * 
	 */
	public MessagingObject.Metadata createMessagingObjectMetadata() {
		// The nested Metadata class has its own factory method, named after its enclosing class.
		return new MessagingObject.Metadata();
	}

}
