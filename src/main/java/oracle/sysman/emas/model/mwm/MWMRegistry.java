/*
 * Builds a custom navigation tree for an exalogic_system root target by adding arcs of the
 * relation mwm-custom-relation to the tree's graph. When modifyNode sees the root,
 * populateAllChildren calls a PL/SQL procedure that returns two cursors: parent/child rows and
 * GearType values. These become a top-level target list, member lists per rack and
 * associated-target lists per ILOM, and rack hardware is then grouped under localized folder
 * nodes. Per-node attributes live in the tree cache, a map from datakey to an attribute map, which
 * addChildFolder and modifyNode write into. Nodes whose root has any other type are returned
 * unchanged.
 */
package oracle.sysman.emas.model.mwm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.core.target.SystemManager;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMRegistry;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMTree;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.TargetControlsStandards;
import oracle.sysman.emSDK.model.tgtctls.relgraph.Arc;
import oracle.sysman.emSDK.model.tgtctls.relgraph.Graph;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class MWMRegistry implements EMRegistry {
    private static LoggerWrapper s_log = LoggerWrapper.getLogger(MWMRegistry.class);
    /**
     * Relation name set as the hierarchy key on nodes and carried by every arc this class adds;
     * the methods below use the same string as a literal.
     */
    public static final String MWM_CUSTOM_RELATION = "mwm-custom-relation";
    private static final String UI_MSG_BUNDLE = "oracle.sysman.emas.rsc.mwm.MWMMsg";
    /**
     * Values of the ILOM GearType property: an ILOM whose value is Storage goes under the storage
     * folder, and every other ILOM goes under the compute folder.
     */
    private static final String COMPUTE_NODE_GEAR_TYPE = "Server";
    private static final String STORAGE_NODE_GEAR_TYPE = "Storage";
    /**
     * Property names sent as a SQL string array to getExalogicDiscoveryProperty; their values
     * decide whether hosts are shown beneath ILOMs.
     */
    private static final String[] PROPERTY_LIST_FOR_EXALOGIC = {"DeploymentType", "DiscoveryType"};
    /**
     * Parent and child types passed as the first two array parameters of the tree procedure;
     * together they bound which relations come back in the first cursor.
     */
    private static final String[] parentTargetTypes = {"exalogic_system", "exa_rack", "oracle_exa_ilom","exalogic_control"};
    private static final String[] childTargetTypes = {"exa_rack", "oracle_exa_cisco_switch", "oracle_exa_pdu", "sun_storage_7000", "oracle_exa_ilom", "oracle_ibnetwork", "oracle_ibswitch", "oracle_vm_server", "oracle_si_virtual_platform", "host","exalogic_control"};
    /**
     * Types whose GearType value is returned in the second cursor, which processtgtProperty reads
     * into ilomPropMap.
     */
    private static final String[] targetTypesForProp = {"oracle_exa_ilom"};
    private static final String[] propertyNames = {"GearType"};

    /**
     * Returns the attribute map stored for datakey in the tree cache. On first access it creates
     * and stores an empty map, so anything a caller writes into it is visible through the cache
     * afterwards.
     */
    private static Map<String, Object> getCacheData(Map<String, Map<String, Object>> cache, String datakey) {
        Map<String, Object> data = cache.get(datakey);
        if (data == null) {
            data = new HashMap();
            cache.put(datakey, data);
        }

        return data;
    }

    /**
     * Reads the root's type and name from the root's cache entry. Only exalogic_system trees are
     * changed: every node gets the custom hierarchy key, the root also builds the whole graph
     * below it, and FOLDER nodes get launch parameters and an icon. A null node is returned as
     * null.
     */
    public EMNode modifyNode(EMNode node) {
        if (node != null) {
            String datakey = node.getDataKey();
            EMNode parent = (EMNode)node.getParent();
            EMTree tree = node.getTree();
            Map<String, Map<String, Object>> cache = tree.getCache();
            String rootDatakey;
            // A parentless node is the root itself, so its own datakey selects the root data.
            if (parent == null) {
                rootDatakey = datakey;
            } else {
                EMNode root = (EMNode)tree.getRoot();
                rootDatakey = root.getDataKey();
            }

            Map<String, Object> rootData = getCacheData(cache, rootDatakey);
            String rootTargetType = (String)rootData.get(TargetControlsStandards.TARGET_TYPE_KEY);
            String rootTargetName = (String)rootData.get(TargetControlsStandards.TARGET_NAME_KEY);
            // Trees with any other root type keep their default hierarchy and data.
            if ("exalogic_system".equals(rootTargetType)) {
                node.setHKey("mwm-custom-relation");
                if (parent == null) {
                    // All descendants, including folders, are added as graph arcs here, only while
                    // the root node is processed.
                    this.populateAllChildren(tree, rootDatakey, rootTargetName, rootTargetType);
                } else if ("FOLDER".equals(TargetControlsStandards.extractDatakeyType(datakey))) {
                    Map<String, Object> data = getCacheData(cache, datakey);
                    HashMap<String, Object> params = new HashMap();
                    params.put("target", rootTargetName);
                    params.put("type", rootTargetType);
                    params.put("datakey", datakey);
                    data.put("NODE_IPM_PARAMS", params);
                    // The key is stored with an explicit null value, which HashMap allows.
                    data.put("NODE_FROM_ACTION", null);
                    data.put("NODE_ICON", "/images/folder_ena.png");
                }
            }
        }

        return node;
    }

    /**
     * Children are not changed here; their structure comes from the arcs added by
     * populateAllChildren.
     */
    public void modifyChildren(EMNode node) {
    }

    /**
     * Fetches the tree data and the discovery properties, then walks the top-level targets in
     * cursor order. A rack gets folder groups of its hardware, an exalogic_control node gets its
     * oracle_vm_guest members, and any other type is attached directly to the root. Any exception
     * is logged, and the tree keeps whatever arcs were added before it; the connection is closed
     * at the end.
     */
    private void populateAllChildren(EMTree tree, String rootDatakey, String rootTargetName, String rootTargetType) {
        Connection conn = null;

        try {
            conn = EMExecutionContext.getExecutionContext().getConnection();
            Locale locale = EMExecutionContext.getExecutionContext().getLocale();
            ResourceBundle msgBundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mwm.MWMMsg", locale);
            Map<String, List<ManageableEntity>> rackChild = new HashMap<String, List<ManageableEntity>>();
            Map<String, List<ManageableEntity>> ilomMap = new HashMap<String, List<ManageableEntity>>();
            Map<String, String> ilomPropMap = new HashMap<String, String>();
            Map<String, String> exalogicPropMap = new HashMap<String, String>();
            boolean setshowhost = false;
            // Fills rackChild (rack target ID to members), ilomMap (ILOM target ID to associated
            // targets) and ilomPropMap (ILOM target ID to GearType) as side effects of the call.
            List<ManageableEntity> targets = getExalogicTreeData(rootTargetName, rootTargetType, rackChild, ilomMap, ilomPropMap, conn);
            exalogicPropMap = getExalogicDiscoveryProperty(rootTargetName, rootTargetType, conn);
            String deploymentType = exalogicPropMap.get("DeploymentType");
            String discoveryType = exalogicPropMap.get("DiscoveryType");
            // Hosts are shown under ILOMs only for physical deployments, or for direct discovery when the deployment type is unknown
            if (deploymentType == null) {
                if ("direct".equals(discoveryType)) {
                    setshowhost = true;
                }
            } else if ("physical".equals(deploymentType)) {
                setshowhost = true;
            }

            for (ManageableEntity target : targets) {
                if (target.getType().equals("exa_rack")) {
                    // The rack node is linked under the root even when the rack has no members.
                    String rackNode = this.addChildTarget(tree, rootDatakey, "exa_rack", target.getName());
                    List<ManageableEntity> rackTargets = rackChild.get(TargetControlsStandards.generateTargetID(target.getType(), target.getName()));
                    // A rack with no member rows ends here, with no folders under it.
                    if (rackTargets == null) {
                        continue;
                    }

                    // The result depends only on the root, not on the rack. When hardware counts
                    // as discovered, plain rack hosts get no Hosts folder.
                    boolean hwDiscovered = MWMUtil.isHwDiscovered(rootTargetName, rootTargetType, conn);
                    // Folder datakeys are created lazily and reset for each rack, so a folder
                    // appears only when the rack has at least one target of that kind.
                    String computeNodes = null;
                    String pdu = null;
                    String ibSwitch = null;
                    String storage = null;
                    String cisco = null;
                    String hosts = null;

                    for (ManageableEntity hardware : rackTargets) {
                        if ("oracle_exa_ilom".equals(hardware.getType())) {
                            String ilomKey = TargetControlsStandards.generateTargetID(hardware.getType(), hardware.getName());
                            // An ILOM with no GearType row gets null here and goes to the compute
                            // folder.
                            String ilomGearType = ilomPropMap.get(ilomKey);
                            String ilomNode = "";
                            List<ManageableEntity> assocTgts = ilomMap.get(ilomKey);
                            if ("Storage".equals(ilomGearType)) {
                                if (storage == null) {
                                    storage = this.addChildFolder(tree, rackNode, msgBundle.getString("TREE_STORAGE"));
                                }

                                ilomNode = this.addChildTarget(tree, storage, hardware.getType(), hardware.getName());
                            } else {
                                if (computeNodes == null) {
                                    computeNodes = this.addChildFolder(tree, rackNode, msgBundle.getString("TREE_ILOM"));
                                }

                                ilomNode = this.addChildTarget(tree, computeNodes, hardware.getType(), hardware.getName());
                            }

                            // Beneath an ILOM, hosts appear only when setshowhost is true, while
                            // storage appliances, VM servers and virtual platforms always appear;
                            // other associated types are skipped.
                            if (assocTgts != null) {
                                for (ManageableEntity assocTgt : assocTgts) {
                                    String tType = assocTgt.getType();
                                    if ("host".equals(tType) && setshowhost) {
                                        this.addChildTarget(tree, ilomNode, tType, assocTgt.getName());
                                    }

                                    if ("sun_storage_7000".equals(tType) || "oracle_vm_server".equals(tType) || "oracle_si_virtual_platform".equals(tType)) {
                                        this.addChildTarget(tree, ilomNode, tType, assocTgt.getName());
                                    }
                                }
                            }
                        } else if ("oracle_exa_pdu".equals(hardware.getType())) {
                            if (pdu == null) {
                                pdu = this.addChildFolder(tree, rackNode, msgBundle.getString("TREE_PDU"));
                            }

                            this.addChildTarget(tree, pdu, hardware.getType(), hardware.getName());
                        } else if ("oracle_ibswitch".equals(hardware.getType())) {
                            if (ibSwitch == null) {
                                ibSwitch = this.addChildFolder(tree, rackNode, msgBundle.getString("TREE_SWITCH"));
                            }

                            this.addChildTarget(tree, ibSwitch, hardware.getType(), hardware.getName());
                        } else if (!"sun_storage_7000".equals(hardware.getType())) {
                            if ("oracle_exa_cisco_switch".equals(hardware.getType())) {
                                if (cisco == null) {
                                    cisco = this.addChildFolder(tree, rackNode, msgBundle.getString("TREE_CISCO"));
                                }

                                this.addChildTarget(tree, cisco, hardware.getType(), hardware.getName());
                            } else if ("host".equals(hardware.getType()) && !hwDiscovered) {
                                if (hosts == null) {
                                    hosts = this.addChildFolder(tree, rackNode, msgBundle.getString("TREE_HOST"));
                                }

                                this.addChildTarget(tree, hosts, hardware.getType(), hardware.getName());
                            }
                        }
                    }
                } else if (target.getType().equals("exalogic_control")) {
                    SystemManager sm = SystemManager.getInstance();
                    String ctrlNode = this.addChildTarget(tree, rootDatakey, target.getType(), target.getName());
                    // Only the oracle_vm_guest members of the control target are linked beneath
                    // its node.
                    ManageableEntity[] ctrlChildren = sm.getMembers(conn, target.getName(), target.getType(), 0L);

                    for (ManageableEntity vm : ctrlChildren) {
                        if ("oracle_vm_guest".equals(vm.getType())) {
                            this.addChildTarget(tree, ctrlNode, vm.getType(), vm.getName());
                        }
                    }
                } else {
                    // Other top-level types from processTreeData, such as oracle_ibnetwork, hang
                    // directly off the root.
                    this.addChildTarget(tree, rootDatakey, target.getType(), target.getName());
                }
            }
        } catch (Exception e) {
            s_log.error("Error in Navigation tree", e);
        } finally {
            JDBCUtil.close(conn);
        }

    }

    /**
     * Same as the four-argument form with no outcome, so no NODE_OUTCOME entry is stored.
     */
    private String addChildFolder(EMTree tree, String parentId, String translatedFolderName) {
        return this.addChildFolder(tree, parentId, translatedFolderName, null);
    }

    private String addChildFolder(EMTree tree, String parentId, String translatedFolderName, String folderOutcome) {
        // The key combines the translated name with the parent ID. A PDU folder under rack A and
        // one under rack B therefore get different keys, while repeating a name under the same
        // parent gives the same key.
        String folderDatakey = TargetControlsStandards.generateDatakey("FOLDER", translatedFolderName + parentId);
        Graph<String> graph = tree.getGraph();
        // The arc is what makes the folder a child of parentId in the navigation tree.
        graph.addArc(new Arc("mwm-custom-relation", parentId, folderDatakey));
        // Unlike targets, folders need a cache entry holding the display name, because their
        // datakey does not identify a real target.
        Map<String, Object> folderData = getCacheData(tree.getCache(), folderDatakey);
        folderData.put("FOLDER_NAME", translatedFolderName);
        // An outcome is stored only when it is non-null and non-empty.
        if (folderOutcome != null && folderOutcome.length() > 0) {
            folderData.put("NODE_OUTCOME", folderOutcome);
        }

        return folderDatakey;
    }

    /**
     * Links a target under parentId and returns its target ID, which callers then use as the
     * parent ID for that target's own children. No cache entry is written for targets.
     */
    private String addChildTarget(EMTree tree, String parentId, String targetType, String targetName) {
        String targetDatakey = TargetControlsStandards.generateTargetID(targetType, targetName);
        Graph<String> graph = tree.getGraph();
        graph.addArc(new Arc("mwm-custom-relation", parentId, targetDatakey));
        return targetDatakey;
    }
    
    /**
     * Looks up the root's DeploymentType and DiscoveryType by joining the target properties view
     * with the property-name array. It returns a name-to-value map in which absent properties have
     * no key, so get returns null for them. SQL errors are logged, and the map holds whatever rows
     * were read before the error.
     */
    private Map<String, String> getExalogicDiscoveryProperty(String rootName, String rootType, Connection conn)throws SQLException {
    	Map<String, String> epm = new HashMap<String, String>();
    	String propSql = "select property_name, property_value from mgmt$target_properties, TABLE(?) proplist where target_type= ? AND target_name= ? AND property_name = proplist.column_value ";
      	PreparedStatement stmt = null;
    	ResultSet rs = null;
      	String value = null;
      	ArrayDescriptor arrayDescriptor = null;
      	ARRAY proplist = null;
      	try {
            conn = EMExecutionContext.getExecutionContext().getConnection();
            arrayDescriptor = ArrayDescriptor.createDescriptor("SMP_EMD_STRING_ARRAY", conn);
            proplist = new ARRAY(arrayDescriptor, conn, PROPERTY_LIST_FOR_EXALOGIC);
            stmt = conn.prepareStatement(propSql);
            stmt.setArray(1, proplist);
            stmt.setString(2, rootType);
            stmt.setString(3, rootName);
            String propertyName = null;
            String propertyValue = null;
            // The update clause runs after the body, so each row's pair is read first and then
            // stored.
            for (rs = stmt.executeQuery(); rs.next(); epm.put(propertyName, propertyValue)) {
                propertyName = rs.getString(1);
                propertyValue = rs.getString(2);
            }

        } catch (SQLException se) {
            s_log.error("Error in fetching properties of Exalogic Target", se);
        } finally {
            JDBCUtil.close(stmt, rs);
            JDBCUtil.close(conn);
        }

        return epm;
    }   

    /**
     * Calls the stored procedure with the three type arrays, the property name and the root name
     * and type. Out parameter 7 is the parent/child cursor and 8 the property cursor. It fills the
     * three maps and returns the top-level targets. Exceptions reach the caller only after both
     * cursors and the statement are closed.
     */
    private List<ManageableEntity> getExalogicTreeData(String rootName, String rootType, Map<String, List<ManageableEntity>> rackChild, Map<String, List<ManageableEntity>> ilomMap, Map<String, String> ilomPropMap, Connection conn) throws Exception {
        List<ManageableEntity> racks = null;
        String treeSql = "begin emas_mwm_util.get_exalogic_tree_data(?,?,?,?,?,?,?,?); end;";
        OracleCallableStatement stmt = null;
        ResultSet tree = null;
        ResultSet tgtProperties = null;

        try {
            stmt = (OracleCallableStatement)conn.prepareCall(treeSql);
            JDBCUtil.setArray(conn, stmt, 1, "SMP_EMD_STRING_ARRAY", parentTargetTypes);
            JDBCUtil.setArray(conn, stmt, 2, "SMP_EMD_STRING_ARRAY", childTargetTypes);
            JDBCUtil.setArray(conn, stmt, 3, "SMP_EMD_STRING_ARRAY", targetTypesForProp);
            stmt.setString(4, "GearType");
            stmt.setString(5, rootName);
            stmt.setString(6, rootType);
            // Parameters 7 and 8 are registered as cursors, so they come back as result sets.
            stmt.registerOutParameter(7, OracleTypes.CURSOR);
            stmt.registerOutParameter(8, OracleTypes.CURSOR);
            stmt.execute();
            tree = stmt.getCursor(7);
            tgtProperties = stmt.getCursor(8);
            // Both cursors are read in full here, before the finally block closes them.
            racks = this.processTreeData(tree, rackChild, ilomMap);
            this.processtgtProperty(tgtProperties, ilomPropMap);
        } catch (Exception ex) {
            throw ex;
        } finally {
            JDBCUtil.close(tree);
            JDBCUtil.close(tgtProperties);
            JDBCUtil.close(stmt);
        }

        return racks;
    }

    /**
     * Sorts each parent/child row by parent type. Children of an exalogic_system of type exa_rack,
     * oracle_ibnetwork or exalogic_control become top-level entries in row order. Rack children in
     * RACK_MEMBERS go to rackChild, keyed by rack target ID, and any child of an oracle_exa_ilom
     * goes to ilomMap. Other rows are ignored, and a repeated row yields a repeated entry.
     */
    private List<ManageableEntity> processTreeData(ResultSet treeData, Map<String, List<ManageableEntity>> rackChild, Map<String, List<ManageableEntity>> ilomMap) throws SQLException {
        List<ManageableEntity> racks = new ArrayList();
        // Column positions are looked up by name once, before the loop.
        int parentNameDataIdx = treeData.findColumn("parentName");
        int parentTypeDataIdx = treeData.findColumn("parentType");
        int childNameDataIdx = treeData.findColumn("childName");
        int childTypeDataIdx = treeData.findColumn("childType");

        while(treeData.next()) {
            String parentName = treeData.getString(parentNameDataIdx);
            String parentType = treeData.getString(parentTypeDataIdx);
            String childName = treeData.getString(childNameDataIdx);
            String childType = treeData.getString(childTypeDataIdx);
            if ("exalogic_system".equals(parentType) && ("exa_rack".equals(childType) || "oracle_ibnetwork".equals(childType)||"exalogic_control".equals(childType))) {
                racks.add(new ManageableEntity(childType, childName));
            } else if ("exa_rack".equals(parentType) && MWMConstants.RACK_MEMBERS.contains(childType)) {
                // The key is built with generateTargetID, the same form populateAllChildren uses
                // for its lookups.
                String rackKey = TargetControlsStandards.generateTargetID(parentType, parentName);
                List<ManageableEntity> childs = rackChild.get(rackKey);
                if (childs == null) {
                    childs = new ArrayList();
                    rackChild.put(rackKey, childs);
                }

                childs.add(new ManageableEntity(childType, childName));
            } else if ("oracle_exa_ilom".equals(parentType)) {
                String ilomKey = TargetControlsStandards.generateTargetID(parentType, parentName);
                List<ManageableEntity> assocTgts = ilomMap.get(ilomKey);
                if (assocTgts == null) {
                    assocTgts = new ArrayList();
                    ilomMap.put(ilomKey, assocTgts);
                }

                assocTgts.add(new ManageableEntity(childType, childName));
            }
        }

        return racks;
    }

    /**
     * Maps each target ID to its property value; when one target has several rows, the last row
     * read wins.
     */
    private void processtgtProperty(ResultSet tgtProperty, Map<String, String> tgtPropMap) throws SQLException {
        int targetNameDataIdx = tgtProperty.findColumn("targetNameData");
        int targetTypeDataIdx = tgtProperty.findColumn("targetTypeData");
        int propertyValueDataIdx = tgtProperty.findColumn("property_value");

        while(tgtProperty.next()) {
            String targetName = tgtProperty.getString(targetNameDataIdx);
            String targetType = tgtProperty.getString(targetTypeDataIdx);
            String propertyValue = tgtProperty.getString(propertyValueDataIdx);
            tgtPropMap.put(TargetControlsStandards.generateTargetID(targetType, targetName), propertyValue);
        }

    }
}
