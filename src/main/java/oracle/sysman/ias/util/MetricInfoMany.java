package oracle.sysman.ias.util;

public class MetricInfoMany
{
}
