package oracle.sysman.emas.model.wsmon.util;

/**
 * Constants of the WebSocket monitoring model; the model, its builder and its utility share them
 * by implementing this interface.
 */
public interface WSMonModelConstants
{
}
