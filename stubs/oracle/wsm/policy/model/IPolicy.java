// Stand-in for oracle.wsm.policy.model: a policy document of the web-services policy store as the policy model reads it.
package oracle.wsm.policy.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public interface IPolicy extends IAndCompositeAssertion
{
    QName localOptimizationAttrQName = new QName("http://schemas.oracle.com/ws/2006/01/policy", "local-optimization");

    enum STATUS { enabled, disabled }

    String getPolicyName();
    void setPolicyName(String name);
    String getPolicyId();
    void setPolicyId(String id);
    QName getQName();
    String getCategory();
    void setCategory(String category);
    List<String> getSubCategories();
    List<IAssertion> getAssertions();
    void setAssertions(ArrayList<IAssertion> assertions);
    void addAssertion(IAssertion assertion);
    void setDescription(String description);
    String getAttachTo();
    void setAttachTo(String attachTo);
    String getLocalOptimization();
    int getSubjectCount();
    STATUS getStatus();
    Map<QName, String> getAttributes();
    IAssertion normalize();
    boolean isNormalized();
    IVersionInfo getVersionInfo();
    void validate(oracle.wsm.policy.validation.IValidationContext context);
}
