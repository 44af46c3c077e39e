/*
 * Persists a StatusImpl under a gmid, keyed by the status's own primary key. The id field is
 * copied from the status at construction and again just before insert.
 */
package oracle.sdpinternal.messaging.storage.entity;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.Table;

import oracle.sdpinternal.messaging.StatusImpl;

@Entity
@Table (name = "STATUS_ORPHAN")
public class OrphanStatus {
	@Id
	@Column (name = "STATUS_ID")
	private String statusId;
	
	@Basic
	@Column (name = "GMID")
	public String gmid;
	
	// Shares the STATUS_ID column with the id. Marking it not insertable and not updatable leaves
	// statusId as the only field that writes that column.
	@OneToOne (
			cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}
		)
	@JoinColumn (name = "STATUS_ID", insertable = false, updatable = false)
	public StatusImpl status;
	
	public OrphanStatus (){
		// Empty constructor required by JPA spec
	}
	
	public OrphanStatus (String gmid, StatusImpl status){
		this.gmid = gmid;
		this.status = status;
		this.statusId = status.getPrimaryKey ();
	}
	
	// Recopies the key before insert, so the id matches the status even if its key changed after
	// construction.
	@PrePersist
	private void prePersist () {
		this.statusId = status.getPrimaryKey ();
	}
}
