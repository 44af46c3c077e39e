package oracle.sysman.as.wlsc.model.env.workmanager.lcm;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Defaults for every type in the create train; WorkManagerCreateHelperUtils.getHelper picks the
 * subclass. Unless overridden there is no data bean, update creates nothing, and delete and save
 * do nothing.
 */
public class WMCreateHelperBase {

    private static final Logger LOG = Logger.getLogger(WMCreateHelperBase.class);

    private BaseModelBean _model;


    public WMCreateHelperBase(BaseModelBean model) {
        _model = model;
    }

    protected BaseModelBean getModel() {
        return _model;
    }

    public ConsoleValueObject getDataBean(WorkManagerCreateModelBean model) {
       return null;
    }

    public WLSMBeanWrapper update(WLSMBeanWrapper selfTuningMBean) throws Exception {
       return null;
    }

    public void delete(WLSMBeanWrapper selfTuningMBean, ObjectName wmMBean) throws Exception {
       // do nothing. Specific subclasses need to override this method
    }

    public void save(ConsoleValueObject data) throws Exception {
        //The subclass needs to overide this method
    }

    /**
     * Both seed and intro are null unless a subclass supplies them.
     */
    public String getUniqueNameSeed() {
        return null;
    }

    public String getWMTypeIntro() {
        return null;
    }

    /**
     * Human readable label of a work manager type. The subclass may override this method.
     *
     */

    public String getWMTypeLabel() {
        return "";
    }

    /**
     * This method is used to provide human readable description of a work manager type. The description is displayed
     * in the review page. 
     * The subclass may override this method.
     *
     */

    public String getWMTypeReview() {
        return "";
    }

    /**
     * a helper method to generate the message for the train title based on the selected WM type
     */
    public String getTrainTitleForSelectedWMType() {
        // The type label is the message argument, so the title follows the subclass override. With
        // the base label it is formatted with an empty string.
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg",
                "workmanagers.create.title", getWMTypeLabel());
    }


    public String getCreatePartitionWMType() {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg",
                "workmanagers.partition.wm", getWMTypeLabel());
    }

    public String getCreateDomainWMType() {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg",
                "workmanagers.domain.wm", getWMTypeLabel());
    }

    public String getReviewPageIntro() {
        // The review page intro is just the type's review text.
        return getWMTypeReview();
    }

}
