/*
 * Loads the settings of an auth config provider MBean (reached through the page's JMX handle) into
 * a view object, and writes edited values back to the MBean. getJaspicWlsAcpConfigBean fetches the
 * data on its first call and caches the result. update reads that cached object, so the getter
 * must have run before update. The auth module's Properties are turned into one editable string on
 * fetch and parsed back into Properties on save.
 */
package oracle.sysman.as.wlsc.model.security.domain;

import java.util.Properties;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.JaspicWlsAcpConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class JaspicWlsAcpConfigModelBean extends  BaseTxModelBean {

    /*Logger*/
    final private static Logger LOG = Logger.getLogger(JaspicWlsAcpConfigModelBean.class,
    		"oracle.sysman.as.wlsc.model.rsc.security.securityMsg");
    /*Managed bean name in view scope.*/
    public final static String BEAN_NAME = "viewScope." + "as_wlsc_JaspicWlsAcpConfigModelBean";

	/*-- Page VO's--*/
	private JaspicWlsAcpConfigBean _jaspicWlsAcpConfigBean;
	
	/**Initial Page Data WLS domain */
    @Override
    public void initializeData() {
		// Exceptions from the base initialization are logged as severe and not rethrown, so
		// initializeData never throws.
		try {
			super.initializeData();
		}
		catch(Exception ex) {
			LOG.severe(ex.getMessage(), ex);
		}
    }

	/** Returns VO Bean */
	public JaspicWlsAcpConfigBean getJaspicWlsAcpConfigBean()  throws Exception{
		// The fetch runs only while the field is null. A fetch that throws leaves the field null,
		// so the next call tries again.
		if (_jaspicWlsAcpConfigBean == null) {
			_fetchJaspicWlsAcpConfigBean();
		}
		return _jaspicWlsAcpConfigBean;
	}

	/** Fetches VO Bean */
	private void _fetchJaspicWlsAcpConfigBean() throws Exception {
		final WLSModelContext modelContext = getWLSModelContext();
		// The handle comes from the base class. A null handle fails here, before any MBean is
		// touched.
		final JMXHandle handle = (JMXHandle)super.getJMXHandle();
		if(handle==null){
			throw new IllegalArgumentException("Handle is null");
		}
		JaspicWlsAcpConfigBean jaspicWlsAcpConfigBean = new JaspicWlsAcpConfigBean();
        WLSMBeanWrapper wlsAuthConfigProviderMBean = JMXMBeanUtils.getMBean(modelContext, handle);
        
        /*Fetch attributes. */
        JMXMBeanUtils.fetchProperties(modelContext, jaspicWlsAcpConfigBean, wlsAuthConfigProviderMBean);

        // AuthModule is a child MBean. Its Properties are flattened to a string with
        // propertiesToString so the page can edit them as text.
        WLSMBeanWrapper authModule = wlsAuthConfigProviderMBean.getAttributeMBean("AuthModule");
        Properties authModuleProperties = (Properties)authModule.getAttribute("Properties");
        String authProps = StringUtils.propertiesToString(authModuleProperties);
        jaspicWlsAcpConfigBean.setAuthModuleProperties(authProps);
        // The field is assigned only after every read has succeeded, so a failure part way through
        // caches nothing.
        _jaspicWlsAcpConfigBean = jaspicWlsAcpConfigBean;
        
	}// _fetchJaspicWlsAcpConfigBean
	
	/**
	 * Update 
	 * @param obj not used
	 */
    @Override
    public void update(Object obj) throws Exception {
		// This relies on _jaspicWlsAcpConfigBean having been filled by getJaspicWlsAcpConfigBean.
		final WLSModelContext modelContext = getWLSModelContext();
		final JMXHandle handle = (JMXHandle) super.getJMXHandle();
		if(handle==null){
			throw new IllegalArgumentException("handle must be specified");
		}
        // Get Bean
        WLSMBeanWrapper wlsAuthConfigProviderMBean = JMXMBeanUtils.getMBean(modelContext, handle);
        // Save Attributes.
        wlsAuthConfigProviderMBean.setAttribute("ClassName", _jaspicWlsAcpConfigBean.getClassName());
        // Only ClassName and the auth module Properties are written back. Other fetched attributes
        // are not saved.
        WLSMBeanWrapper authModule = wlsAuthConfigProviderMBean.getAttributeMBean("AuthModule");
        // The edited text is parsed back with stringToProperties, and the result replaces the
        // module's whole Properties attribute.
        Properties authModuleProperties = StringUtils.stringToProperties(_jaspicWlsAcpConfigBean.getAuthModuleProperties());
        authModule.setAttribute("Properties", authModuleProperties);
    } // update 

} // JaspicWlsAcpConfigModelBean end
