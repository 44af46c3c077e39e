/*
 * Builds a tree model over the domain findings list that a view-scoped model bean supplies, for an
 * ADF tree table. getModel caches the model and, whenever it builds a fresh one, resets the bound
 * table's expanded and selected rows. The time-window, next and previous handlers update the bean,
 * discard both cached fields and call getModel to rebuild. They then find the component with id
 * tt1 below the view root and add it as a partial target so it is re-rendered.
 */
package oracle.sysman.emas.view.mda;

import java.beans.IntrospectionException;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.corrChart.TimeWindowSelectionEvent;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.mda.DomainFindingsSummaryModel;
import oracle.sysman.emas.view.browser.GeneralTreeModel;

import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetTreeImpl;
import org.apache.myfaces.trinidad.model.TreeModel;

public class DomainFindingsSummaryView    
{

  public static String BEAN_NAME = "viewScope.emas_view_mda_DomainFindingsSummaryView";
  /**
   * Tree root; a null value makes getModel reload the list from the model bean.
   */
  private Object _instance = null;
  /**
   * Transient fields are left out by Java serialization, so after restore this is null and
   * getModel builds it again.
   */
  private transient TreeModel _treeModel = null;
  
  /**
   * Set by setMdaTreeTable; if still null when a model is built, the cleared state is not applied
   * to any table.
   */
  private RichTreeTable m_mdaTreeTable;
  
  private static Logger s_log =  Logger.getLogger(DomainFindingsSummaryView.class);
  
     public DomainFindingsSummaryView()
     {
        _treeModel = null;
        _instance = null;  
     }

    public TreeModel getModel() throws IntrospectionException
    {
       s_log.info("DomainFindingsSummaryView debug: getModel " + _treeModel );
      // A new model is created only after a handler has nulled this field; otherwise the cached
      // one is returned.
      if(_treeModel == null)
      {
        if(_instance == null)
        {
            DomainFindingsSummaryModel mbr = (DomainFindingsSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_mda_DomainFindingsSummaryModel");
                
            setListInstance(mbr.getFindingsList());
            
            s_log.info("setListInstance: Called");
           
        }
        // Child nodes come from the "children" property of each node object.
        _treeModel = new GeneralTreeModel(_instance, "children");
        s_log.info("DomainFindingsSummaryView debug: getModel treeModel " + _treeModel );
        // Keys kept for the previous tree do not fit the new one, so expanded and selected rows
        // are reset whenever a model is built.
        resetDisclosedAndSelectedTableStates(getMdaTreeTable(), _treeModel);
        
        
      }
      return _treeModel;
    }

    /**
     * Set the list used as the root of the tree model.
     *
     * @param instance list of findings
     */
    public void setListInstance(List instance) 
    {
      s_log.info("DomainFindingsSummaryView: setListInstance()");
      _instance = instance;
      s_log.info("DomainFindingsSummaryView: _instance" + _instance);


    }
    

    
    /**
     * Hands the time window to the model bean and rebuilds the tree from its refreshed list.
     */
    public void timeWindowSelected(TimeWindowSelectionEvent event) throws IntrospectionException  {
       
       DomainFindingsSummaryModel mbr = 
       (DomainFindingsSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_mda_DomainFindingsSummaryModel");
       
       mbr.timeWindowSelected(event);
       // Nulling _instance as well forces the list to be fetched again; with only _treeModel
       // cleared, the old list would be reused.
       _treeModel= null;
        _instance = null;   
        // call getModel to refresh the tree view
        getModel();
       s_log.info("DomainFindingsSummaryView debug: timeWindowSelected " );
       
       FacesContext ctx = FacesContext.getCurrentInstance();
       UIComponent root = ctx.getViewRoot();
      
       // Marks the component for partial rendering so the rebuilt tree is drawn without a full
       // page reload.
       AdfUtil.addPartialTarget( findComponent(root,"tt1"));
    
       s_log.info("DomainFindingsSummaryView debug: timeWindowSelected component: " + findComponent(root,"tt1"));
      
    }
    
    /**
     * Installs new empty expanded and selected key sets, bound to the model, on the table, so the
     * tree starts collapsed with nothing selected.
     */
    private void resetDisclosedAndSelectedTableStates(RichTreeTable browser, TreeModel model) 
     {
         // set the disclosed states to empty
         
         RowKeySet treeState = new RowKeySetTreeImpl();
         // The set is tied to the model so its keys resolve against this tree.
         treeState.setCollectionModel(model);    
         treeState.removeAll();
         
         s_log.info("DomainFindingsSummaryView: Clearing Disclosed state for tree table");
         
         if (browser != null)
           { 
               if (browser.getDisclosedRowKeys() != null)  {
                   // The old set is emptied before the new one takes its place.
                   browser.getDisclosedRowKeys().removeAll();
               }
               
               browser.setDisclosedRowKeys(treeState);
           }
            
       //selected states           
            
        RowKeySet selectedState = new RowKeySetTreeImpl();
        // The same reset, applied to selection.
        selectedState.setCollectionModel(model);    
        selectedState.removeAll();
         
         s_log.info("DomainFindingsSummaryView: Clearing Selelcted state for tree table");
         
         if (browser != null)
           { 
               if (browser.getSelectedRowKeys() != null)  {
                   browser.getSelectedRowKeys().removeAll();
               }
               
               browser.setSelectedRowKeys(selectedState);
           }
     
     
     }
    
    public void setMdaTreeTable(RichTreeTable mdaTreeTable)
    {
        m_mdaTreeTable = mdaTreeTable;
    }

    public RichTreeTable getMdaTreeTable() 
    {
        return m_mdaTreeTable;
    }
  
 /* Depth-first search for a component with the given id below base */
 public static UIComponent findComponent(UIComponent base, String id)    
{

// Is the "base" the component we are looking for?        
if ( id.equals( base.getId() ) )
    return base;


// Preorder depth-first walk over facets and children: each child's id is tested, then its subtree
// is searched, and the first match ends the walk; null if none matches. With root containing form
// containing tt1, the call on form returns tt1 and the loop on root stops.
UIComponent kid = null;
UIComponent result = null;
Iterator kids = base.getFacetsAndChildren();
while ( kids.hasNext()  &&  result == null )
  {
  kid = (UIComponent)kids.next();
  if ( id.equals( kid.getId() ) )
     { result = kid; 
       break;  
      }
  result = findComponent (kid , id);
  if ( result != null )
      break;
   }
s_log.info("DomainFindingsSummaryView debug: findComponent " + result);
return result;
}

    public void nextFinding (ActionEvent ce) throws IntrospectionException{
    DomainFindingsSummaryModel mbr =
    (DomainFindingsSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_mda_DomainFindingsSummaryModel");
        // Turns a missing model bean into EMSystemException rather than failing at the call below.
        if(mbr == null)
          throw new EMSystemException();
    mbr.nextFinding();
    // The cache is cleared so getModel builds the tree for the finding now current in the bean.
    _treeModel= null;
    _instance = null;   
    getModel();
    s_log.info("DomainFindingsSummaryView debug: nextFinding " );
    
      FacesContext ctx = FacesContext.getCurrentInstance();
      UIComponent root = ctx.getViewRoot();
     
      AdfUtil.addPartialTarget(findComponent(root,"tt1"));
   
      s_log.info("DomainFindingsSummaryView debug: nextFinding component: " + findComponent(root,"tt1"));
    
     }
    
    /**
     * Counterpart of nextFinding that steps the bean back one finding, then rebuilds and redraws
     * the tree.
     */
    public void prevFinding (ActionEvent ce) throws IntrospectionException
    {
    
    DomainFindingsSummaryModel mbr = 
    (DomainFindingsSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_mda_DomainFindingsSummaryModel");
        if(mbr == null)
              throw new EMSystemException();
        mbr.prevFinding(); 
    _treeModel= null;
    _instance = null;   
    getModel();
    s_log.info("DomainFindingsSummaryView debug: prevFinding " );
   
    FacesContext ctx = FacesContext.getCurrentInstance();
    UIComponent root = ctx.getViewRoot();
      
    AdfUtil.addPartialTarget( findComponent(root,"tt1"));
    
    s_log.info("DomainFindingsSummaryView debug: prevFinding component: " + findComponent(root,"tt1"));
    }
}
