/*
 * Defines an analysis phase that runs at the end point of a timed analysis under the name
 * ProblemIsolation. For each analysis object set it creates one violation data set, backed by a
 * fresh ProblemIsolationProcessor. After processing, postProcess forwards the set to a
 * CauseHeuristicsPhase through a proxy. cleanupData asks each set's processor to release its
 * query. Rules are picked by phase name, and any rule set is accepted.
 */
package oracle.sysman.emas.mda.anz.pi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.emas.mda.anz.ch.CauseHeuristicsPhase;
import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.anz.core.AnalysisPhase;
import oracle.sysman.emas.mda.anz.core.AnalysisPhaseListener;
import oracle.sysman.emas.mda.anz.core.TimedAnalysis;
import oracle.sysman.emas.mda.anz.dsp.ViolationDataSet;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetConstraints;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetPointer;
import oracle.sysman.emas.mda.fwk.proxy.MDAProxy;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * @class ProblemIsolationPhase
 * Identifies problem violations by contextual relationships between
 * violations.  Runs Cause/Effect heuristics from those violations.
 *
 */
public class ProblemIsolationPhase extends AnalysisPhase
{
  //--------------------------------------------------------------------------
  //----- Initialisation

  AnalysisPhaseListener _heuristics;


  /**
   * @constructor
   */
  public ProblemIsolationPhase ( TimedAnalysis anz)
    throws InternalException, MDAException
  {
    super(TimedAnalysis.phase.end,anz,"ProblemIsolation");

    CauseHeuristicsPhase heuristics = new CauseHeuristicsPhase(this);
    // The heuristics are reached only through the AnalysisPhaseListener proxy returned by
    // MDAProxy, not through the concrete object built on the line above.
    _heuristics = (AnalysisPhaseListener)MDAProxy.getProxyFor(heuristics,AnalysisPhaseListener.class);
  }


  //--------------------------------------------------------------------------
  //----- DSR Methods

  protected List<DataSetPointer> createDataSetPointers (AnalysisObjectSetPointer type)
    throws InternalException, MDAException
  {
    // A new processor is made on each call, so each data set gets its own query state; cleanupData
    // reaches it again through the data set's processor().
    ProblemIsolationProcessor process = new ProblemIsolationProcessor(this);

    //---- Add the violation data set
    //

    List<DataSetPointer> ds = new ArrayList();
    // The list always holds exactly one data set for the given object set.
    ds.add((DataSetPointer)process.createDataSet(type));
    return ds;
  }


  public void postProcess (AnalysisObjectSetPointer type)
    throws InternalException, MDAException
  {
    // Runs after this phase has handled the given type, and hands that same type on to the cause
    // heuristics.
    _heuristics.phaseChanged(type);
  }


  protected DataSetConstraints.ruleindicator getRuleIndicator ()
  { return DataSetConstraints.ruleindicator.phasename; }
  protected DataSetConstraints.rulesetindicator getRulesetIndicator ()
  { return DataSetConstraints.rulesetindicator.any; }


  public void cleanupData (List<DataSetPointer> ds)
    throws InternalException, MDAException
  {
    Iterator itr = ds.iterator();
    while (itr.hasNext())
    {
      // The cast assumes every pointer in the list was made by createDataSetPointers, that is, a
      // ViolationDataSet whose processor is a ProblemIsolationProcessor.
      ViolationDataSet nds = (ViolationDataSet)itr.next();
      ProblemIsolationProcessor proc = (ProblemIsolationProcessor)nds.processor();
      proc.cleanup();
    }
  }

}
