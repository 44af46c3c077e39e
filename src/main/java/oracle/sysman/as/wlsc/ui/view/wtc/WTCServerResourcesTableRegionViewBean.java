package oracle.sysman.as.wlsc.ui.view.wtc;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Implements the ViewBean for the AS Console WebLogic WTC Server Resources Table Region.
 */
public class WTCServerResourcesTableRegionViewBean extends BaseTableTxViewBean
{
    private static final Logger LOG = Logger.getLogger(WTCServerResourcesTableRegionViewBean.class,
                                                      "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

    @Override
    public String getModelBeanName()
    {
        // EL expression for the model bean in page flow scope; doDelete also passes it to the
        // table as the delete model.
        return "pageFlowScope.as_wlsc_wtc_WTCServerResourcesTableRegionModelBean";
    }

    /**
     * Constructor.
     */
    public WTCServerResourcesTableRegionViewBean()
    {
        super();
    }

    /**
     * This is called when the deleteconfirm dialog is fetched and the Yes button is selected.
     * 
     * @param event
     */
    public void doDelete(DialogEvent event)
    {
        // The table must be given the model bean to delete from before it runs the confirmed
        // delete.
        this.getTable().setDeleteModel(this.getModelBeanName());
        this.getTable().goDeleteConfirmed(event);
    }
}
