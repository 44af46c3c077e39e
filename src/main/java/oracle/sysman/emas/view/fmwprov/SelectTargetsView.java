/*
 * Manages the target hosts table of a provisioning flow, whose rows and settings live in the
 * current target selector bean and its table model. Most handlers look up that bean again instead
 * of relying on the field set in the constructor. Adding or removing rows, changing the target
 * mode or toggling the shared location each call propogateBinaries on the bean, then partially
 * refresh the table or radio. Rows marked old are protected: selecting one disables the delete
 * button, and removal skips them. Changing the middleware home can rewrite the JDK location using
 * the old and new home values.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectOneRadio;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.sysman.emas.model.fmwprov.CommonUtil;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.pagemodel.fmwprov.ChooseExistingInstallationMedia;
import oracle.sysman.emas.pagemodel.fmwprov.DomainDetailsForGold;
import oracle.sysman.emas.pagemodel.fmwprov.SelectSourceModel;
import oracle.sysman.emas.pagemodel.fmwprov.TableModel;
import oracle.sysman.emas.pagemodel.fmwprov.TargetBean;
import oracle.sysman.emas.pagemodel.fmwprov.TargetSelectorBean;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class SelectTargetsView {
    
    /**
     * Managed bean expression under which this view lives in view scope; getCurrentInstance
     * resolves it.
     */
    public static final String BEAN_NAME = "viewScope.SelectTargetsView";
    private RichCommandToolbarButton deleteButton;
    private RichSelectOneRadio targetModelRadio;
    /**
     * Current target selector bean; most handlers reassign it from getCurrentInstance before use.
     */
    private TargetSelectorBean tm; 
    private String option = "same";
    private RichInputText targetWorkDir;
    private RichInputText targetFMWHome;
        

    private RichInputText targetJDKHome;
    
    private TableModel tableModel;
    
    /**
    * 
    * @return the current SelectTargetsView bean
    */
    public static SelectTargetsView getCurrentInstance() {
        
        return (SelectTargetsView)CommonCode.getManagedBeanValue(BEAN_NAME);
               
    }
    
    
  /**
   * C'tor.
   */
    public SelectTargetsView() {
        tm = TargetSelectorBean.getCurrentInstance();
        
        // The table model is captured once here, so every later table operation goes through the
        // model of the bean that was current at construction.
        tableModel = tm.getTableModel();
    }
        
    
    @SuppressWarnings("unchecked")
    public void addRow(String hostName){
        tm = TargetSelectorBean.getCurrentInstance();
        
        // New rows are not old, so they stay removable; only the host name is filled in before the
        // row is added.
        TargetBean newRow = createNewTarget(false);
          
        newRow.setHostName(hostName);
        tableModel.addRows(new Object[] {newRow});
        
        // The mode radio is refreshed as the row count changes, and the table refresh comes last,
        // after propogateBinaries has run.
        CommonCode.partiallyTrigger(targetModelRadio);
        
        //call the propogate binaries whenever add row is done..
        tm.propogateBinaries();
        
        CommonCode.partiallyTrigger(tableModel.getBackTable()); 
    }

    
    @SuppressWarnings("unchecked")
    public void removeRows(ActionEvent evt){
        ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
        
        if (evt == null)
        {
            return;
        }
        
        tm = TargetSelectorBean.getCurrentInstance();
        
        RichTable targetTable = tableModel.getBackTable();     
        
        RowKeySet selection = targetTable.getSelectedRowKeys();
        Iterator i = selection.iterator();
        
        List beanList = new ArrayList();

        // Walks every selected key, making each row current to read its bean. Old beans are
        // skipped, and anything else, including a null bean, goes on the deletion list.
        while(i.hasNext()){
            targetTable.setRowKey(i.next());
            TargetBean bean = (TargetBean)targetTable.getRowData();
            
            if(bean != null){
                if(bean.isOldBean()){
                    continue;
                }            
            }
            
            beanList.add(bean);               
        }
        
     
        // Rows are deleted and the delete button disabled only when at least one removable row was
        // selected.
        if(beanList.size() > 0){
            TargetBean[] beans = (TargetBean[])beanList.toArray(new TargetBean[beanList.size()]);

            tableModel.deleteRows(beans);
            tm.setDisableDelButton(true);
        }
   
        
        List targetsList = tm.getTargetsList();
        
        // With one or zero targets left, the mode is reset. For example, one target plus a
        // middleware home in use gives existing, while zero targets or no home gives new. With
        // more targets the mode stays as it was.
        if((targetsList != null) && (targetsList.size() <= 1)){
                        
            if(media.isUseMWHome() && (targetsList.size() == 1)){
                //if middleware home is specified mode will be existing
                tm.setTargetMode("existing");
            }
            else{
                tm.setTargetMode("new");
            }
                                    
            //call the propogate binaries whenever delete row is done..
            tm.propogateBinaries();
            
            CommonCode.partiallyTrigger(targetModelRadio);
        }
        
        
        // The table and delete button are refreshed for every non-null event, even when nothing
        // was deleted.
        CommonCode.partiallyTrigger(targetTable); 
        CommonCode.partiallyTrigger(deleteButton);
               
    }
    
    
    private TargetBean createNewTarget(boolean oldBean){
        // Every new row is built with install as its second constructor value and empty strings
        // for the rest.
        TargetBean sb = new TargetBean("", "install", "", "", "", "", ""); 
        
        sb.setOldBean(oldBean);
        
        tm = TargetSelectorBean.getCurrentInstance();
        
        return sb;
    }
    
    
    public void setTargetTable(RichTable targetTable) {
        // The table binding is kept on the shared table model rather than in this view, so rows
        // added or deleted through the model act on the bound table.
        tableModel.setBackTable(targetTable);
    }

    public RichTable getTargetTable() {        
        return tableModel.getBackTable();
    }

    public void setTargetModelRadio(RichSelectOneRadio targetModelRadio) {
        this.targetModelRadio = targetModelRadio;
    }

    public RichSelectOneRadio getTargetModelRadio() {
        return targetModelRadio;
    }
    
 
    public void setOption(String option) {
        this.option = option;
    }

    public String getOption() {
        return option;
    }
    
    public void tableSelectionListener(SelectionEvent selectionEvent) {
        
        if (selectionEvent == null){
            return;
        }
        
        tm = TargetSelectorBean.getCurrentInstance();
        
        RichTable targetTable = tableModel.getBackTable();          

        RowKeySet selection =  targetTable.getSelectedRowKeys();
        
        // Delete is enabled only when at least one row is selected and none of the selected rows
        // is old. For example, selecting one new row and one old row disables it.
        if(selection.size() <= 0){
            tm.setDisableDelButton(true);
        }else{
            tm.setDisableDelButton(false);
        }

        Iterator i = selection.iterator();
        
        while(i.hasNext()){
            targetTable.setRowKey(i.next());
            TargetBean bean = (TargetBean)targetTable.getRowData();
            
            if (bean.isOldBean()){
                tm.setDisableDelButton(true);
                break;
            }                
        }
        
        CommonCode.partiallyTrigger(deleteButton);
    }
    
    public void targetModeListener(ValueChangeEvent valueChangeEvent) { 
        
        // processUpdates puts the submitted mode into the model before propogateBinaries runs, so
        // the recomputation sees the new mode.
        valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());
        
        tm = TargetSelectorBean.getCurrentInstance();
                     
       //call the propogate binaries whenever mode is changed
        tm.propogateBinaries();
        
        CommonCode.partiallyTrigger(getTargetTable());
    }
    
    
    public void sharedLocationListener(ValueChangeEvent valueChangeEvent) {
        valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());       
              
        tm = TargetSelectorBean.getCurrentInstance();
        
              
        //call the propogate binaries whenever shared location checkbox is clicked
        tm.propogateBinaries();            
    
        CommonCode.partiallyTrigger(getTargetModelRadio());
        CommonCode.partiallyTrigger(getTargetTable()); 
    
    }

    
    public void mwhValueChangeListener(ValueChangeEvent valueChangeEvent) {
        
        SelectSourceModel ssm = SelectSourceModel.getCurrentInstance(); 
        String jdkLoc = null;
        String fmwHome = null;
        String newHome = (String)valueChangeEvent.getNewValue();
        
        if(ssm.isSwlibFlow()){
            
            DomainDetailsForGold ddfg = DomainDetailsForGold.getCurrentInstance();
            //for gold images the JDK location follows the middleware home only if the JDK is part of the image
            if(!ddfg.getIsJDKExternal()){
                fmwHome = (String)valueChangeEvent.getOldValue();
                 
                jdkLoc = tm.getTargetJDKLocation(); 
            }
        }
        else{
            // Outside the software library flow, the JDK location follows the home only when the
            // JDK field is disabled on the bean.
            tm = TargetSelectorBean.getCurrentInstance();
            if(tm.isDisableJDK()){
                fmwHome = (String)valueChangeEvent.getOldValue();
                
                jdkLoc = tm.getTargetJDKLocation(); 
            }
        }

        // The JDK location is updated only when it, the old home and the new home are all known.
        // The result of replacing the old home with the new one in the JDK location is stored back
        // and the JDK input is refreshed.
        if((jdkLoc != null) && (newHome != null) && (fmwHome != null)){
            jdkLoc = CommonUtil.replace(jdkLoc, fmwHome, newHome);
            tm.setTargetJDKLocation(jdkLoc);
            CommonCode.partiallyTrigger(targetJDKHome);
        }                          
    }    

    public void setDeleteButton(RichCommandToolbarButton deleteButton) {
        this.deleteButton = deleteButton;
    }

    public RichCommandToolbarButton getDeleteButton() {
        return deleteButton;
    }
 
    public void setTargetJDKHome(RichInputText targetJDKHome) {
        this.targetJDKHome = targetJDKHome;
    }

    public RichInputText getTargetJDKHome() {
        return targetJDKHome;
    }
   
    public List getCollectionReference(){       
        // The table's collection is read fresh from the current bean on each call, so it always
        // reflects that bean's target list.
        tm = TargetSelectorBean.getCurrentInstance();

        return tm.getTargetsList();
    }
    
     
    public void setTargetWorkDir(RichInputText targetWorkDir) {
        this.targetWorkDir = targetWorkDir;
    }

    public RichInputText getTargetWorkDir() {
        return targetWorkDir;
    }

    public void setTargetFMWHome(RichInputText targetFMWHome) {
        this.targetFMWHome = targetFMWHome;
    }

    public RichInputText getTargetFMWHome() {
        return targetFMWHome;
    }
    
    public void handleMWTypeLockConf(ActionEvent ae) {
        if(ae != null) {
            tm = TargetSelectorBean.getCurrentInstance();
            // Each non-null action flips the lock flag, so a second click restores the earlier
            // state.
            tm.setConfMWTypeLocked(!tm.isConfMWTypeLocked());
        }
    }
}
