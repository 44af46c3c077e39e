/*
 * Forwards a table getter and the load, next and previous actions to the view-scoped
 * FindingsSummaryModel bean and keeps no state of its own. Each method looks the bean up again on
 * every call and throws EMSystemException when it is missing. Unlike the cluster and domain views,
 * it caches no tree model, so nothing is rebuilt after the bean moves to another finding.
 */
package oracle.sysman.emas.view.mda;

import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emas.model.mda.FindingsSummaryModel;
import oracle.sysman.emas.model.mda.FindingsSummaryTable;

public class FindingsSummaryView
{

    public FindingsSummaryView()
    {
    }
    
    /**
     * Invoke getResponseTable on the model object.
     * @return model's getResponseTable
     * @throws EMSystemException if no model object is available
     */
    public List<FindingsSummaryTable> getResponseTable()
    {

        FindingsSummaryModel mbr =
            (FindingsSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_mda_FindingsSummaryModel");
                
        // instanceof is false for null, so a missing bean skips the return and reaches the
        // exception.
        if (mbr instanceof FindingsSummaryModel)
        {
            return mbr.getResponseTable();
        }
        throw new EMSystemException();

    }
    
    /**
     * Initializes the model's instance data.
     * 
     * @param ae
     */
    public void loadFindingTables(ActionEvent ae)
    {
        FindingsSummaryModel mbr =
        (FindingsSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_mda_FindingsSummaryModel");
                
        // A null bean fails this test and throws instead of initializing.
        if (mbr instanceof FindingsSummaryModel)
        {
           mbr.initializeInstanceData();
        }
        else
             throw new EMSystemException();
        
    }
    
    public void nextFinding (ActionEvent ce) {
    FindingsSummaryModel mbr =
    (FindingsSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_mda_FindingsSummaryModel");
        // Same guard written as a null test; the effect matches the instanceof checks above.
        if(mbr == null)
          throw new EMSystemException();
    mbr.nextFinding();
        
     }
    
    public void prevFinding (ActionEvent ce) {
    
    FindingsSummaryModel mbr =
    (FindingsSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_mda_FindingsSummaryModel");
        // Missing bean ends the action with EMSystemException before the model is stepped back.
        if(mbr == null)
          throw new EMSystemException();
    mbr.prevFinding();
    }


}
