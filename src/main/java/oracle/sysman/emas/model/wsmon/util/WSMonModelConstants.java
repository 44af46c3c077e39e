package oracle.sysman.emas.model.wsmon.util;

/**
 * Common type of the classes of the web socket monitoring model; they take no constants from it.
 */
public interface WSMonModelConstants
{
}
