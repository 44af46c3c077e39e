package oracle.ucsinternal.messaging.commons.cdi;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.enterprise.inject.spi.AfterDeploymentValidation;
import javax.enterprise.inject.spi.Bean;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.inject.spi.Extension;
import javax.enterprise.inject.spi.ProcessBean;

/**
 * A custom extension to collect beans annotated with @ApplicationScoped and @Eager annotations.
 * It will initiate load of them then after deployment validation is done.
 */
public class EagerExtension implements Extension {

    /**
     * Filled during bean discovery and read once after deployment validation.
     */
    private List<Bean<?>> mEagerBeansList = new ArrayList<Bean<?>>();

    /**
     * Collect beans annotated with @Eager and @ApplicationScoped annotations.
     */
    public <T> void collect(@Observes ProcessBean<T> processBean) {
        // Both annotations are required; a bean with only @Eager is still created lazily.
        if (processBean.getAnnotated().isAnnotationPresent(Eager.class)
            && processBean.getAnnotated().isAnnotationPresent(ApplicationScoped.class)) {
            mEagerBeansList.add(processBean.getBean());
        }
    }

    /**
     * Eagerly load beans collected.
     */
    public void load(@Observes AfterDeploymentValidation afterValidation,
        BeanManager manager) {
          for (Bean<?> eagerBean : mEagerBeansList) {
              // The reference to an application-scoped bean is a client proxy. Calling toString()
              // on it forces the real instance to be created now, instead of on first use.
              manager.getReference(eagerBean, eagerBean.getBeanClass(),
                  manager.createCreationalContext(eagerBean)).toString();
          }
        }
}
