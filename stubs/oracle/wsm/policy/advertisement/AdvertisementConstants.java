// Stand-in for oracle.wsm.policy.advertisement: the WS-Policy and WS-SecurityPolicy versions a policy is advertised in.
package oracle.wsm.policy.advertisement;

public class AdvertisementConstants
{
    public enum WSPVersion { V1_2, V1_5 }

    public enum WSSPVersion { V1_1, V1_2, V1_3 }
}
