/*
 * Maps one client application and its instances, parameters and queues to persistent rows, and
 * converts between that form and ClientInfo. The ClientInfo constructor builds a new entity graph.
 * merge brings an already loaded entity into line with a newer ClientInfo, and it needs the
 * EntityManager to delete rows that are dropped and to attach queues. getClientInfo rebuilds a
 * ClientInfo from the stored state and caches it in a transient field. Only merge clears that
 * cache.
 */
package oracle.sdpinternal.messaging.storage.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;

import oracle.sdpinternal.messaging.ClientInfo;
import oracle.sdpinternal.messaging.QueueInfo;

@Entity
@Table (name = "CLIENT")
 
                              
public class Client { 
	// The application name is the primary key, and ClientInstance and ClientParameter ids are
	// built from it.
	@Id
    @Column (name = "APPLICATION_NAME")
	private String applicationName;
	
	@Basic
	@Column (name = "AUTHORIZATION_ID")
	private String authorizationID;

	
	// The set owns its ClientInstance rows, and cascade ALL persists or removes them along with
	// this client.
	@OneToMany
	(
			mappedBy = "client",
			cascade = CascadeType.ALL
	)
	private Set<ClientInstance> instanceNames = new HashSet<ClientInstance>();
	
	// Queues are linked through the CLIENT_QUEUE join table. The cascade leaves out REMOVE, so
	// deleting a client drops only the links and keeps the Queue rows, which other owners can
	// share.
	@ManyToMany 
		(
				cascade = 
				{CascadeType.PERSIST, CascadeType.REFRESH, CascadeType.MERGE}
		)
	@JoinTable 
		(
			name = "CLIENT_QUEUE", 
			joinColumns = @JoinColumn (name = "APPLICATION_NAME", referencedColumnName = "APPLICATION_NAME"), 
			inverseJoinColumns = @JoinColumn (name = "QUEUE_ID", referencedColumnName = "QUEUE_ID")
		)
	private List<Queue> queues;
	
	@OneToMany (cascade = CascadeType.ALL)
	@JoinTable 
	(
			name = "CLIENT_PARAMETER",
			joinColumns = @JoinColumn (name = "CLIENT_ID", referencedColumnName = "APPLICATION_NAME"),
			inverseJoinColumns = @JoinColumn (name = "PARAMETER_ID", referencedColumnName = "ID")
	)
	private Set<ClientParameter> parameters = new HashSet<ClientParameter>();
	
	@Basic
	@Temporal (TemporalType.TIMESTAMP)
	@Column (name = "TIME_STAMP")
	private Date timeStamp;
	
	// JPA optimistic-lock counter. It is raised on each update, and a concurrent write that is out
	// of date fails instead of overwriting.
	@Version
	@Column (name = "LOCK_VERSION")
	private int version;
	
	// Not persisted, so a freshly loaded entity always starts with no cached ClientInfo.
	@Transient
	private ClientInfo cachedInfo;
	
	public Client (){
		this.queues = new ArrayList<Queue> ();
	}

	// Calls this() first so the queue list exists before it is filled.
	public Client (ClientInfo info){
		this ();
		
		this.applicationName = info.getApplicationName ();
		this.authorizationID = info.getAuthorizationID ();
		this.timeStamp = info.getTimeStamp ();
		for (String instanceName: (Set<String>) (Set) info.getInstanceNames ()){
			instanceNames.add (new ClientInstance (this, instanceName));
		}
		for (String key: (Set<String>) (Set) info.getParameterKeys ()){
			parameters.add (new ClientParameter (this, key, info.getParameter (key)));
		}
		
		for (QueueInfo queueInfo: (List<QueueInfo>) (List) info.getQueueInfos ()){
			queues.add (new Queue (queueInfo.getQueueJNDIName (), queueInfo.getQueueConnectionFactoryJNDIName ()));
		}
	}

	// The key is reassigned from info, so the caller must pass info for the same application name.
	public void merge (EntityManager em, ClientInfo info){
		this.applicationName = info.getApplicationName ();
		this.authorizationID = info.getAuthorizationID ();
		this.timeStamp = info.getTimeStamp ();
		
		// Holds the names still to be added. Each existing instance is kept and its name taken out
		// of this set, or it is deleted. Example: stored {a, b} merged with info {b, c} keeps b,
		// deletes a, and adds c.
		Set<String> additionalInstances = new HashSet<String> (info.getInstanceNames ());
		for (Iterator<ClientInstance> iterator = this.instanceNames.iterator (); iterator.hasNext ();) {
			ClientInstance instance = iterator.next ();
			String instanceName = instance.getInstanceName ();
			if (additionalInstances.contains (instanceName)) {
				additionalInstances.remove (instanceName);
			} else {
				// Removing through the iterator avoids a ConcurrentModificationException.
				// em.remove then deletes the row as well as the set entry.
				iterator.remove ();
				em.remove (instance);
			}
		}
		for (String instanceName: additionalInstances) {
			this.instanceNames.add (new ClientInstance (this, instanceName));
		}
		
		Set<String> additionalParameters = new HashSet<String> (info.getParameterKeys ());
		for (Iterator<ClientParameter> iterator = this.parameters.iterator (); iterator.hasNext ();) {
			ClientParameter parameter = iterator.next ();
			String key = parameter.getKey ();
			if (additionalParameters.contains (key)) {
				// Uses the same keep-or-delete pass as the instances, and also writes the value
				// only when it differs from the stored one.
				if (! info.getParameter (key).equals (parameter.getValue()))
					parameter.setValue (info.getParameter (key));
				additionalParameters.remove (key);
			} else {
				iterator.remove ();
				em.remove (parameter);
			}
		}
		for (String key: additionalParameters) {
			this.parameters.add (new ClientParameter (this, key, info.getParameter(key)));
		}
		
		// Each Queue is built detached. em.merge returns the managed copy, matched on its key, and
		// only managed copies go into the list.
		List<Queue> mergedQueues = new ArrayList<Queue> ();
		for (QueueInfo queueInfo: (List<QueueInfo>) (List) info.getQueueInfos ()){
			Queue queue = new Queue (queueInfo.getQueueJNDIName (), queueInfo.getQueueConnectionFactoryJNDIName ());
			mergedQueues.add (em.merge (queue));
		}
		this.queues.clear ();
		this.queues.addAll (mergedQueues);
		// Dropped so the next getClientInfo rebuilds from the merged state.
		cachedInfo = null;
	}
	
	// Returns the cached object while there is one. Changes made through the collection getters
	// below do not clear it.
	public ClientInfo getClientInfo (){
		if (cachedInfo != null){
			return cachedInfo;
		}
		ClientInfo info = new ClientInfo ();
		info.setApplicationName (this.applicationName);
		for (ClientInstance instance: this.instanceNames){
			info.addInstanceName (instance.getInstanceName ());
		}
		for (ClientParameter parameter: this.parameters) {
			info.setParameter (parameter.getKey (), parameter.getValue ());
		}
		List<QueueInfo> qInfos = new ArrayList<QueueInfo> ();
		for (Queue queue :queues){
			QueueInfo queueInfo = new QueueInfo ();
			queueInfo.setQueueJNDIName (queue.getQueueJNDIName ());
			queueInfo.setQueueConnectionFactoryJNDIName (queue.getQcfJNDIName ());
			qInfos.add (queueInfo);
		}
		info.setQueueInfos (qInfos);
		info.getAuthorizationID ();
		info.setTimeStamp (this.timeStamp);
		cachedInfo = info;
		return info;
	}
	
	public String getApplicationName() {
		return applicationName;
	}

	public String getAuthorizationID() {
		return authorizationID;
	}

	public Set<ClientInstance> getInstanceNames() {
		return instanceNames;
	}

	public Set<ClientParameter> getParameters() {
		return parameters;
	}

	public List<Queue> getQueues() {
		return queues;
	}

	public Date getTimeStamp() {
		return timeStamp;
	}
}
