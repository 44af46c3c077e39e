/*
 * Supplies the context-request-class variant of the work manager create wizard: a localized type
 * label and review text, a cached data bean holding only a generated name, and the self-tuning
 * MBean operations that create and destroy the class. Unlike the constraint helpers, update sets
 * no attributes after creation, so the name is the only value passed from the wizard to the
 * server. getDataBean has to run before update, since update reads the name from the bean that
 * getDataBean caches.
 */
package oracle.sysman.as.wlsc.model.env.workmanager.lcm;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.workmanager.ContextRequestClassConfigBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class WMCreateContextRCHelper extends WMCreateHelperBase {
    private static final Logger LOG = Logger.getLogger(WMCreateContextRCHelper.class);

    /**
     * Null until getDataBean first runs; after that the same instance is handed back on every
     * call, so the user's edits are kept.
     */
    private ContextRequestClassConfigBean _dataBean = null;

    public WMCreateContextRCHelper(BaseModelBean model) {
        super(model);
    }

    @Override
    public String getUniqueNameSeed() {
      return ("core.work.createworkmanager.context.name.seed");

    }

    @Override
    public String getWMTypeLabel() {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                "core.workmanagers.type.contextrequestclass");
    }

    @Override
    public String getWMTypeReview() {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg",
                "workmanagers.create.context.review");
    }

    @Override
    public ConsoleValueObject getDataBean(WorkManagerCreateModelBean model) {
        //create a new data bean for "create context" training
        //only create dataBean one time
        if (_dataBean != null)
            return _dataBean;

        _dataBean = new ContextRequestClassConfigBean();
        // The name comes from the model's getUniqueName, called with the core message bundle name,
        // and the user may change it before update uses it.
        _dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.coreMsg"));
        return _dataBean;
    }

    @Override
    public WLSMBeanWrapper update(WLSMBeanWrapper selfTuningMBean) throws Exception {
        WLSMBeanWrapper wmMBean = null;

        try {
            // The wrapper returned by the create operation goes back to the caller as-is, since
            // there are no further attributes to set for this type.
            wmMBean =
                    selfTuningMBean.invokeOperationMBean("createContextRequestClass",
                            _dataBean.getName());
            /* config other atttributes of the new work Manager. There's no
               attribute defined for context type of work manager.
             */
        } catch (Exception e) {
            // Rethrown unchanged, so the caller sees the original failure from the create
            // operation.
            throw e;
        }

        return wmMBean;
    } 

    @Override
    public void delete(WLSMBeanWrapper selfTuningMBean, ObjectName resourceMBean) throws Exception {
        try {
            // Destroys the request class identified by resourceMBean through the self-tuning
            // MBean, without using the cached data bean.
            selfTuningMBean.invokeOperation("destroyContextRequestClass", resourceMBean);
        } catch (Exception e) {
            throw e;
        }
    }
}
