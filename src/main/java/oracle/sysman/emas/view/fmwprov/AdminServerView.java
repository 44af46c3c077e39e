/*
 * Backs the admin server page: the constructor binds the table handler to the admin server
 * collection from AdminServerModel and caches the AdminServerBean and MachineModel instances, then
 * loads the machine choices. A host target selector lets the user pick the instance host, and only
 * the first selected host is written to the bean. Changing the host may also overwrite the listen
 * address, and it always reloads the machine choices. The SSL listener makes the SSL port required
 * or optional. Each listener passes the fields it touched to CommonCode.partiallyTrigger, so the
 * page must have set the component bindings through the setters first.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.input.RichInputComboboxListOfValues;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.sysman.emSDK.pagemodel.tgtsel.AbstractTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.pagemodel.fmwprov.AdminServerModel;
import oracle.sysman.emas.pagemodel.fmwprov.MachineModel;

import org.apache.myfaces.trinidad.event.ReturnEvent;

/**
 * This class services the admin server page
 */
public class AdminServerView extends TableViewHandler {
    /**
     * Component bindings set by the page through the setters below; the listeners pass them to
     * CommonCode.partiallyTrigger, and changeSSLstate also changes sslPort's required flag.
     */
    private RichInputText instanceHost;
    private RichInputText sslPort;
    private RichInputComboboxListOfValues listenAddress;
    /**
     * Replaced by whatever the target selector returns, which may be null.
     */
    private TargetSelectorUIBean m_destTargetSelectorUIBean = new TargetSelectorUIBean();
    private RichSelectOneChoice machineOptions;
    /**
     * Fetched once in the constructor and reused by changeHost, which does not look them up again.
     */
    private AdminServerBean admin;
    private MachineModel mm;

    public AdminServerView() {
        setCollectionReference(AdminServerModel.getCurrentInstance().getAdminServer());
        admin = AdminServerBean.getCurrentInstance();
        mm = MachineModel.getCurrentInstance();
        // The machine list is pushed only when an AdminServerBean exists; otherwise the machine
        // choices are left as they were.
        if (admin != null) {
            admin.updateMachineOptions(mm.getMachinesList());
        }
    }

    public void launchDestinationTargetSelector(ActionEvent ae) {
        TargetSelectorUIBean targetSelectorUIBean = null;

        List<String> targetTypes = new ArrayList<String>();
        targetTypes.add("host");
        String pageHeader = "Target Selector";
        // The search is limited to the "host" target type, and the results table shows the columns
        // built by getDestTgtCols.
        targetSelectorUIBean = TargetSelectorUtil.setTargetSrchCriteria(targetTypes, pageHeader, true, getDestTgtCols(), true);

        TargetSelectorUtil.launchTargetSelector(targetSelectorUIBean, ae);
    }

    public void returnFromDestinationTargetSelector(ReturnEvent re) {
        // Use the first selected host as the admin server instance host

        m_destTargetSelectorUIBean = (TargetSelectorUIBean) re.getReturnValue();
        // A null return value leaves the instance host unchanged.
        if (m_destTargetSelectorUIBean != null) {
            AdminServerBean as = AdminServerBean.getCurrentInstance();
            // Only the first selected target is used; any further selections are ignored.
            as.setAdminServerInstanceHost(m_destTargetSelectorUIBean.getSelectedTargets().get(0).getTargetName());
            CommonCode.partiallyTrigger(instanceHost);
        }
    }

    /**
     * Returns a new list on each call, with Host Name first and then Status.
     */
    public List<AbstractTargetSelectorColumn> getDestTgtCols() {
        List<AbstractTargetSelectorColumn> colList = new ArrayList<AbstractTargetSelectorColumn>();

        TargetSelectorColumn tgtColumn = null;

        tgtColumn = new TargetSelectorColumn("Host Name", TargetSelectorUIBean.TABLE_COLUMN.HOST_NAME);
        colList.add(tgtColumn);

        tgtColumn = new TargetSelectorColumn("Status", TargetSelectorUIBean.TABLE_COLUMN.CURRENT_STATUS);
        colList.add(tgtColumn);

        return colList;
    }


    public void changeHost(ValueChangeEvent valueChangeEvent) {

        // Value change listeners run before the JSF update-model phase, so processUpdates pushes
        // the submitted value into the model now, before the bean is read below.
        valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());
        if (valueChangeEvent.getNewValue() != null) {
            AdminServerBean admServMdl = AdminServerBean.getCurrentInstance();
            String newHost = valueChangeEvent.getNewValue().toString();
            // The listen address follows the host unless it is already that host, "localhost" or
            // "All Local Addresses"; for example, "hostA" changed to host "hostB" becomes "hostB",
            // an empty value becomes "hostB", and "localhost" stays as it is.
            if (admServMdl.getAdminServerListenAddress() == null ||
                admServMdl.getAdminServerListenAddress().length() == 0 ||
                (!admServMdl.getAdminServerListenAddress().equals (newHost) &&
                 !admServMdl.getAdminServerListenAddress().equals( "localhost" ) &&
                 !admServMdl.getAdminServerListenAddress().equals( "All Local Addresses")))
                admServMdl.setAdminServerListenAddress (newHost);
            // Triggered even when the address was kept, as long as the new host value is not null.
            CommonCode.partiallyTrigger(listenAddress);
        }
        // The machine choices are reloaded even when the new host value is null.
        if (admin != null) {
            admin.updateMachineOptions(mm.getMachinesList());
            CommonCode.partiallyTrigger(machineOptions);
        }
    }

    public void changeSSLstate(ValueChangeEvent valueChangeEvent) {

        valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());
        if (valueChangeEvent.getNewValue() != null) {
            // The port is required only when the new value equals the String "true"; any other
            // non-null value makes it optional.
            if (valueChangeEvent.getNewValue().equals("true"))
                sslPort.setRequired(true);
            else
                sslPort.setRequired(false);
            CommonCode.partiallyTrigger(sslPort);
        }
    }

    public void changeAutoPorts(ValueChangeEvent valueChangeEvent) {

        valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());
    }

    public void setListenAddress(RichInputComboboxListOfValues listenAddress) {

        this.listenAddress = listenAddress;
    }

    public RichInputComboboxListOfValues getListenAddress() {

        return listenAddress;
    }

    public void setInstanceHost(RichInputText instanceHost) {

        this.instanceHost = instanceHost;
    }

    public RichInputText getInstanceHost() {

        return instanceHost;
    }

    public void setSslPort(RichInputText sslPort) {
        this.sslPort = sslPort;
    }

    public RichInputText getSslPort() {
        return sslPort;
    }

    @Override
    public Object createRow() {

        return null;
    }

    public void setMachineOptions(RichSelectOneChoice machineOptions) {

        this.machineOptions = machineOptions;
    }

    public RichSelectOneChoice getMachineOptions() {

        return machineOptions;
    }
}
