// Stand-in for oracle.wsm.policy.model: policy model type of the web-services policy store.
package oracle.wsm.policy.model;

public interface IPolicy
{
}
