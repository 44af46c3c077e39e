/*
 * Supplies the capacity-constraint variant of the work manager create wizard: a localized type
 * label and review text, a cached data bean prefilled with a generated name and a count, and the
 * self-tuning MBean operations that create and destroy the constraint. getDataBean must be called
 * before update, because update reads the name and count from the bean that getDataBean caches,
 * and the wizard edits that same instance in between. update creates the constraint by name first,
 * then writes Count onto the MBean it gets back.
 */
package oracle.sysman.as.wlsc.model.env.workmanager.lcm;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.workmanager.CapacityConfigBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class WMCreateCapacityConstraintHelper extends WMCreateHelperBase {
    private static final Logger LOG = Logger.getLogger(WMCreateCapacityConstraintHelper.class);

    /**
     * Stays null until the first getDataBean call; from then on every call returns this one
     * instance, so values the user entered survive repeated visits to the page.
     */
    private CapacityConfigBean _dataBean = null;

    public WMCreateCapacityConstraintHelper(BaseModelBean model) {
        super(model);
    }

    @Override
    public String getUniqueNameSeed() {
      return ("core.work.createworkmanager.capacity.name.seed");

    }

    @Override
    public String getWMTypeLabel() {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                "core.workmanagers.type.capacity");
    }

    @Override
    public String getWMTypeReview() {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg",
                "workmanagers.create.capacity.review");
    }

    @Override
    public ConsoleValueObject getDataBean(WorkManagerCreateModelBean model) {
        //create a new data bean for "create capacity" training
        //only create dataBean one time
        if (_dataBean != null)
            return _dataBean;

        _dataBean = new CapacityConfigBean();
        _dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.coreMsg"));
        // The count starts at -1 until the user enters one; update copies whatever value is here
        // into the Count attribute.
        _dataBean.setCount(-1);
        return _dataBean;
    }

    @Override
    public WLSMBeanWrapper update(WLSMBeanWrapper selfTuningMBean) throws Exception {
        WLSMBeanWrapper wmMBean = null;

        try {
            wmMBean =
                    selfTuningMBean.invokeOperationMBean("createCapacity",
                            _dataBean.getName());
            /* config other atttributes of the new work Manager */
            wmMBean.setAttribute("Count", _dataBean.getCount());
        } catch (Exception e) {
            // Rethrows the same exception, so a failure from either the create call or the Count
            // write reaches the caller unchanged.
            throw e;
        }

        return wmMBean;
    } 

    @Override
    public void delete(WLSMBeanWrapper selfTuningMBean, ObjectName resourceMBean) throws Exception {
        try {
            // Removes the constraint named by the given ObjectName; this reads nothing from the
            // cached bean, so it works even if getDataBean was never called.
            selfTuningMBean.invokeOperation("destroyCapacity", resourceMBean);
        } catch (Exception e) {
            throw e;
        }
    }
}
