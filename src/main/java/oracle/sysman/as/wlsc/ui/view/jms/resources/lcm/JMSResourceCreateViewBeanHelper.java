package oracle.sysman.as.wlsc.ui.view.jms.resources.lcm;

import oracle.sysman.as.wlsc.model.jms.resources.lcm.JMSResourceCreateModelBean;

/**
 * Interface to provide specific additional handling for given JMS resource type create wizards
 */
public interface JMSResourceCreateViewBeanHelper {
    
    /**
     * Allow any resource-type specific handling necessary for a training step
     * @param currentStep step number
     * @param model model
     * @return true to continue with the step, false otherwise
     */
    boolean processStep(int currentStep, JMSResourceCreateModelBean model) throws Exception;
    
    /**
     * Resource-type specific handling before submit
     * @param model model
     */
    void doPreSubmit(JMSResourceCreateModelBean model) throws Exception;
    
    /**
     * Resource-type specific handling after submit
     * @param model model
     */
    void doPostSubmit(JMSResourceCreateModelBean model) throws Exception;
    
}
