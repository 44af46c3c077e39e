/*
 * Backs the OCSP tab of a certificate-authority override. getCertRevocCAConfigOCSPBean reads the
 * OCSP settings from the view-scoped model. getOcspResponderUrlUsages supplies the two choices for
 * how a responder URL is used, FAILOVER or OVERRIDE, each with a label from the security message
 * bundle.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.security.domain.CertRevocCAConfigOCSPBean;
import oracle.sysman.as.wlsc.model.security.domain.CertAuthOverrideConfigOCSPModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class CertAuthOverrideConfigOCSPViewBean extends BaseViewBean 
{
    private static final Logger LOG = Logger.getLogger(CertAuthOverrideConfigOCSPViewBean.class,
	                                                   "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");
    public static final String  BEAN_NAME = "as_wlsc_CertAuthOverrideConfigOCSPViewBean";

    public CertAuthOverrideConfigOCSPViewBean()
    {
    }

    /**
     * Yields null when there is no model, and also when the cast or the model call throws. The
     * exception is logged at severe level with the common retrieval-error message.
     */
    public CertRevocCAConfigOCSPBean getCertRevocCAConfigOCSPBean() 
	{
		try 
		{
			CertAuthOverrideConfigOCSPModelBean model = (CertAuthOverrideConfigOCSPModelBean)getModel();
			if (model == null) {
				return null;
			}
			return model.getCertRevocCAConfigOCSPBean();
		}
		catch (Exception e) 
		{
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);  		    
		}
		return null;
	}
	
	/**
	 * Returns a new two-item list on each call. The values are the fixed strings FAILOVER and
	 * OVERRIDE and only the labels are localized, so editing a value string changes what the
	 * select submits.
	 */
	public List<SelectItem> getOcspResponderUrlUsages()
	{
	    	List<SelectItem> methodOrders = new ArrayList<SelectItem> (4); 
	    	
		String failoverText =  super.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.certrevoc.ca.config.ocsp.OcspResponderUrlUsage.FAILOVER");	    
		String overrideText =  super.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.certrevoc.ca.config.ocsp.OcspResponderUrlUsage.OVERRIDE");	    

		methodOrders.add(new SelectItem("FAILOVER", failoverText));
		methodOrders.add(new SelectItem("OVERRIDE", overrideText));
	        
		return methodOrders;
	}

	    
	public String getModelBeanName() 
	{
		return "viewScope.as_wlsc_CertAuthOverrideConfigOCSPModelBean";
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
