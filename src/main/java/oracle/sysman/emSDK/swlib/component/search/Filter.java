package oracle.sysman.emSDK.swlib.component.search;

/**
 * A condition of a software library search.
 */
public interface Filter
{
}
