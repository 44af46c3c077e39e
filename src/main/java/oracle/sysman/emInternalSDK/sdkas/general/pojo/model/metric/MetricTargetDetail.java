package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric;

public class MetricTargetDetail
{
}
