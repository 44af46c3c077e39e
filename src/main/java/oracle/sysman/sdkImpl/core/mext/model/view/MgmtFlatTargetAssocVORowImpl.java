package oracle.sysman.sdkImpl.core.mext.model.view;

import oracle.sysman.emSDK.core.adfext.bc.EMViewRowImpl;

/**
 * A member association of a composite target: the member target.
 */
public class MgmtFlatTargetAssocVORowImpl extends EMViewRowImpl
{
  /** The view object's attributes, in index order. */
  public enum AttributesEnum
  {
    AssocTarget;

    public int index()
    {
      return ordinal();
    }
  }

  public static final int ASSOCTARGET = AttributesEnum.AssocTarget.index();

  public MgmtFlatTargetAssocVORowImpl()
  {
  }

  public MgmtTargetsVORowImpl getAssocTarget()
  {
    return (MgmtTargetsVORowImpl)getAttributeInternal(ASSOCTARGET);
  }
}
