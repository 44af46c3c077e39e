/*
 * Declares five shared topology resource types whose path templates nest from the enterprise root
 * down to a platform, a domain, a server and an application, and returns them through
 * getResourceTypes. The constants are created once when the class loads and hold no per-instance
 * state, so every instance returns the same five objects.
 */
package oracle.sysman.wsm.attachment.identifier.type.library;

import oracle.sysman.wsm.attachment.identifier.type.ResourceType;
import oracle.sysman.wsm.attachment.identifier.type.ResourceTypeLibrary;
import oracle.sysman.wsm.attachment.identifier.type.TopologyResourceType;

/**
 *
 * This class represents the EnterPrise entities.
 *
 */
public class EnterpriseTypeLibrary extends ResourceTypeLibrary {
    public static final TopologyResourceType ENTERPRISE = new TopologyResourceType("Enterprise", "/");

    public static final TopologyResourceType PLATFORM = new TopologyResourceType("Platform", "/<platform>");

    public static final TopologyResourceType DOMAIN = new TopologyResourceType("Domain", "/<platform>/<Domain>");

    /**
     * Unlike APPLICATION, a server is joined to its domain with '@' rather than '/', as in
     * /<platform>/<Domain>@<Server>.
     */
    public static final TopologyResourceType SERVER = new TopologyResourceType("Server", "/<platform>/<Domain>@<Server>");

    public static final TopologyResourceType APPLICATION = new TopologyResourceType("Application", "/<platform>/<Domain>/<Application>");

    /**
     * Constructor for EnterPriseTypeLibrary.
     *
     */
    public EnterpriseTypeLibrary() {
        super();
    }

    /**
     * Returns a list of all topology types that can be found within this library.
     * @return The topology types.
     */
    @Override
    public ResourceType[] getResourceTypes() {
        // A fresh array is built on each call, so a caller that changes it does not alter what
        // later calls return.
        ResourceType[] types =
            new ResourceType[] { ENTERPRISE,
                                 PLATFORM,
                                 DOMAIN,
                                 SERVER,
                                 APPLICATION
        };
        return types;
    }
}
