/*
 * Builds the database query plans that discover target nodes for a stencil model and skip nodes
 * that already exist. getFabric picks one of four NodeFabric subclasses for a node:
 * config-snapshot, metric-value, association or static detection. The static block registers the
 * SQL template that each subclass names through fabricname. A subclass's mods adds columns and a
 * NOT EXISTS filter over NOT_EXIST. Its params emits one bind array per node category, holding
 * common values, subclass extras and then the node type and category names. workIn must run before
 * params, modparams or enricher, since they read the stored environment.
 */
package oracle.sysman.emas.mda.anz.mb.fabric;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.anz.mb.stencil.model.Model;
import oracle.sysman.emas.mda.anz.mb.stencil.node.Node;
import oracle.sysman.emas.mda.anz.mb.stencil.node.NodeType;
import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.DBAnalysisConstraints;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.NodeCategory;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class TargetNodeFabric
  implements MDATables, DBFabricFinder.FabricFinder, MDAConstants
{
  public static final String CONFIG_NODES = "CONFIG_NODES";

  public static final String METRIC_NODES = "METRIC_NODES";

  public static final String ASSOC_NODES = "ASSOC_NODES";

  public static final String STATIC_NODES = "STATIC_NODES";

  public static final String METRIC_NODES_EJB = "METRIC_NODES_EJB";

  /**
   * Selects the keys of existing node rows whose type and category names match the two binds. Each
   * mods appends its own key conditions and wraps this in NOT EXISTS, so these two placeholders
   * come last and params appends their values last.
   */
  static final String NOT_EXIST = "SELECT ndes." + TableDescriptor.nodes.pk() + " FROM " + "EMAS_MDA_NODES" + " ndes, " + "EMAS_MDA_NODE_TYPE" + " typ, " + "EMAS_MDA_NODE_CATEGORY" + " cat " + " WHERE ndes." + TableDescriptor.nodes.fk("EMAS_MDA_NODE_CATEGORY") + " = cat." + TableDescriptor.node_category.pk() + " AND ndes." + TableDescriptor.nodes.fk("EMAS_MDA_NODE_TYPE") + "  = typ." + TableDescriptor.node_type.pk() + " AND typ.NODE_TYPE_NAME = ? AND cat.CATEGORY_NAME = ?";

  TargetNodeFabric()
  {
  }

  /**
   * Expects args[0] to be the Model and args[1] the Node. A dynamic node tries config, then
   * metric, then association detection, and the first non-null one wins. A dynamic node with none
   * of them yields null.
   */
  public DBFabric getFabric(Object... args)
  {
    Model model = (Model)args[0];
    Node nde = (Node)args[1];
    DBFabric fabric = null;

    // Only a case-insensitive "true" counts as dynamic; any other text, such as "false", gives a
    // StaticNode.
    if (nde.getIsDynamic().equalsIgnoreCase(Boolean.TRUE.toString())) {
      if (nde.getDetection().getConfig() != null)
        fabric = new ConfigNode(model, nde);
      else if (nde.getDetection().getMetric() != null)
        fabric = new MetricNode(model, nde);
      else if (nde.getDetection().getAssociation() != null)
        fabric = new AssocNode(model, nde);
    }
    else {
      fabric = new StaticNode(model, nde);
    }

    return fabric;
  }

  /**
   * Each template starts with TARGET_GUID and four placeholders, which take the type id, category
   * id, aspect id and alpha from params. The fifth common value, the model detection type, binds
   * the next placeholder in the template.
   */
  static
  {
    String cfgsql = "SELECT snapshot.TARGET_GUID, ?, ?, ?, ? FROM MGMT$ECM_CURRENT_SNAPSHOTS snapshot WHERE snapshot.TARGET_TYPE = ? AND snapshot.SNAPSHOT_TYPE = ? ";

    NamedQueryRegistry.registerQuery("CONFIG_NODES", cfgsql);

    // Matches METRIC_NODES except that node id and name come only from trimmed key_part_1;
    // MetricNode.fabricname chooses it for "EJBNode".
    String mtricsqlEJB = "select target_guid, ?, ?, ?, ? from (select distinct tgt.source_guid target_guid,     (TRIM(METRIC.key_part_1)) ndeid,     (TRIM(METRIC.key_part_1)) ndename   from     (select  target_guid source_guid,       target_type source_target_type,       target_guid dest_guid,       target_type dest_target_type       from mgmt_targets     where target_type= ?     and target_type= ?     union     select  s.target_guid source_guid,       s.target_type source_target_type,       d.target_guid dest_guid,       d.target_type dest_target_type     from mgmt_targets s, gc_assoc_instances a, mgmt_targets d     where s.target_guid=a.source_me_guid     and d.target_guid=a.dest_me_guid     and s.target_type= ?     and a.assoc_type= ?     and d.target_type= ?) tgt,   gc_metric_values_latest metric,   emas_mda_target_config conf   where tgt.dest_guid=metric.entity_guid   and conf.is_enabled = ?   and tgt.source_guid = conf.target_guid   and conf.domain_job_id = ?   and metric.metric_group_name= ?) vals where 1=1 ";

    NamedQueryRegistry.registerQuery("METRIC_NODES_EJB", mtricsqlEJB);
    // The node id joins the non-null trimmed key parts with '!'. For parts "a", null and "c" this
    // gives "a!c", because a null DECODE result adds nothing to the concatenation. The first union
    // branch returns a target as its own destination only when the two target_type binds are
    // equal.
    String mtricsql = "select target_guid, ?, ?, ?, ? from (select distinct tgt.source_guid target_guid,     (DECODE(TRIM(METRIC.key_part_1),null,null,TRIM(METRIC.key_part_1))||DECODE(TRIM(METRIC.key_part_2),null,null,'!'||TRIM(METRIC.key_part_2))||DECODE(TRIM(METRIC.key_part_3),null,null,'!'||TRIM(METRIC.key_part_3))||DECODE(TRIM(METRIC.key_part_4),null,null,'!'||TRIM(METRIC.key_part_4))||DECODE(TRIM(METRIC.key_part_5),null,null,'!'||TRIM(METRIC.key_part_5))||DECODE(TRIM(METRIC.key_part_6),null,null,'!'||TRIM(METRIC.key_part_6))||DECODE(TRIM(METRIC.key_part_7),null,null,'!'||TRIM(METRIC.key_part_7))) ndeid,     (DECODE(TRIM(METRIC.key_part_1),null,null,TRIM(METRIC.key_part_1))||DECODE(TRIM(METRIC.key_part_2),null,null,'!'||TRIM(METRIC.key_part_2))||DECODE(TRIM(METRIC.key_part_3),null,null,'!'||TRIM(METRIC.key_part_3))||DECODE(TRIM(METRIC.key_part_4),null,null,'!'||TRIM(METRIC.key_part_4))||DECODE(TRIM(METRIC.key_part_5),null,null,'!'||TRIM(METRIC.key_part_5))||DECODE(TRIM(METRIC.key_part_6),null,null,'!'||TRIM(METRIC.key_part_6))||DECODE(TRIM(METRIC.key_part_7),null,null,'!'||TRIM(METRIC.key_part_7))) ndename   from     (select  target_guid source_guid,       target_type source_target_type,       target_guid dest_guid,       target_type dest_target_type       from mgmt_targets     where target_type= ?     and target_type= ?     union     select  s.target_guid source_guid,       s.target_type source_target_type,       d.target_guid dest_guid,       d.target_type dest_target_type     from mgmt_targets s, gc_assoc_instances a, mgmt_targets d     where s.target_guid=a.source_me_guid     and d.target_guid=a.dest_me_guid     and s.target_type= ?     and a.assoc_type= ?     and d.target_type= ?) tgt,   gc_metric_values_latest metric,   emas_mda_target_config conf   where tgt.dest_guid=metric.entity_guid   and conf.is_enabled = ?   and tgt.source_guid = conf.target_guid   and conf.domain_job_id = ?   and metric.metric_group_name= ?) vals where 1=1 ";

    NamedQueryRegistry.registerQuery("METRIC_NODES", mtricsql);

    // Besides the four common columns, returns the destination's name and GUID; AssocNode's filter
    // uses that destination GUID as the node tag.
    String assocsql = "SELECT src.TARGET_GUID, ?, ?, ?, ?, dest.TARGET_NAME, dest.TARGET_GUID  FROM GC_ASSOC_INSTANCES assoc, EMAS_MDA_ANALYSIS_OBJECT src, EMAS_MDA_ANALYSIS_OBJECT dest  WHERE src.TARGET_GUID = assoc.SOURCE_ME_GUID  AND dest.TARGET_GUID = assoc.DEST_ME_GUID  AND src.TARGET_TYPE = ? AND assoc.ASSOC_TYPE = ? ";

    NamedQueryRegistry.registerQuery("ASSOC_NODES", assocsql);

    // Six select placeholders and one TARGET_TYPE bind; StaticNode.modparams fills the fifth and
    // sixth with the node name and moves the detection type to the end.
    String statsql = " SELECT tgt.TARGET_GUID, ?, ?, ?, ?, ?, ?  FROM EMAS_MDA_ANALYSIS_OBJECT TGT WHERE TARGET_TYPE = ? ";

    NamedQueryRegistry.registerQuery("STATIC_NODES", statsql);
  }

  abstract class NodeFabric
    implements DBFabric
  {
    Node _nde;
    Model _model;
    /**
     * Set only by workIn; it stays null until then.
     */
    MDAEnvironment _env;

    NodeFabric(Model model, Node nde)
    {
      this._nde = nde;
      this._model = model;
    }

    public void workIn(MDAEnvironment env) {
      this._env = env;
    }

    public void prepare()
      throws InternalException, MDAException
    {
    }

    /**
     * Hook that lets subclasses add or reorder binds after the five common values; the default
     * returns the same array.
     */
    protected Object[] modparams(Object[] orig)
    {
      return orig;
    }

    /**
     * Yields one array per category, so a node with no categories yields an empty list and its
     * query has no rows to run with.
     */
    public List<Object[]> params() throws InternalException, MDAException {
      List ret = new ArrayList();
      List categories = _nde.getCategories().getCategory();
      AdvisorContext ctx = _env.getContext(MDACommand.commandtype.db);
      // Resolves the node type once through the manager for the db context; its id and name are
      // shared by every category's array.
      oracle.sysman.emas.mda.fwk.env.db.NodeType ndetype = (oracle.sysman.emas.mda.fwk.env.db.NodeType)oracle.sysman.emas.mda.fwk.env.db.NodeType.getManager(ctx).getData(this._nde.getType());

      for (Object category : categories) {
        NodeType.CategoriesType.CategoryType cat = (NodeType.CategoriesType.CategoryType)category;
        NodeCategory cattype = (NodeCategory)NodeCategory.getManager(ctx).getData(cat.getName());
        AspectType asptype = (AspectType)AspectType.getManager(ctx).getData(cat.getAspect());
        // A missing alpha binds as 0.
        Integer alpha = cat.getAlpha() != null ? new Integer(cat.getAlpha().intValue()) : new Integer(0);
        // Order must match the template's placeholders: type id, category id, aspect id, alpha,
        // then model detection type.
        Object[] common = { ndetype.getId(), cattype.getId(), asptype.getId(), alpha, this._model.getDetection().getType() };

        Object[] modified = modparams(common);
        // Two extra slots hold the NOT_EXIST type and category names after whatever modparams
        // produced.
        Object[] addexists = new Object[modified.length + 2];

        // trailing parameters bind the node type and category of the NOT_EXIST subquery
        System.arraycopy(modified, 0, addexists, 0, modified.length);
        addexists[modified.length] = ndetype.getName();
        addexists[(modified.length + 1)] = cat.getName();
        ret.add(addexists); }

      return ret;
    }

    /**
     * Relies on workIn having set the environment that the enricher receives.
     */
    public DBEnricher enricher() {
      return new TargetNodeEnricher(this._env, this._model, this._nde);
    }
  }

  class AssocNode extends TargetNodeFabric.NodeFabric
  {
    NodeType.DetectionType.AssociationType _assoc;

    AssocNode(Model model, Node nde)
    {
      super(model, nde);
      this._assoc = nde.getDetection().getAssociation();
    }

    public String fabricname()
    {
      return "ASSOC_NODES";
    }

    public QueryModifier[] mods(NamedQuery query) throws InternalException, MDAException {
      GenericQueryModifier mod = new GenericQueryModifier(query.query());
      // Treats a pair as existing when a node of this type and category already has the source
      // GUID as its analysis object and the destination GUID as its tag.
      String filter = " NOT EXISTS (" + TargetNodeFabric.NOT_EXIST + " AND ndes." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") + " = src.TARGET_GUID AND ndes." + "NODE_TAG" + " = dest.TARGET_GUID )";

      mod.addFilter(filter);
      return new QueryModifier[] { mod };
    }

    /**
     * Appends the association name, which binds ASSOC_TYPE after the detection type has bound
     * src.TARGET_TYPE.
     */
    protected Object[] modparams(Object[] orig)
    {
      Object[] vals = new Object[orig.length + 1];
      System.arraycopy(orig, 0, vals, 0, orig.length);
      vals[orig.length] = this._assoc.getAssocName();
      return vals;
    }
  }

  class MetricNode extends TargetNodeFabric.NodeFabric
  {
    NodeType.DetectionType.MetricType _metric;
    private MDALogger mn_logger = new MDALogger(TargetNodeFabric.MetricNode.class.getName());

    MetricNode(Model model, Node nde)
    {
      super(model, nde);
      this._metric = nde.getDetection().getMetric();
    }

    public String fabricname()
    {
      // The match is exact and case-sensitive, so only "EJBNode" gets the single-key query.
      if (this._nde.getType().equals("EJBNode")) {
        return "METRIC_NODES_EJB";
      }

      return "METRIC_NODES";
    }

    public QueryModifier[] mods(NamedQuery qry) throws InternalException, MDAException {
      Query query = qry.query();
      GenericQueryModifier mod = new GenericQueryModifier(query);
      // Exposes the inner query's ndename and ndeid, which the outer vals select does not list by
      // itself.
      mod.addColumn("ndename", "ndename");
      mod.addColumn("ndeid", "ndeid");
      // Skips rows whose target GUID and composed ndeid already exist as a node of this type and
      // category.
      String filter = " NOT EXISTS (" + TargetNodeFabric.NOT_EXIST + " AND ndes." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") + " = vals.TARGET_GUID AND ndes." + "NODE_TAG" + " = vals.ndeid )";

      mod.addFilter(filter);
      return new QueryModifier[] { mod };
    }

    /**
     * Turns the five common values into twelve. The last common value, the model target type,
     * binds the first target_type, and the metric target type binds the second. The union branch
     * then binds model type, "app_composite_contains" and metric target type, followed by "Y", the
     * job id and the metric group name.
     */
    protected Object[] modparams(Object[] orig)
    {
      // The job id comes from the db constraints of the environment set by workIn.
      DBAnalysisConstraints cons = (DBAnalysisConstraints)this._env.getConstraints(MDACommand.commandtype.db);

      int jobID = cons.getJobID();
      String target_type = this._metric.getTargetType();
      String metric_name = this._metric.getMetricName();
      int ol = orig.length;
      // The model detection type sits in the last common slot, so orig must hold at least one
      // value.
      String main_target_type = (String)orig[(ol - 1)];
      this.mn_logger.debug("MetricNodeFabric:modparams{[ModelType=" + main_target_type + "]" + "[TargetType=" + target_type + "]" + "[MetricName=" + metric_name + "]}");
      Object[] vals = new Object[ol + 7];
      System.arraycopy(orig, 0, vals, 0, ol);

      vals[ol] = target_type;
      vals[(ol + 1)] = main_target_type;
      vals[(ol + 2)] = "app_composite_contains";
      vals[(ol + 3)] = target_type;
      vals[(ol + 4)] = "Y";
      vals[(ol + 5)] = jobID;
      vals[(ol + 6)] = metric_name;

      return vals;
    }
  }

  class ConfigNode extends TargetNodeFabric.NodeFabric
  {
    NodeType.DetectionType.ConfigType _config;

    ConfigNode(Model model, Node nde)
    {
      super(model, nde);
      this._config = nde.getDetection().getConfig();
    }

    public String fabricname()
    {
      return "CONFIG_NODES";
    }

    public QueryModifier[] mods(NamedQuery qry) throws InternalException, MDAException {
      Query query = qry.query();
      GenericQueryModifier mod = new GenericQueryModifier(query);
      // The first element of the returned array is the alias used to qualify the configured name
      // and id columns.
      String[] tbl = mod.addUniqueTable(this._config.getDbTableName(), "config");
      mod.addUniqueColumn(tbl[0] + "." + this._config.getNameColumn(), "ndename");
      mod.addUniqueColumn(tbl[0] + "." + this._config.getIdColumn(), "ndeid");
      // Joins the configured table to the current snapshot row, then excludes ids already stored
      // as node tags for that target.
      String filter = tbl[0] + ".ECM_SNAPSHOT_ID = snapshot.ECM_SNAPSHOT_ID";
      filter = filter + " AND NOT EXISTS (" + TargetNodeFabric.NOT_EXIST + " AND ndes." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") + " = snapshot.TARGET_GUID AND ndes." + "NODE_TAG" + " = " + tbl[0] + "." + this._config.getIdColumn() + ") ";

      mod.addFilter(filter);
      return new QueryModifier[] { mod };
    }

    /**
     * Appends the configuration type, which binds SNAPSHOT_TYPE after the detection type has bound
     * TARGET_TYPE.
     */
    protected Object[] modparams(Object[] orig)
    {
      Object[] vals = new Object[orig.length + 1];
      System.arraycopy(orig, 0, vals, 0, orig.length);
      vals[orig.length] = this._config.getConfigType();
      return vals;
    }
  }

  class StaticNode extends TargetNodeFabric.NodeFabric
  {
    StaticNode(Model model, Node nde)
    {
      super(model, nde);
    }

    public String fabricname()
    {
      return "STATIC_NODES";
    }

    public QueryModifier[] mods(NamedQuery query) throws InternalException, MDAException {
      GenericQueryModifier mod = new GenericQueryModifier(query.query());
      // Skips a target if any node of this type and category exists for it, since static nodes
      // carry no tag.
      String filter = " NOT EXISTS (" + TargetNodeFabric.NOT_EXIST + " AND ndes." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") + " = TGT.TARGET_GUID )";

      mod.addFilter(filter);
      return new QueryModifier[] { mod };
    }

    /**
     * Keeps the first length-1 values, adds the node name twice, then moves the last value to the
     * end. Five common values [t, c, a, alpha, det] become [t, c, a, alpha, name, name, det].
     */
    protected Object[] modparams(Object[] orig) {
      Object[] vals = new Object[orig.length + 2];
      System.arraycopy(orig, 0, vals, 0, orig.length - 1);
      vals[(orig.length - 1)] = this._nde.getName();
      vals[orig.length] = this._nde.getName();
      vals[(orig.length + 1)] = orig[(orig.length - 1)];
      return vals;
    }
  }
}
