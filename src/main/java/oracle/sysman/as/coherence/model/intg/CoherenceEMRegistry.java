package oracle.sysman.as.coherence.model.intg;

/**
 * The data-grid registry of the context pane's target tree: registered at console start under
 * the name "oracle-as-coherence-home-registry", it provides the relation
 * "oracle-coherence-custom-relation" on top of the default context registry.
 */
public class CoherenceEMRegistry
{
  public static final String NAME = "oracle-as-coherence-home-registry";
  public static final String RELATION = "oracle-coherence-custom-relation";
}
