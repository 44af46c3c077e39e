/*
 * Exposes the cache service's ServiceInfo to the page by resolving the service model bean on each
 * call and returning its service; no state is kept here.
 */
package oracle.sysman.as.coherence.ui.cache;

import oracle.sysman.as.coherence.model.cache.CacheServiceModelBean;
import oracle.sysman.as.coherence.model.dvo.ServiceInfo;
import oracle.sysman.as.coherence.ui.common.CoherenceBaseViewBean;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class CacheServiceViewBean extends CoherenceBaseViewBean {
    
	/**
	 * EL expression in backing bean scope under which this bean is looked up.
	 */
	public static String BEAN_NAME = "backingBeanScope.as_cohcache_service_view";
	
	private final static LoggerWrapper m_log = new LoggerWrapper(CacheServiceViewBean.class);

	public CacheServiceViewBean() {
    }
    
    
  	public CacheServiceModelBean getModel() {
    	final CacheServiceModelBean model = (CacheServiceModelBean) AdfUtil.resolveVariable(CacheServiceModelBean.BEAN_NAME);
    	return model;
  	}
  	
  	public ServiceInfo getServiceInfo(){
  		return getModel().getService();
  	}

}
