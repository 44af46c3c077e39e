/*
 * Backs the general settings tab of a certificate-authority override.
 * getCertRevocCAConfigGeneralBean takes the settings object from the view-scoped model, and
 * getMethodOrders builds the choices for the revocation method order. Labels come from the
 * security message bundle, while the values stored are fixed constants.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.security.domain.CertRevocCAConfigGeneralBean;
import oracle.sysman.as.wlsc.model.security.domain.CertAuthOverrideConfigGeneralModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class CertAuthOverrideConfigGeneralViewBean extends BaseViewBean 
{
    private static final Logger LOG = Logger.getLogger(CertAuthOverrideConfigGeneralViewBean.class,
	                                                   "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");
    public static final String  BEAN_NAME = "as_wlsc_CertAuthOverrideConfigGeneralViewBean";

    public CertAuthOverrideConfigGeneralViewBean()
    {
    }

    /**
     * Null means either that there is no model or that something failed. Any exception, such as
     * the model not being a CertAuthOverrideConfigGeneralModelBean, is caught and logged at severe
     * level rather than propagated.
     */
    public CertRevocCAConfigGeneralBean getCertRevocCAConfigGeneralBean() 
	{
		try 
		{
			CertAuthOverrideConfigGeneralModelBean model = (CertAuthOverrideConfigGeneralModelBean)getModel();
			if (model == null) {
				return null;
			}
			return model.getCertRevocCAConfigGeneralBean();
		}
		catch (Exception e) 
		{
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);  		    
		}
		return null;
	}
	
    /**
     * Builds a fresh list on each call, so each call repeats the four message lookups. The first
     * argument of each SelectItem is the value the select submits, for example OCSP_THEN_CRL, and
     * the second is the localized label shown. The order of the adds is the order in which the
     * options appear.
     */
    public List<SelectItem> getMethodOrders()
    {
    	List<SelectItem> methodOrders = new ArrayList<SelectItem> (4); 
    	
        String ocspText =  super.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.certrevoc.config.general.MethodOrder.OCSP");	    
	    String crlText =  super.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.certrevoc.config.general.MethodOrder.CRL");	    
	    String ocsp_crlText = super.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.certrevoc.config.general.MethodOrder.OCSP_THEN_CRL");
	    String crl_ocspText = super.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.certrevoc.config.general.MethodOrder.CRL_THEN_OCSP");
	    
        methodOrders.add(new SelectItem("OCSP", ocspText));
        methodOrders.add(new SelectItem("CRL", crlText));
        methodOrders.add(new SelectItem("OCSP_THEN_CRL", ocsp_crlText));
        methodOrders.add(new SelectItem("CRL_THEN_OCSP", crl_ocspText));
        
        return methodOrders;
    }

	    
	public String getModelBeanName() 
	{
		return "viewScope.as_wlsc_CertAuthOverrideConfigGeneralModelBean";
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
