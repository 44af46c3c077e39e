/*
 * Persists one named instance of a client application as a row in CLIENT_INSTANCE, linked to its
 * Client through CLIENT_ID. Equality is defined so that the Client's instance set holds each name
 * at most once for the same Client object.
 */
package oracle.sdpinternal.messaging.storage.entity;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table (name = "CLIENT_INSTANCE")
public class ClientInstance {
	@Id
	@Column (name = "ID")
	private String id;
	
	@ManyToOne
	@JoinColumn (name = "CLIENT_ID")
	private Client client;
	
	@Basic
	@Column (name = "INSTANCE_NAME")
	private String instanceName;
	
	public ClientInstance (){
		// empty constructor required by JPA
	}
	
	public ClientInstance (Client client, String instanceName) {
		this.client = client;
		this.instanceName = instanceName;
		// The row id joins the application name and the instance name with an underscore. For
		// example, "app" and "node1" give "app_node1".
		this.id = client.getApplicationName () + "_" + instanceName;
	}
	
	public String getInstanceName() {
		return instanceName;
	}
	
	@Override
	public int hashCode () {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((client == null) ? 0 : client.hashCode ());
		result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode ());
		return result;
	}

	@Override
	public boolean equals (Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass () != obj.getClass ())
			return false;
		ClientInstance other = (ClientInstance) obj;
		if (client == null) {
			if (other.client != null)
				return false;
		} else if (! client.equals (other.client))
			return false;
		if (instanceName == null) {
			if (other.instanceName != null)
				return false;
		} else if (! instanceName.equals (other.instanceName))
			return false;
		return true;
	}
}
