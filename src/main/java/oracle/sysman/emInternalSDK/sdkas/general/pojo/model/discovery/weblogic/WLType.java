package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.weblogic;

import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.MWType;

public class WLType extends MWType {
    protected  String m_TargetType;
    protected  String m_parentTargetType;
    protected  boolean m_AgentOfParentNode;

    protected List<String> m_compositeTypes = null;

    protected String m_pluginId = null;

    private String DEFAULT_PORT = "7001";
    private String DEFAULT_PREFIX = "Farm";

    public WLType() {
    }

    /**
     * Gets the TargetType for a Domain
     *
     * @return the TargetType of the Domain
     * @category SDKINTERNAL
     */
    @Override
    public String getDomainTargetType()
    {
        return "weblogic_domain";
    }

    /**
     * Returns the Cluster TargetType for this WLS Middleware Flavour
     *
     * @return Cluster TargetType
     * @category SDKINTERNAL
     */
    @Override
    public String getClusterTargetType()
    {
        return "weblogic_cluster";
    }

    /**
     * Returns the Server TargetType for this WLS Middleware Flavour
     *
     * @return Server TargetType
     * @category SDKINTERNAL
     */
    @Override
    public String getServerTargetType()
    {
        return "weblogic_j2eeserver";
    }

    /**
     * Returns the default prefix to use while creating a farm.
     *
     * @return default prefix for farm
     * @category SDKINTERNAL
     */
    @Override
    public String getDefaultFarmPrefix() {
        return DEFAULT_PREFIX;
    }

    /**
     * Returns the default port of the middleware.
     *
     * @return default port
     * @category SDKINTERNAL
     */
    @Override
    public String getDefaultPort() {
        return DEFAULT_PORT;
    }

    /**
     * Returns the secured protocol for this WLS Middleware Flavour
     *
     * @return Secured Protocol ("t3s")
     * @category SDKINTERNAL
     */
    @Override
    public String getSecuredProtocol()
    {
        return "t3s";
    }

    /**
     * Returns the unsecured protocol for this WLS Middleware Flavour
     *
     * @return UnSecured Protocol ("t3")
     * @category SDKINTERNAL
     */
    @Override
    public String getUnSecuredProtocol()
    {
        return "t3";
    }

}
