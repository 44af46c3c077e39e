package oracle.sysman.as.wlsc.model;

/**
 * Base of the model beans behind one region of a page (a monitoring table or box): a table
 * whose rows the region reads.
 */
public class BaseRegionModelBean extends BaseTableModelBean
{
    private static final long serialVersionUID = 1L;
}
