/*
 * Wizard step helper for SAF error-handling resources. At step 3 it copies the log-format table
 * rows into the model's helper and saves them, in the same way the foreign-server helper saves
 * JNDI properties. It also drives a popup that shows well-known log formats as a checkbox tree.
 * The tree model is built once and cached as a scope parameter of the log-format table model.
 * Checkbox changes spread the selection between parent and child nodes. The commit action has the
 * table model take up the selection and then resets the table.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.lcm;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.as.wlsc.model.jms.resources.lcm.JMSResourceCreateModelBean;
import oracle.sysman.as.wlsc.model.jms.resources.lcm.JMSResourceCreateSAFErrorHandlingHelper;
import oracle.sysman.as.wlsc.model.jms.resources.lcm.LogFormatTableModelBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.view.browser.GeneralTreeModel;

public class JMSResourceCreateSAFErrorHandlingViewBeanHelper implements JMSResourceCreateViewBeanHelper
{
    private static final Logger LOG = Logger.getLogger(JMSResourceCreateSAFErrorHandlingViewBeanHelper.class);

    /**
     * Created by getLogFormatTable. The other methods use the field directly, so they expect that
     * getter to have run first.
     */
    private TableUIBean  _logFormatTable;

    public TableUIBean getLogFormatTable()
    {
        if(_logFormatTable == null)
        {
            _logFormatTable = new TableUIBean("viewScope.as_wlsc_model_jms_resources_lcm_LogFormatTableModelBean");
        }
        return _logFormatTable;
    }

    public boolean processStep(int currentStep, JMSResourceCreateModelBean model) throws Exception
    {
        // Every step except 3 passes with no effect.
        if(currentStep!=3)
        {
            return true;
        }
        
        // If the table was never shown, nothing is saved.
        if(_logFormatTable == null)
        {
            return true;
        }
        
        JMSResourceCreateSAFErrorHandlingHelper helper = (JMSResourceCreateSAFErrorHandlingHelper)model.getHelper();
        
        LogFormatTableModelBean logFormatModel = (LogFormatTableModelBean)_logFormatTable.getTableModel();
        
        if(helper!=null && logFormatModel != null)
        {
            helper.setLogFormatList(logFormatModel.getCollection());
        }

        // Called even when the table model is null. In that case setLogFormatList is skipped.
        helper.save(model.getDataBean());
        
        if(_logFormatTable!=null)
    	{
    		_logFormatTable.clearCollectionModelAndTableStatus();
    	}   

        return true;
    }

    public void doPreSubmit(JMSResourceCreateModelBean model) throws Exception
    {
    }
    
    public void doPostSubmit(JMSResourceCreateModelBean model) throws Exception
    {
    }
    
    /**
     * Scope-parameter key for the cached tree, so repeated calls during rendering reuse one tree
     * and keep its check state.
     */
    private static final String KEY_WKLOGFORMAT_TREE_MODEL = "KEY_WKLOGFORMAT_TREE_MODEL";

    public GeneralTreeModel getWellKnownLogFormatTreeModel()
    {
        try
        {
            LogFormatTableModelBean logFormatModel = (LogFormatTableModelBean)_logFormatTable.getTableModel();
            if(logFormatModel == null)
            {
                return null;
            }
            
            // A cached tree is returned as it is, without rebuilding.
            GeneralTreeModel tm = (GeneralTreeModel)logFormatModel.getScopeParameter(KEY_WKLOGFORMAT_TREE_MODEL);
            if(tm!=null)
            {
                return tm;
            }
            
            // If the model has no well-known tree, null is returned and nothing is cached, so the
            // next call tries again.
            List<AbstractTreeNode> wkLogFormatTree = logFormatModel.getWellKnownLogFormatTree();
            if(wkLogFormatTree!=null)
            {
                tm = new GeneralTreeModel(wkLogFormatTree);
                tm.initInitialTreeStateFromTop();
                
                logFormatModel.setScopeParameter(KEY_WKLOGFORMAT_TREE_MODEL, tm);
            }
            return tm;
            
        }catch (Exception e)
        {
            // Any failure is logged and null is returned, so the popup gets no tree.
            LOG.warning("Exception occurs while well-known-logformat tree", e);
        }
        return null;
        
    }

    public void goWellKnownLogFormatSelectionCommited(ActionEvent event)
    {
        LogFormatTableModelBean logFormatModel = (LogFormatTableModelBean)_logFormatTable.getTableModel();
        if(logFormatModel == null)
        {
            return;
        }
        
        // The table state is reset only after the model has handled the tree selection.
        logFormatModel.wellKnownLogFormatSelected();
        
        _logFormatTable.clearCollectionModelAndTableStatus();
    }

    public void goLaunchWellKnownSelectPopup(ActionEvent event)
    {
        // Client id of the popup that holds the well-known tree. It must match the component id on
        // the page.
        String popupId = "emT:safe:p1";
        
        GeneralViewUtils.launchPopup(AdfUtil.findComponent(popupId));
    }

    public void goWellKnownLogFormatSelected(ValueChangeEvent event)
    {
        try
        {

            GeneralTreeModel tm = getWellKnownLogFormatTreeModel();

            // The event source is the checkbox cell, which is mapped back to the tree node it
            // belongs to.
            AbstractTreeNode node = tm.getTreeNodeForCellComponent((UIComponent)event.getSource());
            if(node == null)
            {
                return;
            }
            
            Object eventValue = event.getNewValue();
            if(eventValue == null)
            {
                return;
            }
            // Only the string "true", in any letter case, counts as checked. Every other value
            // counts as unchecked.
            boolean booleanValue = Boolean.parseBoolean(eventValue.toString());
            
            //root node, select all its children when it gets checked
            if(node.getParent() == null)
            {
                // A root with no children has nothing to spread its selection to.
                if(node.isLeafNode())
                {
                    return;
                }
                
                // Unchecking a root leaves its children as they are. Checking it marks every
                // child.
                if(booleanValue)
                {
                    List children = node.getChildren();
                    for(int i=0; i<children.size(); i++)
                    {
                        AbstractTreeNode child = (AbstractTreeNode)children.get(i);
                        child.setSelected(true);
                    }
                }

            }
            else
            {
                //check if we need to uncheck its parent
                if(!booleanValue)
                {
                    node.getParent().setSelected(false);
                }
            }
            
        }catch (Exception e)
        {
            // Also catches the exception that results if the tree model is null. The change is
            // then dropped, with only a log entry.
            LOG.warning("Exception receoved in processing target selection, ignored.", e);
        }
    }
}
