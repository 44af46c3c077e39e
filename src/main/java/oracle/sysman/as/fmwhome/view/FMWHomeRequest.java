package oracle.sysman.as.fmwhome.view;

import java.util.Iterator;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.faces.bi.component.treemap.UITreemap;
import oracle.adf.view.rich.component.rich.RichMenu;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.input.RichSelectBooleanCheckbox;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.as.fmwhome.uimodel.MWRow;
import oracle.sysman.as.fmwhome.uimodel.MWUtil;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASRow;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.view.ASHomeRequest;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.view.ASHomeView;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.change.AttributeComponentChange;
import org.apache.myfaces.trinidad.change.ChangeManager;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * Binds the components of the middleware home page: tree table, treemap, selection details panel
 * and summarize checkbox. Code elsewhere reaches this bean through the EL name in BEAN_NAME.
 */
public class FMWHomeRequest extends ASHomeRequest
{
    private static final LoggerWrapper s_log=LoggerWrapper.getInstance(FMWHomeRequest.class);
    
    private static String BEAN_NAME = "as_fmwhome_view_FMWHomeRequest";
    
    //required bean for heatmap panel group layout
    //used to partially refresh selectionDetailsBinding
    private UITreemap m_treemapBinding;
    private RichPanelGroupLayout m_selectionDetailsBinding;
    
    private RichSelectBooleanCheckbox m_summarizeBinding;
    
    private RichMenu m_HMContextMenu = null;
    
    public static FMWHomeRequest getFMWHomeRequest() 
    {
      // Resolves the bean by its EL name. The cast fails if that name is bound to a bean of
      // another type.
      FMWHomeRequest bean = AdfUtil.evaluateExpression("#{" + BEAN_NAME + " }", FMWHomeRequest.class);      
      return bean;
    }

    public ASHomeView getASHomeView() {
       return FMWHomeView.getFMWHomeView(); 
    }

    public String getBeanName() {
         return BEAN_NAME;
    }
    
    /**
     * Could be used to refresh the data in selectionDetails panel group when the treemapBinding
     * refresh is not enough.
     * @param selectionDetailsBinding
     */
    public void setSelectionDetailsBinding(RichPanelGroupLayout selectionDetailsBinding)
    {
        this.m_selectionDetailsBinding = selectionDetailsBinding;
    }

    /**
     * @return selectionDetails panelGroupLayout object
     */
    public RichPanelGroupLayout getSelectionDetailsBinding()
    {
        return m_selectionDetailsBinding;
    }
    
    /**
     * Used to refresh heatmap in selectionDetails panel group.
     * @param treemapBinding
     */
    public void setTreemapBinding(UITreemap treemapBinding)
    {
        this.m_treemapBinding = treemapBinding;
    }

    /**
     * @return treemap component
     */
    public UITreemap getTreemapBinding()
    {
        return m_treemapBinding;
    }
    
    public void setSummarizeBinding(RichSelectBooleanCheckbox summarizeBinding) {
        this.m_summarizeBinding = summarizeBinding;
    }

    public RichSelectBooleanCheckbox getSummarizeBinding() {
        return m_summarizeBinding;
    }



    /**
     * Selection listener for the tree; no handling is needed at this level.
     */
    public void treeSelectionListener(SelectionEvent selectionEvent)
    {
    }

    /**
     * @return the currently selected ASRow object, or null.
     */
    public ASRow getSelectedRowOrNull()
    {
        RichTreeTable table = getTreeTableBinding();
        ASRow row = null;
        if (null != table)
        {
            // Get the first object in the set.
            RowKeySet rks = table.getSelectedRowKeys();
            if (null != rks)
            {
                // setRowKey moves the table's current row. The old key is saved so the table's
                // currency is restored once the selected row has been read.
                Object oldKey = table.getRowKey();
                Iterator iter = rks.iterator();
                // Only the first key in the set's iteration order is used. With several rows
                // selected, which one is returned depends on that order.
                if (iter.hasNext())
                {
                    Object next = iter.next();
                    table.setRowKey(next);
                    Object rowData = table.getRowData();
                    // Row data of any other type leaves the result null.
                    if ( rowData instanceof ASRow )
                        row = (ASRow) rowData;
                    table.setRowKey(oldKey);
                }
            }
        }
        return row;
    }

    /**
     * Used to set the disabled property of Configuration button.
     * @return true if no table row is selected
     */
    public boolean getDisableConfigureButton()
    {
        boolean answer = true;
        RichTreeTable table = getTreeTableBinding();
        if (null != table)
        {
            RowKeySet rks = table.getSelectedRowKeys();
            if (null != rks)
            {
                Iterator iter = rks.iterator();
                // The button stays disabled when there is no table, no key set, or an empty
                // selection.
                answer = !iter.hasNext();
            }
        }
        return answer;
    }

    /**
     * Disable the Remove button if the selection is not a registered Middleware target.
     * @return true if the Remove button should be disabled
     */
    public boolean getDisableRemoveButton()
    {
        boolean answer = true;
        ASRow row = getSelectedRowOrNull();
        MWRow currentRow = null;
        if ((Object) row instanceof MWRow)
        {
            currentRow = (MWRow) (Object) row;
        }
        
        // A missing selection or a row that is not an MWRow keeps Remove disabled.
        if ( null == currentRow)
            return answer;
        String targetName = currentRow.getTargetName();
        String targetType = currentRow.getTargetType();

        /*
         * A farm is only removable when its version category is known.
         */
        if("oracle_ias_farm".equals(targetType))
        {
            String versionCat=FMWHomeView.getVersionCategory(currentRow);
            if (versionCat==null||versionCat.equals(""))
            {
                return answer;
            }
        }
        
        // Only a result of exactly 1 enables Remove. Any other value keeps it disabled.
        if ( MWUtil.hasPrivOnTarget(targetName, targetType, "FULL_TARGET")==1) {
            answer = false;
        }
        return answer;
    }

    @Override
    public void advancedSearch_SearchButton(ActionEvent actionEvent) {
        super.advancedSearch_SearchButton(actionEvent);
        // The treemap is queued for refresh and its selection cleared before the details panel
        // refreshes, so the panel does not show the old selection.
        AdfFacesContext.getCurrentInstance().addPartialTarget(m_treemapBinding);
        clearHeatMapSelection();
        //Refresh Selection Details Panel
        AdfFacesContext.getCurrentInstance().addPartialTarget(m_selectionDetailsBinding);
    }

    public void clearHeatMapSelection() {
        // deselect all nodes
        ChangeManager changeManager = RequestContext.getCurrentInstance().getChangeManager();
        // Records a change that sets the treemap's selected row keys to null. m_treemapBinding
        // must already be bound, or the change has no component to apply to.
        AttributeComponentChange compChange = new AttributeComponentChange(UITreemap.SELECTED_ROW_KEYS_KEY.getName(), null);
        changeManager.addComponentChange(FacesContext.getCurrentInstance(), m_treemapBinding, compChange);
    }

    public void setHMContextMenu(RichMenu menu) {
        this.m_HMContextMenu = menu;
    }

    public RichMenu getHMContextMenu() {
        return m_HMContextMenu;
    }
    
    /**
     * Passes the row to the inherited setMenuRowData for the heatmap context menu.
     */
    public void setHMContextMenuRowData(Object o) {
        setMenuRowData(o, getHMContextMenu());
    }

}
