/*
 * Backs the table of certificate-authority overrides for domain security. It names the table's
 * view-scoped model bean and message bundle, and it handles the confirmed delete dialog.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.security.domain.DomSecCertRevocCATTblModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class DomainSecurityCertRevocCATTblViewBean 
    extends BaseTableViewBean 
{
	private static final Logger LOG           = Logger.getLogger(DomainSecurityCertRevocCATTblViewBean.class,
            													 "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");
	public  static final String BEAN_NAME     = "as_wlsc_DomainSecurityCertRevocCATTblViewBean";     
	
	TableUIBean _certRevocCATableBean;
    
    public DomainSecurityCertRevocCATTblViewBean() 
    {
    }    
    
    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_DomSecCertRevocCATTblModelBean";
    } 
    
    public String getMsgResourceClassName() 
    {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }    

    /**
     * Registers this page's DomSecCertRevocCATTblModelBean with the table helper before calling
     * goDeleteConfirmed, so the model is in place when the helper handles the dialog event.
     */
    public void doDelete(DialogEvent event)
    {        
    	DomSecCertRevocCATTblModelBean model = (DomSecCertRevocCATTblModelBean)getModel();
    	getTable().setDeleteModelBean(model);		
		getTable().goDeleteConfirmed(event);
    }

}
