package oracle.sysman.emas.mda.anz.dsp;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.anz.core.AnalysisCommonUtil;
import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.anz.core.BaseDataSetPointer;
import oracle.sysman.emas.mda.anz.dsp.predicate.SimplePredicate;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.NodeCategory;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Defines a node dataset for use with a {@link RuleBase rule} having
 * a single underlying {@link AnalysisObjectSetPointer type}.
 *
 */
public class NodeDataSet
  extends BaseDataSetPointer
  implements MDATables, MDAConstants
{
  public static String NODE_DATA = "NODE_DATA";
  public static String ADD_NODE_DATA = "ADD_NODE_DATA";

  private ModelDataSet _model = null;
  private MDAEnvironment _env = null;
  private DataSetProcessor _processor = null;
  private List<GenericQueryModifier> _mods = null;
  private Query _insertQ;
  private Query [] _updateQ;

  /**
   * Runs once when the class loads, so both named queries are registered before any instance can
   * use them.
   */
  static
  {
    // Aggregated node data per node, analysis run and model for nodes without violations in that run.
    final String nodedatafrm = "SELECT ndedata.";
    // Bind order is the target type, then the node category id. NUM_VIOLATIONS and IMPACT are
    // filled with -1 and CAUSE_ID with 0, since only nodes without a violation are selected.
    // analysis and model are not joined to the other tables, so each node yields one row per
    // analysis run and model pair.
    String nodedatasql =
            nodedatafrm + TableDescriptor.node_data.fk ("EMAS_MDA_NODES") + " NODES_ID, " + -1 + " NUM_VIOLATIONS, SUM(ndedata.TOTAL_INTERVALS) " +
            " TOTAL_INTERVALS, SUM(ndedata.NUM_ERRORS) NUM_ERRORS, SUM(ndedata.NUM_EXCEPTIONS) NUM_EXCEPTIONS, " +
            "MAX(ndedata.END_TS) LAST_UPDATED_TS, AVG(ndedata.EFFICIENCY) EFFICIENCY, AVG(ndedata.LOAD_PROB) LOAD_PROBABILITY, " +
            -1 + " IMPACT, " + "0" + " CAUSE_ID, analysis." + TableDescriptor.analysis_run.pk () +
            " ANALYSIS_RUN_ID, model." + TableDescriptor.model.pk () + " MODEL_ID" +
            " FROM " + "EMAS_MDA_NODE_DATA" + " ndedata, " + "EMAS_MDA_NODES" + " ndes, " +
            "EMAS_MDA_ANALYSIS_OBJECT" + " tgt, " + "EMAS_MDA_ANALYSIS_RUN" + " analysis, " + "EMAS_MDA_MODEL" + " model " +
            " WHERE " + " ndedata." + TableDescriptor.node_data.fk ("EMAS_MDA_NODES") + " = ndes." + TableDescriptor.nodes.pk () +
            " AND ndes." + TableDescriptor.nodes.fk ("EMAS_MDA_ANALYSIS_OBJECT") + " = tgt.TARGET_GUID " +
            " AND tgt.TARGET_TYPE = ? AND " +
            " ndes." + TableDescriptor.nodes.fk ("EMAS_MDA_NODE_CATEGORY") + " = ? AND " +
            " NOT EXISTS (SELECT VIOL." + TableDescriptor.node_violations.fk ("EMAS_MDA_ANALYSIS_RUN") + " FROM " +
            "EMAS_MDA_NODE_VIOLS" + " viol WHERE viol." + TableDescriptor.node_violations.fk ("EMAS_MDA_ANALYSIS_RUN") + " = analysis." +
            TableDescriptor.analysis_run.pk () +
            " AND viol." + TableDescriptor.node_violations.fk ("EMAS_MDA_NODES") + " = ndes." + TableDescriptor.nodes.pk () +
            " ) " +
            " GROUP BY ndedata." + TableDescriptor.node_data.fk ("EMAS_MDA_NODES") + " , analysis." +
            TableDescriptor.analysis_run.pk () + ", model." + TableDescriptor.model.pk ();
    NamedQueryRegistry.registerQuery (NODE_DATA, nodedatasql);

    // Counts the node data records of the nodes in a node category.
    final String addnodedata = "SELECT COUNT(ndedata." + TableDescriptor.node_data.fk ("EMAS_MDA_NODES") + ") CNT FROM " + "EMAS_MDA_NODE_DATA" + " ndedata, " +
                               "EMAS_MDA_NODES" + " ndes " +
                               " WHERE " + "ndes." + TableDescriptor.nodes.pk () + " = " + "ndedata." + TableDescriptor.node_data.fk ("EMAS_MDA_NODES") + " AND " +
                               "ndes." + TableDescriptor.nodes.fk ("EMAS_MDA_NODE_CATEGORY") + " = ? ";
    // Takes one bind value, the node category id.
    NamedQueryRegistry.registerQuery (ADD_NODE_DATA, addnodedata);
  }

  /**
   * The base constructor.
   *
   * @param env the MDA environment.
   * @param process the intended processor used for this dataset.
   * @param obj the info defining the type of nodes of interest.
   * @param category {@link NodeCategory the node category} of interest
   * @param ndeinsertQ the common node data query used in the DSP
   * @param nodeupdateQ the array of node data queries used in the DSP, one for each model table.
   * @throws InternalException
   * @throws MDAException
   */
  public NodeDataSet (MDAEnvironment env, DataSetProcessor process, AnalysisObjectSetPointer obj,
                      NodeCategory category, Query ndeinsertQ, Query [] nodeupdateQ )
    throws InternalException, MDAException
  {
    super (obj);
    this.category = category;
    _env = env;
    _insertQ = ndeinsertQ;
    _updateQ = nodeupdateQ;
    // The model dataset gets the same query objects, so the model join it adds lands in the
    // queries that this dataset's predicates wrap.
    _model = new ModelDataSet (env, obj, _insertQ, _updateQ);
    _processor = process;
  }

  /**
   * See {@link SimpleDataSet#efficiency()}
   */
  public SimplePredicate efficiency ()
    throws InternalException, MDAException
  {
    return create ("EFFICIENCY");
  }

  /**
   * See {@link SimpleDataSet#inefficiency()}
   */
  public SimplePredicate inefficiency ()
    throws InternalException, MDAException
  {
    return create ("EFFICIENCY");
  }

  /**
   * See {@link SimpleDataSet#errors()}
   */
  public SimplePredicate errors ()
    throws InternalException, MDAException
  {
    return create ("NUM_ERRORS");
  }

  /**
   * See {@link SimpleDataSet#exceptions()}
   */
  public SimplePredicate exceptions ()
    throws InternalException, MDAException
  {
    return create ("NUM_EXCEPTIONS");
  }

  /**
   * See {@link SimpleDataSet#model()}
   */
  public ModelDataSet model ()
    throws InternalException, MDAException
  {
    return _model;
  }

  /**
   * See {@link SimpleDataSet#processor()}
   */
  public DataSetProcessor processor ()
  {
    // The processor is rebound to this dataset on every call. If one processor is shared, it is
    // bound to whichever dataset called last.
    _processor.setDataSet (this);
    return _processor;
  }

  /**
   * See {@link SimpleDataSet#mods(int)}
   */
  public GenericQueryModifier [] mods (int ind)
  {
    // Needs at least one predicate created first, because _mods is only allocated in create(). The
    // result has one entry per collected modifier, in list order.
    GenericQueryModifier [] ret = new GenericQueryModifier[_mods.size ()];
    int cnt = 0;
    for (GenericQueryModifier temp : _mods)
    {
      // Every entry must be a NodeDataSetModifier, or this cast throws ClassCastException.
      NodeDataSetModifier mod = (NodeDataSetModifier)temp;
      // A negative index selects each insert modifier. Otherwise the update modifier for that
      // model table is used, which is null when ind is past the last update query.
      if (ind < 0)
      {
        ret[cnt] = mod.getInsertModifier ();
      }
      else
      {
        ret[cnt] = mod.getUpdateModifier (ind);
      }
      cnt++;
    }

    return ret;
  }

  /**
   * See {@link SimpleDataSet#resetmods()}
   */
  public void resetmods ()
  {
    _mods.clear ();
  }

  /**
   * Returns the id of the node category
   */
  public Integer getCategoryId ()
  {
    // category must not be null, or this throws NullPointerException.
    return category.getId ();
  }

  private SimplePredicate create (String col)
    throws InternalException, MDAException
  {
    if (_mods == null)
    {
      _mods = new ArrayList<GenericQueryModifier> ();
    }

    // Each predicate gets fresh modifiers over the same insert and update queries.
    NodeDataSetModifier mod = new NodeDataSetModifier (_insertQ, _updateQ);
    SimplePredicate pred = new SimplePredicate (col, mod, "EMAS_MDA_NODE_DATA");
    pred.addTo (_mods);
    return pred;
  }

  /**
   * Method to get value for a given property name
   *
   * @param prop_name
   * @return the numeric value of the property
   * @throws InternalException
   * @throws MDAException
   */
  public int getValueForGivenKey (String prop_name)
          throws InternalException, MDAException
  {
    String prop_value = AnalysisCommonUtil.getValueForGivenPropertyKey (_env, aspect, prop_name);
    Integer value = new Integer ("0");
    try
    {
      // A null or non-numeric value becomes an MDAException. For example, "42" returns 42, while "
      // 42" fails because of the space.
      value = Integer.parseInt (prop_value);
    }
    catch (NumberFormatException e)
    {
      throw new MDAException ("Expecting a numberic value for property name =" + prop_name);
    }
    return value;
  }
}
