package oracle.sysman.emas.mda.dc.rt;

import oracle.sysman.emas.mda.dc.rt.wls.AspectAggregatedMBeanRegistryImpl;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/** Class responsible for registering AspectAggregatedDataRuntimeMBeans into WLS Context
 */
public abstract class AspectAggregatedMBeanRegistry {

    
    /**
     * Private and never reset, so after the first call every caller gets the same
     * AspectAggregatedMBeanRegistryImpl.
     */
    private static AspectAggregatedMBeanRegistry instance = null;
    
    /**
     * Gets an instance of the registry.
     * 
     * @return An <code>AspectAggregatedMBeanRegistry</code> instance.
     */
    public static synchronized AspectAggregatedMBeanRegistry getRegistry() {
        // Runs under the class lock, so only one instance is ever built.
        if (instance == null) {
            instance = new AspectAggregatedMBeanRegistryImpl();
        }

        return instance;
    }
    
    
    /**
     * Method responsible for registering AspectAggregatedDataRuntimeMBean into
     * WLS.
     * @param nodeName
     * @param categoryName 
     * @param aspectName 
     * @param mbean
     * @throws InternalException 
     */
    public abstract void registerAspectAggregatedDataRuntimeMBean(String nodeName,
            String categoryName, String aspectName, AspectAggregatedDataRuntimeMBean mbean)
            throws InternalException;
    
    /**De-registers Aggregated MBean in WLS.
     * @param nodeName
     * @param categoryName
     * @param aspectName
     * @throws InternalException
     * @throws MDAException 
     */
    public abstract void deregisterAspectAggregatedDataRuntimeMBean(String nodeName, 
            String categoryName, String aspectName) throws InternalException,
        MDAException;
        
    /**
     * Gets the aggregated aspect runtime MBean for the given node,
     * category and aspect.
     * @param nodeName
     * @param categoryName
     * @param aspectName
     * @return {@link AspectAggregatedDataRuntimeMBean}.
     * @throws InternalException
     */
    public abstract AspectAggregatedDataRuntimeMBean
        getAspectDataRuntime(String nodeName, String categoryName, String aspectName)
        throws InternalException;
        
    /**
     * Returns all of the aggregated aspect rt mbeans
     * @return AspectAggregatedDataRuntimeMBean[]
     */
    public abstract AspectAggregatedDataRuntimeMBean[] retrieveAspectDataRuntimes();
    
   /**
    * Creates AspectAggregatedDataRuntimeMBean
    * @return {@link AspectAggregatedDataRuntimeMBean}
    * @throws InternalException 
    */
    public abstract AspectAggregatedDataRuntimeMBean createAspectAggregatedDataRuntimeMBean() throws
            InternalException;
}
