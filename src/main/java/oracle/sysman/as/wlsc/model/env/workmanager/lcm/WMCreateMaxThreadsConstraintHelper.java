/*
 * Supplies the max-threads-constraint variant of the work manager create wizard: a localized type
 * label and review text, a cached data bean prefilled with a generated name, a count and a
 * connection pool name, and the self-tuning MBean operations that create and destroy the
 * constraint. The wizard fills in the bean returned by getDataBean. update then reads the same
 * cached instance, so it must come after getDataBean. It creates the constraint by name, then
 * writes Count and ConnectionPoolName onto the returned MBean.
 */
package oracle.sysman.as.wlsc.model.env.workmanager.lcm;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.workmanager.MaxThreadsConstraintConfigBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class WMCreateMaxThreadsConstraintHelper extends WMCreateHelperBase {
    private static final Logger LOG = Logger.getLogger(WMCreateMaxThreadsConstraintHelper.class);

    /**
     * Null until the first getDataBean call, then a single shared instance that holds the user's
     * input for update.
     */
    private MaxThreadsConstraintConfigBean _dataBean = null;

    public WMCreateMaxThreadsConstraintHelper(BaseModelBean model) {
        super(model);
    }

    @Override
    public String getUniqueNameSeed() {
      return ("core.work.createworkmanager.maxthreads.name.seed");

    }

    @Override
    public String getWMTypeLabel() {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                "core.workmanagers.type.maxthreadsconstraint");
    }

    @Override
    public String getWMTypeReview() {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg",
                "workmanagers.create.maxthread.review");
    }


    @Override
    public ConsoleValueObject getDataBean(WorkManagerCreateModelBean model) {
        //create a new data bean for "create max threads constraint" training
        //only create dataBean one time
        if (_dataBean != null)
            return _dataBean;

        _dataBean = new MaxThreadsConstraintConfigBean();
        _dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.coreMsg"));
        // Count starts at -1 until the user provides a value; update copies it to the Count
        // attribute unchanged.
        _dataBean.setCount(-1);
        // Starts as an empty string rather than null, so update writes an empty ConnectionPoolName
        // if the user enters none.
        _dataBean.setConnectionPoolName("");
        return _dataBean;
    }

    @Override
    public WLSMBeanWrapper update(WLSMBeanWrapper selfTuningMBean) throws Exception {
        WLSMBeanWrapper wmMBean = null;

        try {
            wmMBean =
                    selfTuningMBean.invokeOperationMBean("createMaxThreadsConstraint",
                            _dataBean.getName());
            /* config other atttributes of the new work Manager */
            wmMBean.setAttribute("Count", _dataBean.getCount());
            // Both attributes are written on every update, including an empty pool name; if this
            // write fails, Count has already been set on the new MBean.
            wmMBean.setAttribute("ConnectionPoolName",
                                 _dataBean.getConnectionPoolName());
        } catch (Exception e) {
            // Rethrows the same exception so the caller sees which step failed.
            throw e;
        }

        return wmMBean;
    } 

    @Override
    public void delete(WLSMBeanWrapper selfTuningMBean, ObjectName resourceMBean) throws Exception {
        try {
            // Destroys the constraint named by resourceMBean; the cached bean plays no part.
            selfTuningMBean.invokeOperation("destroyMaxThreadsConstraint", resourceMBean);
        } catch (Exception e) {
            throw e;
        }
    }
}
