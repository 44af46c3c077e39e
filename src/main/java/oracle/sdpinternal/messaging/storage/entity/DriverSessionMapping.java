package oracle.sdpinternal.messaging.storage.entity;

import java.util.Calendar;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * This class represents the mapping between an address
 * and the name of the driver it is bound to.
 * 
 *
 */
@Entity
@Table (name = "DRIVER_SESSION")

public class DriverSessionMapping {
	
	// Annotations sit on the fields here, so JPA uses field access and the accessors play no part
	// in the mapping. Address alone is the key, so one address maps to at most one driver.
	@Id
	@Column (name = "ADDRESS")
	protected String address;
	
	@Basic
	@Column(name ="DRIVER_NAME")
	protected String driverName;
	
	@Column (name = "EXPIRATION")
	@Temporal (TemporalType.TIMESTAMP)
	protected Calendar expiration;
	
	public DriverSessionMapping () {
		// Empty constructor required by JPA
	}
	
	/**
	 * @param address The address that is mapped to a driver
	 * @param driverName The name of the driver that the address is mapped to
	 * @param expiration The expiration time of the mapping
	 */
	public DriverSessionMapping (String address, String driverName, Calendar expiration) {
		this.address = address;
		this.driverName = driverName;
		this.expiration = expiration;
	}


	public String getAddress() {
		return address;
	}


	public String getDriverName() {
		return driverName;
	}


	public Calendar getExpiration() {
		return expiration;
	}


	public void setAddress(String address) {
		this.address = address;
	}


	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}


	public void setExpiration(Calendar expiration) {
		this.expiration = expiration;
	}
}
