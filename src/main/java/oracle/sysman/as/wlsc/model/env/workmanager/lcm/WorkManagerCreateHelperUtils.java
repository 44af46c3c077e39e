/*
 * Maps the work manager type string chosen in the wizard to a new helper for that type, passing
 * the model through to its constructor. A null type yields null, and any other string yields a
 * helper, because unknown values fall back to the plain work manager helper.
 */
package oracle.sysman.as.wlsc.model.env.workmanager.lcm;

import oracle.sysman.as.wlsc.model.BaseModelBean;

public class WorkManagerCreateHelperUtils {
    public WorkManagerCreateHelperUtils() {
        super();
    }

    /**
     * A static method used to retrive a helper object given the user selected work manager type.
     */
    public static WMCreateHelperBase getHelper(String _selectedWMType, BaseModelBean model) {
        // Only null is rejected; an empty or unrecognized string still gets a helper from the
        // final branch.
        if (_selectedWMType == null)
            return null;
    
        // Matching uses String.equals and is case-sensitive, so "Capacity" gets
        // WMCreateCapacityConstraintHelper while "capacity" falls through to
        // WMCreateWorkManagerHelper.
        if ("WorkManager".equals(_selectedWMType))  {    
            return new WMCreateWorkManagerHelper(model);              
        } else if ("ResponseTimeRequestClass".equals(_selectedWMType)) {    
            return new WMCreateResponseTimeRCHelper(model);              
        } else if ("FairShareRequestClass".equals(_selectedWMType))  {
            return new WMCreateFairShareRCHelper(model);    
        } else if ("ContextRequestClass".equals(_selectedWMType))  {
            return new WMCreateContextRCHelper(model);              
        } else if ("MaxThreadsConstraint".equals(_selectedWMType))  {    
            return new WMCreateMaxThreadsConstraintHelper(model);  
        } else if ("MinThreadsConstraint".equals(_selectedWMType))  {    
            return new WMCreateMinThreadsConstraintHelper(model);  
        } else if ("Capacity".equals(_selectedWMType))  {    
            return new WMCreateCapacityConstraintHelper(model);              
        } else {
            // Any string not matched above, such as a misspelled type, is treated as a plain work
            // manager.
            return new WMCreateWorkManagerHelper(model);              
        } 
    }
}
