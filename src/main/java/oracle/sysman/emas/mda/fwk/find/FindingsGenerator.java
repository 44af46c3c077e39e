/*
 * Interface for defining finding descriptions, including defaults per node type, aspect type and
 * category, and for creating, listing and marking hidden the finding instances of an analysis
 * object set. The ProxyFor annotation names FindingsGeneratorImpl as the class behind it, and
 * every method may throw InternalException or MDAException.
 */
package oracle.sysman.emas.mda.fwk.find;

import java.util.List;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.NodeType;
import oracle.sysman.emas.mda.fwk.proxy.annotate.ProxyFor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

@ProxyFor(className = FindingsGeneratorImpl.class)
public interface FindingsGenerator
{
  public void defineFinding(FindingDescDTO[] findings) throws InternalException, MDAException;
  public void defineDefaultFinding(NodeType nodeType, AspectType aspectType, FindingDescDTO.findingCategory category) throws InternalException, MDAException;

  public int createNewFindingInstancesFor(AnalysisObjectSetPointer analysisObjectSet) throws InternalException, MDAException;
  public List<FindingInstanceDTO> getFindingInstanceFor(Integer findingId) throws InternalException, MDAException;

  public int markHiddenFindings(AnalysisObjectSetPointer analysisObjectSet) throws InternalException, MDAException;
}
