package oracle.sysman.emas.mda.anz.core;

import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Interfaces implemented by classes that wish to be notified of 
 * a change in analysis phase.
 */
public interface AnalysisPhaseListener 
{
    /**
     * This method is called when the phase of an analysis changes. 
     * 
     * @param type the object whose phase has changed
     * @throws InternalException internal error
     * @throws MDAException MDA-specific error
     */
    public void phaseChanged(AnalysisObjectSetPointer type) throws InternalException, MDAException;
    
    /**
     * When called, perform any clean up and close any resources that may have been
     * associated with this listener.
     * 
     * @throws InternalException internal error
     * @throws MDAException MDA-specific error
     */
    public void cleanup() throws InternalException, MDAException;
}
