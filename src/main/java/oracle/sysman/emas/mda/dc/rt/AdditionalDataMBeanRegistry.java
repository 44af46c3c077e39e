/*
 * Provides one lazily created registry, backed by AdditionalDataMBeanRegistryImpl, through which
 * callers create AdditionalDataRuntimeMBean objects and then register or unregister them in bulk.
 */
package oracle.sysman.emas.mda.dc.rt;

import java.util.List;

import oracle.sysman.emas.mda.dc.rt.wls.AdditionalDataMBeanRegistryImpl;
import oracle.sysman.emas.mda.fwk.util.InternalException;

/** Class is responsible for wrapping AdditionalDataRuntimeMBeans and
 * registering them in WLS.
 */
public abstract class AdditionalDataMBeanRegistry  
{
    protected static AdditionalDataMBeanRegistry instance = null;
    
    public static synchronized AdditionalDataMBeanRegistry getRegistry() 
    {
        // The null check runs inside a synchronized method, so concurrent first calls create only
        // one implementation instance here.
        if(instance == null) {
            instance = new AdditionalDataMBeanRegistryImpl();
        }
        
        return instance;
    }
    
    public abstract AdditionalDataRuntimeMBean createAdditionalDataRuntimeMBean() 
        throws InternalException;
    
    public abstract void registerMBeans(List<AdditionalDataRuntimeMBean> mbeans);
    
    public abstract void unregisterMBeans();
}
