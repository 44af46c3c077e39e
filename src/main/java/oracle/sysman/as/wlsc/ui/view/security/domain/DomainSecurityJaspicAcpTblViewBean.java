/*
 * Backs a table page of JASPIC entries whose model is a view-scoped table model bean. Deleting
 * first hands that model to the shared table helper, then passes it the confirmation dialog's
 * result, so the helper deletes from this page's model.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.security.domain.DomSecJaspicAcpTblModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class DomainSecurityJaspicAcpTblViewBean
        extends BaseTableViewBean
{
    private static final Logger LOG = Logger.getLogger(DomainSecurityJaspicAcpTblViewBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    public static final String BEAN_NAME = "as_wlsc_DomainSecurityJaspicAcpTblViewBean";

    public DomainSecurityJaspicAcpTblViewBean()
    {
        super();
    }

    @Override
    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_DomSecJaspicAcpTblModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }

    /**
     * The model is set on the table helper before goDeleteConfirmed runs, which ties the delete to
     * this page's model; the dialog event is passed through unchanged.
     */
    public void doDelete(DialogEvent event){
    	DomSecJaspicAcpTblModelBean model = (DomSecJaspicAcpTblModelBean)getModel();
    	getTable().setDeleteModelBean(model);
    	getTable().goDeleteConfirmed(event);
    }
}
