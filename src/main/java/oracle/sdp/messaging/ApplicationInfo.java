package oracle.sdp.messaging;

/**
 * What the messaging server knows of a client application: its name and instance, how to reach
 * it over JNDI, and the queues and listener beans it receives on.
 */
public interface ApplicationInfo
{
    String getApplicationName();

    void setApplicationName(String value);

    String getApplicationInstanceName();

    void setApplicationInstanceName(String value);

    String getJNDIInitialFactory();

    void setJNDIInitialFactory(String value);

    String getServerJNDIProviderURL();

    void setServerJNDIProviderURL(String value);

    String getSecurityPrincipal();

    void setSecurityPrincipal(String value);

    String getSecurityCredentials();

    void setSecurityCredentials(String value);

    String getReceivingQueuesInfo();

    void setReceivingQueuesInfo(String value);

    String getMessageListenerSessionBeanHomeClassName();

    void setMessageListenerSessionBeanHomeClassName(String value);

    String getMessageListenerSessionBeanJNDIName();

    void setMessageListenerSessionBeanJNDIName(String value);

    String getStatusListenerSessionBeanHomeClassName();

    void setStatusListenerSessionBeanHomeClassName(String value);

    String getStatusListenerSessionBeanJNDIName();

    void setStatusListenerSessionBeanJNDIName(String value);
}
