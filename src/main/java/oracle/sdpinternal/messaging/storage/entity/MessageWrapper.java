/*
 * Persists a Message in the MESSAGE table, together with its MessageInfoImpl fields, a validity
 * flag, the authorization id it was sent for and a creation timestamp. transformationMap is a
 * transient per-DeliveryType cache of strings and exists only on wrappers built from a Message.
 */
package oracle.sdpinternal.messaging.storage.entity;

import java.util.Calendar;
import java.util.EnumMap;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdpinternal.messaging.MessageInfoImpl;

@Entity
@Table(name="MESSAGE")
public class MessageWrapper {
	
	@Id
	@Column(name="MESSAGE_ID")
	public String messageId;
	
	/**
	 * The Message object is mapped to a large-object column.
	 */
	@Column(name="MESSAGE_OBJECT")
	@Lob
	public Message message;
	
	/**
	 * The MessageInfoImpl fields are stored as columns of the MESSAGE row itself, not in a
	 * separate table.
	 */
	@Embedded
	public MessageInfoImpl messageInfo; 
	
	// this will hold if the message is valid or not.
	
	@Column(name="VALID_FLAG")
	public boolean valid;
	

	
	
	@Column(name="MESSAGE_AUTH_ID")
	
	public String authorizationID; 
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="CREATION_DATE")
	private Calendar date;
	
	//
	// This will hold the Message, in case it has different 
	// Send types, then we dont need to it everytime.
	//
	@Transient
	public EnumMap<DeliveryType, String> transformationMap;
	
	/**
	 * Used by JPA. The date is set to now, but the loaded row's value replaces it, and
	 * transformationMap stays null.
	 */
	public MessageWrapper(){
		date = Calendar.getInstance();
	}
	
	public MessageWrapper(Message message, String onBehalfOf){
		this.messageId = message.getId();
		this.message = message;
		// The cast throws ClassCastException if the message's info is any other MessageInfo
		// implementation.
		this.messageInfo = (MessageInfoImpl)message.getMessageInfo();
		this.authorizationID = onBehalfOf;
		this.valid = true;
		this.date = Calendar.getInstance();
		
		this.transformationMap = 
			new EnumMap<DeliveryType, String>(DeliveryType.class);
	}

	/**
	 * Delegates first, then replaces the id taken from message.getId() with the one given.
	 */
	public MessageWrapper(Message message, String onBehalfOf, String messageId){
		this(message, onBehalfOf);
		this.messageId = messageId;
	}
	
	public boolean isValid(){
		return valid;
	}
	
	public void setValidity(boolean valid){
		this.valid = valid;
	}
	
	public Calendar getDate(){
		return date;
	}
	
	public void setDate(Calendar date){
		this.date  = date;
	}
}
