/*
 * Chooses the discovery variant by connection: a non-null connection gives WLDiscoveryRepo, a null
 * one gives WLDiscoveryRepoless.
 */
package oracle.sysman.emInternalSDK.sdkas.repoless.pojo.discovery.weblogic;

import java.sql.Connection;

public class WLDiscoveryFactory {

	public static WLDiscoveryBase getWLDiscovery(Connection pCon){
		
		WLDiscoveryBase retu = null;
		if(pCon != null)
		{
			retu = new WLDiscoveryRepo(pCon);
		}else
		{
			retu = new WLDiscoveryRepoless();
		}
		return retu;
	}
}
