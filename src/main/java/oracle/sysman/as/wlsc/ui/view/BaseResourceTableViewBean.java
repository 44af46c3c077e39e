package oracle.sysman.as.wlsc.ui.view;

/**
 * Base of the view beans of tables of resources that lie in the domain, a partition, a
 * resource group or a template; deletion goes through the resource table model bean, which
 * destroys each resource through the bean that holds it.
 */
public abstract class BaseResourceTableViewBean extends BaseTableTxViewBean
{
}
