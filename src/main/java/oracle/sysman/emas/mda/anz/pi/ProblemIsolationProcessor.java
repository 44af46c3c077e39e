/*
 * Marks node violations of one target type as problems and then refreshes node impacts. A static
 * block registers one named query over node violations joined to their nodes and analysis runs. It
 * keeps only nodes whose analysis object has the bound target type, and only runs whose IS_ACTIVE
 * is N. The constructor opens that query, createDataSet wraps it in a ViolationDataSet, and
 * process updates IS_PROBLEM through it. setDataSet must be called before process, and cleanup
 * releases the named query.
 */
package oracle.sysman.emas.mda.anz.pi;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.anz.dsp.DataSetProcessor;
import oracle.sysman.emas.mda.anz.dsp.ViolationDataSet;
import oracle.sysman.emas.mda.anz.imp.NodeImpactCalculator;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.env.DBAnalysisConstraints;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.ModelType;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetPointer;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * @class ProblemIsolationProcessor
 * Marks node violations as problems
 *
 */
public class ProblemIsolationProcessor implements DataSetProcessor, MDATables, MDAConstants
{
  //----- Query names
  public static final String PROB_QUERY  = "PROB_QUERY";


  //---- Execution environment
  private MDAEnvironment  _env;
  /**
   * Set through setDataSet; process reads its target type and its pending modifications.
   */
  private ViolationDataSet _violations;
  private NamedQuery    _probQuery;
  /**
   * Result of the named query; process replaces it after the Y pass so that the final update works
   * on a freshly opened query.
   */
  private Query       _problems;


  //---- Query definition
  static
  {
    // The single ? binds the target type; the update calls in process pass the target type as the
    // first element of their arrays to fill it.
    String str =  new StringBuilder(
                      "SELECT IS_PROBLEM FROM ")
                      .append("EMAS_MDA_NODE_VIOLS").append(" viol, ").append("EMAS_MDA_NODES").append(" ndes, ").append("EMAS_MDA_ANALYSIS_RUN").append(" anz ")
                      .append(" WHERE ndes.").append(TableDescriptor.nodes.pk()).append(" = viol.").append(TableDescriptor.node_violations.fk("EMAS_MDA_NODES"))
                    .append(" AND ndes.").append(TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT")).append(" IN ")
                        .append("(SELECT tgt.TARGET_GUID FROM ").append("EMAS_MDA_ANALYSIS_OBJECT").append(" tgt ")
                          .append("WHERE tgt.TARGET_TYPE = ?) ")
                    .append("AND anz.").append(TableDescriptor.analysis_run.pk()).append(" = ")
                        .append("viol.").append(TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN"))
                    .append(" AND anz.IS_ACTIVE = '").append("N").append("' ")
                    .toString();

    // Registered once, when the class loads, before any constructor looks it up by PROB_QUERY.
    NamedQueryRegistry.registerQuery(PROB_QUERY,str);
  }

  ProblemIsolationProcessor ( MDAEnvironment env )
    throws InternalException, MDAException
  {
    _env = env;
    _probQuery = NamedQueryRegistry.getNamedQuery(PROB_QUERY,_env);
    // Opened at construction so that createDataSet can hand this same query to the data set.
    _problems = _probQuery.query();
  }


  //--------------------------------------------------------------------------
  //---- DataSetProcessor Methods

  /**
   * Sets the violation data set to process
   *
   * @param ds
   */
  public void setDataSet ( DataSetPointer ds )
   {  _violations = (ViolationDataSet)ds; }


  //---- DataSetProcessor Methods

  /**
   * @method createDataSet
   * Creates the analysis data sets from the supplied input
   */
  public ViolationDataSet createDataSet ( AnalysisObjectSetPointer type )
    throws InternalException, MDAException
  {
    ViolationDataSet viols = new ViolationDataSet(_env,type,this,_problems);
    return viols;
  }


  /**
   * @method process
   * Process the datasets and updates the repository
   *
   * @throws InternalException
   * @throws MDAException
   */
  public void process() throws InternalException, MDAException
  {
    // Rows of this target type whose IS_PROBLEM is null get the interim value P first.
    _problems.update( new Object[]{_violations.getTargetType(), "P"}, "IS_PROBLEM IS NULL");

    //---- Apply the node modifications
    //

    //---- Update JMS wait violations
    DBAnalysisConstraints cons = (DBAnalysisConstraints)_env.getConstraints(MDACommand.commandtype.db);
    // The JMS wait update runs after the interim marking and before the modifications are applied;
    // PiUtil commits on this same db-context connection.
    int jobId = cons.getJobID();
    OracleConnection conn = (OracleConnection)_env.getContext(MDACommand.commandtype.db).getConnection();
    PiUtil.updateJmsWaitViolations(conn, jobId);

    // Writes the violation data set's pending modifications through the query.
    _problems.modify(_violations.mods());

    //---- Mark violation nodes as problems
    _problems.update( new Object[]{_violations.getTargetType(), "Y"  }, "IS_PROBLEM = 'P'");

    //---- Reset the query to show actual state
    _problems = _probQuery.query();
    // Runs on the reopened query, after the Y pass; any row it still reports at P is set to N.
    _problems.update( new Object[]{_violations.getTargetType(), "N"  }, "IS_PROBLEM = 'P'");

    // Modifications are cleared only after they have been written, so an exception earlier in
    // process leaves them in the data set.
    _violations.resetmods();

    //---- Update node impacts
    NodeImpactCalculator calc = new NodeImpactCalculator(_env);
    // Impacts are recomputed for the model type of this data set's target type, once all flags are
    // set.
    ModelType typ = (ModelType)ModelType.getManager(_env.getContext(MDACommand.commandtype.db)).getData(_violations.getTargetType());
    calc.updateImpact(typ);
  }


  public void cleanup() throws InternalException, MDAException
  {
    // Releases the named query obtained in the constructor.
    if ( _probQuery != null )
    {
      _probQuery.cleanup();
    }
  }

}
