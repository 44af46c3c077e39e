package oracle.sysman.emas.mda.anz.dsp;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.anz.core.BaseDataSetPointer;
import oracle.sysman.emas.mda.anz.dsp.predicate.SimplePredicate;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Defines the model dataset used by the DSP to retrieve the applicable
 * model data for predicate assessment.
 */
public class ModelDataSet
  extends BaseDataSetPointer
  implements MDATables
{
  private Query _insertQ;
  private Query [] _updateQ;
  private MDAEnvironment _env;
  /**
   * Set once the model join has been added to the insert and update queries, so later predicate
   * requests do not append the same join filter again.
   */
  private boolean _added = false;

  /**
   * The base constructor.
   *
   * @param env the MDA environment.
   * @param obj the info defining the type of model required.
   * @param ndeinsertQ the common node data query used in the DSP
   * @param nodeupdateQ the array of node data queries used in the DSP, one for each model table.
   * @throws InternalException
   * @throws MDAException
   */
  public ModelDataSet (MDAEnvironment env, AnalysisObjectSetPointer obj, Query ndeinsertQ,
                       Query [] nodeupdateQ)
    throws InternalException, MDAException
  {
    super (obj);
    _env = env;
    _insertQ = ndeinsertQ;
    _updateQ = nodeupdateQ;
  }

  /**
   * Returns a predicate for tracking expected efficiencies.
   *
   * @return a {@link SimplePredicate simple predicate}
   *
   * @throws InternalException
   * @throws MDAException
   */
  public SimplePredicate expectedefficiency ()
    throws InternalException, MDAException
  {
    // Changes the insert and update queries in place before any predicate wraps them. The query
    // objects are the caller's, so the caller also sees the added join.
    initmodel ();
    GenericQueryModifier thismod = new NodeDataSetModifier (_insertQ, _updateQ);
    return new SimplePredicate ("EXPECTED_EFFICIENCY", thismod, "EMAS_MDA_MODEL");
  }

  /**
   * Returns a predicate for tracking tolerable inefficiencies.
   *
   * @return a {@link SimplePredicate simple predicate}
   *
   * @throws InternalException
   * @throws MDAException
   */
  public SimplePredicate tolerableinefficiency ()
    throws InternalException, MDAException
  {
    initmodel ();
    GenericQueryModifier thismod = new NodeDataSetModifier (_insertQ, _updateQ);
    return new SimplePredicate ("TOL_INEFFICIENCY", thismod, "EMAS_MDA_MODEL");
  }

  private void setupQuery (Query qry)
    throws InternalException, MDAException
  {
    if (qry != null)
    {
      GenericQueryModifier mod = new GenericQueryModifier (qry);
      // Index 0 of each returned array is taken as the table's alias in the query, and the filter
      // below is built from it rather than from the requested alias.
      String [] als = mod.addUniqueTable ("EMAS_MDA_MODEL", "model");
      String [] ndeals = mod.addUniqueTable ("EMAS_MDA_NODES", "ndes");

      String filter =
              ndeals[0] + "." + TableDescriptor.nodes.fk ("EMAS_MDA_ANALYSIS_OBJECT") +
              " = " + als[0] + "." + TableDescriptor.model.fk ("EMAS_MDA_ANALYSIS_OBJECT");

      mod.addFilter (filter);
      qry.modify (new QueryModifier [] { mod });
    }
  }

  private void initmodel ()
    throws InternalException, MDAException
  {
    if (!_added)
    {
      setupQuery (_insertQ);
      // _updateQ must not be null here; setupQuery skips its null entries.
      for (int i = 0; i < _updateQ.length; i++)
      {
        setupQuery (_updateQ[i]);
      }
      _added = true;
    }
  }
}
