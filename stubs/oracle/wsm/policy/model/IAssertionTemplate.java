// Stand-in for oracle.wsm.policy.model: a template that new assertions are made from.
package oracle.wsm.policy.model;

import java.util.Map;

import javax.xml.namespace.QName;

public interface IAssertionTemplate
{
    String getName();
    void setName(String name);
    void setDescription(String description);
    String getCategory();
    IAssertion getAssertion();
    void setAssertion(IAssertion assertion);
    String getTemplateId();
    void setTemplateId(String templateId);
    Map<QName, String> getAttributes();
    IVersionInfo getVersionInfo();
}
