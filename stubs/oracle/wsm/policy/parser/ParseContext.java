// Stand-in for oracle.wsm.policy.parser: what deserializers share while reading a policy: the deserializers by "namespace:localName" key (fallback "default"), the assertion classes' constructors by key, and the parse options set on it.
package oracle.wsm.policy.parser;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Stack;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class ParseContext
{
    private final Map<String, IDeSerializer> deSerializers;
    private final Map<String, Constructor> assertionClasses;
    private final Stack<Element> nodeStack = new Stack<Element>();
    private boolean gracefulParsing;
    private boolean parseLightWeight;
    private QName wspQName;

    public ParseContext(Map<String, IDeSerializer> deSerializers, Map<String, Constructor> assertionClasses)
    {
        this.deSerializers = deSerializers;
        this.assertionClasses = assertionClasses;
    }

    public IDeSerializer getDeSerializerEntry(String key)
    {
        return deSerializers.get(key);
    }

    public IDeSerializer getDefaultDeSerializerEntry()
    {
        return deSerializers.get("default");
    }

    public Constructor getAssertionClassEntry(String key)
    {
        return assertionClasses.get(key);
    }

    /** The constructor of the assertion class registered under the key. */
    public Constructor getAssertionConstructorEntry(String key)
    {
        return assertionClasses.get(key);
    }
    public Stack<Element> getNodeStack()
    {
        return nodeStack;
    }

    public boolean isGracefulParsing()
    {
        return gracefulParsing;
    }

    public void setGracefulParsing(boolean graceful)
    {
        gracefulParsing = graceful;
    }

    public boolean isParseLightWeight()
    {
        return parseLightWeight;
    }

    public void setParseLightWeight(boolean lightWeight)
    {
        parseLightWeight = lightWeight;
    }

    public QName getWSPQName()
    {
        return wspQName;
    }

    public void setWSPQName(QName name)
    {
        wspQName = name;
    }
}
