package oracle.sysman.ias.util;

public class MetricInfoBean
{
}
