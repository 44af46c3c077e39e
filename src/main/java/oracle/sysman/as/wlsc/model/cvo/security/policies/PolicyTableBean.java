/*
 * Mutable holder that adds to a resource table row the policy data for one resource: the owning
 * provider's name and MBean ObjectName, a read-only flag, a method resource id, a URL pattern,
 * whether a policy exists, and the policy's own and inherited expression strings. Each setter
 * stores its argument with no checks and each getter returns it unchanged, so no field constrains
 * another and callers must keep them consistent themselves.
 */
package oracle.sysman.as.wlsc.model.cvo.security.policies;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.security.roles.ResourceTableBean;

public class PolicyTableBean extends ResourceTableBean {

    private String providerName = "";
    /**
     * Has no initial value, so getProviderMBeanName returns null until setProviderMBeanName is
     * called.
     */
    private ObjectName providerMBeanName;
    private boolean readOnly = false;
    /**
     * Starts as null, as does inheritedPolicyExpression, while the other strings start empty, so
     * readers must handle null for these two before a set.
     */
    private String methodResourceId = null;
    private String urlPattern = "";
    /**
     * Kept apart from policyExpression: storing an expression does not change this flag, which
     * stays false until setPolicyExist is called.
     */
    private boolean policyExist = false;
    private String policyExpression = "";
    private String inheritedPolicyExpression = null;

    public void setProviderName(final String value) {
        providerName = value;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderMBeanName(final ObjectName value) {
        providerMBeanName = value;
    }

    public ObjectName getProviderMBeanName() {
        return providerMBeanName;
    }

    public void setReadOnly(final boolean value) {
        readOnly = value;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setMethodResourceId(final String value) {
        methodResourceId = value;
    }

    public String getMethodResourceId() {
        return methodResourceId;
    }

    public void setUrlPattern(final String value) {
        urlPattern = value;
    }

    public String getUrlPattern() {
        return urlPattern;
    }

    public void setPolicyExist(final boolean value) {
        policyExist = value;
    }

    public boolean isPolicyExist() {
        return policyExist;
    }

    public void setPolicyExpression(final String value) {
        policyExpression = value;
    }

    public String getPolicyExpression() {
        return policyExpression;
    }
    
    public void setPolicyExpressionInherited(final String value) {
        inheritedPolicyExpression = value;
    }

    public String getPolicyExpressionInherited() {
        return inheritedPolicyExpression;
    }
}
