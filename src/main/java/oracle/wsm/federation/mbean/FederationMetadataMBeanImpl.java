package oracle.wsm.federation.mbean;

import java.util.logging.Logger;

import oracle.as.jmx.framework.annotations.Inject;
import oracle.as.jmx.framework.services.JMXSupport;
import oracle.wsm.federation.FederationMetadataBean;

/**
 * MBean support class for the federation metadata MBean.
 */
public class FederationMetadataMBeanImpl extends FederationMetadataBean implements IFederationMetadataMBean{

    private static final String CLASSNAME = FederationMetadataMBeanImpl.class.getName();

    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    private JMXSupport jmxSupport = null;

    /**
     * An @Inject annotation to allow the JMX Framework to set an instance of a JMXSupport
     * object.
     *
     * @param jmxSupport
     */
    @Inject
    public void setJMXSupport(JMXSupport jmxSupport){
        this.jmxSupport = jmxSupport;
    }

}
