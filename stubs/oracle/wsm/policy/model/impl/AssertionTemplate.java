// Stand-in for oracle.wsm.policy.model.impl: a template that new assertions are made from; keeps what is set on it.
package oracle.wsm.policy.model.impl;

import java.util.HashMap;
import java.util.Map;
import javax.xml.namespace.QName;

import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionTemplate;
import oracle.wsm.policy.model.IVersionInfo;

public class AssertionTemplate implements IAssertionTemplate
{
    private String name;
    private String description;
    private String category;
    private IAssertion assertion;
    private String templateId;
    private IVersionInfo versionInfo;
    private Map<QName, String> attributes = new HashMap<QName, String>();

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public IAssertion getAssertion() { return assertion; }
    public void setAssertion(IAssertion assertion) { this.assertion = assertion; }
    public String getTemplateId() { return templateId; }
    public void setTemplateId(String templateId) { this.templateId = templateId; }
    public IVersionInfo getVersionInfo() { return versionInfo; }
    public void setVersionInfo(IVersionInfo versionInfo) { this.versionInfo = versionInfo; }
    public Map<QName, String> getAttributes() { return attributes; }
    public void setAttributes(Map<QName, String> attributes) { this.attributes = attributes; }
}
