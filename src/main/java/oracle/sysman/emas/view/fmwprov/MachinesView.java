/*
 * Backs an editable machines table bound to the machines list in page flow scope, and fills in
 * node manager listen fields as the user edits a row. Construction first refreshes the data
 * source, server, persistence store and admin server lists of whichever page models are current,
 * so their choices reflect the machines list. The two value change listeners push the submitted
 * value into the selected row's bean. When the port is empty they derive a default node manager
 * port from the listen address, then partially refresh the bound input components that changed.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.sysman.emas.model.fmwprov.MachinesBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.pagemodel.fmwprov.AdminServerModel;
import oracle.sysman.emas.pagemodel.fmwprov.JDBCModel;
import oracle.sysman.emas.pagemodel.fmwprov.JMSModel;
import oracle.sysman.emas.pagemodel.fmwprov.PortHelper;
import oracle.sysman.emas.pagemodel.fmwprov.ServerModel;

public class MachinesView extends TableViewHandler {
    private RichInputText machineListenPort;
    private RichInputText machineListenAddress;

    public MachinesView() {
        setCollectionReference((List)CommonCode.getManagedBeanValue("pageFlowScope.MachineModel.machinesList"));
        populateUpdate();
        setPartialRefresh(true);
        setSkipRemoveProperty("isOld");
    }

    public Object createRow() {
        return createNewMachine(false);
    }
    
    public void addressChangeListener(ValueChangeEvent valueChangeEvent) {
        // processUpdates applies the submitted value to the model first, so the selected bean
        // already holds the new address when the default port is derived from it.
        valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());
        if(getSelectedRowData() != null){
            MachinesBean mb = (MachinesBean)getSelectedRowData();
            // An existing port is kept as entered; only a null or empty port is replaced by the
            // default derived from the current address.
            if(mb.getNMListenPort() == null || mb.getNMListenPort().length() == 0){                                
                mb.setNMListenPort(String.valueOf(PortHelper.getDefaultPort(mb.getNMListenAddress(), true)));
                CommonCode.partiallyTrigger(machineListenPort);
            }
        }
    }

    public MachinesBean createNewMachine(boolean old){
        MachinesBean sb = new MachinesBean("","","");
        sb.setOld(old);
        return sb;
    }

    public void setMachineListenPort(RichInputText machineListenPort) {
        this.machineListenPort = machineListenPort;
    }

    public RichInputText getMachineListenPort() {
        return machineListenPort;
    }

    /**
     * Each model is refreshed only if a current instance exists; a missing model is skipped
     * without error.
     */
    private void populateUpdate() {
        JDBCModel jm = JDBCModel.getCurrentInstance();
        if(jm != null){
            jm.updateDataSourceList();
        }     
        ServerModel sm = ServerModel.getCurrentInstance();
        if(sm != null){
            sm.updateServerList();
        }
        JMSModel jms = JMSModel.getCurrentInstance();
        if(jms != null){
            jms.updatePersistenceStoresList();
        }
        AdminServerModel am = AdminServerModel.getCurrentInstance();
        if(am != null){
            am.updateServerList();
        }                
    }

    public void setMachineListenAddress(RichInputText machineListenAddress) {
        this.machineListenAddress = machineListenAddress;
    }

    public RichInputText getMachineListenAddress() {
        return machineListenAddress;
    }

    public void changeHost(ValueChangeEvent valueChangeEvent) {
        valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());
        if(valueChangeEvent.getNewValue() == null){
            return;
        }
        
      
        MachinesBean mb = (MachinesBean)getSelectedRowData();
        if(mb == null){
            return;
        }
        // A non-empty address is replaced only when it differs from the new host and is not one of
        // the two local values. For example, address hostB with new host hostA becomes hostA,
        // while localhost stays localhost. An empty address always takes the new host.
        if(mb.getNMListenAddress() != null && mb.getNMListenAddress().length() != 0) {
            // keep a local-only address as it is
            if(!mb.getNMListenAddress().equals(valueChangeEvent.getNewValue().toString()) && !mb.getNMListenAddress().equals("localhost") && !mb.getNMListenAddress().equals("All Local Addresses")){
                mb.setNMListenAddress(valueChangeEvent.getNewValue().toString());
                CommonCode.partiallyTrigger(machineListenAddress);             
            }
        }else{
            mb.setNMListenAddress(valueChangeEvent.getNewValue().toString());
            CommonCode.partiallyTrigger(machineListenAddress); 
        }
        // This runs after the address update, so the default port is derived from the final
        // address, whichever branch above was taken.
        if(mb.getNMListenPort() == null || mb.getNMListenPort().length() == 0){
            mb.setNMListenPort(String.valueOf(PortHelper.getDefaultPort(mb.getNMListenAddress(), true)));
            CommonCode.partiallyTrigger(machineListenPort);    
        }
        
    }
}
