/*
 * Supplies the min-threads-constraint variant of the work manager create wizard: a localized type
 * label and review text, a cached data bean prefilled with a generated name and a count, and the
 * self-tuning MBean operations that create and destroy the constraint. The wizard edits the bean
 * that getDataBean returns, and update reads the name and count from that same instance. For that
 * reason getDataBean must run before update. update asks the self-tuning MBean to create the
 * constraint by name, then sets Count on the wrapper it returns.
 */
package oracle.sysman.as.wlsc.model.env.workmanager.lcm;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.workmanager.MinThreadsConstraintConfigBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class WMCreateMinThreadsConstraintHelper extends WMCreateHelperBase {
    private static final Logger LOG = Logger.getLogger(WMCreateMinThreadsConstraintHelper.class);

    /**
     * Built lazily by getDataBean and kept for the helper's lifetime, so repeated calls return the
     * bean the user has been editing.
     */
    private MinThreadsConstraintConfigBean _dataBean = null;

    public WMCreateMinThreadsConstraintHelper(BaseModelBean model) {
        super(model);
    }

    @Override
    public String getUniqueNameSeed() {
      return ("core.work.createworkmanager.minthreads.name.seed");

    }

    @Override
    public String getWMTypeLabel() {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                "core.workmanagers.type.minthreadsconstraint");
    }

    @Override
    public String getWMTypeReview() {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg",
                "workmanagers.create.minthread.review");
    }


    @Override
    public ConsoleValueObject getDataBean(WorkManagerCreateModelBean model) {
        //create a new data bean for "create min threads constraint" training
        //only create dataBean one time
        if (_dataBean != null)
            return _dataBean;

        _dataBean = new MinThreadsConstraintConfigBean();
        _dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.coreMsg"));
        // The count starts at -1 until the user enters one; update writes the current value to
        // Count.
        _dataBean.setCount(-1);
        return _dataBean;
    }

    @Override
    public WLSMBeanWrapper update(WLSMBeanWrapper selfTuningMBean) throws Exception {
        WLSMBeanWrapper wmMBean = null;

        try {
            // The constraint must exist before its Count can be set, so creation by name comes
            // first.
            wmMBean =
                    selfTuningMBean.invokeOperationMBean("createMinThreadsConstraint",
                            _dataBean.getName());
            /* config other atttributes of the new work Manager */
            wmMBean.setAttribute("Count", _dataBean.getCount());
        } catch (Exception e) {
            // The original exception goes to the caller unchanged.
            throw e;
        }

        return wmMBean;
    } 

    @Override
    public void delete(WLSMBeanWrapper selfTuningMBean, ObjectName resourceMBean) throws Exception {
        try {
            // Deletes the constraint by its ObjectName without touching the cached data bean.
            selfTuningMBean.invokeOperation("destroyMinThreadsConstraint", resourceMBean);
        } catch (Exception e) {
            throw e;
        }
    }
}
