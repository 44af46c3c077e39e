// Stand-in for oracle.security.jps.mas.mgmt.jmx: the domain's audit service MBean JpsAudit, its audit store (loader) settings over the domain file; persist saves the file.
package oracle.security.jps.mas.mgmt.jmx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import weblogic.DomainFile;

/**
 * Entries audit/store/KEY: the loader configuration's repositoryType (Db or File), jndi,
 * jdbcString, username, interval (a number), timezone, logDirectory; dataSources, the JNDI names of
 * the data sources that hold the audit schema (those validateAuditDataSources accepts). The
 * password of the loader configuration is taken but not kept in the file, nor answered.
 */
public class JpsAudit implements DynamicMBean
{
    private static final String[] ITEMS = { "interval", "jndi", "jdbcString", "username", "repositoryType", "timezone",
                                            "logDirectory", "password" };

    private final DomainFile domain;

    public JpsAudit(DomainFile domain)
    {
        this.domain = domain;
    }

    private static CompositeType loaderType() throws OpenDataException
    {
        OpenType<?>[] types = { SimpleType.LONG, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING,
                                SimpleType.STRING, SimpleType.STRING, ArrayType.getPrimitiveArrayType(char[].class) };
        return new CompositeType("AuditLoaderConfiguration", "audit store settings", ITEMS, ITEMS, types);
    }

    public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException
    {
        if (!name.equals("AuditLoaderConfiguration")) {
            throw new AttributeNotFoundException(name);
        }
        Object[] values = new Object[ITEMS.length];
        for (int i = 0; i < ITEMS.length - 1; i++) {
            values[i] = domain.get("audit", "store", ITEMS[i]);
        }
        values[0] = values[0] == null ? null : Long.valueOf((String) values[0]);
        try {
            return new CompositeDataSupport(loaderType(), ITEMS, values);
        }
        catch (OpenDataException e) {
            throw new MBeanException(e);
        }
    }

    public void setAttribute(Attribute attribute) throws AttributeNotFoundException
    {
        if (!attribute.getName().equals("AuditLoaderConfiguration")) {
            throw new AttributeNotFoundException(attribute.getName());
        }
        CompositeData config = (CompositeData) attribute.getValue();
        for (int i = 0; i < ITEMS.length - 1; i++) {
            Object v = config.get(ITEMS[i]);
            domain.put("audit", "store", ITEMS[i], v == null ? null : v.toString());
        }
    }

    public Object invoke(String op, Object[] p, String[] signature) throws MBeanException
    {
        switch (op) {
        case "validateAuditDataSources":
            List<String> accepted = Arrays.asList(domain.list("audit", "store", "dataSources"));
            List<String> valid = new ArrayList<String>();
            for (String jndi : (String[]) p[0]) {
                if (accepted.contains(jndi)) {
                    valid.add(jndi);
                }
            }
            return valid.toArray(new String[0]);
        case "persist":
            try {
                domain.save();
            }
            catch (IOException e) {
                throw new MBeanException(e);
            }
            return null;
        default:
            throw new UnsupportedOperationException(op);
        }
    }

    public AttributeList getAttributes(String[] names)
    {
        AttributeList list = new AttributeList();
        for (String n : names) {
            try {
                list.add(new Attribute(n, getAttribute(n)));
            }
            catch (Exception e) {
                // not an attribute of the audit service
            }
        }
        return list;
    }

    public AttributeList setAttributes(AttributeList list)
    {
        AttributeList set = new AttributeList();
        for (Object o : list) {
            try {
                setAttribute((Attribute) o);
                set.add(o);
            }
            catch (AttributeNotFoundException e) {
                // not an attribute of the audit service
            }
        }
        return set;
    }

    public MBeanInfo getMBeanInfo()
    {
        // In this stub the info lists no attributes, operations or notifications, unlike the real
        // audit MBean, whose info describes the attributes and operations it serves, such as
        // AuditLoaderConfiguration.
        return new MBeanInfo(JpsAudit.class.getName(), "audit service", null, null, null, null);
    }
}
