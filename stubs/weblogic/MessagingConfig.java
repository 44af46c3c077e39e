// Stand-in for weblogic: the messaging server's configuration MBeans of business terms and profiles, kept in the domain file.
package weblogic;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.Descriptor;
import javax.management.ImmutableDescriptor;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.sdp.messaging.userprefs.RuleTermType;
import oracle.sdpinternal.messaging.management.config.Profile;
import oracle.sdpinternal.messaging.management.config.Profiles;
import oracle.sdpinternal.messaging.management.config.ProfilesProvider;
import oracle.sdpinternal.messaging.userprefs.RuleTermTypeImpl;
import oracle.ucs.userprefs.MediaType;

/**
 * name=BusinessRuleTerms over the entries businessTerm/NAME/type, description, resourceBundle,
 * mediaTypes (none when left out), factProvider, allowedValue.VALUE (the key of its label); name=Profiles over the
 * entries messagingProfile/ID/name, description, localeSource, idmChannel, userChannel,
 * messagingFilter, voicecallFilter (true or false), businessTerms, default (true: the default
 * profile, else the first one), or without such entries the messaging server's own profiles.
 * Clearing and adding terms and profiles and setting the default profile save the file.
 */
public class MessagingConfig extends DomainFileMBean
{
    private static final String[] FLAGS = { "idmChannel", "userChannel", "messagingFilter", "voicecallFilter" };
    private static final String[] PROFILE_ITEMS = { "id", "name", "description", "localeSource", FLAGS[0], FLAGS[1], FLAGS[2], FLAGS[3],
                                                    "businessTerms" };
    private static final String[] TERM_ITEMS = { "bt", "btDesc", "btRes", "btType", "allowedValues", "btMediaTypes", "btFactProvider" };
    private static final CompositeType ALLOWED_VALUE;
    private static final CompositeType TERM;
    private static final CompositeType TERM_MAP;
    private static final CompositeType PROFILE_TERM;
    private static final CompositeType PROFILE;

    static {
        try {
            ALLOWED_VALUE = type("AllowedValue", new String[] { "nlsID", "value" }, SimpleType.STRING, SimpleType.STRING);
            TERM = type("BusinessRuleMapEntry", TERM_ITEMS, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING,
                        new ArrayType<CompositeData>(1, ALLOWED_VALUE), SimpleType.STRING, SimpleType.STRING);
            TERM_MAP = type("BusinessRuleMap", new String[] { "BusinessRuleMapEntries" }, new ArrayType<CompositeData>(1, TERM));
            PROFILE_TERM = type("ProfileTerm", new String[] { "term" }, SimpleType.STRING);
            PROFILE = type("Profile", PROFILE_ITEMS, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING,
                           SimpleType.BOOLEAN, SimpleType.BOOLEAN, SimpleType.BOOLEAN, SimpleType.BOOLEAN,
                           new ArrayType<CompositeData>(1, PROFILE_TERM));
        }
        catch (OpenDataException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final DomainFile domain;
    private final boolean terms;

    private MessagingConfig(DomainFile domain, boolean terms)
    {
        super(terms ? "Business terms of the messaging preferences" : "Profiles of the messaging preferences");
        this.domain = domain;
        this.terms = terms;
    }

    /** Registers the business terms and the profiles MBean. */
    static void register(DomainFile domain, MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        for (String name : new String[] { "BusinessRuleTerms", "Profiles" }) {
            names.add(new ObjectName("com.oracle.sdp.messaging:type=SDPMessagingServerConfig,name=" + name));
            mbs.registerMBean(new MessagingConfig(domain, name.equals("BusinessRuleTerms")), names.get(names.size() - 1));
        }
    }

    private static CompositeType type(String name, String[] items, OpenType<?>... types) throws OpenDataException
    {
        return new CompositeType(name, name, items, items, types);
    }

    public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException
    {
        try {
            if (terms && name.equals("BusinessRuleMap")) {
                List<CompositeData> entries = new ArrayList<CompositeData>();
                for (String term : domain.names("businessTerm")) {
                    Map<String, String> t = domain.attributes("businessTerm", term);
                    entries.add(new CompositeDataSupport(TERM, TERM_ITEMS, new Object[] {
                        term, t.get("description"), t.get("resourceBundle"), t.get("type"), allowedValues(term), t.getOrDefault("mediaTypes", ""),
                        t.get("factProvider") }));
                }
                return new CompositeDataSupport(TERM_MAP, new String[] { "BusinessRuleMapEntries" },
                                                new Object[] { entries.toArray(new CompositeData[0]) });
            }
            if (!terms && name.equals("Profiles")) {
                List<CompositeData> list = new ArrayList<CompositeData>();
                for (Map.Entry<String, Map<String, String>> e : profiles().entrySet()) {
                    Map<String, String> p = e.getValue();
                    List<CompositeData> pterms = new ArrayList<CompositeData>();
                    for (String t : p.getOrDefault("businessTerms", "").split("\\s*,\\s*")) {
                        if (!t.isEmpty()) {
                            pterms.add(new CompositeDataSupport(PROFILE_TERM, new String[] { "term" }, new Object[] { t }));
                        }
                    }
                    Object[] values = { e.getKey(), p.get("name"), p.get("description"), p.get("localeSource"), null, null, null, null,
                                        pterms.toArray(new CompositeData[0]) };
                    for (int i = 0; i < FLAGS.length; i++) {
                        values[4 + i] = p.get(FLAGS[i]) == null ? null : Boolean.valueOf(p.get(FLAGS[i]));
                    }
                    list.add(new CompositeDataSupport(PROFILE, PROFILE_ITEMS, values));
                }
                return list.toArray(new CompositeData[0]);
            }
        }
        catch (OpenDataException e) {
            throw new MBeanException(e);
        }
        if (!terms && name.equals("DefaultProfile")) {
            Map<String, Map<String, String>> profiles = profiles();
            for (Map.Entry<String, Map<String, String>> e : profiles.entrySet()) {
                if ("true".equals(e.getValue().get("default"))) {
                    return e.getKey();
                }
            }
            return profiles.isEmpty() ? null : profiles.keySet().iterator().next();
        }
        return super.getAttribute(name);
    }

    /** The profiles of the file, else the messaging server's own, by id. */
    private Map<String, Map<String, String>> profiles()
    {
        Map<String, Map<String, String>> profiles = new LinkedHashMap<String, Map<String, String>>();
        for (String id : domain.names("messagingProfile")) {
            profiles.put(id, domain.attributes("messagingProfile", id));
        }
        if (profiles.isEmpty()) {
            Profiles own = new ProfilesProvider().getProfiles();
            for (Profile p : own.getProfiles()) {
                Map<String, String> a = new LinkedHashMap<String, String>();
                a.put("name", p.getName());
                a.put("description", p.getDescription());
                a.put("localeSource", p.getLocaleSource());
                Boolean[] flags = { p.getIdmChannel(), p.getUserChannel(), p.getMessagingFilter(), p.getVoicecallFilter() };
                for (int i = 0; i < FLAGS.length; i++) {
                    a.put(FLAGS[i], flags[i] == null ? null : flags[i].toString());
                }
                a.put("businessTerms", String.join(", ", p.getBusinessTerms()));
                a.put("default", String.valueOf(p.getId().equals(own.getDefaultProfile())));
                profiles.put(p.getId(), a);
            }
        }
        return profiles;
    }

    /** The values the term may take, with the keys of their labels. */
    private CompositeData[] allowedValues(String term) throws OpenDataException
    {
        List<CompositeData> allowed = new ArrayList<CompositeData>();
        for (Map.Entry<String, String> a : domain.attributes("businessTerm", term).entrySet()) {
            if (a.getKey().startsWith("allowedValue.")) {
                allowed.add(new CompositeDataSupport(ALLOWED_VALUE, new String[] { "nlsID", "value" },
                                                     new Object[] { a.getValue(), a.getKey().substring("allowedValue.".length()) }));
            }
        }
        return allowed.toArray(new CompositeData[0]);
    }

    public void setAttribute(Attribute attribute) throws AttributeNotFoundException
    {
        if (terms || !attribute.getName().equals("DefaultProfile")) {
            super.setAttribute(attribute);
        }
        for (Map.Entry<String, Map<String, String>> e : profiles().entrySet()) {
            e.getValue().put("default", e.getKey().equals(attribute.getValue()) ? "true" : null);
            domain.replace("messagingProfile", e.getKey(), e.getValue());
        }
        save();
    }

    public Object invoke(String operation, Object[] a, String[] signature) throws MBeanException, ReflectionException
    {
        String kind = terms ? "businessTerm" : "messagingProfile";
        if (operation.equals(terms ? "clearBusinessRuleMapEntries" : "clearProfiles")) {
            for (String name : domain.names(kind)) {
                domain.replace(kind, name, new LinkedHashMap<String, String>());
            }
        }
        else if (terms && operation.equals("getAllowedValues") && a.length == 1) {
            try {
                return allowedValues((String) a[0]);
            }
            catch (OpenDataException e) {
                throw new MBeanException(e);
            }
        }
        else if (terms && operation.equals("addBusinessRuleMapEntry") && (a.length == 4 || a.length == 7)) {
            String[] attributes = { "type", "description", "resourceBundle", "mediaTypes", "factProvider" };
            for (int i = 1; i < Math.min(a.length, 6); i++) {
                domain.put(kind, (String) a[0], attributes[i - 1], (String) a[i]);
            }
            for (int i = 0; a.length == 7 && i < ((CompositeData[]) a[6]).length; i++) {
                CompositeData value = ((CompositeData[]) a[6])[i];
                domain.put(kind, (String) a[0], "allowedValue." + value.get("value"), (String) value.get("nlsID"));
            }
        }
        else if (!terms && operation.equals("saveProfile") && a.length == 9) {
            for (int i = 1; i < 8; i++) {
                domain.put(kind, (String) a[0], PROFILE_ITEMS[i], a[i] == null ? null : a[i].toString());
            }
            domain.put(kind, (String) a[0], "businessTerms", String.join(", ", (String[]) a[8]));
        }
        else {
            throw new ReflectionException(new NoSuchMethodException(operation));
        }
        save();
        return null;
    }

    private void save()
    {
        try {
            domain.save();
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The operations and attributes the pages read: each parameter of addBusinessRuleMapEntry with
     * its description, the term types and media types as the legal values of theirs, and the open
     * type of the allowed values in getAllowedValues' descriptor.
     */
    public MBeanInfo getMBeanInfo()
    {
        MBeanInfo info = super.getMBeanInfo();
        String array = CompositeData[].class.getName();
        if (!terms) {
            return new MBeanInfo(info.getClassName(), info.getDescription(), new MBeanAttributeInfo[] {
                new MBeanAttributeInfo("Profiles", array, "The profiles", true, false, false),
                new MBeanAttributeInfo("DefaultProfile", String.class.getName(), "Id of the default profile", true, true, false) },
                null, new MBeanOperationInfo[] {
                new MBeanOperationInfo("clearProfiles", "Removes all profiles", new MBeanParameterInfo[0], "void", MBeanOperationInfo.ACTION),
                new MBeanOperationInfo("saveProfile", "Adds or replaces a profile", new MBeanParameterInfo[] {
                    param("id", "Id of the profile", null), param("name", "Name of the profile", null),
                    param("description", "Description of the profile", null), param("localeSource", "Where the users' locale comes from", null),
                    new MBeanParameterInfo(FLAGS[0], Boolean.class.getName(), "Whether the identity store's channels are shown"),
                    new MBeanParameterInfo(FLAGS[1], Boolean.class.getName(), "Whether the users' own channels are shown"),
                    new MBeanParameterInfo(FLAGS[2], Boolean.class.getName(), "Whether messaging filters are shown"),
                    new MBeanParameterInfo(FLAGS[3], Boolean.class.getName(), "Whether voice call filters are shown"),
                    new MBeanParameterInfo("businessTerms", String[].class.getName(), "Business terms the profile offers") },
                    "void", MBeanOperationInfo.ACTION) }, null);
        }
        List<String> termTypes = new ArrayList<String>();
        for (Iterator<RuleTermType> it = RuleTermTypeImpl.getSupportedTermTypes(); it.hasNext();) {
            termTypes.add(it.next().getName());
        }
        List<String> mediaTypes = new ArrayList<String>();
        for (MediaType m : MediaType.values()) {
            mediaTypes.add(m.name());
        }
        OpenType<?> allowedType;
        try {
            allowedType = new ArrayType<CompositeData>(1, ALLOWED_VALUE);
        }
        catch (OpenDataException e) {
            throw new IllegalStateException(e);
        }
        return new MBeanInfo(info.getClassName(), info.getDescription(), new MBeanAttributeInfo[] {
            new MBeanAttributeInfo("BusinessRuleMap", CompositeData.class.getName(), "The business terms", true, false, false) },
            null, new MBeanOperationInfo[] {
            new MBeanOperationInfo("clearBusinessRuleMapEntries", "Removes all business terms", new MBeanParameterInfo[0], "void",
                                   MBeanOperationInfo.ACTION),
            new MBeanOperationInfo("addBusinessRuleMapEntry", "Adds a business term", new MBeanParameterInfo[] {
                param("term", "Name of the business term", null),
                param("termtype", "Type of the business term's values", termTypes),
                param("termdesc", "Description of the business term", null),
                param("termres", "Resource bundle of the business term's texts", null),
                param("mediaTypes", "Media types the business term applies to, comma separated", mediaTypes),
                param("factProvider", "Class that supplies the business term's facts", null),
                new MBeanParameterInfo("allowedValue", array, "Values the business term may take") }, "void", MBeanOperationInfo.ACTION),
            new MBeanOperationInfo("getAllowedValues", "Values a business term may take", new MBeanParameterInfo[] {
                param("term", "Name of the business term", null) }, array, MBeanOperationInfo.INFO,
                new ImmutableDescriptor(new String[] { "openType" }, new Object[] { allowedType })) }, null);
    }

    /** A string parameter, with its legal values when given. */
    private static MBeanParameterInfo param(String name, String description, List<String> legalValues)
    {
        Descriptor d = legalValues == null ? ImmutableDescriptor.EMPTY_DESCRIPTOR
            : new ImmutableDescriptor(new String[] { "LegalValues" }, new Object[] { legalValues.toArray(new String[0]) });
        return new MBeanParameterInfo(name, String.class.getName(), description, d);
    }
}
