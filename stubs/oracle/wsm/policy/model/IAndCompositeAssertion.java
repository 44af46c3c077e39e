// Stand-in for oracle.wsm.policy.model: a composite whose children must all hold (wsp:All).
package oracle.wsm.policy.model;

public interface IAndCompositeAssertion extends ICompositeAssertion
{
}
