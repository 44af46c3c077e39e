// Stand-in for oracle.wsm.policy.model: a composite of which exactly one child must hold (wsp:ExactlyOne).
package oracle.wsm.policy.model;

public interface IXorCompositeAssertion extends ICompositeAssertion
{
}
