/*
 * Holds the form state for creating a diagnostic notification of one of several kinds: SMTP email,
 * SNMP trap, JMS message, JMX notification, diagnostic image, REST call or scaling. It also holds
 * the settings each kind needs. The type string drives every is* kind check, each comparing type
 * with one fixed literal. REST custom properties are a list of PropertyBean entries with numeric
 * keys, added and deleted by key. Two helpers convert between such a list and a
 * java.util.Properties object. The scale bean is created on first read.
 */
package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.properties.PropertyBean;
import oracle.sysman.as.wlsc.model.handles.Handle;

public class CreateNotificationBean extends ConsoleValueObject {
    private  Handle handle;
    private boolean enabled;
    /**
     * Selects which kind check returns true. The comparisons are exact and case-sensitive, so
     * "ScaleUp" matches but "scaleup" does not.
     */
    private String type;
    private String typeString;
    private boolean oneStep;
    private String body;
    private String subject;
    private String recipients;
    private String mailSessionJNDIName;
    private Collection mailSessions;
    /**
     * Both flags default to true, so a new bean uses the default subject and body until the form
     * clears them.
     */
    private boolean defaultSubject = true;
    private boolean defaultBody = true;
    private String jmsModuleName;
    private Collection jmsModules;
    private String destinationJNDIName;
    private Collection destinations;
    private String connectionFactoryJNDIName;
    private Collection connectionFactories;
    private String imageDirectory;
    private int imageLockout;
    private String notificationType;
    private String jmxNotificationType;
    private int timeout;
    /**
     * The is* getters answer from type, not from these flags. Calling setSmtp(true) alone
     * therefore leaves isSmtp returning false unless type is "smtpemail".
     */
    private boolean smtp;
    private boolean snmp;
    private boolean jmsMsg;
    private boolean jmx;
    private boolean dimage;
    private boolean restAction;
    private boolean scaleType;
    private String endPointUrl;
    private String restInvocationMethodType;
    /**
     * Option maps for the form, stored by reference as given; the chosen value lives in the
     * matching single-string field.
     */
    private Map<String,String> restInvocationMethodTypes;
    private String httpAuthenticationMode;
    private Map<String,String> httpAuthenticationModes;
    private String httpAuthenticationUserName;
    private String httpAuthenticationPassword;
    /**
     * REST properties as editable rows; each row's numeric key is assigned on add and used to find
     * it on delete.
     */
    private List<PropertyBean> restCustomActionProperties;
    /**
     * Kept separately from restCustomActionProperties. The convert methods take and return values
     * and do not read or write either field.
     */
    private Properties customNotificationProperties;
    private ScaleNotificationBean scaleBean;
    

    public void setHandle(Handle handle) {
        this.handle = handle;
    }


    public Handle getHandle() {
        return this.handle;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public boolean isEnabled() {
        return enabled;
    }
    
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
    
    public void setOneStep(boolean oneStep) {
        this.oneStep = oneStep;
    }
    
    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public String getTypeString() {
        return typeString;
    }

    public boolean isOneStep() {
        return oneStep;
    }

    public void setBody(String body) {
        this.body = body;
    }


    public String getBody() {
        return body;
    }


    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setMailSessionJNDIName(String mailSessionJNDIName) {
        this.mailSessionJNDIName = mailSessionJNDIName;
    }

    public String getMailSessionJNDIName() {
        return mailSessionJNDIName;
    }

    public void setMailSessions(Collection mailSessions) {
        this.mailSessions = mailSessions;
    }

    public Collection getMailSessions() {
        return mailSessions;
    }

    public void setDefaultSubject(boolean defaultSubject) {
        this.defaultSubject = defaultSubject;
    }

    public boolean isDefaultSubject() {
        return defaultSubject;
    }

    public void setDefaultBody(boolean defaultBody) {
        this.defaultBody = defaultBody;
    }

    public boolean isDefaultBody() {
        return defaultBody;
    }

    public void setJmsModuleName(String jmsModuleName) {
        this.jmsModuleName = jmsModuleName;
    }

    public String getJmsModuleName() {
        return jmsModuleName;
    }

    public void setJmsModules(Collection jmsModules) {
        this.jmsModules = jmsModules;
    }

    public Collection getJmsModules() {
        return jmsModules;
    }

    public void setDestinationJNDIName(String destinationJNDIName) {
        this.destinationJNDIName = destinationJNDIName;
    }

    public String getDestinationJNDIName() {
        return destinationJNDIName;
    }

    public void setDestinations(Collection destinations) {
        this.destinations = destinations;
    }

    public Collection getDestinations() {
        return destinations;
    }

    public void setConnectionFactoryJNDIName(String connectionFactoryJNDIName) {
        this.connectionFactoryJNDIName = connectionFactoryJNDIName;
    }

    public String getConnectionFactoryJNDIName() {
        return connectionFactoryJNDIName;
    }

    public void setConnectionFactories(Collection connectionFactories) {
        this.connectionFactories = connectionFactories;
    }

    public Collection getConnectionFactories() {
        return connectionFactories;
    }


    public void setImageDirectory(String imageDirectory) {
        this.imageDirectory = imageDirectory;
    }

    
    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    
    public String getNotificationType() {
        return notificationType;
    }
    
    public void setJmxNotificationType(String jmxNotificationType) {
        this.jmxNotificationType = jmxNotificationType;
    }

    
    public String getJmxNotificationType() {
        return jmxNotificationType;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setSmtp(boolean smtp) {
        this.smtp = smtp;
    }

    public boolean isSmtp() {
        // Comparing with the literal first makes this null-safe. With no type set, this and every
        // other kind check return false.
        if ("smtpemail".equals(this.type)) {
            return true;
        }
        return false;
    }

    public void setSnmp(boolean snmp) {
        this.snmp = snmp;
    }

    public boolean isSnmp() {
        if ("snmptrap".equals(this.type)) {
            return true;
        }
        return false;
    }

    public void setJmx(boolean jmx) {
        this.jmx = jmx;
    }

    public boolean isJmx() {
        if ("jmxnotification".equals(this.type)) {
            return true;
        }
        return false;
    }

    public void setDimage(boolean dimage) {
        this.dimage = dimage;
    }

    public boolean isDimage() {
        if ("diagnosticimage".equals(this.type)) {
            return true;
        }

        return false;
    }

	public void setRestAction(boolean restAction) {
		this.restAction = restAction;
	}

	public boolean isRestAction() {
		 if ("rest".equals(this.type)) {
	            return true;
	     }
		return false;
	}
    
    public void setScaleType(boolean scaleType) {
        this.scaleType = scaleType;
    }

    public boolean isScaleType() {
        // Either of two type values counts as scaling, "ScaleUp" or "ScaleDown".
        if ("ScaleUp".equals(this.type) || "ScaleDown".equals(this.type)) {
            return true;
        }

        return false;
    }

    public void setJmsMsg(boolean jmsMsg) {
        this.jmsMsg = jmsMsg;
    }

    public boolean isJmsMsg() {
        if ("jmsmessage".equals(this.type)) {
            return true;
        }

        return false;
    }    
    

    /**
     * @return the imageDirectory
     */
    public String getImageDirectory() {
        return imageDirectory;
    }


    public void setImageLockout(int imageLockout) {
        this.imageLockout = imageLockout;
    }


    public int getImageLockout() {
        return imageLockout;
    }

	public void setEndPointUrl(String endPointUrl) {
		this.endPointUrl = endPointUrl;
	}

	public String getEndPointUrl() {
		return endPointUrl;
	}	

	public void setRestInvocationMethodType(String restInvocationMethodType) {
		this.restInvocationMethodType = restInvocationMethodType;
	}

	public String getRestInvocationMethodType() {
		return restInvocationMethodType;
	}
	
	public void setRestInvocationMethodTypes(
			Map<String, String> restInvocationMethodTypes) {
		this.restInvocationMethodTypes = restInvocationMethodTypes;
	}

	public Map<String, String> getRestInvocationMethodTypes() {
		return restInvocationMethodTypes;
	}

	public void setHttpAuthenticationMode(String httpAuthenticationMode) {
		this.httpAuthenticationMode = httpAuthenticationMode;
	}

	public String getHttpAuthenticationMode() {
		return httpAuthenticationMode;
	}

	public void setHttpAuthenticationModes(
			Map<String, String> httpAuthenticationModes) {
		this.httpAuthenticationModes = httpAuthenticationModes;
	}

	public Map<String, String> getHttpAuthenticationModes() {
		return httpAuthenticationModes;
	}
	
	public void setHttpAuthenticationUserName(String httpAuthenticationUserName) {
		this.httpAuthenticationUserName = httpAuthenticationUserName;
	}

	public String getHttpAuthenticationUserName() {
		return httpAuthenticationUserName;
	}

	public void setHttpAuthenticationPassword(String httpAuthenticationPassword) {
		this.httpAuthenticationPassword = httpAuthenticationPassword;
	}

	public String getHttpAuthenticationPassword() {
		return httpAuthenticationPassword;
	}

	/**
	 * @param restCustomActionProperties
	 *            the restCustomActionProperties to set
	 */
	public void setRestCustomActionProperties(
			List<PropertyBean> restCustomActionProperties) {
		// The list is stored by reference, so later add and delete calls change the caller's list
		// object too.
		this.restCustomActionProperties = restCustomActionProperties;
	}

	/**
	 * @return the restCustomActionProperties
	 */
	public List<PropertyBean> getRestCustomActionProperties() {
		return restCustomActionProperties;
	}
	
	
	/**
	 * Method allowing to add the key value pairs.
	 * 
	 * @param name
	 * @param value
	 */
	public void addRestCustomActionPropertiesEntry(String name, String value) {
		// The list is created on first add, so it is never null after an add, even if it was never
		// set.
		if (restCustomActionProperties == null) {
			restCustomActionProperties = new ArrayList<PropertyBean>();
		}
		// Creates a new key-value pair and adds it to the custom properties
		// collection
		PropertyBean newBean = new PropertyBean(name,value);
		// The key is the list size at the time of adding, or one past the highest existing key if
		// that is larger. Keys are not renumbered on delete. With keys 0, 1 and 2, deleting 1
		// leaves two entries, and the next add gets key 3.
		int size = restCustomActionProperties.size();
		// On an empty list, size stays 0 and the loop does nothing, so the first entry gets key 0.
		// getKey is a long, and the result is narrowed to int.
		for (PropertyBean existing : restCustomActionProperties) {
			if (existing.getKey() >= size) {
				size = (int) existing.getKey() + 1;
			}
		}
		newBean.setKey(size);
		restCustomActionProperties.add(newBean);
	}
	
	public void addRestCustomPropertiesEntry() {
		// Adds a blank row with empty name and value. convertToProperties skips such a row because
		// it ignores empty names.
		addRestCustomActionPropertiesEntry("", "");
	}


	public void deleteRestCustomPropertiesEntry(long key) {
		PropertyBean bean;
		long propKey;
		long newSize;
		PropertyBean deleted;
		// With no list there is nothing to delete, and the list is not created here.
		if (restCustomActionProperties == null)
			return;
		for (int index = 0; index < restCustomActionProperties.size(); index=index+1) {
			bean = restCustomActionProperties.get(index);
			propKey = bean.getKey();
			// Only the first entry with a matching key is removed. Breaking right away matters
			// because removal shifts later entries down an index, so continuing would skip one. If
			// no key matches, the list is left unchanged.
			if (propKey == key) {
				//	Found the one that we are looking for; so remove it and break out
				//	of the for loop
				deleted = restCustomActionProperties.remove(index);
				newSize = restCustomActionProperties.size();
				break;
			}
		}
	}
	public void setScaleBean(ScaleNotificationBean scaleBean) {
        this.scaleBean = scaleBean;
    }

    public ScaleNotificationBean getScaleBean() {
        // Creating the bean on demand means this getter never returns null, even after
        // setScaleBean(null).
        if (scaleBean == null)
            this.scaleBean = new ScaleNotificationBean();
        
        return this.scaleBean;
    }
	
	/**
	 * Getter method for custom notification properties  
	 * @return the custom notification properties
	 */
	public Properties getCustomNotificationProperties() {
		return customNotificationProperties;
	}
	
	/**
	 * Setter method for custom notification properties
	 * 
	 * @param customNotificationProperties
	 */
	public void setCustomNotificationProperties(Properties customNotificationProperties) {
		this.customNotificationProperties = customNotificationProperties;
	}
	
	/**
	 * Convert the List<property> to Properties
	 * 
	 * @param propertyList
	 * @return properties
	 */
	public Properties convertToProperties(List<PropertyBean> propertyList){
		Properties properties = new Properties();
		// A null or empty list yields an empty Properties object rather than null.
		if (propertyList == null || propertyList.isEmpty()) 
			return properties;
		
		for(PropertyBean bean : propertyList) {
			String bname = bean.getName();
			// Rows with a null or empty name are dropped. A later row with the same name
			// overwrites an earlier one, so rows a=1 then a=2 give a=2. Properties is a Hashtable,
			// so a null value with a non-empty name makes put throw NullPointerException.
			if (bname != null && bname.length() > 0) {
				properties.put(bname, bean.getValue());
			}
		}
		return properties;
	}
	
	/**
	 * Convert the Properties object to List<Property>
	 * 
	 * @param properties 
	 * @return propertyBeans
	 */
	public List<PropertyBean> convertToPropertyBeanList(Properties properties) {
		List<PropertyBean> propertyBeans = new ArrayList<PropertyBean>();
		if (properties != null && properties.size() != 0) {
			// Order follows the Hashtable's key set rather than insertion order, so the list can
			// come out in a different order than the properties were added. Each key is cast to
			// String, and a non-String key throws ClassCastException.
			Set<Object> keys = properties.keySet();
			for (Object key : keys) {
				PropertyBean bean = new PropertyBean();
				bean.setName((String) key);
				// getProperty returns null when the stored value is not a String, so such an entry
				// becomes a bean with a null value.
				String value = ((properties.getProperty((String) key)));
				bean.setValue(value);
				// No key is set on these beans here, so they carry whatever key a no-argument
				// PropertyBean starts with.
				propertyBeans.add(bean);
			}
		}
		return propertyBeans;
	}
}
