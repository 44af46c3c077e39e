package oracle.sysman.emSDK.core.mext.model.applicationModule.common;

import oracle.jbo.ApplicationModule;

/** The client interface of the metric extension application module. */
public interface MextAM extends ApplicationModule
{
}
