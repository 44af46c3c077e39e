/*
 * Supplies the fair-share-request-class variant of the work manager create wizard: a localized
 * type label and review text, a cached data bean prefilled with a generated name and a fair share
 * of 50, and the self-tuning MBean operations that create and destroy the class. The wizard edits
 * the bean that getDataBean returns, and update later reads the name and fair share back from that
 * same cached instance. This means getDataBean must have been called first. update creates the
 * class by name, then sets FairShare on the new MBean.
 */
package oracle.sysman.as.wlsc.model.env.workmanager.lcm;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.workmanager.FairShareRequestClassConfigBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class WMCreateFairShareRCHelper extends WMCreateHelperBase {
    private static final Logger LOG = Logger.getLogger(WMCreateFairShareRCHelper.class);

    /**
     * Created once by getDataBean and reused afterwards; update depends on it being set.
     */
    private FairShareRequestClassConfigBean _dataBean = null;

    public WMCreateFairShareRCHelper(BaseModelBean model) {
        super(model);
    }

    @Override
    public String getUniqueNameSeed() {
      return ("core.work.createworkmanager.fairsshare.name.seed");

    }

    @Override
    public String getWMTypeLabel() {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                "core.workmanagers.type.fairsharerequestclass");
    }

    @Override
    public String getWMTypeReview() {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg",
                "workmanagers.create.fairshare.review");
    }

    @Override
    public ConsoleValueObject getDataBean(WorkManagerCreateModelBean model) {
        //create a new data bean for "create fair share" training
        //only create dataBean one time
        if (_dataBean != null)
            return _dataBean;

        _dataBean = new FairShareRequestClassConfigBean();
        _dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.coreMsg"));
        // The default fair share is 50; if the user leaves it alone, update writes 50 to the
        // FairShare attribute.
        _dataBean.setFairShare(50);
        return _dataBean;
    }

    @Override
    public WLSMBeanWrapper update(WLSMBeanWrapper selfTuningMBean) throws Exception {
        WLSMBeanWrapper wmMBean = null;

        try {
            // The create call takes only the name; FairShare can be set only once the new MBean
            // exists, which is why the two steps run in this order.
            wmMBean =
                    selfTuningMBean.invokeOperationMBean("createFairShareRequestClass",
                            _dataBean.getName());
            /* config other atttributes of the new work Manager */
            wmMBean.setAttribute("FairShare", _dataBean.getFairShare());
        } catch (Exception e) {
            // Passes the original exception on to the caller, whether it came from creation or
            // from setting FairShare.
            throw e;
        }

        return wmMBean;
    } 

    @Override
    public void delete(WLSMBeanWrapper selfTuningMBean, ObjectName resourceMBean) throws Exception {
        try {
            // Deletes by ObjectName, independent of the cached data bean.
            selfTuningMBean.invokeOperation("destroyFairShareRequestClass", resourceMBean);
        } catch (Exception e) {
            throw e;
        }
    }
}
