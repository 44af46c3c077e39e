/*
 * Holds a set of status, health, host, cluster, JDK and metric values for one target as a mutable
 * bean that extends TargetInfo. Each property is a private field with a plain setter and getter
 * that store and return the value unchanged, with no checks or conversion. Nothing is computed
 * here: callers fill the fields and later read them back, so a property read before it is set
 * returns its field's default.
 */
package oracle.sysman.as.weblogic.uimodel;

import oracle.sysman.emas.sdk.model.TargetInfo;

public class WLServerInfo extends TargetInfo
{

    /**
     * Every field except m_hostIsTarget has a String or wrapper type, so it starts as null and
     * null stays distinct from zero or an empty value. Callers must check for null before
     * unboxing, because unboxing null throws NullPointerException.
     */
    private String m_statusText;

    private String m_health;

    private String m_healthIcon;

    private String m_type;

    /**
     * Kept as Integer so that an unset port reads as null rather than 0.
     */
    private Integer m_listenPort;

    private String m_listenPortTip;

    private String m_host;

    /**
     * This is a primitive boolean, so unlike the other fields it starts false and can never hold
     * null.
     */
    private boolean m_hostIsTarget;

    private String m_cluster;

    private String m_clusterTargetName;

    private String m_jdkVendor;

    private String m_jdkVersion;

    /**
     * The metric fields are declared as either Long or Double, and their getters return that same
     * boxed type. For example, getActiveSessions().longValue() on a fresh instance throws
     * NullPointerException because the field is still null.
     */
    private Long m_activeSessions;

    private Double m_requestProcessingTime;

    private Double m_requestsPerMinute;

    private Long m_beansInUse;

    private Double m_beanAccessRate;

    private Double m_beanAccessSuccesses;

    private Double m_beanTransactionCommitRate;

    private Double m_beanTransactionTimeoutRate;
    
    private Double m_beanTransactionRollbackRate;

    private Double m_beanTransactionCommits;

    private Long m_openConnections;

    private Double m_connectionsCreatedPerMinute;

    private Long m_activeTransactions;

    private Double m_transactionsCommittedPerMinute;

    private Double m_transactionsRolledBackPerMinute;

    private Double m_requestsProcessedPerMinute;

    private Long m_pendingRequests;

    private Long m_jmsServers;

    private Long m_pendingMessages;

    private Long m_currentMessages;

    /**
     * Leaves every field at its default: null, or false for m_hostIsTarget. Only the superclass's
     * no-argument constructor runs.
     */
    public WLServerInfo()
    {
    }

    public void setStatusText(String statusText)
    {
        m_statusText = statusText;
    }

    public String getStatusText()
    {
        return m_statusText;
    }

    public void setHealth(String health)
    {
        m_health = health;
    }

    public String getHealth()
    {
        return m_health;
    }

    public void setHealthIcon(String m_healthIcon)
    {
        // The parameter has the same name as the field, so the this. prefix is what makes the
        // value reach the field. Without it, the parameter would be assigned to itself and the
        // field would stay null.
        this.m_healthIcon = m_healthIcon;
    }

    public String getHealthIcon()
    {
        return m_healthIcon;
    }

    public void setType(String type)
    {
        m_type = type;
    }

    public String getType()
    {
        return m_type;
    }

    /**
     * The value is stored as given, with no range check, so a null, negative or out-of-range port
     * is accepted.
     */
    public void setListenPort(Integer listenPort)
    {
        m_listenPort = listenPort;
    }

    public Integer getListenPort()
    {
        return m_listenPort;
    }

    /**
     * Although the parameter is called listenPort, this method stores a String into
     * m_listenPortTip and does not touch m_listenPort. setListenPort sets the port number itself.
     */
    public void setListenPortTip(String listenPort)
    {
        m_listenPortTip = listenPort;
    }

    public String getListenPortTip()
    {
        return m_listenPortTip;
    }

    /**
     * This holds a plain cluster value, while m_clusterTargetName is a separate property set
     * through setClusterTargetName. Setting one does not update the other.
     */
    public void setCluster(String cluster)
    {
        this.m_cluster = cluster;
    }

    public String getCluster()
    {
        return m_cluster;
    }

    public void setClusterTargetName(String clusterTargetName)
    {
        this.m_clusterTargetName = clusterTargetName;
    }

    public String getClusterTargetName()
    {
        return m_clusterTargetName;
    }

    public void setActiveSessions(Long activeSessions)
    {
        this.m_activeSessions = activeSessions;
    }

    public Long getActiveSessions()
    {
        return m_activeSessions;
    }

    public void setRequestProcessingTime(Double requestProcessingTime)
    {
        this.m_requestProcessingTime = requestProcessingTime;
    }

    public Double getRequestProcessingTime()
    {
        return m_requestProcessingTime;
    }

    public void setRequestsPerMinute(Double requestsPerMinute)
    {
        this.m_requestsPerMinute = requestsPerMinute;
    }

    public Double getRequestsPerMinute()
    {
        return m_requestsPerMinute;
    }

    public void setBeansInUse(Long beansInUse)
    {
        this.m_beansInUse = beansInUse;
    }

    public Long getBeansInUse()
    {
        return m_beansInUse;
    }

    public void setBeanAccessRate(Double beanAccessRate)
    {
        this.m_beanAccessRate = beanAccessRate;
    }

    public Double getBeanAccessRate()
    {
        return m_beanAccessRate;
    }

    public void setBeanAccessSuccesses(Double beanAccessSuccesses)
    {
        this.m_beanAccessSuccesses = beanAccessSuccesses;
    }

    public Double getBeanAccessSuccesses()
    {
        return m_beanAccessSuccesses;
    }

    public void setBeanTransactionCommitRate(Double beanTransactionCommitRate)
    {
        this.m_beanTransactionCommitRate = beanTransactionCommitRate;
    }

    public Double getBeanTransactionCommitRate()
    {
        return m_beanTransactionCommitRate;
    }

    public void setBeanTransactionTimeoutRate(Double beanTransactionTimeoutRate)
    {
        this.m_beanTransactionTimeoutRate = beanTransactionTimeoutRate;
    }

    public Double getBeanTransactionTimeoutRate()
    {
        return m_beanTransactionTimeoutRate;
    }

    public void setBeanTransactionCommits(Double beanTransactionCommits)
    {
        this.m_beanTransactionCommits = beanTransactionCommits;
    }

    public Double getBeanTransactionCommits()
    {
        return m_beanTransactionCommits;
    }

    public void setOpenConnections(Long openConnections)
    {
        this.m_openConnections = openConnections;
    }

    public Long getOpenConnections()
    {
        return m_openConnections;
    }

    public void setConnectionsCreatedPerMinute(
            Double connectionsCreatedPerMinute)
    {
        this.m_connectionsCreatedPerMinute = connectionsCreatedPerMinute;
    }

    public Double getConnectionsCreatedPerMinute()
    {
        return m_connectionsCreatedPerMinute;
    }

    public void setActiveTransactions(Long activeTransactions)
    {
        this.m_activeTransactions = activeTransactions;
    }

    public Long getActiveTransactions()
    {
        return m_activeTransactions;
    }

    public void setTransactionsCommittedPerMinute(
            Double transactionsCommittedPerMinute)
    {
        this.m_transactionsCommittedPerMinute = transactionsCommittedPerMinute;
    }

    public Double getTransactionsCommittedPerMinute()
    {
        return m_transactionsCommittedPerMinute;
    }

    public void setTransactionsRolledBackPerMinute(
            Double transactionsRolledBackPerMinute)
    {
        this.m_transactionsRolledBackPerMinute = transactionsRolledBackPerMinute;
    }

    public Double getTransactionsRolledBackPerMinute()
    {
        return m_transactionsRolledBackPerMinute;
    }

    public void setRequestsProcessedPerMinute(
            Double requestsProcessedPerMinute)
    {
        this.m_requestsProcessedPerMinute = requestsProcessedPerMinute;
    }

    public Double getRequestsProcessedPerMinute()
    {
        return m_requestsProcessedPerMinute;
    }

    public void setPendingRequests(Long pendingRequests)
    {
        this.m_pendingRequests = pendingRequests;
    }

    public Long getPendingRequests()
    {
        return m_pendingRequests;
    }

    public void setJmsServers(Long jmsServers)
    {
        m_jmsServers = jmsServers;
    }

    public Long getJmsServers()
    {
        return m_jmsServers;
    }

    public void setPendingMessages(Long pendingMessages)
    {
        m_pendingMessages = pendingMessages;
    }

    public Long getPendingMessages()
    {
        return m_pendingMessages;
    }

    /**
     * Like the other message and request counts, the value passes straight through. Nothing here
     * keeps it consistent with getPendingMessages or getJmsServers.
     */
    public void setCurrentMessages(Long currentMessages)
    {
        m_currentMessages = currentMessages;
    }

    public Long getCurrentMessages()
    {
        return m_currentMessages;
    }

    public void setJdkVendor(String jdkVendor)
    {
        m_jdkVendor = jdkVendor;
    }

    public String getJdkVendor()
    {
        return m_jdkVendor;
    }

    public void setJdkVersion(String jdkVersion)
    {
        this.m_jdkVersion = jdkVersion;
    }

    public String getJdkVersion()
    {
        return m_jdkVersion;
    }

    public void setBeanTransactionRollbackRate(Double beanTransactionRollbackRate) {
        m_beanTransactionRollbackRate = beanTransactionRollbackRate;
    }

    public Double getBeanTransactionRollbackRate() {
        return m_beanTransactionRollbackRate;
    }

    public void setHost(String host) {
        m_host = host;
    }

    public String getHost() {
        return m_host;
    }

    /**
     * This setter takes a primitive, so a caller holding a null Boolean gets a
     * NullPointerException when it is unboxed at the call.
     */
    public void setHostIsTarget(boolean hostIsTarget) {
        m_hostIsTarget = hostIsTarget;
    }

    /**
     * Returns false when setHostIsTarget has never been called. The getter uses the get prefix
     * rather than is.
     */
    public boolean getHostIsTarget() {
        return m_hostIsTarget;
    }
}
