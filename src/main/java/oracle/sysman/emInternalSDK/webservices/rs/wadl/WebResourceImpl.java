/*
 * Models one node of a REST resource tree. Each instance holds its own path segment, a list of
 * methods, maps of matrix and template parameters keyed by name, and an optional parent link.
 * getFullPath walks the parent chain recursively to build the complete path, so parents must be
 * linked with setParent before full paths are read.
 */
package oracle.sysman.emInternalSDK.webservices.rs.wadl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.Parameter;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.ResourceMethod;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.WebResource;

/**
 * Implementation of the WebResource iterface
 * @see WebResource
 */
public class WebResourceImpl implements WebResource
{

    private String                        path;

    /**
     * The list and both maps are created once in the constructor and returned directly by their
     * getters, so callers fill them in place. They are never null after construction.
     */
    private List<ResourceMethod>          methods;
    private WebResourceImpl               parent;
    private Map<String, Parameter> matrixParameters;
    private Map<String, Parameter> templateParameters;

    // ///////////////////////////////////////////
    // //////// Constructors
    // ///////////////////////////////////////////

    public WebResourceImpl(String path)
    {
        setPath(path);
        this.methods = new ArrayList<ResourceMethod>();
        setParent(null);
        this.matrixParameters = new HashMap<String, Parameter>();
        this.templateParameters = new HashMap<String, Parameter>();
    }

    // ///////////////////////////////////////////
    // //////// Setters
    // ///////////////////////////////////////////
    public void setPath(String path)
    {
        this.path = path;
    }

    // ///////////////////////////////////////////
    // //////// WebResource implementation
    // ///////////////////////////////////////////

    @Override
    public String getPath()
    {
        // A null path reads as the empty string, which also keeps getFullPath from concatenating
        // the text "null" into the result.
        if (this.path == null)
        {
            return "";
        }
        else
        {
            return this.path;
        }
    }

    /**
     * Example: a root with path "" yields ""; its child "items" gets "" + "/" + "items" =
     * "/items"; a grandchild "{id}" gets "/items/" + "{id}". A slash is added only when the
     * parent's full path lacks a trailing one, so a parent ending in "/" is not doubled.
     */
    @Override
    public String getFullPath()
    {
        String parentFullPath = "";
        if (this.getParent() != null)
        {

            parentFullPath = this.getParent().getFullPath();
            if (parentFullPath != null )
            {
                if( !parentFullPath.endsWith("/"))
                {
                    parentFullPath = parentFullPath + "/";
                }
            }
        }

        return parentFullPath + this.getPath();
    }

    @Override
    public List<ResourceMethod> getMethods()
    {
        return this.methods;
    }

    @Override
    public boolean hasMethod()
    {
        return this.getMethods().size() > 0;
    }

    public void setParent(WebResourceImpl parent)
    {
        this.parent = parent;
    }

    @Override
    public WebResourceImpl getParent()
    {
        return this.parent;
    }

    @Override
    public Map<String, Parameter> getMatrixParameters()
    {
        return this.matrixParameters;
    }

    @Override
    public Map<String, Parameter> getTemplateParameters()
    {
        return this.templateParameters;
    }

}
