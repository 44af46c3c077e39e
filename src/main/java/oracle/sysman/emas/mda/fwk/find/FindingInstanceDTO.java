/*
 * Holds the ids of one finding instance (detail, finding, analysis, node, model and violation)
 * together with the environment it came from, and links related targets to it. The static block
 * registers the ADD_RELATED_TARGETS query when the class loads, so the name is already in the
 * registry when addRelatedTargets looks it up.
 */
package oracle.sysman.emas.mda.fwk.find;

import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class FindingInstanceDTO implements MDATables
{
  MDAEnvironment _env;

  private Integer _findingDetId;
  private Integer _findingId;
  private Integer _analysisId;
  private Integer _nodeId;
  private Integer _modelId;
  private Integer _violationId;

  private final static String ADD_RELATED_TARGETS = "ADD_RELATED_TARGETS";
  static
  {
    // The query selects the finding detail primary key and TARGET_GUID. It binds the detail id
    // first and the target guid second, and addRelatedTargets supplies its two values in that
    // order.
    String addRelatedTargets = 
      new StringBuilder().
        append("SELECT F.").append(TableDescriptor.findings_det.pk()).append(" , T.TARGET_GUID ").
        append("FROM ").append("EMAS_MDA_FINDING_DET").append(" F, ").
        append("EMAS_MDA_ANALYSIS_OBJECT").append(" T ").
        append("WHERE F.").append(TableDescriptor.findings_det.pk()).append(" = ? AND T.TARGET_GUID = ?").
        toString();
    NamedQueryRegistry.registerQuery(ADD_RELATED_TARGETS, addRelatedTargets);
  }

  public FindingInstanceDTO (MDAEnvironment env,
                             Integer      findingDetId,
                             Integer      findingId,
                             Integer      analysisId,
                             Integer      nodeId,
                             Integer      modelId,
                             Integer      violationId)
  {
    _env = env;
    _findingDetId  = findingDetId;
    _findingId     = findingId;
    _analysisId    = analysisId;
    _nodeId        = nodeId;
    _modelId       = modelId;
    _violationId = violationId;
  }

  public Integer getFindingDetId() { return _findingDetId; }
  public Integer getFindingId() { return _findingId; }
  public Integer getAnalysisId() { return _analysisId; }
  public Integer getNodeId() { return _nodeId; }
  public Integer getModelId() { return _modelId; }
  public Integer getViolationId() { return _violationId; }

  public int addRelatedTargets(Integer targetId) throws InternalException, MDAException
  {
    NamedQuery query = NamedQueryRegistry.getNamedQuery(ADD_RELATED_TARGETS, _env);
    try
    {
      // Passes the detail id and the target id as the two bind values and returns the int from
      // insert on the rel_target table.
      return query.insert(TableDescriptor.rel_target, new Integer[]{_findingDetId, targetId} );
    }
    finally
    {
      // Runs even when insert throws, so the query obtained for this environment is released on
      // every path.
      query.cleanup();
    }
  }
}
