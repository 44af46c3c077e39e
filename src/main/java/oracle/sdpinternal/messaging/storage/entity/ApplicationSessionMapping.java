package oracle.sdpinternal.messaging.storage.entity;

import java.util.Calendar;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * This class represents the mapping between an address and application
 * and the name of the instance on which it is located.
 * 
 *
 */
@Entity
@Table (name = "CLIENT_SESSION")
@IdClass (ApplicationSessionPK.class)

public class ApplicationSessionMapping {
	
	public String address;
	
	public String applicationName;
	
	protected String instanceName;
	
	protected Calendar expiration;
	
	public ApplicationSessionMapping () {
		// Empty constructor required by JPA
	}
	
	/**
	 * @param address The address that is mapped to an instance
	 * @param applicationName The name of the application that is mapped to an instance
	 * @param instanceName The name of the instance that the address is mapped to
	 * @param expiration The expiration time of the mapping
	 */public ApplicationSessionMapping (String address, String applicationName, String instanceName, Calendar expiration) {
		this.address = address;
		this.applicationName = applicationName;
		this.instanceName = instanceName;
		this.expiration = expiration;
	}
	// Mapping annotations sit on the getters, so JPA uses property access and reads and writes
	// state through these getters and setters; each mapped property needs a matching setter.
	@Column (name = "ADDRESS")
	@Id
	public String getAddress() {
		return address;
	}
	// Together with address this forms the composite key. The property names must match the fields
	// of ApplicationSessionPK, as JPA requires for an @IdClass.
	@Column (name = "APPLICATION_NAME")
	@Id
	public String getApplicationName() {
		return applicationName;
	}
	@Basic
	@Column (name = "INSTANCE_NAME")
	public String getInstanceName() {
		return instanceName;
	}
	@Temporal (TemporalType.TIMESTAMP)
	@Column (name = "EXPIRATION")
	public Calendar getExpiration() {
		return expiration;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}
	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}
	public void setExpiration(Calendar expiration) {
		this.expiration = expiration;
	}
}
