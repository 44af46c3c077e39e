package oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query;

public class TableQueryBean
{
}
