/*
 * Static helpers that upgrade a messaging configuration held in DOM documents. They parse XML from
 * a file or classpath resource, copy driver and server settings from an old-namespace document
 * into a new-namespace one, query and edit the Driver and Server elements of the new document, and
 * write it back as indented UTF-8 XML. A Driver element carries name, type and enabled attributes,
 * optionally a cluster or a server attribute, and Property children with name/value attributes. A
 * Server element carries a cluster or a server attribute, and each of its child elements holds a
 * value as text. An entry with neither cluster nor server acts as the domain-level one; several
 * lookups find it to duplicate or retarget it. Callers parse first, apply edits to the returned
 * Documents, then call saveConfiguration; no state is kept outside the Documents passed in.
 */
package oracle.ucsinternal.messaging.upgradeplugin;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.plugin.DomainConfig;
import oracle.ias.update.plugin.ManagedServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Holds no instance state; every method is static and works only on the Documents, elements and
 * domain data passed to it.
 */
public class UpgradeConfiguration {
    /**
     * Namespace of the source document; it is read only to find the MessageBundle and Property
     * elements in addDriver. Every element created or searched afterwards uses NEW_NAMESPACE_URI.
     */
    public static final String OLD_NAMESPACE_URI = "http://www.oracle.com/sdp/messaging/config/site";
    public static final String NEW_NAMESPACE_URI = "http://www.oracle.com/ucs/messaging/config";

    /**
     * Used only to report a driver whose type cannot be derived, so that nothing is added for it.
     */
    private static final Logger sLogger = Logger.getLogger("upgrade.UMS.UMS_CONFIGURATION_PLUGIN");

    /**
     * Parses the file at the given path with the shared builder settings, so external entity
     * references expand to nothing instead of being fetched.
     */
    public static Document parseXMLDocument(String documentPath) throws ParserConfigurationException, SAXException,
            IOException {
        final File file = new File(documentPath);

        return getDocumentBuilder().parse(file);
    }

    /**
     * Looks the resource up relative to this class; the stream is closed in the finally block
     * whether parsing returns or throws.
     */
    public static Document parseXMLDocumentFromResource(String resourcePath) throws Exception {
        final InputStream is = UpgradeConfiguration.class.getResourceAsStream(resourcePath);

        try {
            final DocumentBuilder db = getDocumentBuilder();

            return db.parse(is);
        } finally {
            is.close();
        }
    }

    /**
     * Builds a new namespace-aware builder on each call. The awareness is needed because every
     * lookup here uses getElementsByTagNameNS, which matches only elements that carry a namespace
     * URI and a local name.
     */
    private static DocumentBuilder getDocumentBuilder() throws ParserConfigurationException {
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);

        final DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setErrorHandler(null);
        // never resolve external entities or DTDs
        builder.setEntityResolver(new EntityResolver() {
            @Override
            public InputSource resolveEntity(String publicId, String systemId) {
                // An empty reader replaces whatever the document references, so DTD and external
                // entity content is read as empty text.
                return new InputSource(new StringReader(""));
            }
        });

        return builder;
    }

    /**
     * Returns false instead of throwing when the file is missing or cannot be deleted.
     */
    public static boolean removeOldFile(String filePath) {
        final File file = new File(filePath);

        return file.delete();
    }

    /**
     * Creates the directory and any missing parents under domainDir; mkdirs also returns false
     * when the directory already exists.
     */
    public static boolean createOldConfigTempDir(String tempDirName, final File domainDir) {
        final File tempDir = new File(domainDir, tempDirName);

        return tempDir.mkdirs();
    }

    /**
     * Derives the driver type from the first MessageBundle text, appends a new enabled Driver to
     * the root, and copies every old Property beneath it. For example, bundle text containing
     * "email" gives type email, and a DefaultSenderAddress value "a@b" is written as "email:a@b".
     * The old document must contain at least one MessageBundle, because item(0) is read without a
     * length check.
     */
    public static void addDriver(String driverName, String cluster, String server, Document newDataDocument,
            Document oldDataDocument) throws ParserConfigurationException, SAXException, IOException {
        final NodeList messageBundles = oldDataDocument.getElementsByTagNameNS(OLD_NAMESPACE_URI, "MessageBundle");
        // getDriverType matches substrings in a fixed order and returns an empty string when
        // nothing matches, which selects the logging branch below.
        final String type = getDriverType(messageBundles.item(0).getTextContent());

        if (!type.isEmpty()) {
            final Node root = newDataDocument.getDocumentElement();
            final Element driverElement = newDataDocument.createElementNS(NEW_NAMESPACE_URI, "Driver");
            driverElement.setAttribute("name", driverName);
            driverElement.setAttribute("type", type);
            driverElement.setAttribute("enabled", "true");
            // A cluster takes precedence over a server; when both are null the driver has neither
            // attribute and becomes domain-level.
            if (cluster != null) {
                driverElement.setAttribute("cluster", cluster);
            } else if (server != null) {
                driverElement.setAttribute("server", server);
            }
            root.appendChild(driverElement);

            // Collects Property elements anywhere in the old document, in document order, not just
            // those beneath the bundle.
            final NodeList properties = oldDataDocument.getElementsByTagNameNS(OLD_NAMESPACE_URI, "Property");
            for (int i = 0; i < properties.getLength(); i++) {
                final Element oldElement = (Element) properties.item(i);
                final String name = oldElement.getAttribute("name");
                String value = oldElement.getAttribute("value");
                // The two value rewrites each touch only one property name, SupportedDeliveryTypes
                // and DefaultSenderAddress respectively, so the order between them does not
                // matter.
                value = removeUnSupportedDeliveryTypes(name, value);

                value = ensureDeliveryTypeInDefaultSenderAddress(name, value, type);

                final Element newElement = newDataDocument.createElementNS(NEW_NAMESPACE_URI, "Property");
                newElement.setAttribute("name", name);
                // getAttribute returns an empty string for an absent attribute, so an old property
                // with no value is also written without a value attribute.
                if (!value.isEmpty()) {
                    newElement.setAttribute("value", value);
                }
                driverElement.appendChild(newElement);
            }
        } else {
            sLogger.log(ODLLevel.NOTIFICATION, "SDP_25812_NOTIFICATION", driverName);
        }
    }

    /**
     * Appends a copy of an existing new-namespace driver to the root under a different cluster or
     * server. The copy keeps name and type, is always enabled, and has WORKLIST and VOICE stripped
     * from SupportedDeliveryTypes. Unlike addDriver it does not prefix DefaultSenderAddress, and
     * it copies no property attributes other than name and value.
     */
    public static void duplicateDriver(Element sourceDriver, String cluster, String server, Document targetDocument)
            throws ParserConfigurationException, SAXException {
        final String name = sourceDriver.getAttribute("name");
        final String type = sourceDriver.getAttribute("type");

        final Node root = targetDocument.getDocumentElement();
        final Element driverElement = targetDocument.createElementNS(NEW_NAMESPACE_URI, "Driver");
        driverElement.setAttribute("name", name);
        driverElement.setAttribute("type", type);
        driverElement.setAttribute("enabled", "true");
        if (cluster != null) {
            driverElement.setAttribute("cluster", cluster);
        } else if (server != null) {
            driverElement.setAttribute("server", server);
        }
        root.appendChild(driverElement);

        // Searches all descendants, so properties nested inside a PropertyGroup are copied too,
        // flattened directly under the new driver.
        final NodeList properties = sourceDriver.getElementsByTagNameNS(NEW_NAMESPACE_URI, "Property");
        for (int i = 0; i < properties.getLength(); i++) {
            final Element oldElement = (Element) properties.item(i);
            final String propertyName = oldElement.getAttribute("name");
            final String propertyValue = removeUnSupportedDeliveryTypes(propertyName,
                    oldElement.getAttribute("value"));

            final Element newElement = targetDocument.createElementNS(NEW_NAMESPACE_URI, "Property");
            newElement.setAttribute("name", propertyName);
            if (!propertyValue.isEmpty()) {
                newElement.setAttribute("value", propertyValue);
            }
            driverElement.appendChild(newElement);
        }
    }

    /**
     * Gives the default SupportedProtocols value for a driver type, compared case-insensitively;
     * for example "VoiceXML" yields "HTTP". An unrecognised type yields an empty string.
     */
    private static String getDefaultSupportedProtocols(String type) {
        if ("email".equalsIgnoreCase(type)) {
            return "SMTP";
        }

        if ("xmpp".equalsIgnoreCase(type)) {
            return "XMPP";
        }

        if ("smpp".equalsIgnoreCase(type)) {
            return "SMPP";
        }

        if ("voicexml".equalsIgnoreCase(type)) {
            return "HTTP";
        }

        if ("gcm".equalsIgnoreCase(type)) {
            return "gcm";
        }

        if ("twitter".equalsIgnoreCase(type)) {
            return "twitter";
        }

        if ("apns".equalsIgnoreCase(type)) {
            return "apns";
        }

        return "";
    }

    private static String removeUnSupportedDeliveryTypes(String name, String value) {
        // remove the VOICE and WORKLIST delivery types
        value = removeUnSupportedDeliveryType(name, value, "WORKLIST");
        value = removeUnSupportedDeliveryType(name, value, "VOICE");
        return value;
    }

    /**
     * Acts only when the property is SupportedDeliveryTypes, compared case-insensitively. The
     * three passes remove the type together with a neighbouring comma: "EMAIL,VOICE,SMS" loses
     * "VOICE," to become "EMAIL,SMS", and "EMAIL,VOICE" loses ",VOICE" to become "EMAIL". The type
     * is passed to replaceAll as a regular expression, and the match is case-sensitive.
     */
    private static String removeUnSupportedDeliveryType(String name, String value, String type) {
        if ("SupportedDeliveryTypes".equalsIgnoreCase(name)) {
            value =
                    value.replaceAll(type + ",", "")
                            .replaceAll("," + type, "").replaceAll(type, "");
        }

        return value;
    }

    /**
     * Prefixes a non-blank DefaultSenderAddress with the delivery type for its driver type: email
     * becomes "email", xmpp becomes "im" and smpp becomes "sms". Other driver types and other
     * property names pass through unchanged.
     */
    protected static String ensureDeliveryTypeInDefaultSenderAddress(String name, String value, String type) {
        if ("DefaultSenderAddress".equalsIgnoreCase(name) && !isEmpty(value)) {
            if ("email".equalsIgnoreCase(type)) {
                value = ensureDeliveryTypeInDefaultSenderAddress(value, "email");
            } else if ("xmpp".equalsIgnoreCase(type)) {
                value = ensureDeliveryTypeInDefaultSenderAddress(value, "im");
            } else if ("smpp".equalsIgnoreCase(type)) {
                value = ensureDeliveryTypeInDefaultSenderAddress(value, "sms");
            }
        }

        return value;
    }

    /**
     * Treats null and whitespace-only strings alike, so "  " counts as empty.
     */
    public static boolean isEmpty(final String content) {
        return content == null || content.trim().equals("");
    }

    /**
     * Adds the "type:" prefix unless it is already present, so repeated upgrades do not stack
     * prefixes. For example "user@host" with "im" becomes "im:user@host", while "im:user@host" is
     * left as it is. The check is case-sensitive.
     */
    private static String ensureDeliveryTypeInDefaultSenderAddress(String value, String type) {
        if (!value.startsWith(type + ':')) {
            value = type + ":" + value;
        }

        return value;
    }

    /**
     * The first matching substring wins, so a bundle name containing both "email" and "voice"
     * yields email. The match is case-sensitive, and an empty result means the type is unknown.
     */
    public static String getDriverType(String old) {
        if (old.contains("email")) {
            return "email";
        } else if (old.contains("xmpp")) {
            return "xmpp";
        } else if (old.contains("smpp")) {
            return "smpp";
        } else if (old.contains("proxy")) {
            return "proxy";
        } else if (old.contains("voice")) {
            return "voicexml";
        } else if (old.contains("extension")) {
            return "extension";
        } else if (old.contains("twitter")) {
            return "twitter";
        } else if (old.contains("apns")) {
            return "apns";
        }

        return "";
    }

    /**
     * The driver name is compared case-insensitively. A null clusterName matches a driver of that
     * name on any cluster or on none; otherwise the driver's cluster must match, ignoring case.
     */
    public static boolean driverExists(Document messagingDocument, String driverName, String clusterName) {
        final NodeList drivers = messagingDocument.getElementsByTagNameNS(NEW_NAMESPACE_URI, "Driver");

        for (int i = 0; i < drivers.getLength(); i++) {
            final Element driver = (Element) drivers.item(i);

            if (driver.getAttribute("name").equalsIgnoreCase(driverName)) {
                if (clusterName == null) {
                    return true;
                } else {
                    if (clusterName.equalsIgnoreCase(driver.getAttribute("cluster"))) {
                        return true;
                    }
                }

            }
        }

        return false;
    }

    /**
     * The returned list is live, so removing Driver elements while iterating over it shifts the
     * remaining indexes.
     */
    public static NodeList getDrivers(Document messagingDocument) {
        return messagingDocument.getElementsByTagNameNS(NEW_NAMESPACE_URI, "Driver");
    }

    public static boolean serverExists(Document messagingDocument, String clusterName, String serverName) {
        return getServer(messagingDocument, clusterName, serverName) != null;
    }

    /**
     * Returns the first Server in document order whose cluster matches clusterName or whose server
     * matches serverName, checked independently and ignoring case. Only when both arguments are
     * null does it return the first domain-level Server, one with neither attribute set.
     */
    public static Element getServer(Document messagingDocument, String clusterName, String serverName) {
        final NodeList servers = messagingDocument.getElementsByTagNameNS(NEW_NAMESPACE_URI, "Server");

        for (int i = 0; i < servers.getLength(); i++) {
            final Element server = (Element) servers.item(i);
            final String cn = server.getAttribute("cluster");
            final String sn = server.getAttribute("server");

            if (clusterName != null && clusterName.equalsIgnoreCase(cn)) {
                return server;
            }

            if (serverName != null && serverName.equalsIgnoreCase(sn)) {
                return server;
            }

            if (clusterName == null && serverName == null && (cn == null || cn.isEmpty())
                    && (sn == null || sn.isEmpty())) {
                return server;
            }

        }

        return null;
    }

    /**
     * True when a driver matches name, type and cluster, all ignoring case. clusterName must not
     * be null, since it is dereferenced for every driver.
     */
    public static boolean configurationExistsForCluster(Document messagingDocument, String driverName,
            String driverType, String clusterName) {
        final NodeList drivers = getDrivers(messagingDocument);

        for (int i = 0; i < drivers.getLength(); i++) {
            final Element driver = (Element) drivers.item(i);
            final String dn = driver.getAttribute("name");
            final String cn = driver.getAttribute("cluster");
            final String dt = driver.getAttribute("type");

            if (dn.equalsIgnoreCase(driverName) && dt.equalsIgnoreCase(driverType)
                    && clusterName.equalsIgnoreCase(cn)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same test as the cluster variant but on the server attribute; serverName must not be null.
     */
    public static boolean configurationExistsForServer(Document messagingDocument, String driverName,
            String driverType, String serverName) {
        final NodeList drivers = getDrivers(messagingDocument);

        for (int i = 0; i < drivers.getLength(); i++) {
            final Element driver = (Element) drivers.item(i);
            final String dn = driver.getAttribute("name");
            final String sn = driver.getAttribute("server");
            final String dt = driver.getAttribute("type");

            if (dn.equalsIgnoreCase(driverName) && dt.equalsIgnoreCase(driverType)
                    && serverName.equalsIgnoreCase(sn)) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when the cluster is named directly among the application's non-server targets, or when
     * any managed server the application targets belongs to that cluster. The first check uses
     * case-sensitive contains, while the second ignores case.
     */
    public static boolean isTargetedToCluster(String applicationName, String clusterName, DomainConfig domainConfig) {
        if (getTargetClusters(applicationName, domainConfig).contains(clusterName)) {
            return true;
        }

        final List<ManagedServer> targetManagedServers = getTargetManagedServers(applicationName, domainConfig);
        for (ManagedServer targetManagedServer: targetManagedServers) {
            if (clusterName.equalsIgnoreCase(targetManagedServer.getClusterName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Resolves each managed server name that the domain reports for the application into its
     * ManagedServer object, keeping the domain's order.
     */
    public static List<ManagedServer> getTargetManagedServers(String applicationName, DomainConfig domainConfig) {
        final List<ManagedServer> msList = new ArrayList<ManagedServer>();
        final List<String> manageServerNames = domainConfig.getManagedServersList(applicationName);
        for (final String name: manageServerNames) {
            msList.add(domainConfig.getManagedServer(name));
        }

        return msList;
    }

    /**
     * Starts from all deployment targets and removes the managed server names, leaving cluster
     * targets. For example, targets "c1,ms1" with ms1 a managed server give ["c1"]. List.remove
     * drops only the first occurrence of each name.
     */
    public static List<String> getTargetClusters(final String applicationName, final DomainConfig domainConfig) {
        final List<String> clusters = getTargets(applicationName, domainConfig);

        for (final ManagedServer ms: getTargetManagedServers(applicationName, domainConfig)) {
            clusters.remove(ms.getServerName());
        }

        return clusters;
    }

    /**
     * Splits the deployment's target string on commas without trimming, so "c1, ms1" yields "c1"
     * and " ms1". A null target string gives an empty list.
     */
    public static List<String> getTargets(final String applicationName, final DomainConfig domainConfig) {
        final String targets = domainConfig.getApplicationDeployment(applicationName).getTargets();

        final List<String> targetList = new ArrayList<String>();

        if (targets != null) {
            final String[] targetArray = targets.split("[,]");

            for (final String item: targetArray) {
                targetList.add(item);
            }
        }

        return targetList;
    }

    /**
     * Appends a new Server for the cluster or server (cluster wins), or a domain-level one when
     * both are null. Each supported old property becomes a child element named after the property,
     * and the old value attribute becomes its text. Unsupported properties are dropped.
     */
    public static void addServer(Document newDataDocument, Document oldDataDocument, String clusterName,
            String serverName) {
        final Node root = newDataDocument.getDocumentElement();
        final Element serverElement = newDataDocument.createElementNS(NEW_NAMESPACE_URI, "Server");

        if (clusterName != null) {
            serverElement.setAttribute("cluster", clusterName);
        } else if (serverName != null) {
            serverElement.setAttribute("server", serverName);
        }

        root.appendChild(serverElement);

        // Only direct children of the old root are examined; whitespace text, comments and other
        // non-element nodes are skipped.
        final NodeList oldProperties = oldDataDocument.getDocumentElement().getChildNodes();

        for (int i = 0; i < oldProperties.getLength(); i++) {
            final Node oldNode = oldProperties.item(i);

            if (oldNode.getNodeType() == Node.ELEMENT_NODE) {
                final Element oldElement = (Element) oldNode;
                // getTagName is the qualified name as written, so an element written with a prefix
                // is not in the whitelist and is skipped.
                final String tagName = oldElement.getTagName();
                final String newPropertyName = upgradeServerProperty(tagName);

                if (newPropertyName != null) {
                    final String value = removeUnSupportedDeliveryTypes(tagName, oldElement.getAttribute("value"));

                    final Element newElement = newDataDocument.createElementNS(NEW_NAMESPACE_URI, newPropertyName);
                    if (!value.isEmpty()) {
                        newElement.setTextContent(value);
                    }
                    serverElement.appendChild(newElement);
                }
            }
        }
    }

    /**
     * Adds the property element with the given text to each Server that has no such element at any
     * depth. Servers that already define it keep their existing value.
     */
    public static void addServerConfigProperty(Document messagingDocument, String propertyName, String value) {
        final NodeList servers = messagingDocument.getElementsByTagNameNS(NEW_NAMESPACE_URI, "Server");

        for (int i = 0; i < servers.getLength(); i++) {
            final Element server = (Element) servers.item(i);
            final NodeList properties = server.getElementsByTagNameNS(NEW_NAMESPACE_URI, propertyName);

            if (properties.getLength() == 0) {
                // Not already defined
                final Element newElement = messagingDocument.createElementNS(NEW_NAMESPACE_URI, propertyName);
                newElement.setTextContent(value);
                server.appendChild(newElement);
            }
        }
    }

    /**
     * Copies the domain-level Server's children into a new Server for the given cluster or server.
     * It does nothing when a matching Server already exists or when there is no domain-level
     * Server to copy.
     */
    public static void duplicateServer(Document messagingDocument, String clusterName, String serverName) {
        if (getServer(messagingDocument, clusterName, serverName) != null) {
            return;
        }

        final Element serverElement = getServer(messagingDocument, null, null);

        if (serverElement == null) {
            return;
        }

        final Node root = messagingDocument.getDocumentElement();
        final Element newServerElement = messagingDocument.createElementNS(NEW_NAMESPACE_URI, "Server");

        if (clusterName != null) {
            newServerElement.setAttribute("cluster", clusterName);
        } else if (serverName != null) {
            newServerElement.setAttribute("server", serverName);
        }

        root.appendChild(newServerElement);

        final NodeList properties = serverElement.getChildNodes();
        for (int i = 0; i < properties.getLength(); i++) {
            final Node oldNode = properties.item(i);
            if (oldNode.getNodeType() == Node.ELEMENT_NODE) {
                final Element oldElement = (Element) oldNode;
                // The local name is used, so any prefix on the template's children is dropped and
                // the copies are created in the new namespace.
                final String tagName = oldElement.getLocalName();
                final String value = removeUnSupportedDeliveryTypes(tagName, oldElement.getTextContent());

                final Element newElement = messagingDocument.createElementNS(NEW_NAMESPACE_URI, tagName);
                if (!value.isEmpty()) {
                    newElement.setTextContent(value);
                }
                newServerElement.appendChild(newElement);
            }
        }
    }

    /**
     * Whitelist of server properties that survive the upgrade. JpsContextName is renamed to
     * JpsContext, the other names are kept, and null means the property is dropped. The list is
     * rebuilt on each call.
     */
    private static String upgradeServerProperty(String oldPropertyName) {
        final List<String> supportedServerProperties = Arrays.asList("DuplicateMessageRetryDelay",
                "EngineCommandQueuesInfo", "EngineReceivingQueuesInfo", "EngineSendingQueuesInfo",
                "JpsContextName", "SessionTimeout", "SupportedDeliveryTypes");

        if (supportedServerProperties.contains(oldPropertyName)) {
            String newPropertyName = oldPropertyName;
            if(newPropertyName.equals("JpsContextName")) {
                newPropertyName = "JpsContext";
            }

            return newPropertyName;
        }

        return null;
    }

    /**
     * Reads the version attribute of the first MessagingConfiguration element; the result is an
     * empty string when that element or attribute is absent.
     */
    public static String getVersion(Document messagingDocument) {
        String version = "";
        final NodeList configuration = messagingDocument.getElementsByTagNameNS(NEW_NAMESPACE_URI,
                "MessagingConfiguration");

        if (configuration.getLength() > 0) {
            final Element configurationElement = (Element) configuration.item(0);
            version = configurationElement.getAttribute("version");
        }

        return version;
    }

    /**
     * Counts Server elements at any depth beneath the first MessagingConfiguration; it returns
     * false when there is no such element.
     */
    public static boolean hasServerConfig(Document messagingDocument) {
        boolean hasServerTag = false;
        final NodeList configuration = messagingDocument.getElementsByTagNameNS(NEW_NAMESPACE_URI,
                "MessagingConfiguration");

        if (configuration.getLength() > 0) {
            final Element configurationElement = (Element) configuration.item(0);
            final NodeList serverElements = configurationElement.getElementsByTagNameNS(NEW_NAMESPACE_URI,
                    "Server");
            hasServerTag = serverElements.getLength() > 0;
        }

        return hasServerTag;
    }

    /**
     * Does nothing when the document has no MessagingConfiguration element.
     */
    public static void updateVersion(Document messagingDocument, String newVersion) {
        final NodeList configuration = messagingDocument.getElementsByTagNameNS(NEW_NAMESPACE_URI,
                "MessagingConfiguration");

        if (configuration.getLength() > 0) {
            final Element configurationElement = (Element) configuration.item(0);
            configurationElement.setAttribute("version", newVersion);
        }
    }

    /**
     * Retargets every domain-level driver matching name and type, ignoring case. Unlike addDriver,
     * a server takes precedence over a cluster here. When both are null the drivers are left
     * unchanged.
     */
    public static void setConfiguratonLevel(Document messagingDocument, String name, String type, String cluster,
            String server) {
        final NodeList drivers = getDrivers(messagingDocument);

        for (int i = 0; i < drivers.getLength(); i++) {
            final Element driver = (Element) drivers.item(i);
            final String dn = driver.getAttribute("name");
            final String dt = driver.getAttribute("type");
            final String c = driver.getAttribute("cluster");
            final String s = driver.getAttribute("server");

            if (dn.equalsIgnoreCase(name) && dt.equalsIgnoreCase(type) && (c == null || c.isEmpty())
                    && (s == null || s.isEmpty())) {
                if(server != null) {
                    driver.setAttribute("server", server);
                } else if(cluster != null) {
                    driver.setAttribute("cluster", cluster);
                }
            }
        }
    }

    /**
     * Returns the first driver with matching name and type that has neither cluster nor server, or
     * null when there is none.
     */
    public static Element getDomainDriverConfiguration(Document messagingDocument, String name, String type) {
        final NodeList drivers = getDrivers(messagingDocument);

        for (int i = 0; i < drivers.getLength(); i++) {
            final Element driver = (Element) drivers.item(i);
            final String dn = driver.getAttribute("name");
            final String dt = driver.getAttribute("type");
            final String c = driver.getAttribute("cluster");
            final String s = driver.getAttribute("server");

            if (dn.equalsIgnoreCase(name) && dt.equalsIgnoreCase(type) && (c == null || c.isEmpty())
                    && (s == null || s.isEmpty())) {
                return driver;
            }
        }

        return null;
    }

    /**
     * For each driver of the type, ignoring case, the children of its first PropertyGroup are
     * moved to the end of the driver and the emptied group is removed. Text nodes move along with
     * the properties.
     */
    public static void updatePropertyGroupToProperties(Document messagingDocument, String type) {
        final NodeList drivers = getDrivers(messagingDocument);
        for (int i = 0; i < drivers.getLength(); i++) {
            final Element driver = (Element) drivers.item(i);
            if (driver.getAttribute("type").equalsIgnoreCase(type)) {
                final NodeList propertyList = driver.getElementsByTagNameNS(NEW_NAMESPACE_URI, "PropertyGroup");

                if (propertyList.getLength() > 0) {
                    final Node propertyGroup = propertyList.item(0);
                    final NodeList properties = propertyGroup.getChildNodes();

                    // the child list is live: each move shrinks it
                    while (properties.getLength() > 0) {
                        driver.appendChild(properties.item(0));
                    }

                    driver.removeChild(propertyGroup);
                }
            }
        }
    }

    /**
     * An email driver that can both send and receive but has an empty IncomingMailServer is
     * reduced to SEND, for example Capability BOTH with IncomingMailServer "" becomes SEND. Each
     * email driver must have Capability and IncomingMailServer properties, because getProperty's
     * result is used without a null check. A property with no value attribute counts as empty.
     */
    public static void correctMailServerCapability(Document messagingDocument) {
        final NodeList drivers = getDrivers(messagingDocument);
        for (int i = 0; i < drivers.getLength(); i++) {
            final Element driver = (Element) drivers.item(i);
            if (driver.getAttribute("type").equalsIgnoreCase("email")) {
                final Element capability = getProperty(driver, "Capability");
                final String mailCap = capability.getAttribute("value");
                final String incomingMailSrv = getProperty(driver, "IncomingMailServer").getAttribute("value");

                if ("BOTH".equalsIgnoreCase(mailCap) && "".equals(incomingMailSrv)) {
                    capability.setAttribute("value", "SEND");
                }
            }
        }
    }

    /**
     * Replaces an empty or "*" SupportedProtocols value. Extension drivers take the value of their
     * own Protocol property, which must exist; other types take the default for their type, and an
     * unknown type gets an empty string.
     */
    public static void correctSupportedProtocols(Document messagingDocument) {
        final NodeList drivers = getDrivers(messagingDocument);
        for (int i = 0; i < drivers.getLength(); i++) {
            final Element driverElement = (Element) drivers.item(i);
            final String driverType = driverElement.getAttribute("type");

            final Element supportedProtocolProp = getProperty(driverElement, "SupportedProtocols");
            if (supportedProtocolProp != null) {

                final String protocol = supportedProtocolProp.getAttribute("value");
                if ("".equals(protocol) || "*".equals(protocol)) {
                    String newProtocol = null;

                    if (driverType.equalsIgnoreCase("extension")) {
                        newProtocol = getProperty(driverElement, "Protocol").getAttribute("value");
                    } else {
                        newProtocol = getDefaultSupportedProtocols(driverType);
                    }

                    supportedProtocolProp.setAttribute("value", newProtocol);
                }
            }
        }
    }

    /**
     * Sets OutgoingMailServer to "localhost" when it is empty and the email driver's Capability is
     * BOTH or SEND. Each email driver must define both Capability and OutgoingMailServer.
     */
    public static void setOutgoingMailServerIfEmpty(Document messagingDocument) {
        final NodeList drivers = getDrivers(messagingDocument);
        for (int i = 0; i < drivers.getLength(); i++) {
            final Element driver = (Element) drivers.item(i);

            if (driver.getAttribute("type").equalsIgnoreCase("email")) {
                final Element capability = getProperty(driver, "Capability");
                final String mailCap = capability.getAttribute("value");

                final Element outgoingMailServerProp = getProperty(driver, "OutgoingMailServer");
                final String outgoingMailServer = outgoingMailServerProp.getAttribute("value");

                if (("BOTH".equalsIgnoreCase(mailCap) || "SEND".equalsIgnoreCase(mailCap))
                        && "".equals(outgoingMailServer)) {
                    outgoingMailServerProp.setAttribute("value", "localhost");
                }
            }
        }
    }

    /**
     * Returns the first Property at any depth under the driver whose name matches, ignoring case,
     * or null when there is none.
     */
    private static Element getProperty(Element driver, String propertyName) {
        final NodeList properties = driver.getElementsByTagNameNS(NEW_NAMESPACE_URI, "Property");

        for (int j = 0; j < properties.getLength(); j++) {
            final Element property = (Element) properties.item(j);

            if (propertyName.equalsIgnoreCase(property.getAttribute("name"))) {
                return property;
            }
        }

        return null;
    }

    /**
     * Removes each Property with exactly this name, compared case-sensitively, from every driver
     * of the given type.
     */
    public static void removeDriverProperty(Document messagingDocument, String type, String name) {
        final NodeList drivers = getDrivers(messagingDocument);
        for (int i = 0; i < drivers.getLength(); i++) {
            final Element driver = (Element) drivers.item(i);
            if (driver.getAttribute("type").equalsIgnoreCase(type)) {
                final NodeList properties = driver.getElementsByTagNameNS(NEW_NAMESPACE_URI, "Property");

                for (int j = 0; j < properties.getLength(); j++) {
                    final Element property = (Element) properties.item(j);

                    if (name.equals(property.getAttribute("name"))) {
                        driver.removeChild(property);
                        // The property list is live, so removing item j shifts the next property
                        // into slot j. Stepping back prevents it from being skipped; with
                        // properties [A, B] and A removed, B is examined at index 0 next.
                        j--;
                    }
                }
            }
        }
    }

    /**
     * For each driver of the type, adds a property called name that copies the value of
     * fromPropertyName. When the source property is absent the value is empty, so the new property
     * gets no value attribute.
     */
    public static void createDriverPropertyFromExistingProperty(Document messagingDocument, String type, String name,
            String fromPropertyName) {
        final NodeList drivers = getDrivers(messagingDocument);

        for (int i = 0; i < drivers.getLength(); i++) {
            final Element driver = (Element) drivers.item(i);
            if (driver.getAttribute("type").equalsIgnoreCase(type)) {
                String propertyValue = "";
                final Element propertyElement = getProperty(driver, fromPropertyName);

                if (propertyElement != null) {
                    propertyValue = propertyElement.getAttribute("value");
                }

                createDriverProperty(messagingDocument, driver, name, propertyValue);
            }
        }

    }

    /**
     * Adds the property to every driver of the type, ignoring case, when it is not already defined
     * there.
     */
    public static void createDriverProperty(Document messagingDocument, String type, String name, String value) {
        final NodeList drivers = getDrivers(messagingDocument);

        for (int i = 0; i < drivers.getLength(); i++) {
            final Element driver = (Element) drivers.item(i);

            if (driver.getAttribute("type").equalsIgnoreCase(type)) {
                createDriverProperty(messagingDocument, driver, name, value);
            }
        }
    }

    /**
     * Appends the property only when no Property of that name exists, ignoring case, so an
     * existing value is never overwritten. An empty value leaves the value attribute out.
     */
    private static void createDriverProperty(Document messagingDocument, final Element driver, final String name,
            final String value) {
        final Element propertyElement = getProperty(driver, name);
        if (propertyElement == null) {
            final Element property = messagingDocument.createElementNS(NEW_NAMESPACE_URI, "Property");
            property.setAttribute("name", name);
            if (!value.isEmpty()) {
                property.setAttribute("value", value);
            }
            driver.appendChild(property);
        }
    }

    /**
     * Detaches each element from its own parent; because the elements are held in a set, each one
     * is removed only once.
     */
    public static void removeDrivers(Set<Element> drivers) {
        for (final Element driver: drivers) {
            driver.getParentNode().removeChild(driver);
        }
    }

    public static void removeServerConfiguration(Document messagingDocument, String clusterName, String serverName) {
        final Element serverElement = getServer(messagingDocument, clusterName, serverName);

        if (serverElement != null) {
            serverElement.getParentNode().removeChild(serverElement);
        }
    }

    /**
     * Matching drivers are gathered first and removed afterwards, because removing them while
     * walking the live list would shift later drivers onto indexes already passed and skip them.
     */
    public static void removeDriverConfiguration(Document messagingDocument, String type) {
        final NodeList drivers = getDrivers(messagingDocument);
        final Set<Element> setOfDrivers = new HashSet<Element>();

        for (int i = 0; i < drivers.getLength(); i++) {
            final Element driver = (Element) drivers.item(i);
            if (driver.getAttribute("type").equalsIgnoreCase(type)) {
                setOfDrivers.add(driver);
            }
        }

        removeDrivers(setOfDrivers);
    }

    /**
     * Enables drivers whose name, type and cluster all match, ignoring case. Domain-level drivers
     * have an empty cluster, so they match only when clusterName is empty; a null clusterName
     * matches nothing.
     */
    public static void setEnabled(Document messagingDocument, String name, String type, String clusterName) {
        final NodeList drivers = getDrivers(messagingDocument);

        for (int i = 0; i < drivers.getLength(); i++) {
            final Element driver = (Element) drivers.item(i);
            final String dn = driver.getAttribute("name");
            final String dt = driver.getAttribute("type");
            final String c = driver.getAttribute("cluster");

            if (dn.equalsIgnoreCase(name) && dt.equalsIgnoreCase(type) && c != null
                    && c.equalsIgnoreCase(clusterName)) {
                driver.setAttribute("enabled", "true");
            }
        }
    }

    /**
     * Sets the attribute on the first element with this namespace and tag; it does nothing when no
     * such element exists.
     */
    public static void updateAttribute(Document messagingDocument, String namespaceURI, String tagName,
            String attributeName, String value) {
        final NodeList results = messagingDocument.getElementsByTagNameNS(namespaceURI, tagName);
        if (results.getLength() > 0) {
            final Element result = (Element) results.item(0);
            result.setAttribute(attributeName, value);
        }
    }

    /**
     * Serialises the whole document to the path with an XML declaration, indentation and UTF-8
     * encoding, replacing any existing file.
     */
    public static void saveConfiguration(Document messagingDocument, String configurationPath)
            throws TransformerException, IOException {
        final Transformer transformer = TransformerFactory.newInstance().newTransformer();

        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");

        final DOMSource messagingSource = new DOMSource(messagingDocument);
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(configurationPath);
            transformer.transform(messagingSource, new StreamResult(new OutputStreamWriter(fos, "UTF-8")));
            fos.flush();
        } finally {
            // The stream is closed even when the transform throws; a failure while closing is
            // ignored, so the transform's own exception is the one that propagates.
            safeClose(fos);
        }
    }

    /**
     * Accepts null and ignores IOException from close, so it can be called from a finally block
     * without masking an earlier error.
     */
    public static void safeClose(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ioe) {
                // Do nothing
            }
        }
    }
}
