/*
 * Gives tree nodes a context-dependent name by storing "child (parent)" under a sort-name key in
 * the node's cache data, for target types registered here. Static registration methods fill two
 * shared maps: one from child type to parent types, one from child type to a fallback property.
 * modifyNode, when called on this instance itself, looks up the node's type and tries each parent
 * in the node's parent set, then the fallback property value. A processed marker in the cache data
 * means each node's data is handled at most once. getInstance hands out one shared instance.
 */
package oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.AbstractRegistry;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMTree;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.TargetControlsStandards;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.TargetPropertyNameSupplier;

/**
 * Registry for dealing with items whose name changes depending on context.
 */
public class NameChangeRegistry extends AbstractRegistry implements TargetPropertyNameSupplier
{

    public static final String REGISTRY_NAME = "emas-name-change-registry";

    private static final String CLUSTER_NAME = "ClusterName";
    private static final String SERVER_NAMES = "ServerNames";

    @Override
    public String getRegistryName()
    {
        return REGISTRY_NAME;
    }

    @Override
    public Set<String> getDependenciesSet()
    {
        // The superclass set is extended in place, so it must be a set that accepts add.
        Set<String> dep_set = super.getDependenciesSet();
        dep_set.add("emas-farm-registry");
        dep_set.add("emas-static-folder-registry");
        return dep_set;
    }

    protected NameChangeRegistry()
    {
    }

    /**
     * We only construct one instance and make it available to the Context Pane
     */
    private static final NameChangeRegistry s_INSTANCE = new NameChangeRegistry();

    /** Get the named instance */
    public static NameChangeRegistry getInstance(final String registryKey)
    {
        // Only "ctxtpane" is accepted; any other key, including null, throws, since
        // "ctxtpane".equals(null) is false.
        if ("ctxtpane".equals(registryKey))
        {
            return NameChangeRegistry.s_INSTANCE;
        }
        else
        {
            throw new IllegalArgumentException("Currently only TargetControlsStandards.CONTEXT_PANE_KEY is supported, not " + registryKey);
        }
    }

    public static NameChangeRegistry getInstance()
    {
        return NameChangeRegistry.getInstance("ctxtpane");
    }

    /**
     * Listed first in NAME_KEYS, so once a combined name is stored under this key it wins over the
     * display name and the plain target name.
     */
    public static final String SORT_NAME = "SORT_" + TargetControlsStandards.TARGET_NAME_KEY;

    // Marks cache data whose name has already been processed
    private static final String PROCESSED = "emas-name-change-registry_PROCESSED";

    /**
     * Shared by every instance because it is static; writers lock on this map. Keys are child
     * target types and values are the union of every parent type registered for them.
     */
    protected static final Map<String, Set<String>> s_ChildParent = new HashMap<String, Set<String>>();
    /**
     * Maps a child type to the property name used when no parent yields a name; only the first
     * registration for a type is kept.
     */
    protected static final Map<String, String> s_childPropertyFallback = new HashMap<>();
    // Read-only views of the above.
    protected static final Map<String, Set<String>> s_PublicChildParent = Collections.unmodifiableMap(s_ChildParent);
    protected static final Map<String, String> s_publicChildPropertyFallback = Collections.unmodifiableMap(s_childPropertyFallback);

    /**
     * Register that every target of the given child type can be a child of 1 of
     * more of the given parent types
     */
    public static final void registerChildParent(String child_type, Set<String> parent_types)
    {
        synchronized (s_ChildParent)
        {

            // A new set is built and replaces the stored one rather than adding to it, so the
            // caller's set is never kept. Example: registering A with {X} and then A with {Y}
            // leaves A mapped to {X, Y}.
            Set<String> newParentTypes = new HashSet<>();
            newParentTypes.addAll(parent_types);
            Set<String> oldParentTypes = s_ChildParent.get(child_type);
            if (oldParentTypes != null)
            {
                newParentTypes.addAll(oldParentTypes); // N.B. this mutates the
                                                       // newly created new set
            }
            s_ChildParent.put(child_type, newParentTypes);
        }
    }

    /*
     * This is a utility method for adding a single parent for a type.
     */
    public static final void registerChildParent(String child_type, String parent_type)
    {
        synchronized (s_ChildParent)
        {
            Set<String> newParentTypes = new HashSet<>();
            newParentTypes.add(parent_type);
            Set<String> oldParentTypes = s_ChildParent.get(child_type);
            if (oldParentTypes != null)
            {
                newParentTypes.addAll(oldParentTypes); // N.B. this mutates the
                                                       // newly created new set
            }
            s_ChildParent.put(child_type, newParentTypes);
        }
    }

    /**
     * <p>
     * Register a child for particular property that will be used when its parents don't have useful properties,
     * or when its parents have duplicate names for their properties.
     * </p><p>
     * If there is a multiple registration for a given childType,
     * the very first registration must be honored.
     * </p>
     */
    public static final void registerChildFallbackProperty(String childType, String property)
    {
        synchronized (s_childPropertyFallback)
        {
            // Check if the childType is already registered.
            String oldParentTypes = s_childPropertyFallback.get(childType);
            // A later registration with a different property is dropped without notice. A null
            // property is stored as null, though, so a later call can still replace it.
            if (oldParentTypes != null)
            {
                return;
            }
            s_childPropertyFallback.put(childType, property);
        }
    }

    /**
     * Get a read-only view of the map tracking the types of children of each type
     * that registered at least one parent type.
     */
    public static final Map<String, Set<String>> getChildParentMap()
    {
        return s_PublicChildParent;
    }

    /**
     * Example: combineTargetNames("server1", "cluster1") gives "server1 (cluster1)".
     */
    public static final String combineTargetNames(final String firstName, final String inParens)
    {
        final StringBuilder newName = new StringBuilder();
        newName.append(firstName);
        newName.append(" (");
        newName.append(inParens);
        newName.append(")");
        return newName.toString();
    }

    @Override
    public void lastChanceToSetup(AbstractRegistry baseInstance)
    {
        if (this == baseInstance)
        {
            // Dumps each registered child type with its parent types, only at finest level and
            // only when called on this instance itself.
            if (s_log.isFinestEnabled())
            {
                StringBuilder strBuf = new StringBuilder();
                strBuf.append("\n");
                strBuf.append(super.toString());
                strBuf.append("\n getRegistryName() = ");
                strBuf.append(this.getRegistryName());
                strBuf.append("\n ChildParent Info:\n[\n");
                for (final String key : s_ChildParent.keySet())
                {
                    strBuf.append("\n For child ");
                    strBuf.append(key);
                    strBuf.append(" parents are {");
                    for (final String parent : s_ChildParent.get(key))
                    {
                        strBuf.append(parent);
                        strBuf.append(" ");
                    }
                    strBuf.append("}\n ");
                }
                strBuf.append("\n]\n");
                s_log.finest(strBuf.toString());
            }
        }

    }

    @Override
    public void modifyChildren(AbstractRegistry baseInstance, final EMNode node)
    {
        // do nothing for now, currently this can be void
        return;
    }

    @Override
    public EMNode modifyNode(AbstractRegistry baseInstance, final EMNode node)
    {
        EMNode answer = node;

        // When called with another registry as base, the node is returned unchanged.
        if (this == baseInstance)
        {
            answer = modifyNode_base(node);
        }

        return answer;
    }

    protected EMNode modifyNode_base(final EMNode node)
    {
        final String datakey = node.getDataKey();

        // A node whose datakey has no type, or whose type has no registered parents, is returned
        // untouched.
        final String target_type = AbstractRegistry.extractTypeOrNullFromDataKey(datakey);
        if (null != target_type)
        {
            final Set<String> parent_types = s_ChildParent.get(target_type);
            if (null != parent_types)
            {
                // The fallback property may be null, and then only parent-based naming is tried.
                updateName(node, datakey, parent_types, s_childPropertyFallback.get(target_type));
            }
        }

        return node;
    }

    private static final void updateName(final EMNode node, final String datakey,
                                         final Set<String> parent_types, String propertyName)
    {
        final EMTree tree = node.getTree();
        final Map<String, Object> data = tree.getCacheData(datakey);
        // Identity comparison works because only Boolean.TRUE is ever stored here. The marker is
        // set before any attempt, so a node whose renaming fails is not retried on later calls.
        Object processed = data.get(PROCESSED);
        if (Boolean.TRUE != processed)
        {
            data.put(PROCESSED, Boolean.TRUE);
            // Requires PARENT_SET in the node's cache data to hold a set of parent datakeys.
            Set<String> parents = (Set<String>) data.get(PARENT_SET);
            for (String p_datakey : parents)
            {
                // The first parent, in the set's iteration order, whose type is registered for
                // this child and which has a usable name gives the new name.
                if (parent_types.contains(AbstractRegistry.extractTypeOrNullFromDataKey(p_datakey))
                        && updateNameString(node, data, p_datakey))
                {
                    // updated the name, done here.
                    return;
                }
            }
            if (propertyName != null)
            {
                // Reads the raw cache entry. The value is looked up under "NAMED_PROPERTY_" plus
                // the property name, for example "NAMED_PROPERTY_ClusterName".
                Map<String, Object> datakeyData = tree.getCache().get(datakey);
                if (datakeyData != null){
                    String propertyValue = (String) datakeyData.get("NAMED_PROPERTY_" + propertyName);
                    // Returns false when the entry lacks the property, so control falls through to
                    // the log message.
                    if (updateNameStringProperty(node, data, propertyValue))
                    {
                        return;
                    }
                }
            }
            if (s_log.isFinestEnabled())
            {
                s_log.finest("Unable to updateNameString for " + datakey);
            }
        }
    }

    private static final boolean updateNameStringProperty(final EMNode node,
                                                         final Map<String, Object> childData,
                                                         final String propertyValue)
    {
        // Uses the child's current name, which may already be the sort name if one was stored
        // earlier.
        final String childName = nameToDisplay(childData);
        if ((childName != null) && (propertyValue != null))
        {
            final String newString = combineTargetNames(childName, propertyValue);
            childData.put(SORT_NAME, newString);
            // done
            return true;
        }
        return false;
    }

    private static final boolean updateNameString(final EMNode node,
                                                  final Map<String, Object> child_data,
                                                  final String parent_datakey)
    {
        final String child_name = nameToDisplay(child_data);

        final EMTree tree = node.getTree();
        final Map<String, Object> parent_data = tree.getCacheData(parent_datakey);
        // The parent's name can itself be a combined sort name. For example, a parent already
        // named "c1 (farm)" yields a child name of "s1 (c1 (farm))".
        final String parent_name = nameToDisplay(parent_data);

        // Nothing is written unless both names are non-empty strings, so the caller moves on to
        // the next parent.
        if ((child_name != null) && (parent_name != null))
        {
            final String newString = combineTargetNames(child_name, parent_name);
            child_data.put(SORT_NAME, newString);
            // done
            return true;
        }
        return false;
    }

    /**
     * The order sets the priority: sort name first, then display name, then target name.
     */
    private static final String[] NAME_KEYS = { SORT_NAME, TargetControlsStandards.TARGET_DISPLAY_NAME_KEY,
                                               TargetControlsStandards.TARGET_NAME_KEY                   };

    private static final String nameToDisplay(Map<String, Object> data)
    {
        // Gives the first value that is a non-empty String. Values of other types and empty
        // strings are skipped, and null is returned when no key matches.
        for (String key : NAME_KEYS)
        {
            Object name = data.get(key);
            if (name instanceof String && ((String) name).length() > 0)
            {
                return (String) name;
            }
        }
        return null;
    }

    /**
     * Reported through TargetPropertyNameSupplier. These are the target properties whose values
     * the fallback lookup can read.
     */
    private static final String[] NEEDED_PROPERTY_NAMES = new String[]{SERVER_NAMES,
                                                                      CLUSTER_NAME };

    @Override
    public String[] getPropertyNames()
    {
        // Returns the internal array itself, so callers share one array.
        return NEEDED_PROPERTY_NAMES;
    }
}
