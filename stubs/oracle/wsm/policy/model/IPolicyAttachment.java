// Stand-in for oracle.wsm.policy.model: a policy attachment: its name, subjects, policies and policy references.
package oracle.wsm.policy.model;

import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public interface IPolicyAttachment
{
    QName getQName();
    String getAttachmentName();
    Map<QName, String> getAttributes();
    List<IPolicySubject> getPolicySubjectsObj();
    List<IPolicy> getPolicies();
    List<IPolicyReference> getPolicyReferences();
}
