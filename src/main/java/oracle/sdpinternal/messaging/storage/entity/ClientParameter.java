/*
 * Persists one key/value parameter of a client, with an id derived from the owning application
 * name and the key.
 */
package oracle.sdpinternal.messaging.storage.entity;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * This is the Entity object for managing clients parameters.
 *
 */
@Entity
@Table (name = "PARAMETER")
public class ClientParameter {
	@Id
	@Column (name = "ID")
	private String id;
	
	@Basic
	@Column (name = "PARAM_NAME")
	private String key;
	
	@Basic
	@Column (name = "PARAM_VALUE")
	private String value;
	
	public ClientParameter (){
		// empty constructor required by JPA
	}
	
	// The client is used only to derive the id, for example "app" and key "timeout" give
	// "app_timeout". It is not stored, and the link lives in the CLIENT_PARAMETER join table that
	// Client declares.
	public ClientParameter (Client client, String key, String value){
		this.key = key;
		this.value = value;
		this.id = client.getApplicationName () + "_" + key;
	}
	
	public String getKey () {
		return key;
	}
	public String getValue () {
		return value;
	}
	public void setValue (String value) {
		this.value = value;
	}
}
