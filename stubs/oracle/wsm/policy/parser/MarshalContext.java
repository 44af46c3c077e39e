// Stand-in for oracle.wsm.policy.parser: what serializers share while writing a policy: the target document, the serializers by "namespace:localName" key (fallback "default"), the stack of elements being written and the WS-Policy name in use.
package oracle.wsm.policy.parser;

import java.util.Map;
import java.util.Stack;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MarshalContext
{
    private final Document document;
    private final Map<String, ISerializer> serializers;
    private final Stack<String> path;
    private final Stack<Element> nodeStack = new Stack<Element>();
    private QName wspQName;

    public MarshalContext(Document document, Map<String, ISerializer> serializers, Stack<String> path)
    {
        this.document = document;
        this.serializers = serializers;
        this.path = path;
    }

    public Document getDocument()
    {
        return document;
    }

    public Stack<Element> getNodeStack()
    {
        return nodeStack;
    }

    public Stack<String> getPath()
    {
        return path;
    }

    public ISerializer getSerializerEntry(String key)
    {
        return serializers.get(key);
    }

    public ISerializer getDefaultSerializerEntry()
    {
        return serializers.get("default");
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
