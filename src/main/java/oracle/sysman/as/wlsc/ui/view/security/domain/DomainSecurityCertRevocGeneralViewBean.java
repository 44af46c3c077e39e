/*
 * Backs the general tab of the domain-wide certificate revocation settings.
 * getCertRevocConfigGeneralBean reads the settings from the view-scoped
 * DomSecCertRevocGeneralModelBean, and getMethodOrders offers the four revocation method orders
 * with localized labels. The values and message keys match those of
 * CertAuthOverrideConfigGeneralViewBean, so both pages submit the same value strings.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.security.domain.CertRevocConfigGeneralBean;
import oracle.sysman.as.wlsc.model.security.domain.DomSecCertRevocGeneralModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class DomainSecurityCertRevocGeneralViewBean extends BaseViewBean 
{
    private static final Logger LOG = Logger.getLogger(DomainSecurityCertRevocGeneralViewBean.class,
    												   "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");
    public static final String  BEAN_NAME = "as_wlsc_DomainSecurityCertRevocGeneralViewBean";

    public DomainSecurityCertRevocGeneralViewBean()
    {
    }

    /**
     * Null is returned both when there is no model and on any exception, which is logged at severe
     * level rather than propagated to the page.
     */
    public CertRevocConfigGeneralBean getCertRevocConfigGeneralBean() 
	{
		try 
		{
			DomSecCertRevocGeneralModelBean model = (DomSecCertRevocGeneralModelBean)getModel();
			if (model == null) {
				return null;
			}
			return model.getCertRevocConfigGeneralBean();
		}
		catch (Exception e) 
		{
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);  		    
		}
		return null;
	}
	
    /**
     * Creates a new list on each call, sized for exactly the four entries. Each SelectItem pairs a
     * fixed submitted value, for example CRL_THEN_OCSP, with its localized label, and list order
     * is display order.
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
		return "viewScope.as_wlsc_DomSecCertRevocGeneralModelBean";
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
