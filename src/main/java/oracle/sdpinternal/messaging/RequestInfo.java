package oracle.sdpinternal.messaging;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import oracle.sdpinternal.messaging.util.SecurityUtil;

/**
 * Static information that describes the request being sent from 
 * the client. 
 *
 */
public class RequestInfo implements Serializable {
    
    /**
     * Serial Version ID.
     */
    private static final long serialVersionUID = -7233024684470990542L;

    /**
     * Application name.
     */
    private static final String APPLICATION_NAME = "AppName";

    /**
     * Application Instance Name.
     */
    private static final String APPLICATION_INSTANCE_NAME = "AppInstanceName";

    /**
     * Connection Type.
     */
    private static final String CLIENT_TYPE = "ClientType";

    /**
     * Client Version.
     */
    private static final String CLIENT_VERSION = "ClientVersion";

    /**
     * User principal (i.e. user or system identifier).
     */
    private static final String SECURITY_PRINCIPAL = "Principal";

    /**
     * Internal client identifier.
     */
    private static final String APPLICATION_NAME_SDPM = "SDPM";

    /**
     * Parameters to encapsulate application name,
     * application instance name, client type, client version,
     * and principal name.  This structure is used for expansion
     * purposes.
     */
    private HashMap<String, String> parameters = new HashMap<String, String>();
    
    /**
     * Default Constructor.
     */
    public RequestInfo() {
    }

    /**
     * Constructor for the RequestInfo that only incorporates the bare minimum
     * allowed keys.  
     * @param type client type.
     * @param appName  application name.
     * @param instanceName  application instance name.
     * @param principalName security principal name.
     */
    public RequestInfo(
    		ClientType type, 
    		String appName, 
    		String instanceName, 
    		String principalName ) {
    	// Every value goes through setParameter, so all fields live in the parameters map under
    	// fixed keys. HashMap keeps null values, so a null argument still adds its key.
    	this();
    	// setClientType calls toString on its argument, so a null type throws
    	// NullPointerException.
    	this.setClientType(type);
	    this.setApplicationName(appName);
	    this.setApplicationInstanceName(instanceName);
	    this.setSecurityPrincipal(principalName);
    }
    
    public RequestInfo(
    		ClientType type, 
    		String appName, 
    		String instanceName, 
    		String principalName,
    		String version ) {
    	// Same as the four-argument form, plus the ClientVersion key.
    	this(type, appName, instanceName, principalName);
	    this.setVersion(version);
    }

    /**
     * Obtain the client type from this request object. @see {@link ClientType}
     * 
     * @return the clientType
     */
    public ClientType getClientType() {
        // The type is stored as the enum name. If no type was set, valueOf receives null and
        // throws NullPointerException; an unknown name throws IllegalArgumentException.
        return ClientType.valueOf(getParameter(CLIENT_TYPE));
    }

    /**
     * Sets the type of application which created this request type. Depending
     * on whether this application is a esm client, app-hosted, or no-defer
     * (store) worker, this type will differ.
     * 
     * @param clientType the clientType to set
     */
    public void setClientType(ClientType clientType) {
        setParameter(CLIENT_TYPE, clientType.toString());
    }

    /**
     * Obtain the application instance name which allows the message service to
     * distinguish between different runtime invocations of the application.
     * 
     * @return the applicationInstanceName
     */
    public String getApplicationInstanceName() {
        return getParameter(APPLICATION_INSTANCE_NAME);
    }

    /**
     * Sets the application instance name to allow differentiation between
     * invocations of the same application.
     * 
     * @param applicationInstanceName the applicationInstanceName to set
     */
    public void setApplicationInstanceName(String applicationInstanceName) {
        setParameter(APPLICATION_INSTANCE_NAME, applicationInstanceName);
    }

    /**
     * Obtains the name of the sending application that passed messages to the
     * messaging server.
     * 
     * @return the applicationName
     */
    public String getApplicationName() {
        return getParameter(APPLICATION_NAME);
    }

    /**
     * Sets the name of the sending application.
     * 
     * @param applicationName the applicationName to set
     */
    public void setApplicationName(String applicationName) {
        setParameter(APPLICATION_NAME, applicationName);
    }

    /**
     * Obtain the security principal for this client. This will be a identifier
     * for the sending application which, at the minimum, will uniquely identify
     * the application.
     * 
     * @return the securityPrincipal
     */
    public String getSecurityPrincipal() {
        return getParameter(SECURITY_PRINCIPAL);
    }

    /**
     * Set the security principal for this client.
     * 
     * @param securityPrincipal the securityPrincipal to set
     */
    public void setSecurityPrincipal(String securityPrincipal) {
        setParameter(SECURITY_PRINCIPAL, securityPrincipal);
    }

    /**
     * Builds the authorization id from the application name and security principal.
     * 
     * @return the authorization id
     */
    public String getAuthorizationID() {
        // Both values are read at call time, so later setter calls change the result.
        return SecurityUtil.makeAuthorizationID(getApplicationName(), getSecurityPrincipal());
    }

    /**
     * Set the version of the client.
     * 
     * @param version the client version
     */
    public void setVersion(String version) {
        setParameter(CLIENT_VERSION, version);
    }

    /**
     * Return the version of the client.
     * 
     * @return the client version
     */
    public String getVersion() {
        return getParameter(CLIENT_VERSION);
    }

    /**
     * Sets the name / value pair into the HashMap of parameters.
     * @param key the key to add
     * @param value the value to attach to the key
     */
    public void setParameter(String key, String value) {
    	// Keys are free-form and shared with the accessors above. Setting "AppName" here, for
    	// example, changes what getApplicationName returns.
    	parameters.put(key, value);
    }

    /**
     * Retrieve the value associated with a given key.
     * @param key The key of which you want the value.
     * @return String value
     */
    public String getParameter(String key) {
    	return(parameters.get(key));
    }
    
    /**
     * Retrieves the set of parameters (Keys) for this request.
     * @return set of parameters associated with this request.
     */
    public Set<String> getParameterNames() {
    	// This is the map's live key view, not a copy. Removing a name from it removes that
    	// parameter.
    	return(parameters.keySet());
    }

    /**
     * Generates a sting representation of this object.
     * @return the string.
     */
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("RequestInfo[");
    	// Entries appear in HashMap iteration order, not insertion order.
    	Iterator<String> itr = parameters.keySet().iterator();
    	while (itr.hasNext()) {
    		String key = itr.next();
    		sb.append(key).append("=").append(parameters.get(key));
    		if (itr.hasNext()) {
    			sb.append(", ");
    		}
    	}
    	sb.append("]");
        return sb.toString();
    }

    /**
     * Indication of whether or not this request came from an internal client.
     * @return true if the client originate from the engine
     */
    public boolean isInternal() {
        // This goes through getClientType, so it throws when no client type was set.
        return (this.getClientType() == ClientType.ENGINE);
    }

    /**
     * Used by the runtime to create an internal request info object.  This
     * sets the client type to ENGINE and the other fields are set to "SDPM".
     * @return the request from an internal call (originated from a processor.
     */
    public static RequestInfo getInternalRequestInfo() {
        // No version is set, so getVersion returns null for the internal request.
        return new RequestInfo(ClientType.ENGINE, APPLICATION_NAME_SDPM,
                APPLICATION_NAME_SDPM, APPLICATION_NAME_SDPM);
    }
    
    @Override
    public int hashCode() {
        // Equality and hash depend only on the parameter map's contents, so two requests with
        // identical key/value pairs are equal.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((parameters == null) ? 0 : parameters.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RequestInfo other = (RequestInfo) obj;
        if (parameters == null) {
            if (other.parameters != null)
                return false;
        } else if (!parameters.equals(other.parameters))
            return false;
        return true;
    }

}
