// Stand-in for oracle.wsm.policymanager: makes the policy manager beans; the document manager is the in-memory one.
package oracle.wsm.policymanager;

import java.util.Map;
import javax.security.auth.Subject;
import oracle.wsm.policymanager.bean.DocumentManagerBean;

public class BeanFactory {
    public static Object getBean(Class<?> beanClass, Map<String, String> beanInfo, Subject subject) throws PolicyManagerException {
        if (beanClass == IDocumentManager.class) {
            return new DocumentManagerBean();
        }
        throw new PolicyManagerException("no bean of type " + beanClass.getName());
    }
}
