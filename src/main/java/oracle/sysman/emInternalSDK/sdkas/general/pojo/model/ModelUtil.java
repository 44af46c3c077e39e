package oracle.sysman.emInternalSDK.sdkas.general.pojo.model;

public class ModelUtil
{
  private ModelUtil()
  {
  }
}
