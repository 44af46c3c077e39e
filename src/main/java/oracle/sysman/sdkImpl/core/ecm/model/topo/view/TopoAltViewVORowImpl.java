package oracle.sysman.sdkImpl.core.ecm.model.topo.view;

import oracle.jbo.server.ViewRowImpl;

/**
 * A row of the alternate topology views: the link a target type's topology region shows to
 * another published console page, with its name and description (or their ids in a resource
 * bundle).
 */
public class TopoAltViewVORowImpl extends ViewRowImpl
{
  public static final String LINKNAME       = "LinkName";
  public static final String DESCRIPTION    = "Description";
  public static final String PUBLISHEDEMPG  = "PublishedEmPg";
  public static final String RESOURCEBUNDLE = "ResourceBundle";
  public static final String NAMENLSID      = "NameNlsId";
  public static final String DESCNLSID      = "DescNlsId";
}
