/*
 * Backs the cluster page by binding the table handler to pageFlowScope.ClusterModel.clusterList.
 * Before partial refresh is turned on, the constructor asks the JDBC, server, JMS and admin server
 * models to rebuild their lists. New rows come from createRow as ClusterBean objects whose old
 * flag is false. The messaging mode listener commits the new mode and then hands the multicast
 * fields, the unicast channel and the table to CommonCode.partiallyTrigger.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.sysman.emas.model.fmwprov.ClusterBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.pagemodel.fmwprov.AdminServerModel;
import oracle.sysman.emas.pagemodel.fmwprov.JDBCModel;
import oracle.sysman.emas.pagemodel.fmwprov.JMSModel;
import oracle.sysman.emas.pagemodel.fmwprov.ServerModel;

/**
 * This class services the cluster page
 */
public class ClusterView extends TableViewHandler {
    /**
     * Bound by the page through the setters; messageModeListener passes each of them to
     * CommonCode.partiallyTrigger.
     */
    private RichInputText multicastAddr;
    private RichInputText multicastPort;
    private RichInputText unicastChannel;

    public ClusterView() {

        // The EL expression must resolve to a List, otherwise the cast throws.
        setCollectionReference((List)CommonCode.getManagedBeanValue("pageFlowScope.ClusterModel.clusterList"));

        // once initialized refresh data from beans model options
        populateUpdate();

        // set the auto creation/removal of rows after this
        setPartialRefresh(true);
        // Names the same flag that createNewCluster sets through setOld.
        setSkipRemoveProperty("isOld");
    }

    @Override
    public Object createRow() {

        // Rows added through the table are always marked as not old.
        return createNewCluster(false);
    }

    public ClusterBean createNewCluster(boolean old) {

        // Every one of the four constructor arguments starts as an empty string.
        ClusterBean cb = new ClusterBean("", "", "", "");
        cb.setOld(old);
        return cb;
    }

    /**
     * Each model comes from getCurrentInstance and may be null; a null model is skipped, so the
     * other lists are still refreshed.
     */
    private void populateUpdate() {

        JDBCModel jm = JDBCModel.getCurrentInstance();
        if (jm != null)
            jm.updateDataSourceList();
        ServerModel sm = ServerModel.getCurrentInstance();
        if (sm != null)
            sm.updateServerList();
        JMSModel jms = JMSModel.getCurrentInstance();
        if (jms != null)
            jms.updatePersistenceStoresList();
        AdminServerModel am = AdminServerModel.getCurrentInstance();
        if (am != null)
            am.updateServerList();
    }

    // value change listener for the messaging mode
    public void messageModeListener(ValueChangeEvent valueChangeEvent) {

        // get the valid submitted value
        valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());
        // Each component is triggered only after processUpdates has committed the new messaging
        // mode.
        CommonCode.partiallyTrigger(multicastAddr);
        CommonCode.partiallyTrigger(multicastPort);
        CommonCode.partiallyTrigger(unicastChannel);
        CommonCode.partiallyTrigger(getTableBackingBean());
    }


    /**
     * Only commits the submitted value to the model early; nothing is refreshed.
     */
    public void changeAutoPorts(ValueChangeEvent valueChangeEvent) {

        valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());
    }

    public void setMulticastAddr(RichInputText multicastAddr) {
        this.multicastAddr = multicastAddr;
    }

    public RichInputText getMulticastAddr() {
        return multicastAddr;
    }

    public void setMulticastPort(RichInputText multicastPort) {
        this.multicastPort = multicastPort;
    }

    public RichInputText getMulticastPort() {
        return multicastPort;
    }

    public void setUnicastChannel(RichInputText unicastChannel) {
        this.unicastChannel = unicastChannel;
    }

    public RichInputText getUnicastChannel() {
        return unicastChannel;
    }
}
