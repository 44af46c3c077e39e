package oracle.sysman.emas.view.fmwprov;

import java.util.List;

import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.sysman.emas.model.fmwprov.JMSPersistenceStoresBean;
import oracle.sysman.emas.pagemodel.fmwprov.JMSModel;
import oracle.sysman.emas.pagemodel.fmwprov.ServerModel;

/**
 * Table handler for JMS persistence stores. Its rows are the JMSModel store list, refreshed once
 * when this view is built.
 */
public class JMSPersistenceView extends TableViewHandler {

    RichInputText directoryInputText;
    RichSelectOneChoice targetChoice;
    RichSelectOneChoice dataSourceChoice;
    
    public JMSPersistenceView(){
        // The store list is refreshed before it is bound, so its target and data source choices
        // reflect edits made on the Servers and JDBC pages.
        setCollectionReference(getUpdatedPersistentStoresList());
        setPartialRefresh(true);
        setSkipRemoveProperty("isOld");
    }
    
    /**
     * Gets target and data source changes from Servers and Data Sources(JDBC) pages, 
     * and updates list of persistent stores if there is changes that influence choices for this two fields
     * @return updated list of persistent stores
     */
    private List getUpdatedPersistentStoresList() {
        JMSModel jms = JMSModel.getCurrentInstance();
        if (jms != null) {
            jms.updatePersistenceStoresList();
            return jms.getPersistenceStoresList();
        }
        // No current JMSModel means no list, and the table is bound to null.
        return null;
    }

    public Object createRow() {
        // Rows added from the table are always marked not old; only createNewRow(true) builds old
        // rows.
        return createNewRow(false);
    }

    public JMSPersistenceStoresBean createNewRow(boolean old) {
        JMSPersistenceStoresBean jb = new JMSPersistenceStoresBean();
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

    public void setDirectoryInputText(RichInputText directoryInputText) {
        this.directoryInputText = directoryInputText;
    }

    public RichInputText getDirectoryInputText() {
        return directoryInputText;
    }

    public void setTargetChoice(RichSelectOneChoice targetChoice) {
        this.targetChoice = targetChoice;
    }

    public RichSelectOneChoice getTargetChoice() {
        return targetChoice;
    }

    public void setDataSourceChoice(RichSelectOneChoice dataSourceChoice) {
        this.dataSourceChoice = dataSourceChoice;
    }

    public RichSelectOneChoice getDataSourceChoice() {
        return dataSourceChoice;
    }
    /**
     * Value change listener used for target and datasource vcl.
     * @param valueChangeEvent the value change event
     */
    public void storeTypeListener(ValueChangeEvent valueChangeEvent) {
        if (valueChangeEvent == null) {
            return;
        }
    }
    
}
