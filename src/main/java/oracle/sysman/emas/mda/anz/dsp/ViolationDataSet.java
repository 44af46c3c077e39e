package oracle.sysman.emas.mda.anz.dsp;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.anz.core.AnalysisCommonUtil;
import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.anz.core.BaseDataSetPointer;
import oracle.sysman.emas.mda.anz.dsp.predicate.SimplePredicate;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Defines the violation dataset used by the DSP to retrieve the applicable
 * violation data for predicate assessment. A simple violation dataset contains
 * violation information relating to problem instances for a single
 * underlying analytic type.
 */
public class ViolationDataSet extends BaseDataSetPointer implements MDATables 
{
  private MDAEnvironment _env;
  private DataSetProcessor _processor;
  private Query _problemQuery;
  private List<GenericQueryModifier> _modifier;

  /**
   * The basic constructor
   *
   * @param env
   *          the MDA environment.
   * @param type
   *          the type to associate with.
   * @param process
   *          the requested processor
   * @param probqry
   *          the common problem query defined by the DSP
   * @throws oracle.sysman.emas.mda.fwk.util.InternalException
   * @throws oracle.sysman.emas.mda.fwk.util.MDAException
   */
  public ViolationDataSet (MDAEnvironment env, AnalysisObjectSetPointer type,
          DataSetProcessor process, Query probqry)
          throws InternalException, MDAException {
    super(type);
    _env = env;
    // Created up front, so mods() and resetmods() work before any predicate exists.
    _modifier = new ArrayList<GenericQueryModifier>();
    _processor = process;
    _problemQuery = probqry;
  }

  /**
   * See {@link SimpleDataSet#violationratio()}
   */
  public SimplePredicate violationratio() throws InternalException, MDAException 
  {
    GenericQueryModifier mod = new GenericQueryModifier(_problemQuery);
    // The expression below uses the alias returned here rather than the requested one.
    String[] als = mod.addUniqueTable("EMAS_MDA_NODE_VIOLS", "VIOL");

    // Violations as a percentage of the total intervals, using the table alias.
    String alias = als[0];
    // For example, 3 violations over 60 intervals gives 5.
    String col = "((" + alias + ".NUM_VIOLATIONS / " + alias +
                 ".TOTAL_INTERVALS) * 100)";

    // No table name is passed, as the expression already carries the table alias.
    SimplePredicate pred = new SimplePredicate(col, mod);

    pred.addTo(_modifier);
    return pred;
  }

  /**
   * See {@link SimpleDataSet#loaddistribution()}
   */
  public SimplePredicate loaddistribution() throws InternalException,
          MDAException
  {
    return create("LOAD_PROBABILITY");
  }

  /**
   * See {@link SimpleDataSet#errors()}
   */
  public SimplePredicate errors() throws InternalException, MDAException {
    return create("NUM_ERRORS");
  }

  /**
   * See {@link SimpleDataSet#exceptions()} 
   */
  public SimplePredicate exceptions() throws InternalException, MDAException 
  {
    return create("NUM_EXCEPTIONS");
  }

  /**
   * Returns the query modifiers of the predicates created so far.
   */
  public QueryModifier[] mods() 
  {
    // Returns a new array, so later predicates or resetmods() do not change an array already
    // handed out.
    return _modifier.toArray(new QueryModifier[0]);
  }

  /**
   * See {@link SimpleDataSet#processor()}
   * 
   */
  public DataSetProcessor processor() 
  {
    // The processor is rebound to this dataset on every call. If one processor is shared, it is
    // bound to whichever dataset called last.
    _processor.setDataSet(this);
    return _processor;
  }

  /**
   * See {@link SimpleDataSet#resetmods()}
   */
  public void resetmods() 
  {
    _modifier.clear();
  }

  private SimplePredicate create(String col) throws InternalException, MDAException 
  {
    // Every predicate gets a new modifier over the same problem query.
    GenericQueryModifier mod = new GenericQueryModifier(_problemQuery);
    SimplePredicate pred = new SimplePredicate(col, mod, "EMAS_MDA_NODE_VIOLS");
    pred.addTo(_modifier);
    return pred;
  }

  /**
   * Method to get the value of a given property name.
   *
   * @param prop_name
   * @return the numeric value of the property
   * @throws oracle.sysman.emas.mda.fwk.util.InternalException
   * @throws oracle.sysman.emas.mda.fwk.util.MDAException
   */
  public int getValueForGivenKey(String prop_name) throws InternalException,
          MDAException {
    String prop_value = AnalysisCommonUtil.getValueForGivenPropertyKey(_env, aspect,
            prop_name);
    Integer value = new Integer("0");
    try {
      // A null or non-numeric value becomes an MDAException. For example, "7" returns 7, while
      // "7.5" fails.
      value = Integer.parseInt(prop_value);
    } catch (NumberFormatException e) {
      throw new MDAException("Expecting a numberic value for property name ="
              + prop_name);
    }
    return value;
  }
}
