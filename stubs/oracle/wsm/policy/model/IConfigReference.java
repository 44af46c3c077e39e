// Stand-in for oracle.wsm.policy.model: a reference from assertion bindings to a configuration by its URI.
package oracle.wsm.policy.model;

public interface IConfigReference
{
    String getConfigURI();
}
