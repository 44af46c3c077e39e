/*
 * Holds one row of data source monitoring: scope, type, state as a raw value and as shown text,
 * the server and partition it belongs to, and the names used to reach its runtime and
 * configuration objects. The runtime object is kept both as a JMX ObjectName and as a JMXHandle,
 * while the configuration object name is a plain String. All fields are independent plain
 * properties, none computed from another; object fields are null and _oRAC is false until set.
 */
package oracle.sysman.as.wlsc.model.cvo.deployment.jdbc;

import javax.management.ObjectName;
import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;

/**
 * Value object of a console page (jdbcdata source monitor statistics table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JDBCDataSourceMonitorStatisticsTableBean extends BaseMonitorTableBean
{
    /**
     * Fixed version id that Java serialization reads under this name.
     */
    private static final long serialVersionUID = 1L;

    private String _dataSourceScope;
    private String _dataSourceType;
    /**
     * Kept as one String rather than a collection; the bean does no parsing or joining of it.
     */
    private String _instancesString;
    /**
     * Typed as a javax.management ObjectName, unlike _jdbcSystemResourceMBeanObjName, which is a
     * String; code moving a name between the two must convert it itself, for example with the
     * ObjectName constructor, which throws MalformedObjectNameException on bad syntax.
     */
    private ObjectName _jdbcDataSourceRuntimeMBeanObjName;
    private String _jdbcSystemResourceMBeanObjName;
    /**
     * Free text with no fixed set of values in this class; it stays null until set and is not
     * cleared when _state changes.
     */
    private String _lastActionStatus;
    private boolean _oRAC;
    private String _onsString;
    private String _partitionName;
    private String _resource;
    /**
     * Held by reference alongside _jdbcDataSourceRuntimeMBeanObjName; the bean does not check that
     * both point at the same runtime object.
     */
    private JMXHandle _runtimeHandle;
    private String _server;
    private String _serverEMTargetName;
    private String _serverEMTargetType;
    /**
     * Raw state; _stateDisplayString is set separately and is not refreshed when this changes, so
     * both must be set together to stay consistent.
     */
    private String _state;
    private String _stateDisplayString;

    public String getDataSourceScope()
    {
        return _dataSourceScope;
    }

    public void setDataSourceScope(String dataSourceScope)
    {
        _dataSourceScope = dataSourceScope;
    }

    public String getDataSourceType()
    {
        return _dataSourceType;
    }

    public void setDataSourceType(String dataSourceType)
    {
        _dataSourceType = dataSourceType;
    }

    public String getInstancesString()
    {
        return _instancesString;
    }

    public void setInstancesString(String instancesString)
    {
        _instancesString = instancesString;
    }

    public ObjectName getJdbcDataSourceRuntimeMBeanObjName()
    {
        return _jdbcDataSourceRuntimeMBeanObjName;
    }

    public void setJdbcDataSourceRuntimeMBeanObjName(ObjectName jdbcDataSourceRuntimeMBeanObjName)
    {
        _jdbcDataSourceRuntimeMBeanObjName = jdbcDataSourceRuntimeMBeanObjName;
    }

    public String getLastActionStatus()
    {
        return _lastActionStatus;
    }

    public void setLastActionStatus(String lastActionStatus)
    {
        _lastActionStatus = lastActionStatus;
    }

    public boolean isORAC()
    {
        return _oRAC;
    }

    public void setORAC(boolean oRAC)
    {
        _oRAC = oRAC;
    }

    public String getOnsString()
    {
        return _onsString;
    }

    public void setOnsString(String onsString)
    {
        _onsString = onsString;
    }

    public String getPartitionName()
    {
        return _partitionName;
    }

    public void setPartitionName(String partitionName)
    {
        _partitionName = partitionName;
    }

    public String getResource()
    {
        return _resource;
    }

    public void setResource(String resource)
    {
        _resource = resource;
    }

    public JMXHandle getRuntimeHandle()
    {
        return _runtimeHandle;
    }

    public void setRuntimeHandle(JMXHandle runtimeHandle)
    {
        _runtimeHandle = runtimeHandle;
    }

    public String getServer()
    {
        return _server;
    }

    public void setServer(String server)
    {
        _server = server;
    }

    public String getServerEMTargetName()
    {
        return _serverEMTargetName;
    }

    public void setServerEMTargetName(String serverEMTargetName)
    {
        _serverEMTargetName = serverEMTargetName;
    }

    public String getServerEMTargetType()
    {
        return _serverEMTargetType;
    }

    public void setServerEMTargetType(String serverEMTargetType)
    {
        _serverEMTargetType = serverEMTargetType;
    }

    public String getState()
    {
        return _state;
    }

    public void setState(String state)
    {
        _state = state;
    }

    public String getStateDisplayString()
    {
        return _stateDisplayString;
    }

    public void setStateDisplayString(String stateDisplayString)
    {
        _stateDisplayString = stateDisplayString;
    }

    /** @return the object name of the data source's system resource (configuration) */
    public String getJdbcSystemResourceMBeanObjName()
    {
        return _jdbcSystemResourceMBeanObjName;
    }

    public void setJdbcSystemResourceMBeanObjName(String jdbcSystemResourceMBeanObjName)
    {
        _jdbcSystemResourceMBeanObjName = jdbcSystemResourceMBeanObjName;
    }
}
