/*
 * Defines the analysis phase that runs while a timed analysis is running, named
 * DataCollectionPhase. Its rules are a RemoteDCRules that receives this phase as its environment.
 * For each analysis object set it supplies one RDCDataSet carrying the set's type and version,
 * which RemoteDCRules reads as target type and target version. Rules are chosen by phase name, and
 * any rule set is accepted.
 */
package oracle.sysman.emas.mda.anz.rdc;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.anz.core.AnalysisPhase;
import oracle.sysman.emas.mda.anz.core.TimedAnalysis;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetConstraints;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetPointer;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetRules;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * @class RemoteDataCollectionPhase
 * Collects remote data for the analysed target types.
 *
 */
public class RemoteDataCollectionPhase extends AnalysisPhase
{
  //--------------------------------------------------------------------------
  //----- Initialisation

  /**
   * @constructor
   */
  public RemoteDataCollectionPhase ( TimedAnalysis anz)
    throws InternalException, MDAException
  {
    super(TimedAnalysis.phase.running,anz,"DataCollectionPhase");
  }


  //--------------------------------------------------------------------------
  //----- DSR Methods

  protected DataSetRules createPhaseRules ()
    throws InternalException, MDAException
  {
    // Makes a new rules object on each call; its collector cache is static, so definitions read by
    // one instance are reused by the next.
    return new RemoteDCRules(this);
  }


  protected List<DataSetPointer> createDataSetPointers (AnalysisObjectSetPointer type)
    throws InternalException, MDAException
  {
    List<DataSetPointer> lst = new ArrayList();
    // One pointer per object set, carrying its type and version.
    RDCDataSet data = new RDCDataSet(type.getType(),type.getVersion());
    lst.add(data);
    return lst;
  }



  protected DataSetConstraints.ruleindicator getRuleIndicator ()
  { return DataSetConstraints.ruleindicator.phasename; }
  protected DataSetConstraints.rulesetindicator getRulesetIndicator ()
  { return DataSetConstraints.rulesetindicator.any; }
}
