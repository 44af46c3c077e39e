/*
 * Backs an editable table of SQL script rows bound to the script list in page flow scope, with
 * actions that move the single selected row up or down. Each move swaps the bean with its
 * neighbour directly in the list wrapped by the table model. The list order therefore changes in
 * place, and the table is then partially refreshed.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emas.model.fmwprov.SQLScriptsBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

import org.apache.myfaces.trinidad.model.RowKeySet;

public class SQLScriptsView extends TableViewHandler {
    public SQLScriptsView() {
        setCollectionReference((List)CommonCode.getManagedBeanValue("pageFlowScope.SQLScriptsModel.sqlScriptsList"));
        setPartialRefresh(true);
        setSkipRemoveProperty("isOld");
    }

    private SQLScriptsBean createNewRow(){
        return new SQLScriptsBean("","","","");
    }

    public Object createRow() {
        return createNewRow();
    }
    
    public void moveUpActionListener(ActionEvent evt) {
        RichTable backTable = super.getTableBackingBean();   
        RowKeySet selection = backTable.getSelectedRowKeys();
        // Moves act only on exactly one selected row; with none or several selected the list is
        // left unchanged and nothing is refreshed.
        if (selection.getSize() > 1 || selection.getSize() == 0) {
            return;
        }
        Iterator i = selection.iterator();
        // setRowKey makes the selected row current so getRowData returns its bean, which indexOf
        // then locates in the wrapped list by equals.
        backTable.setRowKey(i.next());
        Object bean = backTable.getRowData();
        List list = (List)super.getModel().getWrappedData();
        int index = list.indexOf(bean);
        // swap positions
        if(index != -1 && index > 0)
            Collections.swap(list, index, index - 1);
        if(super.isPartialRefresh())
            CommonCode.partiallyTrigger(backTable);        
    }
    
    public void moveDownActionListener(ActionEvent evt) {
        RichTable backTable = super.getTableBackingBean();  
        RowKeySet selection = backTable.getSelectedRowKeys();
        if (selection.getSize() > 1 || selection.getSize() == 0) {
            return;
        }
        Iterator i = selection.iterator();
        backTable.setRowKey(i.next());
        Object bean = backTable.getRowData();
        List list = (List)super.getModel().getWrappedData();
        int index = list.indexOf(bean);
        // swap positions
        if(index != -1 && index < list.size()-1)
            Collections.swap(list, index, index + 1);
        if(super.isPartialRefresh())
            CommonCode.partiallyTrigger(backTable);        
    }
}
