package oracle.sysman.as.wlsc.model.jndi;

import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.tree.AbstractTreeNode;

/**
    A tree node that represents a single binding in the JNDI tree of a Weblogic Server.
*/
public class JNDITreeNode
    extends AbstractTreeNode
{
    private static final Logger LOG = Logger.getLogger (JNDITreeNode.class);

    public void setIcon (final String _icon)
    {
        this._icon = _icon;
    }

    public JNDITreeNode (final String label)
    {
        super (label,
               true);
    }

    /**
     * The icon is chosen once and cached in _icon. Nodes that are group or context nodes get the
     * folder image, and all others get the bean image. Changing the context flag after the first
     * call does not change the icon; only setIcon does.
     */
    public String getIcon ()
    {
        if (_icon != null)
        {
            return _icon;
        }
        if (isGroupNode () || isContextNode ())
        {
            _icon = "/images/folder_ena.png";
        }
        else
        {
            _icon = "/as/images/bean.jpg";
        }
        return _icon;
    }

    public void setJndiRootNode (final boolean _jndiRootNode)
    {
        this._jndiRootNode = _jndiRootNode;
    }

    public boolean isJndiRootNode ()
    {
        return _jndiRootNode;
    }

    /**
        ObjectName of the MBean the JNDI tree belongs to
    */
    public void setJndiRootMBean (final ObjectName _jndiRootMBean)
    {
        this._jndiRootMBean = _jndiRootMBean;
    }

    public ObjectName getJndiRootMBean ()
    {
        return _jndiRootMBean;
    }

    /**
        Provider URL used to obtain the initial context
    */
    public void setProviderUrl (final String _providerUrl)
    {
        this._providerUrl = _providerUrl;
    }

    public String getProviderUrl ()
    {
        return _providerUrl;
    }

    /**
        Name of JNDI context for the tree node
    */
    public void setContextName (final String _contextName)
    {
        this._contextName = _contextName;
    }

    public String getContextName ()
    {
        return _contextName;
    }

    /**
        JNDI bound name of the object
    */
    public void setBindingName (final String _bindingName)
    {
        this._bindingName = _bindingName;
    }

    public String getBindingName ()
    {
        return _bindingName;
    }

    /**
        Indicates whether the node is a JNDI context
    */
    public void setContextNode (final boolean _isContextNode)
    {
        _contextNode = _isContextNode;
    }

    public boolean isContextNode ()
    {
        return _contextNode;
    }

    /**
        Class name of the object in the JNDI tree
    */
    public void setObjectClass (final String _objectClass)
    {
        this._objectClass = _objectClass;
    }

    public String getObjectClass ()
    {
        return _objectClass;
    }

    /**
        hashCode of the instance of the object in the JNDI tree
    */
    public void setObjectHashCode (final String _objectHash)
    {
        _objectHashCode = _objectHash;
    }

    public String getObjectHashCode ()
    {
        return _objectHashCode;
    }

    /**
        toString of the instance of the object in the jndi tree
    */
    public void setObjectToString (final String _objectToString)
    {
        this._objectToString = _objectToString;
    }

    public String getObjectToString ()
    {
        return _objectToString;
    }

    /**
        Context path name of the JNDI binding
    */
    public String getDisplayName ()
    {
        // The result is computed on the first call and cached. Context or binding names set later
        // are not reflected. For example, context "jdbc" and binding "myDS" give "jdbc.myDS". A
        // null or empty context gives the binding name alone.
        if (_displayName == null)
        {
            String context = getContextName ();
            if ((context != null) && (context.length () > 0))
            {
                _displayName = context + "." + getBindingName ();
            }
            else
            {
                _displayName = getBindingName ();
            }
        }

        return _displayName;
    }

    /**
        Slash-separated path of binding names from the topmost bound ancestor down to this node.
    */
    public String getFullPath ()
    {
        // This walks up through parents while each node has a binding name, and stops at the first
        // unbound ancestor or at the top. For example, an unbound root above "jdbc" above "myDS"
        // gives "jdbc/myDS". The parent of every bound node on the way must be a JNDITreeNode, or
        // the cast fails. The path is cached after the first call, and it stays null if this node
        // has no binding name.
        if (_fullPath == null)
        {
            JNDITreeNode node = this;
            for (;
                 (node != null) && (node.getBindingName () != null);
                 node = (JNDITreeNode) node.getParent ())
            {
                // On the first iteration nothing is prepended. Later iterations put a "/" before
                // the path built so far, so the ancestor's name lands in front.
                _fullPath = (_fullPath == null ? "" : "/" + _fullPath);
                _fullPath = node.getBindingName () + _fullPath;
            }

        }

        return _fullPath;
    }

    /**
        Indicates issues while processing the node.
    */
    public void setErrorNode (final boolean _isErrorNode)
    {
        _errorNode = _isErrorNode;
    }

    public boolean isErrorNode ()
    {
        return _errorNode;
    }

    /**
        Exception instance when processing the node (if an error occurred)
    */
    public void setErrorException (final Throwable _errorException)
    {
        this._errorException = _errorException;
    }

    public Throwable getErrorException ()
    {
        return _errorException;
    }

    /**
        Message of the exception if an error occurred accessing the node.
    */
    public String getErrorMessage ()
    {
        // This returns an empty string only when there is no exception. If the exception carries
        // no message, the result is null.
        return (_errorException == null ? "" : _errorException.getMessage ());
    }

    private boolean _errorNode;
    private boolean _contextNode;
    private boolean _jndiRootNode;

    private Throwable _errorException;

    private ObjectName _jndiRootMBean;

    private String _icon;
    private String _displayName;
    private String _fullPath;
    private String _providerUrl;
    private String _contextName;
    private String _objectClass;
    private String _bindingName;
    private String _objectHashCode;
    private String _objectToString;
}
