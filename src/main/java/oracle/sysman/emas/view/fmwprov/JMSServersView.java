/*
 * Backs an editable table of JMS server rows. On construction it asks the current JMS page model
 * to refresh its servers list and binds that list as the table's collection. It also supplies
 * server names and persistence store names for each row's choice lists.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.List;

import oracle.sysman.emas.model.fmwprov.JMSServersBean;
import oracle.sysman.emas.pagemodel.fmwprov.JMSModel;
import oracle.sysman.emas.pagemodel.fmwprov.ServerModel;

public class JMSServersView extends TableViewHandler{

    public JMSServersView(){
        setCollectionReference(getUpdatedJMSServersList());
        setPartialRefresh(true);
        setSkipRemoveProperty("isOld");
    }
    
    /**
     * Returns null when no JMS model instance is current, which leaves the table without a
     * collection.
     */
    private List getUpdatedJMSServersList() {
        JMSModel jms = JMSModel.getCurrentInstance();
        if (jms != null) {
            jms.updateServersList();
            return jms.getServersList();
        }
        return null;
    }
    
    public Object createRow() {
        return createNewRow(false);
    }

    public JMSServersBean createNewRow(boolean old) {
        JMSServersBean jb = new JMSServersBean();
        jb.setOld(old);
        return jb;
    }
    /**
     * Provides list of servers to be shown in editable table
     * @return  list of servers names    
     */
    public List getServersList(){
        return ServerModel.getServerNamesList();
    }
    
    public List getPersistenceStoresList(){
        return JMSModel.getPersistenceStoresNameList();
    }
}
