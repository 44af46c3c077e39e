package oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt;

public interface EditSessionInfoBean
{
}
