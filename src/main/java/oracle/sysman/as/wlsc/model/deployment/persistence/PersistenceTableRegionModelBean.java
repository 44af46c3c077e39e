package oracle.sysman.as.wlsc.model.deployment.persistence;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.DeploymentPlanForm;
import oracle.sysman.as.wlsc.model.cvo.deployment.ejb.PersistenceUnitTableBean;
import oracle.sysman.as.wlsc.model.deployment.DeploymentConfigHelper;
import oracle.sysman.as.wlsc.model.handles.DeploymentDescriptorHandle;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This is Table model bean which calls the method to load data for Persistence
 * Table
 * 
 */
public class PersistenceTableRegionModelBean extends BaseRegionModelBean {

    /** Logger instance */
    private static final Logger LOG = Logger.getLogger(PersistenceTableRegionModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

    public static final String BEAN_NAME = "as_wlsc_persistenceTableRegionModelBean";

    /* List of Persistence Unit summary properties */
    private List<ConsoleValueObject> _puProps = null;

    /**
     * Initialize data into this bean.
     */
    @Override
    public void initializeData() {
        try {
            super.initializeData();

        }
        catch (Exception e) {

            // Failures in base initialization are only logged, so the bean stays usable; rows load
            // lazily on the first getCollection call.
            LOG.severe(e.getMessage(), e);
        }
    }

    /**
     * Fetches Persistence Unit Details
     * 
     * @throws Exception
     */
    public void fetchPersistenceUnitTableBean() throws Exception {

        // The list is built locally and assigned only after all lookups succeed. If a step throws,
        // the field stays null, and the next getCollection call fetches again.
        List<ConsoleValueObject> puProps = new ArrayList<ConsoleValueObject>();

        WLSMBeanWrapper appDepConfigMBean = getDeploymentConfigHelper().loadDomainConfiguration();

        WLSMBeanWrapper[] descMBeans = getDeploymentConfigHelper().getDescriptorsFromModules(appDepConfigMBean, getJMXHandle());

        // Only the first descriptor is checked. When it is null, the table stays empty.
        if (descMBeans[0] != null) {
            WLSMBeanWrapper persisDescBean = getDeploymentConfigHelper().getPersistenceDescriptor(descMBeans);

            if (persisDescBean != null) {

                WLSMBeanWrapper[] persistenceUnits = persisDescBean.getAttributeMBeanArray("PersistenceUnits");

                // A descriptor without persistence units leaves an empty list. That empty list is
                // cached like any other result.
                if (persistenceUnits != null) {
                    for (WLSMBeanWrapper persistenceUnit : persistenceUnits) {
                        PersistenceUnitTableBean pu = new PersistenceUnitTableBean();

                        String puName = persistenceUnit.getAttributeString("Name");
                        pu.setName(puName);
                        pu.setDescription(persistenceUnit.getAttributeString("Description"));
                        pu.setProvider(persistenceUnit.getAttributeString("Provider"));
                        pu.setTransactionType(persistenceUnit.getAttributeString("TransactionType"));

                        // set handle for PU
                        DeploymentDescriptorHandle ddHandle = new DeploymentDescriptorHandle((JMXHandle) getJMXHandle(), puName,
                                "PersistenceUnit");
                        // The handle is keyed by the unit name and the type "PersistenceUnit", so
                        // each row carries its own handle.
                        pu.setHandle(ddHandle);
                        puProps.add(pu);
                    }
                }
            }
        }
        _puProps = puProps;
    }

    /**
     * @return Instance of DeploymentConfigHelper
     */

    protected DeploymentConfigHelper getDeploymentConfigHelper() {

        // A new helper is built on every call from the current target name and type. A single
        // fetch therefore creates three helpers.
        DeploymentConfigHelper helper = new DeploymentConfigHelper(getWLSModelContext(), getTargetName(), getTargetType());
        return helper;
    }

    /**
     * Method to be called by table bean to get collection of rows List<Object>
     * to populate table
     */
    @Override
    public List<ConsoleValueObject> getCollection() throws Exception {

        // The data is fetched only once. An empty result is not fetched again, because only null
        // triggers a fetch.
        if (_puProps == null)
            fetchPersistenceUnitTableBean();
        return _puProps;

    }

    /**
     * Method to be called by region beans to do the data refresh; does nothing
     * in this bean.
     * 
     * @param handle
     *            ( can be handle to deployment, module or component )
     * @see handle.Handle
     */
    public void doFetch(Handle handle, DeploymentPlanForm deploymentPlanForm) throws Exception {

    }

}
