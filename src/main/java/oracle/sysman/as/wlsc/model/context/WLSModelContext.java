/*
 * Holds per-request WebLogic console state taken from a model bean: whether the login is scoped to
 * a partition and which one, plus lazily built runtime and edit MBean server connections. The
 * getters wrap the model bean's connections in BulkMBeanServerConnection on first use and reuse
 * that wrapper afterwards. The setters and clear methods flush the MBeanUtils caches tied to the
 * current connections before replacing or dropping them. After clearAll, the next getter call
 * builds a fresh wrapper.
 */
package oracle.sysman.as.wlsc.model.context;

import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emSDK.util.logging.Logger;

public class WLSModelContext
{
    private static final Logger LOG = Logger.getLogger(WLSModelContext.class, "oracle.sysman.as.wlsc.model.rsc.WLSCommon");
    
    private BaseModelBean modelBean = null;

    private boolean _partitionUserLogin = false;
    private String _loginPartitionName;

    private MBeanServerConnection _runtimeConn;
    private MBeanServerConnection _editConn;

    /**
     * The partition name is read only for partition logins, so getLoginPartitionName returns null
     * otherwise.
     */
    public WLSModelContext(BaseModelBean modelBean)
    {
        this.modelBean = modelBean;
        _partitionUserLogin = modelBean.isPartitionUserLogin();
        if (_partitionUserLogin) {
            _loginPartitionName = modelBean.getPartitionName();
        }
    }

    public BaseModelBean getModelBean() {
        return modelBean;
    }

    public boolean isPartitionUserLogin()
    {
        return _partitionUserLogin;
    }

    public String getLoginPartitionName()
    {
        return _loginPartitionName;
    }

    public MBeanServerConnection getDomainRuntimeMBeanServerConnection()
    {
        // The wrapper is created once and reused until a setter or clearAll replaces it.
        if (_runtimeConn == null) {
            _runtimeConn = new BulkMBeanServerConnection(modelBean.getMasConn());
        }
        return _runtimeConn;
    }

    public MBeanServerConnection getDomainEditMBeanServerConnection()
    {
        if (_editConn == null) {
            _editConn = new BulkMBeanServerConnection(modelBean.getEditMBeanConnection());
        }
        return _editConn;
    }

    public void setDomainRuntimeMBeanServerConnection(MBeanServerConnection runtimeConn)
    {
        // The caches of the outgoing connection are flushed first, and any exception is logged at
        // finer level and swallowed, so the new connection is always stored.
        try {
            MBeanUtils.clearCaches(_runtimeConn); 
        } catch (Exception e) {
            if(LOG.isFinerEnabled()) {
                LOG.finer("Exception occured while cleanup the WLS jmx cache for bulk edit connection.", e);
            }   
        }
        _runtimeConn = runtimeConn;
    }

    public void setDomainEditMBeanServerConnection(MBeanServerConnection editConn)
    {
        try {
            MBeanUtils.clearCaches(_editConn); 
        } catch (Exception e) {
            if(LOG.isFinerEnabled()) {
                LOG.finer("Exception occured while cleanup the WLS jmx cache for bulk edit connection.", e);
            }   
        }
        _editConn = editConn;
    }

    public void clearCache() {
        try {
            MBeanUtils.clearCaches(_editConn); 
        } catch (Exception e) {
            if(LOG.isFinerEnabled()) {
                LOG.finer("Exception occured while cleanup the WLS jmx cache for bulk edit connection.", e);
            }   
        }
        try {
            MBeanUtils.clearCaches(_runtimeConn); 
        } catch (Exception e) {
            if(LOG.isFinerEnabled()) {
                LOG.finer("Exception occured while cleanup the WLS jmx cache for bulk edit connection.", e);
            }   
        }
    }

    public void clearAll() {
        // Caches must be cleared while the fields still hold the connections; nulling them
        // afterwards makes the getters rebuild wrappers from the model bean.
        clearCache();
        _editConn = null;
        _runtimeConn = null;
    }    
}
