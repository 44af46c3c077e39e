package oracle.sysman.as.wlsc.model;

/**
 * Base of the model beans behind one region (a tab or box) of a configuration page; the region
 * saves its fields through the edit session of BaseTxModelBean.
 */
public class BaseRegionTxModelBean extends BaseTxModelBean
{
    private static final long serialVersionUID = 1L;
}
