package oracle.sysman.as.wlsc.model.env.partition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.partition.PartitionWMBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 *
 * This class supports the Work Manager portion of the WLS Console
 *
 */
@SuppressWarnings("rawtypes")
public class PartitionWMModel extends BaseTableTxModelBean {

    private static final Logger LOG = Logger.getLogger(PartitionWMModel.class,
            "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg");

    /**
     * viewScope key: the cached table and the new and edit beans last only as long as the view.
     */
    public static final String BEAN_NAME = "viewScope.as_wlsc_model_env_partition_PartitionWMModel";

    private List<ConsoleValueObject> m_wmList = null;

    private PartitionWMBean m_newWM = null;

    private PartitionWMBean m_editWM = null;

    /**
     * Create the environment tab data model.
     */
    @PostConstruct
    @Override
    public void initializeData() {
        super.initializeData();

        // Cleared so the table is loaded lazily, through initializeTableData or getCollection.
        m_wmList = null;
    }

    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        initPartitionWMList();
        return m_wmList;
    }

    /**
     * Clears the current work manager table data so that it can be re-fetched
     * from the domain.
     */
    @Override
    public void resetTableData() {
        m_wmList = null;
    }

    /**
     * Resets the model bean for the new partition work manager information.
     */
    public void resetNewWM() {
        m_newWM = null;
    }

    /**
     * Resets the model bean for the edit work manager information.
     */
    public void resetEditWM() {
        m_editWM = null;
    }

    /**
     * Obtain the list of partition work manager MBeans and populates the
     * associated value objects into m_wmList.
     *
     */
    @SuppressWarnings("unchecked")
    protected void initPartitionWMList() throws Exception {
        long starttime = System.currentTimeMillis();
        WLSModelContext modelContext = getWLSModelContext();

        // The list is replaced before loading. If a row fails, the rows read before it are kept,
        // the error is only logged, and the partial list is still sorted.
        m_wmList = new ArrayList<ConsoleValueObject>();

        //get wlswm mbeans
        WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
        // The domain lookup is outside the try, so a failure there reaches the caller.
        WLSMBeanWrapper[] partitionWM = domainMBean.getAttributeMBeanArray("PartitionWorkManagers");

        // With no work managers attribute, the list stays empty and unsorted.
        if (partitionWM != null) {
            try {
                //add basic information for the table
                for (int i = 0; i < partitionWM.length; i++) {
                    PartitionWMBean info = new PartitionWMBean();

                    WLSMBeanWrapper pwm = partitionWM[i];
                    info.setHandle(new JMXHandle(pwm.getObjectName()));

                    info.setName(pwm.getName());
                    info.setFairShare(pwm.getAttributeInt("FairShare"));
                    // Attribute names map onto bean fields (MinThreadsConstraintCap to
                    // MinThreadConstraint, SharedCapacityPercent to SharedCapConstraint). doCreate
                    // and doEdit must use the same pairs.
                    info.setMaxThreadConstraint(pwm.getAttributeInt("MaxThreadsConstraint"));
                    info.setMinThreadConstraint(pwm.getAttributeInt("MinThreadsConstraintCap"));
                    info.setSharedCapConstraint(pwm.getAttributeInt("SharedCapacityPercent"));
                    m_wmList.add(info);
                }

            } catch (Exception e) {
                LOG.warning("Exception occurred while loading partition work manager information", e);
            } finally {
                // Timing is computed and logged only when fine logging is enabled.
                if (LOG.isFineEnabled()) {
                    long end = System.currentTimeMillis();
                    LOG.fine("Round 1: PERF_PartitionWMModel:  Fetching the partition work manager data for table took: "
                            + (end - starttime));
                }
            }
            Collections.sort(m_wmList, ConsoleBeanComparator.getInstance(1, "name"));
        }
    }

    /**
     * Returns the list of partition work manager data beans.
     */
    @Override
    public List<ConsoleValueObject> getCollection() throws Exception {
        // Load errors are logged, not thrown. The result is null if loading fails before the list
        // is created.
        if (m_wmList == null) {
            try {
                initPartitionWMList();
            } catch (Exception e) {
                LOG.warning("Exception occurred while initializing work managers table.", e);
            }
        }

        return m_wmList;
    }

    /**
     * Return the partition work manager list for tabular display
     */
    public List<ConsoleValueObject> getTableInfo() {
        // Does not load; null until the table data has been fetched.
        return m_wmList;
    }

    /**
     * Implemented Inherit.
     */
    @Override
    protected void update(Object updateMode) throws Exception {
        //check the update mode split to either create, edit or delete function
        if (updateMode == null || "delete".equals(updateMode.toString())) {
            doDelete();
        } else if ("create".equals(updateMode.toString())) {
            doCreate();
        } else if ("edit".equals(updateMode.toString())) {
            doEdit();
        }
    }

    /*
     * Start creating a new partition work manager.
     */
    public PartitionWMBean beginCreate() {
        // Replaces any earlier new bean, so create starts from empty fields.
        m_newWM = new PartitionWMBean();
        return m_newWM;
    }

    /**
     * Returns the new work manager bean
     */
    public PartitionWMBean getNewWM() {
        if (m_newWM == null) {
            m_newWM = new PartitionWMBean();
        }
        return m_newWM;
    }

    /**
     * Creates a new work manager based on the user data.
     *
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    private void doCreate() throws Exception {
        try {
            if (m_newWM != null) {

                MBeanServerConnection editConn = getEditMBeanConnection();
                WLSModelContext context = getWLSModelContext();
                // Set on the context before the domain lookup, which takes the context.
                context.setDomainEditMBeanServerConnection(editConn);
                WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);

                WLSMBeanWrapper wmMBean = domainMBean.invokeOperationMBean("createPartitionWorkManager", m_newWM.getName());
                // Null fields are not written, so those attributes keep their values.
                if (m_newWM.getFairShare() != null) {
                    wmMBean.setAttribute("FairShare", m_newWM.getFairShare());
                }
                if (m_newWM.getMaxThreadConstraint() != null) {
                    wmMBean.setAttribute("MaxThreadsConstraint", m_newWM.getMaxThreadConstraint());
                }
                if (m_newWM.getMinThreadConstraint() != null) {
                    wmMBean.setAttribute("MinThreadsConstraintCap", m_newWM.getMinThreadConstraint());
                }
                if (m_newWM.getSharedCapConstraint() != null) {
                    wmMBean.setAttribute("SharedCapacityPercent", m_newWM.getSharedCapConstraint());
                }
            }
        } catch (Exception e) {
            LOG.warning("Exception occurs while creating the partition work manager", e);
            throw e;
        }
    }

    /*
     * Start updating an existing partition work manager.
     */
    public PartitionWMBean beginEdit() {
        // Copies the selected row into a fresh bean, so edits do not touch the table row. The
        // handle is copied so doEdit targets the same MBean. With no selection, the previous edit
        // bean is returned, which may be null.
        PartitionWMBean selectedWM = getSelectedWMBean();
        if (selectedWM != null) {
            m_editWM = new PartitionWMBean();
            m_editWM.setName(selectedWM.getName());
            m_editWM.setFairShare(selectedWM.getFairShare());
            m_editWM.setMaxThreadConstraint(selectedWM.getMaxThreadConstraint());
            m_editWM.setMinThreadConstraint(selectedWM.getMinThreadConstraint());
            m_editWM.setSharedCapConstraint(selectedWM.getSharedCapConstraint());

            m_editWM.setHandle(selectedWM.getHandle());
        }
        return m_editWM;
    }

    /**
     * Returns the partition work manager bean being edited
     *
     * @return
     */
    public PartitionWMBean getEditWM() {
        // Can still return null when nothing is selected.
        if (m_editWM == null) {
            beginEdit();
        }
        return m_editWM;
    }

    /**
     * Returns the work manager bean for the selected work manager
     *
     * @return
     */
    private PartitionWMBean getSelectedWMBean() {
        PartitionWMBean selectedWM = null;

        List<ConsoleValueObject> selected = getCurrentSelectedRows();

        // Only the first selected row is used; rows must be PartitionWMBean.
        if (selected.size() > 0) {
            selectedWM = (PartitionWMBean) selected.get(0);
        }
        return selectedWM;
    }

    /**
     * Update the selected work manager with the information in the m_editWM
     * bean.
     *
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    private void doEdit() throws Exception {
        try {
            if (m_editWM != null) {

                MBeanServerConnection editConn = getEditMBeanConnection();
                WLSModelContext context = getWLSModelContext();
                context.setDomainEditMBeanServerConnection(editConn);

                JMXHandle handle = (JMXHandle) m_editWM.getHandle();
                // Wraps the table row's ObjectName on the edit connection; only non-null fields
                // are written.
                WLSMBeanWrapper wmMBean = new WLSMBeanWrapper(editConn, handle.getObjectName());

                if (m_editWM.getFairShare() != null) {
                    wmMBean.setAttribute("FairShare", m_editWM.getFairShare());
                }
                if (m_editWM.getMaxThreadConstraint() != null) {
                    wmMBean.setAttribute("MaxThreadsConstraint", m_editWM.getMaxThreadConstraint());
                }
                if (m_editWM.getMinThreadConstraint() != null) {
                    wmMBean.setAttribute("MinThreadsConstraintCap", m_editWM.getMinThreadConstraint());
                }
                if (m_editWM.getSharedCapConstraint() != null) {
                    wmMBean.setAttribute("SharedCapacityPercent", m_editWM.getSharedCapConstraint());
                }
            }
        } catch (Exception e) {
            LOG.warning("Exception occurs while editing the partition work manager", e);
            throw e;
        }
    }

    /**
     * Deletes the selected partition work manager from the domain.
     *
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    private void doDelete() throws Exception {
        try {
            // delete the work manager if selected
            PartitionWMBean selectedWMBean = getSelectedWMBean();
            // With no selection, nothing is deleted and no connection is opened.
            if (selectedWMBean != null) {

                MBeanServerConnection editConn = getEditMBeanConnection();
                WLSModelContext context = getWLSModelContext();
                context.setDomainEditMBeanServerConnection(editConn);
                WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);

                JMXHandle handle = (JMXHandle) selectedWMBean.getHandle();
                domainMBean.invokeOperation("destroyPartitionWorkManager", handle.getObjectName());
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Used for UI confirmation.
     *
     * @return String containing the selected work manager's name
     */
    public String getSelectedWMName() {
        PartitionWMBean selected = getSelectedWMBean();

        if (selected != null) {
            return selected.getName();
        } else {
            // Empty string when nothing is selected, for the confirmation text.
            return "";
        }
    }

}
