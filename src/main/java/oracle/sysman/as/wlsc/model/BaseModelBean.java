package oracle.sysman.as.wlsc.model;

import java.io.Serializable;

import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;

/**
 * Base of the console's model beans: the target the page is about, the JMX connections to its
 * domain (runtime and edit), and the region context of the page.
 */
public class BaseModelBean implements Serializable
{
    private static final long serialVersionUID = 1L;

    private transient MBeanServerConnection _masConn;
    private transient MBeanServerConnection _editConn;
    private transient WLSModelContext _modelContext;
    private WLSRegionContext _regionContext;
    private String _targetName;
    private String _targetType;
    private String _partitionName;
    private boolean _partitionUserLogin;

    public MBeanServerConnection getMasConn()
    {
        return _masConn;
    }

    public void setMasConn(MBeanServerConnection conn)
    {
        _masConn = conn;
    }

    public MBeanServerConnection getEditMBeanConnection()
    {
        return _editConn;
    }

    public void setEditMBeanConnection(MBeanServerConnection conn)
    {
        _editConn = conn;
    }

    public WLSModelContext getWLSModelContext()
    {
        if (_modelContext == null) _modelContext = new WLSModelContext(this);
        return _modelContext;
    }

    public WLSRegionContext getRegionContext()
    {
        if (_regionContext == null) _regionContext = new WLSRegionContext();
        return _regionContext;
    }

    public String getTargetName()
    {
        return _targetName;
    }

    public void setTargetName(String targetName)
    {
        _targetName = targetName;
    }

    public String getTargetType()
    {
        return _targetType;
    }

    public void setTargetType(String targetType)
    {
        _targetType = targetType;
    }

    public boolean isPartitionUserLogin()
    {
        return _partitionUserLogin;
    }

    public String getPartitionName()
    {
        return _partitionName;
    }

    public void initializeData()
    {
    }

    public void reset()
    {
        if (_modelContext != null) _modelContext.clearAll();
    }
}
