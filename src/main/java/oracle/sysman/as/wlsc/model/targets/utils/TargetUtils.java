package oracle.sysman.as.wlsc.model.targets.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;

/**
 * Helpers about the EM targets that console pages are opened on.
 */
public class TargetUtils
{
    /** EM target type of an application server cluster. */
    public static final String CLUSTER_TARGET_TYPE = "weblogic_cluster";

    private TargetUtils()
    {
    }

    /** @return whether the EM target type is that of a cluster */
    public static boolean isClusterTargetType(String targetType)
    {
        return CLUSTER_TARGET_TYPE.equals(targetType);
    }

    /**
     * @return the tree of targets a resource may be deployed to: the targets offered (all the
     *         domain's servers and clusters when none are given), of the types asked for (all
     *         when none), each a node named as the target with its object name and type as the
     *         properties "ObjectName" and "Type"; a cluster's member servers under it when asked
     *         for (then not on their own); nodes of the preselected targets selected and their
     *         parents expanded
     */
    public static List<AbstractTreeNode> findDeploymentTarget(WLSModelContext context, ObjectName[] preselected,
                                                              ObjectName[] available, Boolean includeClusterMembers,
                                                              MBeanServerConnection editConn,
                                                              MBeanServerConnection runtimeConn, String[] typesIncluded)
        throws Exception
    {
        List<ObjectName> selected = (preselected == null) ? new ArrayList<ObjectName>() : Arrays.asList(preselected);
        List<String> types = (typesIncluded == null) ? null : Arrays.asList(typesIncluded);
        boolean members = Boolean.TRUE.equals(includeClusterMembers);
        List<ObjectName> targets = new ArrayList<ObjectName>();
        ObjectName domain = (ObjectName) editConn.getAttribute(new ObjectName(MBeanUtils.EDIT_SERVICE), "DomainConfiguration");
        if (available != null) targets.addAll(Arrays.asList(available));
        else
        {
            targets.addAll(Arrays.asList((ObjectName[]) editConn.getAttribute(domain, "Servers")));
            targets.addAll(Arrays.asList((ObjectName[]) editConn.getAttribute(domain, "Clusters")));
        }
        List<AbstractTreeNode> roots = new ArrayList<AbstractTreeNode>();
        for (ObjectName target : targets)
        {
            String type = target.getKeyProperty("Type");
            if (types != null && !types.contains(type)) continue;
            if (members && "Server".equals(type) && editConn.getAttribute(target, "Cluster") != null) continue;
            AbstractTreeNode node = node(target, selected);
            if (members && "Cluster".equals(type))
            {
                for (ObjectName server : (ObjectName[]) editConn.getAttribute(domain, "Servers"))
                {
                    if (target.equals(editConn.getAttribute(server, "Cluster")))
                    {
                        AbstractTreeNode child = node(server, selected);
                        node.addChild(child);
                        if (child.isSelected()) node.setExpanded(true);
                    }
                }
            }
            roots.add(node);
        }
        return roots;
    }

    private static AbstractTreeNode node(ObjectName target, List<ObjectName> selected)
    {
        AbstractTreeNode node = new AbstractTreeNode(target.getKeyProperty("Name"));
        node.setProperty("ObjectName", target);
        node.setProperty("Type", target.getKeyProperty("Type"));
        node.setSelected(selected.contains(target));
        return node;
    }
}
