package oracle.sysman.as.wlsc.model.cvo;

import java.util.ArrayList;
import java.util.Collection;

import javax.management.ObjectName;

/**
 * Value object of a target that something can be deployed or targeted to (server, cluster,
 * messaging server, store-and-forward agent, virtual host...): its name, type and bean, the
 * member servers of a cluster, and the cluster a server belongs to.
 */
public class TargetedBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _type;
    private ObjectName _targetMBean;
    private Collection<TargetedBean> _targetMembers = new ArrayList<TargetedBean>();
    private String _clusterOwner;

    /** @return the type of the target's bean (Server, Cluster, JMSServer...) */
    public String getType()
    {
        return _type;
    }

    public void setType(String type)
    {
        _type = type;
    }

    public ObjectName getTargetMBean()
    {
        return _targetMBean;
    }

    public void setTargetMBean(ObjectName targetMBean)
    {
        _targetMBean = targetMBean;
    }

    /** @return the member servers, for a cluster */
    public Collection<TargetedBean> getTargetMembers()
    {
        return _targetMembers;
    }

    @SuppressWarnings("unchecked")
    public void setTargetMembers(Collection<?> targetMembers)
    {
        _targetMembers = (targetMembers == null) ? new ArrayList<TargetedBean>() : (Collection<TargetedBean>) targetMembers;
    }

    /** @return the name of the cluster a server belongs to; null for none */
    public String getClusterOwner()
    {
        return _clusterOwner;
    }

    public void setClusterOwner(String clusterOwner)
    {
        _clusterOwner = clusterOwner;
    }
}
