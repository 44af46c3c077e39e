// Stand-in for oracle.wsm.policy.model: the version attributes of a policy or template.
package oracle.wsm.policy.model;

public interface IVersionInfo
{
    long getVersion();
    long getDate();
    String getComments();
    String getCreator();
}
