/*
 * Exposes the domain-wide CRL revocation settings to a page. getCertRevocConfigCRLBean casts the
 * model from the base view bean to DomSecCertRevocCRLModelBean and returns its settings object,
 * and the other methods name the view-scoped model bean and message bundle.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import oracle.sysman.as.wlsc.model.cvo.security.domain.CertRevocConfigCRLBean;
import oracle.sysman.as.wlsc.model.security.domain.DomSecCertRevocCRLModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class DomainSecurityCertRevocCRLViewBean extends BaseViewBean 
{
    private static final Logger LOG = Logger.getLogger(DomainSecurityCertRevocCRLViewBean.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");
    public static final String  BEAN_NAME = "as_wlsc_DomainSecurityCertRevocCRLViewBean";

    public DomainSecurityCertRevocCRLViewBean()
    {
    }

    /**
     * Returns null if there is no model or if anything throws; the exception is logged at severe
     * level and not rethrown.
     */
    public CertRevocConfigCRLBean getCertRevocConfigCRLBean() 
	{
		try 
		{
			DomSecCertRevocCRLModelBean model = (DomSecCertRevocCRLModelBean)getModel();
			if (model == null) {
				return null;
			}
			return model.getCertRevocConfigCRLBean();
		}
		catch (Exception e) 
		{
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);  		    
		}
		return null;
	}
	    
	public String getModelBeanName() 
	{
		return "viewScope.as_wlsc_DomSecCertRevocCRLModelBean";
	}

	public String getMsgResourceClassName() 
	{		
		return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
	}		
}
