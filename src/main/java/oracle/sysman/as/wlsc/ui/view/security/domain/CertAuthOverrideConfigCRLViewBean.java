/*
 * Exposes the certificate-authority override's CRL settings to a page. getCertRevocCAConfigCRLBean
 * gets the model from the base view bean, casts it to the CRL model bean type and returns its CRL
 * settings object. The remaining methods supply the fixed model bean name, message bundle and help
 * topic.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import oracle.sysman.as.wlsc.model.cvo.security.domain.CertRevocCAConfigCRLBean;
import oracle.sysman.as.wlsc.model.security.domain.CertAuthOverrideConfigCRLModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class CertAuthOverrideConfigCRLViewBean extends BaseViewBean 
{
    private static final Logger LOG = Logger.getLogger(CertAuthOverrideConfigCRLViewBean.class,
	                                                   "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");
    public static final String  BEAN_NAME = "as_wlsc_CertAuthOverrideConfigCRLViewBean";

    public CertAuthOverrideConfigCRLViewBean()
    {
    }

    /**
     * Returns null when no model is available or when any exception occurs, including a
     * ClassCastException if the model is of another type. Failures are logged at severe level with
     * a localized retrieval-error message, so callers must handle null.
     */
    public CertRevocCAConfigCRLBean getCertRevocCAConfigCRLBean() 
	{
		try 
		{
			CertAuthOverrideConfigCRLModelBean model = (CertAuthOverrideConfigCRLModelBean)getModel();
			if (model == null) {
				return null;
			}
			return model.getCertRevocCAConfigCRLBean();
		}
		catch (Exception e) 
		{
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);  		    
		}
		return null;
	}
	    
	public String getModelBeanName() 
	{
		return "viewScope.as_wlsc_CertAuthOverrideConfigCRLModelBean";
	}

	public String getMsgResourceClassName() 
	{		
		return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
	}	

    public String getHelpTopicId()
    {
        return "Securitysecuritydomaindomainconfiggeneraltitle";

    }

}
