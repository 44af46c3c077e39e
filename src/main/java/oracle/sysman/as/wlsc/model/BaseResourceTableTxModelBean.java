package oracle.sysman.as.wlsc.model;

import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

/**
 * Base of the tables of resources that lie in the domain, a partition, a resource group or a
 * template: rows are read in the page's scope, and a resource is destroyed by the bean that
 * holds it. Rows inherited from a template are not deleted but named apart.
 */
public class BaseResourceTableTxModelBean extends BaseTableTxModelBean
{
    private static final long serialVersionUID = 1L;

    private List<String> _inheritedResourceItemsSelected;

    /** @return the bean that holds the resource (domain, partition, group or template) */
    @Override
    protected WLSMBeanWrapper getParentMBeanForDeleteOperation(ObjectName mbean) throws Exception
    {
        ObjectName parent = ScopeUtil.getParentMBean(getEditMBeanConnection(), JMXMBeanUtils.getLocationLessObjectName(mbean));
        return (parent == null) ? getParentMBeanForDeleteOperation() : new WLSMBeanWrapper(getEditMBeanConnection(), parent);
    }

    public List<String> getInheritedResourceItemsSelected()
    {
        return _inheritedResourceItemsSelected;
    }

    public void setInheritedResourceItemsSelected(List<String> items)
    {
        _inheritedResourceItemsSelected = items;
    }
}
