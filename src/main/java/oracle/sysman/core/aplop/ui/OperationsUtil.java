/*
 * Static helpers shared by the delete and stop classes. Each call fetches the apply operations
 * model bean from view scope through EMObjectUtil. The helpers collect execution ids from the
 * first table's selected rows or from the model's full list, and clear a table's selection. They
 * also refetch the list for a show-by filter and repaint the table that belongs to that filter
 * together with the search box.
 */
package oracle.sysman.core.aplop.ui;

import java.util.ArrayList;
import java.util.Iterator;

import javax.faces.context.FacesContext;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.core.aplop.model.ApplyOperationsModel;
import oracle.sysman.core.aplop.table.ApplyOperationsTableData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.model.RowKeySet;

public class OperationsUtil
{

  /**
   * The three table ids match the filter values 1, 2 and any other value used by handleChange.
   */
  public static final String UI_TABLE_ID1 = "emT:tabv1:pncl:tmpTb";

  public static final String UI_TABLE_ID2 = "emT:tabv2:pncl:tmpTb";

  public static final String UI_TABLE_ID3 = "emT:tabv3:pncl:tmpTb";

  private static final String APLLY_OPERATION_BEAN = "viewScope.core_templ_aplop_Model";

  private static final String SRCH_BX_ID = "emT:searv:ph1";

  /**
   * For each selected row key, setRowKey makes that row current so getRowData can read it, which
   * leaves the table positioned on the last selected key. Ids are added only when the table
   * reported selected row data before the loop; if that was null, the list comes back empty.
   */
  public static ArrayList<String> getExecutionIdForSelect()
  {
    ArrayList<String> execIdLst = new ArrayList<String>();
    /*
     * walk the selected row keys of the table and collect the execution id
     * of each selected row in an ArrayList.
     */
    FacesContext context = FacesContext.getCurrentInstance();
    RichTable oTable = ((RichTable) context.getViewRoot().findComponent(UI_TABLE_ID1));
    ApplyOperationsTableData oSelectedRowData = (ApplyOperationsTableData) oTable
        .getSelectedRowData();
    RowKeySet rowKeys = oTable.getSelectedRowKeys();
    Iterator iter = rowKeys.iterator();
    execIdLst = new ArrayList<String>();

    while (iter.hasNext())
    {
      oTable.setRowKey(iter.next());
      ApplyOperationsTableData selectedRowData = (ApplyOperationsTableData) oTable.getRowData();

      if (oSelectedRowData != null)
      {
        execIdLst.add(selectedRowData.getExecutionId());
      }

    }
    return execIdLst;
  }

  /**
   * Returns an empty list when the model's list has no rows.
   */
  public static ArrayList<String> getExecutionIdForAll()
  {
    ArrayList<String> execIdLst = new ArrayList<String>();
    ApplyOperationsModel model = getModel();
    ArrayList<ApplyOperationsTableData> appOplist = model.getApplOpList();
    if (appOplist.size() > 0)
    {
      execIdLst = new ArrayList<String>();
      for (ApplyOperationsTableData tblrowL : appOplist)
      {
        execIdLst.add(tblrowL.getExecutionId());
      }
    }
    return execIdLst;
  }

  /**
   * Looks the bean up again on every call instead of caching it, so each caller sees the model
   * bound to the current view scope.
   */
  public static ApplyOperationsModel getModel()
  {
    /*
     * Get the model from EMObjectUtil.
     */
    ApplyOperationsModel model = (ApplyOperationsModel) EMObjectUtil
        .getEMObject(APLLY_OPERATION_BEAN);
    return model;
  }

  public static void clearTableRowSelection(String id)
  {
    /*
     * clears the rows selected by the user earlier.
     */
    FacesContext context = FacesContext.getCurrentInstance();
    RichTable oTable = ((RichTable) context.getViewRoot().findComponent(id));
    oTable.getSelectedRowKeys().clear();
  }

  /**
   * Integer.parseInt throws NumberFormatException for a non-numeric filter. For example, "2"
   * fetches list 2 and repaints the tabv2 table, and any value other than 1 or 2, such as "5",
   * fetches list 3.
   */
  public static void handleChange(String showByFilter)
  {

    int filterInt = Integer.parseInt(showByFilter);
    ApplyOperationsModel model = OperationsUtil.getModel();
    if (filterInt == 1)
    {
      model.fetchOpList(1);
      AdfUtil.addPartialTarget(UI_TABLE_ID1);
      AdfUtil.addPartialTarget(SRCH_BX_ID);
    }
    else if (filterInt == 2)
    {
      model.fetchOpList(2);
      AdfUtil.addPartialTarget(UI_TABLE_ID2);
      AdfUtil.addPartialTarget(SRCH_BX_ID);
    }
    else
    {
      model.fetchOpList(3);
      AdfUtil.addPartialTarget(UI_TABLE_ID3);
      AdfUtil.addPartialTarget(SRCH_BX_ID);
    }
  }

}
